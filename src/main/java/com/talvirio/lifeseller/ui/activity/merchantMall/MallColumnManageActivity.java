/*
 * Lets a seller edit the list of goods categories. getData fetches the seller's categories into
 * mShowItems and binds them to a MallColumnAdapter, whose row clicks move a row up or down, delete
 * it or open goods sorting for it. The add button appends a blank Category that carries only the
 * seller id. The confirm button validates the names, sends every named row in list order to
 * saveCategoryList, and closes with RESULT_OK on success. Deleting a category that still holds
 * goods goes through MallTransformOtherCategoryActivity, and returning from it or from
 * MallSortDishesActivity reloads the list from the server.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.wxy.frame.utils.ToastUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Category;
import com.talvirio.lifeseller.bean.CategoryGoods;
import com.talvirio.lifeseller.bean.CategorySimBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.MallGoodsCategoryResp;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.MallColumnAdapter;
import com.talvirio.lifeseller.ui.adapter.OnItemClickListener;
import com.talvirio.lifeseller.util.AntiShake;
import com.talvirio.lifeseller.util.PictureUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.KProgressHUD;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:  栏目管理
 */

public class MallColumnManageActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTV;
    @BindView(R.id.column_recyclerview)
    SwipeMenuRecyclerView columnRecyclerview;
    /**
     * getData and the confirm path each create a new instance, and the removeCategory callbacks
     * dismiss whichever instance this field holds when they fire.
     */
    private KProgressHUD hud;
    /**
     * Working list the adapter is built from and the list confirm serializes; its order is the
     * order that gets saved.
     */
    ArrayList<Category> mShowItems = new ArrayList<>();
    private List<Category> mDeleteCategory = new ArrayList<>();
    private MallColumnAdapter columnAdapter;
    /**
     * Reused buffer for the goods of the category being deleted, cleared and refilled before each
     * hand-off to MallTransformOtherCategoryActivity.
     */
    List<CategoryGoods> shopDishesList = new ArrayList<>();
    private ArrayList<CategorySimBean> mParaDatas = new ArrayList<>();
    private AntiShake antiShake;
    /**
     * Request codes for the two child screens; onActivityResult reloads the list for either one.
     */
    private static final int DELETE_POSITION = 10001;
    private static final int SORT_DISHER = 10002;
    /**
     * Dispatches on the id of the clicked child view; position is the row's index in mShowItems.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(final int position, View v) {
            switch (v.getId()) {
                case R.id.item_column_up:
                    // Row 0 cannot move up, and the range check below skips any position outside
                    // the list.
                    if (position == 0) {
                        Toast.makeText(mContext, "已经在顶部,无法移动!:" + position, Toast.LENGTH_SHORT).show();
                    } else if (position > 0 && position <= (mShowItems.size() - 1)) {
                        // For neighbouring rows swap just exchanges them, e.g. position 2 trades
                        // places with row 1.
                        swap(mShowItems, position, position - 1);
                        columnAdapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.item_column_down:
                    // The last row cannot move down; with three rows, position 2 gets the toast.
                    if (position == (mShowItems.size() - 1)) {
                        Toast.makeText(mContext, "已经在底部,无法移动!:" + position, Toast.LENGTH_SHORT).show();
                    } else if (position >= 0 && position < (mShowItems.size() - 1)) {
                        swap(mShowItems, position, position + 1);
                        columnAdapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.item_column_delete:
                    // A null id marks a row added on this screen and never saved, so it is dropped
                    // locally with no server call.
                    if (mShowItems.get(position).getId() == null) {
                        mShowItems.remove(position);
                        columnAdapter.notifyDataSetChanged();
                    } else {
                        // A category that still holds goods is not removed here. Its goods, its
                        // position and the whole list go to MallTransformOtherCategoryActivity,
                        // and the list is fetched again when that screen returns.
                        if (mShowItems.get(position).getCategoryGoodsCount() != 0) {
                            Intent intent = new Intent(MallColumnManageActivity.this, MallTransformOtherCategoryActivity.class);
                            if (shopDishesList.size() > 0) {
                                shopDishesList.clear();
                            }
                            shopDishesList.addAll(mShowItems.get(position).getCategoryGoodsList());
                            intent.putExtra("position", position);
                            intent.putExtra("dish", (Serializable) shopDishesList);
                            intent.putExtra("category", mShowItems);
                            startActivityForResult(intent, DELETE_POSITION);
                        } else {
                            // An empty saved category is removed on the server by id, and it
                            // leaves the local list only when the response reports info 100.
                            JSONObject obj = new JSONObject();
                            try {
                                obj.put("id", mShowItems.get(position).getId());
                                BaseCostApi.getInstance().removeCategory(obj, new BaseCostApi.BaseCostApiCallBack() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Serializable value) {
                                        Info info = (Info) value;
                                        if (info.getInfo() == 100) {
                                            toast("删除成功");
                                            mShowItems.remove(position);
                                            columnAdapter.notifyDataSetChanged();
                                        } else {
                                            toast(info.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        hud.dismiss();
                                    }

                                    @Override
                                    public void onComplete() {
                                        hud.dismiss();
                                    }
                                });
                            } catch (JSONException exception) {
                                exception.printStackTrace();
                            }

                        }
                    }
                    break;
                // 菜品排序
                case R.id.tv_sort_dishes:
                    // Opens goods sorting for this category's id; the list is reloaded when that
                    // screen returns.
                    Intent intent = new Intent(MallColumnManageActivity.this, MallSortDishesActivity.class);
                    intent.putExtra("categoryId", mShowItems.get(position).getId());
                    startActivityForResult(intent, SORT_DISHER);
                    break;
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_mall_column_manage;
    }


    /**
     * Loading starts here, so the adapter exists only after the first successful response; the add
     * button checks for that.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("商品分组");
        rightTV.setText("新增");
        columnRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        antiShake = new AntiShake();
        getData();
    }

    /**
     * Fetches the categories for the sellId cached in ShareUtils, replaces mShowItems with them
     * and binds a new adapter. A spinner stays up until the request completes or fails.
     */
    private void getData() {
        hud = KProgressHUD
                .create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中... ")
                .setCancellable(true);
        hud.show();
        JSONObject obj = new JSONObject();
        try {
            // Integer.parseInt throws NumberFormatException when the cached value is not a number,
            // and only JSONException is caught here.
            obj.put("sellId", Integer.parseInt(ShareUtils.getInstance().getCache("sellId")));
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        BaseCostApi.getInstance().getGoodsCategoryList(obj, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable value) {
                MallGoodsCategoryResp categoryResp = (MallGoodsCategoryResp) value;
                // Code 100 with a list means success. Any other response shows the server message
                // and leaves the current rows as they are.
                if (categoryResp.getInfo() == 100 && categoryResp.getObj() != null) {
                    List<Category> list = categoryResp.getObj();
                    if (mShowItems.size() > 0) {
                        mShowItems.clear();
                    }
                    mShowItems.addAll(list);
                    // A fresh adapter carrying the same item listener is bound on every load.
                    columnAdapter = new MallColumnAdapter(mShowItems, MallColumnManageActivity.this);
                    columnAdapter.setOnItemClickListener(onItemClickListener);
                    columnRecyclerview.setAdapter(columnAdapter);
                    columnAdapter.notifyDataSetChanged();
                } else {
                    toast(categoryResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                hud.dismiss();
            }

            @Override
            public void onComplete() {
                hud.dismiss();
            }
        });
    }


    @OnClick({R.id.back_iv, R.id.column_confirm, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // Back posts the same refresh event and RESULT_OK as a successful save but sends
                // nothing to the server, so unsaved edits are dropped.
                EventBus.getDefault().post("刷新上个页面");
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
            case R.id.column_confirm:
                // A true result from check() is treated as a repeated tap and rejected before any
                // validation runs.
                if (antiShake.check()) {
                    ToastUtils.showToast("请勿重复点击");
                    return;
                }
                JSONArray categoryarr = new JSONArray();
                List<String> titleList = new ArrayList<>();
                for (int i = 0; i < mShowItems.size(); i++) {
                    // Validation stops at the first bad row and shows a toast. A saved row
                    // (non-null id) may not have its name emptied, while an unsaved row with an
                    // empty name is simply left out of the request.
                    if (TextUtils.isEmpty(mShowItems.get(i).getCategoryName())&& mShowItems.get(i).getId()!=null) {
                        toast("不能将栏目名字修改为空");
                        return;
                    }
                    if (mShowItems.get(i).getCategoryName() != null && !mShowItems.get(i).getCategoryName().isEmpty()) {
                        if (PictureUtil.isEmoji(mShowItems.get(i).getCategoryName())) {
                            toast(getResources().getString(R.string.can_not_input_emoji));
                            return;
                        }
                    }
                    String name = mShowItems.get(i).getCategoryName();
                    // Duplicates are checked on the raw name, null and empty included, so two
                    // blank new rows also fail as duplicates.
                    if (titleList.contains(name)) {
                        toast("栏目名不能重复");
                        return;
                    } else {
                        titleList.add(name);
                    }
                    // Only named rows are sent. A new row's id is null, and JSONObject.put with a
                    // null value removes the key, so that row is sent without an id.
                    if (!TextUtils.isEmpty(mShowItems.get(i).getCategoryName())) {
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("categoryName", mShowItems.get(i).getCategoryName());
                            obj.put("id", mShowItems.get(i).getId());
                            obj.put("sellId", mShowItems.get(i).getSellId());
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                        categoryarr.put(obj);
                    }
                }

                hud = KProgressHUD
                        .create(this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("加载中...")
                        .setCancellable(true);
                // The array goes under mallGoodsCategoryParamsList, and its order follows
                // mShowItems, which is how reordering reaches the server.
                JSONObject param = new JSONObject();
                try {
                    param.put("mallGoodsCategoryParamsList", categoryarr);
                    BaseCostApi.getInstance().saveCategoryList(param, new BaseCostApi.BaseCostApiCallBack() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Serializable value) {
                            Info info = (Info) value;
                            // The screen closes, with the refresh event and RESULT_OK, only on
                            // success; otherwise the server message shows and the edits stay on
                            // screen.
                            if (info.getInfo() == 100) {
                                toast("保存成功");
                                EventBus.getDefault().post("刷新上个页面");
                                Intent intent = new Intent();
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } else {
                                toast(info.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hud.dismiss();
                        }

                        @Override
                        public void onComplete() {
                            hud.dismiss();
                        }
                    });
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    hud.dismiss();
                }
                break;
            // 新增栏目
            case R.id.right_tv:
                // The new row gets only the cached sellId, with no id or name, and that is how
                // delete and save recognise it as unsaved.
                Category category = new Category();
                category.setSellId(Integer.parseInt(ShareUtils.getInstance().getCache("sellId")));
                mShowItems.add(category);
                columnRecyclerview.scrollToPosition(mShowItems.size() - 1);
                // With no adapter yet, nothing is redrawn, and the next getData clears mShowItems,
                // which removes this row.
                if (columnAdapter != null) {
                    columnAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes reload from the server whatever the resultCode, which replaces any
        // unsaved local edits.
        switch (requestCode) {
            // 删除栏目
            case DELETE_POSITION:
                getData();
                break;
            // 菜品排序
            case SORT_DISHER:
                getData();
                break;
        }
    }

    /**
     * 交换位置
     */
    public static <T> void swap(List<T> arr, int from, int to) {
        // Moves the element at from to index to and shifts the elements between them one step
        // toward from. For neighbouring indices this equals an exchange, and equal indices leave
        // the list unchanged. A null list throws, and indices out of range make List.get or set
        // throw.
        if (arr == null) throw new IllegalStateException("The list can not be empty...");
        T moved = arr.get(from);
        // 从低位 向 高位移动
        if (from < to) {
            // Example: [A,B,C,D] with from 0 and to 2 becomes [B,C,A,D].
            for (int i = from; i < to; i++) {
                arr.set(i, arr.get(i + 1));
            }
            arr.set(to, moved);
        }

        // 从高位 向  低位移动
        if (from > to) {
            // Example: [A,B,C,D] with from 3 and to 1 becomes [A,D,B,C].
            for (int i = from; i > to; i--) {
                arr.set(i, arr.get(i - 1));
            }
            arr.set(to, moved);
        }
    }

}

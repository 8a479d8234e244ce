/*
 * Lets the user reorder the goods of one category by dragging and saves the new order to the
 * server. initView sets up a drag-capable list and calls getDishData, which fetches the goods for
 * the intent's categoryId into the adapter. The right-hand text button toggles between two modes.
 * Sort mode shows drag icons and enables dragging; done hides the icons and passes the adapter's
 * current id order to getData. getData posts that order and, once the server accepts it, sets
 * result code 0 and closes the activity.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.wxy.frame.utils.LogUtils;
import com.wxy.frame.utils.SpUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.CategoryGoods;
import com.talvirio.lifeseller.bean.CategoryGoodsListResp;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.SortDishesBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.MallDragAndSwipeAdapter;
import com.talvirio.lifeseller.widget.KProgressHUD;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 商品排序
 */
public class MallSortDishesActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.rv_sort_dishes)
    RecyclerView rvSortDishes;
    private MallDragAndSwipeAdapter dragAndSwipeAdapter;
    /**
     * Starts empty. getDishData repoints it at the same list handed to the adapter, so the
     * drag-icon loops change the items the adapter shows.
     */
    private List<CategoryGoods> shopDishesList = new ArrayList<>();
    @BindView(R.id.ll_guide)
    LinearLayout llGuide;
    @BindView(R.id.iv_lead)
    ImageView ivLead;
    private KProgressHUD hud;

    @Override
    protected int getLayout() {
        return R.layout.activity_mall_sort_dishes;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        titleTv.setText("商品排序");
        rightTv.setText("排序");
        rvSortDishes.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts from a fresh empty list, and shopDishesList is still empty here, so
        // real rows only arrive through setNewData in getDishData.
        dragAndSwipeAdapter = new MallDragAndSwipeAdapter(R.layout.item_mall_drag_swipe, new ArrayList<CategoryGoods>());
        dragAndSwipeAdapter.addData(shopDishesList);
        rvSortDishes.setAdapter(dragAndSwipeAdapter);
        // Binding comes before setEmptyView, since the layout-id overload inflates the empty view
        // against the bound RecyclerView.
        dragAndSwipeAdapter.bindToRecyclerView(rvSortDishes);
        dragAndSwipeAdapter.setEmptyView(R.layout.view_empty_common_view);
        // The touch helper is attached once here and reused each time sort mode is entered.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(dragAndSwipeAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvSortDishes);
        rightTv.setOnClickListener(v -> {
            // The button label doubles as the mode flag: while it reads 排序 a click enters sort
            // mode, otherwise the click finishes sorting.
            if (rightTv.getText().toString().trim().equals("排序")) {
                for (int i = 0; i < shopDishesList.size(); i++) {
                    shopDishesList.get(i).setShowDragIcon(true);
                }
                dragAndSwipeAdapter.notifyDataSetChanged();
                rightTv.setText("完成");
                // The guide shows only when the isFirst preference is stored as true; an absent
                // key reads as false and keeps the guide hidden.
                if (SpUtils.getBoolean(this, "isFirst", false)) {
                    llGuide.setVisibility(View.VISIBLE);
                    // Tapping the lead image hides the guide; this listener is set again on each
                    // entry into sort mode.
                    ivLead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            llGuide.setVisibility(View.GONE);
                        }
                    });
                }
                //设置是否可拖拽
                dragAndSwipeAdapter.enableDragItem(itemTouchHelper, R.id.rl_draggable_swipe, true);
                dragAndSwipeAdapter.setOnItemDragListener(onItemDragListener);
            } else {
                for (int i = 0; i < shopDishesList.size(); i++) {
                    shopDishesList.get(i).setShowDragIcon(false);
                }
                dragAndSwipeAdapter.notifyDataSetChanged();
                rightTv.setText("排序");

                // The adapter's data reflects any drags, so ids go out in on-screen order: rows
                // dragged into ids 7, 3, 5 produce sortIdArr [7, 3, 5].
                List<CategoryGoods> data = dragAndSwipeAdapter.getData();
                SortDishesBean sortDishesBean = new SortDishesBean();
                List<Integer> integers = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    integers.add(data.get(i).getId());
                }
                sortDishesBean.setSortIdArr(integers);
                getData(sortDishesBean);
            }
        });
        returnIv.setOnClickListener(v -> {
            finish();
        });
        getDishData();
    }

    private void getDishData() {
        // Each request builds a new HUD into the shared hud field. Because it is cancellable, the
        // user can dismiss it before the call ends.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中... ")
                .setCancellable(true);
        hud.show();

        JSONObject jsonObject = new JSONObject();
        try {
            // A missing categoryId extra falls back to 0.
            jsonObject.put("categoryId", getIntent().getIntExtra("categoryId", 0));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getSingleCategoryGoodsList(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onError(Throwable e) {
                System.out.println("Throwable  " + e.getMessage());
                hud.dismiss();
            }

            @Override
            public void onComplete() {
                hud.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable serializable) {
                CategoryGoodsListResp categoryGoodsListResp = (CategoryGoodsListResp) serializable;
                // Only info code 100 loads the list; any other code shows the server's message and
                // leaves the list as it was.
                if (categoryGoodsListResp.getInfo() == 100) {
                    dragAndSwipeAdapter.setNewData(categoryGoodsListResp.getObj());
                    shopDishesList = categoryGoodsListResp.getObj();
                } else {
                    toast(categoryGoodsListResp.getMsg());
                }
                // Also dismissed in onComplete and onError, so the HUD closes whichever of these
                // callbacks arrive.
                hud.dismiss();
            }
        });
    }

    /**
     * Attached when sort mode starts. It only logs drag start, move and end positions and changes
     * no data.
     */
    private OnItemDragListener onItemDragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            LogUtils.e("onItemDragStart==" + pos);
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            LogUtils.e("onItemDragMoving==" + from);
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            LogUtils.e("onItemDragEnd==" + pos);
        }


    };

    private void getData(SortDishesBean sortDishesBean) {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中... ")
                .setCancellable(true);
        hud.show();

        BaseCostApi.getInstance().sortGoods(sortDishesBean, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onError(Throwable e) {
                hud.dismiss();
            }

            @Override
            public void onComplete() {
                hud.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable serializable) {
                // Success sets result code 0 with an empty intent and finishes; failure shows the
                // message and keeps the user on this screen.
                Info info = (Info) serializable;
                if (info.getInfo() == 100) {
                    Intent intent = new Intent();
                    setResult(0, intent);
                    finish();
                } else {
                    toast(info.getMsg());
                }
            }
        });
    }
}

/*
 * Lists the goods of one category and lets the user move any of them to another category. initView
 * reads the category list and selected position from the intent, wires each row's transform action
 * to a category-select dialog, then loads the list through getDishData. Confirming the dialog
 * posts the goods id and chosen category to the server and, on success, reloads the list. The
 * dialog and every reload share categoryBeans and mPosition, so both must be set before
 * getDishData runs.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.Category;
import com.talvirio.lifeseller.bean.CategoryGoods;
import com.talvirio.lifeseller.bean.CategoryGoodsListResp;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.dialog.MallGoodsCategorySelectDialog;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.MallTransformAdapter;
import com.talvirio.lifeseller.ui.adapter.TransformAdapter;
import com.talvirio.lifeseller.widget.KProgressHUD;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 商品转移
 */
public class MallTransformOtherCategoryActivity extends BaseActivity {
    private static final int DELETE_POSITION = 10001;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.transfer_recyclerview)
    XRecyclerView transferRecyclerview;
    private List<CategoryGoods> dishBeans = new ArrayList<>();
    private MallTransformAdapter transformAdapter;
    /**
     * Index into categoryBeans of the category whose goods are listed; it defaults to 0 when the
     * intent carries no position.
     */
    private int mPosition;
    private KProgressHUD hud;
    private ArrayList<Category> categoryBeans = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_mall_transform_other_category;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The category list comes from the intent's category extra and replaces the field's
        // initial empty list.
        categoryBeans = (ArrayList<Category>) getIntent().getSerializableExtra("category");
        mPosition = getIntent().getIntExtra("position", 0);
        //设置recyclerview
        transferRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // 设置是否可以下拉刷新
        transferRecyclerview.setPullRefreshEnabled(false);
        //设禁止滑动到顶部或者底部时候出现蓝色背景
        transferRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // The adapter is given dishBeans. getDishData refills that list in place rather than
        // replacing it, then notifies the adapter.
        transformAdapter = new MallTransformAdapter(dishBeans, this);
        transferRecyclerview.setAdapter(transformAdapter);
        transformAdapter.setRvListener(new TransformAdapter.RvListener() {
            @Override
            public void transformOther(View view, int position) {
                // The dialog receives all categories plus the tapped goods' id and current
                // goodsCategory, looked up by row position in dishBeans.
                MallGoodsCategorySelectDialog mallGoodsCategorySelectDialog = MallGoodsCategorySelectDialog.Companion.newInstance(categoryBeans, dishBeans.get(position).getId(), dishBeans.get(position).getGoodsCategory());
                mallGoodsCategorySelectDialog.setOnConfirmBtnClickListener(new MallGoodsCategorySelectDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick(int position, int id, String categoryName) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("id", id);
                            jsonObject.put("goodsCategory", position);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        BaseCostApi.getInstance().updateGoodsCategory(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
                            @Override
                            public void onError(Throwable e) {
                                // A failed update only prints the error; the list is not reloaded.
                                System.out.println("Throwable  " + e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Serializable serializable) {
                                Info info = (Info) serializable;
                                if (info.getInfo() == 100) {
                                    // On success the current category is fetched again, so the
                                    // list shows the goods after the move.
                                    getDishData();
                                } else {
                                    toast(info.getMsg());
                                }
                            }
                        });

                    }
                });
                // Shown through the platform fragment manager under the tag dialog.
                mallGoodsCategorySelectDialog.show(getFragmentManager(), "dialog");
            }
        });

        getDishData();
    }

    private void getDishData() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中... ")
                .setCancellable(true);
        hud.show();

        JSONObject jsonObject = new JSONObject();
        try {
            // The request targets the category at mPosition; position 2, for example, sends the id
            // of categoryBeans[2].
            jsonObject.put("categoryId", categoryBeans.get(mPosition).getId());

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
                if (categoryGoodsListResp.getInfo() == 100) {
                    // Each goods item is stamped with the shown category's name. With the category
                    // at mPosition named Drinks and three goods returned, all three get Drinks.
                    for (int i = 0; i < categoryGoodsListResp.getObj().size(); i++) {
                        categoryGoodsListResp.getObj().get(i).setCategoryName(categoryBeans.get(mPosition).getCategoryName());
                    }
                    // Clearing before adding keeps earlier rows from remaining after a reload.
                    dishBeans.clear();
                    dishBeans.addAll(categoryGoodsListResp.getObj());
                    transformAdapter.notifyDataSetChanged();
                } else {
                    // Any info code other than 100 shows the server message and keeps the previous
                    // rows.
                    toast(categoryGoodsListResp.getMsg());
                }
                hud.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick return handler to this activity's views
        // after super.onCreate returns.
        ButterKnife.bind(this);
    }

    /**
     * Finishes only when the clicked view is the return icon.
     */
    @OnClick(R.id.return_iv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.return_iv) {
            finish();
        }
    }
}

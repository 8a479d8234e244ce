/*
 * Shows the seller's dish-collocation groups and lets the user refresh, delete or edit them, or
 * create a new one. On start it sets up the list, then getData posts the cached sellId and fills
 * the adapter from the response, also storing the server's maximum dishes per group in maxNum.
 * Deleting asks for confirmation and removes the row only after the server answers with code 100.
 * Editing turns the group's dishes into DishInfoBean objects and opens CreateCollocationActivity
 * for a result; when that returns with data, the list is fetched again.
 */
package com.talvirio.lifeseller.ui.activity.collocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.collocation.RecommendGroupDishListBean;
import com.talvirio.lifeseller.bean.collocation.RecommendGroupResp;
import com.talvirio.lifeseller.bean.collocation.RecommendGroupResultsBean;
import com.talvirio.lifeseller.net.BaseAuctionCostApi;
import com.talvirio.lifeseller.ui.activity.auction.AuctionSeckillHelpActivity;
import com.talvirio.lifeseller.ui.adapter.collocation.FoodCollocationListAdapter;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.RvLoadMoreView;
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogAccount;
import com.talvirio.lifeseller.widget.itemDecoration.SpacesItemDecoration;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 菜品搭配
 */
public class FoodCollocationActivity extends BaseActivity {


    /**
     * These view fields are filled by FoodCollocationActivity_ViewBinding from the layout returned
     * by getLayout, and they are null again after unbind.
     */
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.colloction_recyclerview)
    RecyclerView colloctionRecyclerview;
    @BindView(R.id.colloction_srl)
    SwipeRefreshLayout srl;


    /**
     * This is the adapter's starting list; later code reads rows through
     * foodCollocationListAdapter.getData() rather than through this field.
     */
    private ArrayList<RecommendGroupResultsBean> mData = new ArrayList<>();
    private FoodCollocationListAdapter foodCollocationListAdapter;
    /**
     * Stays 0 until a list response with a non-null obj arrives, and is passed unchanged to the
     * create and edit screens.
     */
    private int maxNum;//菜品搭配最大数量

    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, FoodCollocationActivity.class));
    }

    /**
     * initRecyclerView runs before getData so the adapter and refresh layout already exist when
     * the response callback touches them.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("菜品搭配");
        rightTv.setText("帮助");
        initRecyclerView();
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AuctionSeckillHelpActivity.goToPage(FoodCollocationActivity.this, 2);
            }
        });
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If tapped before the first list response arrives, this passes a maxNum of 0.
                CreateCollocationActivity.goToPageForResult(FoodCollocationActivity.this, maxNum);
            }
        });
        getData();
    }

    /**
     * Configures the list adapter, the empty state, pull-to-refresh and the per-row delete and
     * modify buttons.
     */
    private void initRecyclerView() {
        foodCollocationListAdapter = new FoodCollocationListAdapter(R.layout.item_collocation_active_list, mData);
        foodCollocationListAdapter.setLoadMoreView(new RvLoadMoreView());
        colloctionRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        colloctionRecyclerview.addItemDecoration(new SpacesItemDecoration(24));
        foodCollocationListAdapter.bindToRecyclerView(colloctionRecyclerview);
        // Load-more is off because getData brings back the whole list in one request;
        // pull-to-refresh is the only way to reload.
        foodCollocationListAdapter.setEnableLoadMore(false);
        // The empty view is inflated without a parent and shows whenever the adapter's data is
        // empty, including after the last row is deleted.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_assemble_empty, null);
        TextView tvTips = emptyView.findViewById(R.id.tv_tips);
        tvTips.setText("暂无菜品搭配数据");
        foodCollocationListAdapter.setEmptyView(emptyView);
        if (srl != null) {
            srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getData();

                }
            });


        }
        // position is the row index at click time, and both branches read the adapter's current
        // data at that index.
        foodCollocationListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        AlertDialogAccount alertDialogAccount=new AlertDialogAccount(FoodCollocationActivity.this).builder()
                                .setIconRes(R.mipmap.addclerk_recommand)
                                .setTitle("是否确认删除该菜品搭配")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The row is read when the dialog is confirmed, not when
                                        // it was opened, so it still depends on position being
                                        // valid then.
                                        deleteItemData(foodCollocationListAdapter.getData().get(position),position);
                                    }
                                }).setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                        alertDialogAccount.show();
                        break;
                    case R.id.tv_modify:
                        // Converts each dish in the group into the DishInfoBean form the create
                        // screen works with, so an existing group can be edited.
                        List<RecommendGroupDishListBean> recommendGroupDishList = foodCollocationListAdapter.getData().get(position).getRecommendGroupDishList();
                        ArrayList<DishInfoBean> dishInfoBeans=new ArrayList<>();
                        for ( int i=0;i<recommendGroupDishList.size();i++){
                            DishInfoBean bean=new DishInfoBean();
                            // Name and id are copied into both field pairs (dishName and
                            // dishesName, dishId and dishesId), and null names are passed through
                            // EmptyUtils.checkStringNull.
                            bean.setDishName(EmptyUtils.checkStringNull(recommendGroupDishList.get(i).getDishName()));
                            bean.setDishesName(EmptyUtils.checkStringNull(recommendGroupDishList.get(i).getDishName()));
                            bean.setDishId(recommendGroupDishList.get(i).getDishId());
                            bean.setDishesId(recommendGroupDishList.get(i).getDishId());
                            bean.setSpecIds(recommendGroupDishList.get(i).getDishSpec());
                            List<String> specValues = recommendGroupDishList.get(i).getSpecValues();
                            // Spec values are joined with commas and the trailing comma is
                            // removed; for example ["Large","Spicy"] becomes "Large,Spicy," and
                            // then "Large,Spicy". A null or empty list gives "" for both fields.
                            if (specValues!=null&& specValues.size()>0){
                                StringBuffer stringBuffer=new StringBuffer();
                                for (int j=0;j<specValues.size();j++){
                                    stringBuffer.append(specValues.get(j));
                                    stringBuffer.append(",");
                                }
                                stringBuffer.delete(stringBuffer.length()-1,stringBuffer.length());
                                bean.setConditions(stringBuffer.toString());
                                bean.setConditionInfo(stringBuffer.toString());
                                System.out.println("stringBuffer:"+stringBuffer.toString());
                            }else {
                                bean.setConditions("");
                                bean.setConditionInfo("");
                            }
                            // The unit price comes from BigDecimalUtils.div applied to the dish's
                            // price and its dish number, while the number itself goes into both
                            // quantity and dishNumber below.
                            bean.setUnitPrice(BigDecimalUtils.div(recommendGroupDishList.get(i).getDishPrice(),recommendGroupDishList.get(i).getDishNumber()));
                            bean.setDishImgUrl(EmptyUtils.checkStringNull(recommendGroupDishList.get(i).getDishImgUrl()));
                            bean.setDishCategory(EmptyUtils.checkStringNull(recommendGroupDishList.get(i).getDishCategory()));
                            bean.setQuantity(recommendGroupDishList.get(i).getDishNumber());
                            bean.setDishNumber(recommendGroupDishList.get(i).getDishNumber());
                            dishInfoBeans.add(bean);
                        }
                        // Passing the group's id together with the dish list opens the create
                        // screen on an existing group rather than as a new one.
                        CreateCollocationActivity.goToPageForResult(FoodCollocationActivity.this, maxNum,dishInfoBeans,foodCollocationListAdapter.getData().get(position).getId());
                        break;
                }
            }
        });

    }

    /**
     * Posts the group's id to the delete endpoint and removes the row locally only when the
     * reply's info equals 100; any other value leaves the list unchanged and shows no message.
     */
    private void deleteItemData(RecommendGroupResultsBean data,final int slelectposition) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id", data.getId());
            BaseAuctionCostApi.getInstance().recommendGroupDelete(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    Info info=(Info)serializable;
                    if (info.getInfo()==100){
                        foodCollocationListAdapter.getData().remove(slelectposition);
                        foodCollocationListAdapter.notifyItemRemoved(slelectposition);
                        // The range update rebinds the rows after the removed one, so their
                        // positions used in later child clicks match their new places.
                        foodCollocationListAdapter.notifyItemRangeChanged(slelectposition,foodCollocationListAdapter.getItemCount());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are shown as a toast with the exception message, and the row stays in
                    // the list.
                    ToastUtils.showToast(e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            // A JSONException from put means the request is never sent and the user sees nothing.
            e.printStackTrace();
        }

    }

    /**
     * Fetches the full list for the sellId held in ShareUtils' cache. It runs on start, on
     * pull-to-refresh and after a result from the create screen.
     */
    private void getData() {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
            BaseAuctionCostApi.getInstance().recommendGroupList(jsonObject, new BaseAuctionCostApi.BaseCostApiCallBack() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Serializable serializable) {
                    RecommendGroupResp recommendGroupResp=(RecommendGroupResp)serializable;
                    // The spinner is stopped on every response, before the code check, so a failed
                    // reply still ends the refresh.
                    srl.setRefreshing(false);
                    // If info is not 100 or obj is null, both the current list and maxNum are left
                    // as they were.
                    if (recommendGroupResp.getInfo()==100){
                        if (recommendGroupResp.getObj()!=null){
                            maxNum=recommendGroupResp.getObj().getRecommendGroupDishMaxNum();
                            if (srl.isRefreshing()) {
                                srl.setRefreshing(false);
                            }
                            // setNewData replaces the adapter's whole list, so a repeated fetch
                            // does not duplicate rows.
                            foodCollocationListAdapter.setNewData(recommendGroupResp.getObj().getRecommendGroupResults());
                            if (foodCollocationListAdapter.isLoading())
                                foodCollocationListAdapter.loadMoreEnd();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showToast(e.getMessage());
                    srl.setRefreshing(false);
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_food_collocation;
    }
    /**
     * Reloads only when the request code matches and an Intent came back; resultCode is not
     * checked, so any returned Intent triggers a reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==CreateCollocationActivity.CREATE_COLLOCATION_REQUEST_CODE&&data!=null){
           getData();
        }
    }

}

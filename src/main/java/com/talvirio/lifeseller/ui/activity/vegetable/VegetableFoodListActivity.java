/*
 * Shows the goods of one order with a total item count. initView reads the "orderNo" extra and
 * closes the page when it is empty; otherwise it sets up the list with VegetableFoodListAdapter.
 * getData then fetches the order detail, sums the goods quantities into the count label and
 * replaces the adapter's data. The return button closes the page.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wxy.frame.utils.ToastUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.OrderDetailEntity;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.vegetable.VegetableFoodListAdapter;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ToastHelper;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 菜品清单
 */
public class VegetableFoodListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_food_number)
    TextView tvFoodNumber;
    @BindView(R.id.title_tv)
    TextView titleTv;

    private VegetableFoodListAdapter mVegetableFoodListAdapter;
    /**
     * Replaced by the "orderNo" intent extra in initRecyclerView.
     */
    private String mOrderNo = "";

    /**
     * Stores the order number under "orderNo", the key initRecyclerView reads.
     */
    public static void goToPage(Context context, String orderNo) {
        Intent intent = new Intent(context, VegetableFoodListActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_vegetable_food_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initRecyclerView must run first, because it reads mOrderNo and creates the adapter that
        // getData's callback fills.
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        titleTv.setText("商品清单");
        mOrderNo = getIntent().getStringExtra("orderNo");
        // With no order number there is nothing to load, so the user sees a toast and the page
        // closes.
        if (EmptyUtils.isEmpty(mOrderNo)) {
            ToastHelper.showToast("订单号为空");
            finish();
            return;
        }
        if (EmptyUtils.isEmpty(mVegetableFoodListAdapter)) {
            // The adapter starts empty with the item_food_list_vegetable layout; rows arrive
            // through replaceData in getData.
            mVegetableFoodListAdapter = new VegetableFoodListAdapter(R.layout.item_food_list_vegetable, new ArrayList<>(), this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mVegetableFoodListAdapter);
    }

    private void getData() {
        JSONObject object = new JSONObject();
        try {
            object.put("orderNo", mOrderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getOrderDetail(object, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Serializable value) {
                OrderDetailEntity orderDetailEntity = (OrderDetailEntity) value;
                // Info 100 counts as success; any other code shows the server's message.
                if (orderDetailEntity.getInfo() == 100) {
                    if (!EmptyUtils.isEmpty(orderDetailEntity.getObj())) {
                        List<OrderDetailEntity.ObjBean.GoodListBean> goodList = orderDetailEntity.getObj().getGoodList();
                        int goodNumberTotal = 0;
                        // Adds up the quantities, not the rows. Two goods with quantities 2 and 3
                        // show "共5件".
                        for (OrderDetailEntity.ObjBean.GoodListBean goodListBean : goodList) {
                            goodNumberTotal += goodListBean.getGoodsNumber();
                        }
                        tvFoodNumber.setText("共" + goodNumberTotal + "件");
                        // replaceData swaps the adapter's rows for this order's goods.
                        mVegetableFoodListAdapter.replaceData(orderDetailEntity.getObj().getGoodList());
                    }

                } else {
                    ToastHelper.showToast(orderDetailEntity.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Linked to the return icon by VegetableFoodListActivity_ViewBinding.
     */
    @OnClick(R.id.return_iv)
    public void onViewClicked() {
        finish();
    }
}

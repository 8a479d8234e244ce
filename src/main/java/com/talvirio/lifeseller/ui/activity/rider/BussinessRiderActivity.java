/*
 * goToPage passes whether the shop has a delivery fee set, and initView uses that only to label
 * the fee row before wiring the fee row, the add-rider button and item taps. loadRiders() runs on
 * every onResume, so coming back from the rider form or the fee screen reloads both the rider list
 * and the fee. mRiders is the list the adapter was built with, and the item click handler indexes
 * into it by position, so it must keep matching what the adapter shows.
 */
package com.talvirio.lifeseller.ui.activity.rider;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.SellerRiderBean;
import com.talvirio.lifeseller.net.BaseCostApi;
import com.talvirio.lifeseller.ui.adapter.BussinessRiderAdapter;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The shop's own riders: riders under review or refused come first, then approved ones. A tap on
 * an approved or refused rider opens the rider form; the delivery fee row opens the fee settings.
 */
public class BussinessRiderActivity extends BaseActivity {

    private static final String KEY_IS_SHOP_SETTING = "isShopSetting";

    private final List<SellerRiderBean.ObjBean.SellRiderListBean> mRiders = new ArrayList<>();
    private BussinessRiderAdapter mAdapter;
    private TextView mTvFee;

    public static void goToPage(Activity activity, int isShopSetting) {
        Intent intent = new Intent(activity, BussinessRiderActivity.class);
        intent.putExtra(KEY_IS_SHOP_SETTING, isShopSetting);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bussiness_rider;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_tv)).setText("商家骑手");
        findViewById(R.id.return_iv).setOnClickListener(v -> finish());
        mTvFee = findViewById(R.id.tv_distribution_fee);
        // isShopSetting 0: the shop has not set its delivery fee yet.
        if (getIntent().getIntExtra(KEY_IS_SHOP_SETTING, 0) == 0) {
            mTvFee.setText("未设置");
        }
        findViewById(R.id.ll_distribution_fee).setOnClickListener(v -> startActivity(SetDistributionfeeActivity.class));
        // Adding a rider opens the form with no riderInfo extra, whereas an item tap below passes
        // the tapped rider.
        findViewById(R.id.tv_add_rider).setOnClickListener(v -> startActivity(BusinessBecomeActivity.class));
        RecyclerView recyclerView = findViewById(R.id.rv_rider);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BussinessRiderAdapter(R.layout.item_bussiness_rider, mRiders);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SellerRiderBean.ObjBean.SellRiderListBean rider = mRiders.get(position);
            // Only status "1" and "2" open the form; taps on riders with any other status, null
            // included, are ignored.
            if ("1".equals(rider.getStatus()) || "2".equals(rider.getStatus())) {
                Intent intent = new Intent(this, BusinessBecomeActivity.class);
                intent.putExtra("riderInfo", rider);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here instead of in initView means the list and the fee also refresh when the
        // user returns from another screen.
        loadRiders();
    }

    private void loadRiders() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseCostApi.getInstance().getSellRider(jsonObject, new BaseCostApi.BaseCostApiCallBack() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Serializable serializable) {
                SellerRiderBean bean = (SellerRiderBean) serializable;
                // A failed code or a missing obj shows the server message and leaves the current
                // list and fee untouched.
                if (bean.getInfo() != 100 || bean.getObj() == null) {
                    ToastHelper.showToast(bean.getMsg());
                    return;
                }
                // A fresh list is built so the auditing riders always come before the account
                // riders. Either part may be null and is then skipped; for example, a null first
                // part and 3 account riders give a list of 3.
                List<SellerRiderBean.ObjBean.SellRiderListBean> riders = new ArrayList<>();
                if (bean.getObj().getAuditingRiderList() != null) {
                    riders.addAll(bean.getObj().getAuditingRiderList());
                }
                if (bean.getObj().getRiderAccountList() != null) {
                    riders.addAll(bean.getObj().getRiderAccountList());
                }
                mAdapter.replaceData(riders);
                String price = bean.getObj().getSellDistributionPrice();
                // An empty or null price keeps the row's current text, such as the unset label
                // from initView or an earlier price.
                if (!TextUtils.isEmpty(price)) {
                    mTvFee.setText("¥" + BigDecimalUtils.showNoZeroTwoFloorStr(price));
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}

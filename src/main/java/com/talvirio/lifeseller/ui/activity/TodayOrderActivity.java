/*
 * Shows today's order counts for three channels: take-out, dine-in and scan-to-order. The counts
 * come from a FindOrderCountBean that the launching activity passes under the extra "data".
 * initView sets the title and makes the return icon finish the screen. It then fills the three
 * labels and makes the dine-in label open DiningInShopActivity.
 */
package com.talvirio.lifeseller.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.FindOrderCountBean;

/**
 * 今日订单
 */
public class TodayOrderActivity extends BaseActivity {
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.tv_take_out_order)
    TextView tvTakeOutOrder;//外卖
    @BindView(R.id.tv_for_here_order)
    TextView tvForHereOrder;//堂食
    @BindView(R.id.tv_offline_order)
    TextView tvOfflineOrder;//扫码点餐

    @Override
    protected int getLayout() {
        return R.layout.activity_today_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv.setText("今日订单");
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Precondition: the launching intent must carry the bean under "data", because the next
        // line dereferences it without a check.
        FindOrderCountBean findOrderCountBean = (FindOrderCountBean)getIntent().getSerializableExtra("data");

        // When obj is null, the labels keep their layout text, but the dine-in click below is
        // still attached.
        if (findOrderCountBean.getObj() != null){
            // For example, an order count of 5 renders as "外卖(5单)"; the other two labels follow
            // the same pattern with their own counts.
            tvTakeOutOrder.setText("外卖("+ findOrderCountBean.getObj().getOrderCount()+"单)");
            tvForHereOrder.setText("店内就餐("+ findOrderCountBean.getObj().getUnderOrderCount()+"单)");
            tvOfflineOrder.setText("扫码点餐("+ findOrderCountBean.getObj().getTableOrderCount()+"单)");
        }

        //堂食订单
        tvForHereOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DiningInShopActivity.class);
            }
        });
    }
}

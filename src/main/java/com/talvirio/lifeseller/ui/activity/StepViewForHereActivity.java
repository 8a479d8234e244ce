/*
 * Builds the progress timeline for a DinnerInShopDetailBean.ObjBean read from the intent and shows
 * it in a vertical step view. A deliveryMethod of "1" gives eight stages through rider delivery
 * and user confirmation. Any other value gives three stages, ending in a redemption status instead
 * of a time. count ends at the highest stage whose check passed and is handed to the step view
 * with the same styling as StepViewActivity.
 */
package com.talvirio.lifeseller.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.baoyachi.stepview.VerticalStepView;
import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.bean.DinnerInShopDetailBean;
import com.talvirio.lifeseller.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的用途：订单进度查询
 */
public class StepViewForHereActivity extends BaseActivity {

    @BindView(R.id.return_iv)
    ImageView return_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.right_iv)
    ImageView right_iv;
    @BindView(R.id.step_view)
    VerticalStepView step_view;
    /**
     * 1-based stage number passed as the step view's completing position; it stays 0 when no order
     * was passed.
     */
    int count = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_stepview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The order lives only in this method; a missing or null "shopOrderInfo" extra leaves the
        // list empty.
        DinnerInShopDetailBean.ObjBean shopOrderInfo = (DinnerInShopDetailBean.ObjBean) getIntent().getSerializableExtra("shopOrderInfo");
        // The back arrow only finishes; no result is set.
        return_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        List<String> strings = new ArrayList<>();
        title_tv.setText("进度查询");
        if(shopOrderInfo != null){
                // The eight-stage branch needs deliveryMethod to be non-empty per EmptyUtils and
                // equal to "1"; null, empty or any other value takes the three-stage branch.
                if (!EmptyUtils.isEmpty(shopOrderInfo.getDeliveryMethod()) && "1".equals(shopOrderInfo.getDeliveryMethod())) {
                    // Stages 1 and 2 match StepViewActivity: a non-empty create-time text gives
                    // count 1 and a positive pay time gives count 2.
                    if (!TextUtils.isEmpty(String.valueOf(shopOrderInfo.getCreateTime()))) {
                        strings.add("下单时间:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getCreateTime())));
                        count = 1;
                    } else {
                        strings.add("下单时间:\t\t未下单");
                    }
                    if (shopOrderInfo.getPayTime()>0) {
                        strings.add("支付时间:\t\t"+ StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getPayTime())));
                        count = 2;
                    } else {
                        strings.add("支付时间:\t\t未支付");
                    }

                    // Merchant acceptance here is read from getGroupbuyOrderTime and rider arrival
                    // from getRiderShopTime, not the getters StepViewActivity uses.
                    if (shopOrderInfo.getGroupbuyOrderTime()>0) {
                        strings.add("商家接单:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getGroupbuyOrderTime())));
                        count = 3;
                    } else {
                        strings.add("商家接单:\t\t商家未接单");
                    }
                    // Each stage overwrites count in order, so the value is the highest stage with
                    // a positive time. Example: an order paid and accepted by the merchant, with
                    // no rider assigned yet, gives eight entries with count 3.
                    if (shopOrderInfo.getRiderTakeOrderTime()>0) {
                        strings.add("骑手接单:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getRiderTakeOrderTime())));
                        count = 4;
                    } else {
                        strings.add("骑手接单:\t\t骑手未接单");
                    }
                    if (shopOrderInfo.getRiderShopTime()>0) {
                        strings.add("骑手到店:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getRiderShopTime())));
                        count = 5;
                    } else {
                        strings.add("骑手到店:\t\t骑手赶往商家");
                    }
                    if (shopOrderInfo.getRiderPickTime()>0) {
                        strings.add("骑手取货:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getRiderPickTime())));
                        count = 6;
                    } else {
                        strings.add("骑手取货:\t\t骑手未取货");
                    }
                    if (shopOrderInfo.getDeliveryTime()>0) {
                        strings.add("骑手送达:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getDeliveryTime())));
                        count = 7;
                    } else {
                        strings.add("骑手送达:\t\t骑手未送达");
                    }
                    // This branch ends at user confirmation, so count tops out at 8 and no
                    // completion stage is listed.
                    if (shopOrderInfo.getUserSureTime()>0) {
                        strings.add("用户确认:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getUserSureTime())));
                        count = 8;
                    } else {
                        strings.add("用户确认:\t\t用户未确认");
                    }
                } else {
                    // Three-stage branch: order, payment and redemption.
                    if (!TextUtils.isEmpty(String.valueOf(shopOrderInfo.getCreateTime()))) {
                        strings.add("下单时间:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getCreateTime())));
                        count = 1;
                    } else {
                        strings.add("下单时间:\t\t未下单");
                    }
                    if (shopOrderInfo.getPayTime()>0) {
                        strings.add("支付时间:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getPayTime())));
                        count = 2;
                    } else {
                        strings.add("支付时间:\t\t未支付");
                    }
                    // A positive finish time shows the fixed text 已核销 rather than a time; an order
                    // paid but not redeemed gives three entries with count 2.
                    if (shopOrderInfo.getFinishTime()>0) {
                        strings.add("订单完成:\t\t已核销");
                        count = 3;
                    } else {
                        strings.add("订单完成:\t\t未核销");
                    }
            }
        }
        // The styling chain repeats StepViewActivity's, so a change to colours or icons has to be
        // made in both screens.
        step_view.setStepsViewIndicatorComplectingPosition(count)
                .reverseDraw(false)
                .setStepViewTexts(strings)//总步骤
                .setLinePaddingProportion(0.85f)//设置indicator线与线间距的比例系数
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.wc00a0ea))//设置StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.alertdialog_line))//设置StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.wc000000))//设置StepsView 已完成文字的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.alertdialog_line))//设置StepsView 未完成文字的颜色
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.mipmap.icon_right))//设置StepsViewIndicator CompleteIcon
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.mipmap.icon_weixuan))//设置StepsViewIndicator DefaultIcon
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.mipmap.icon_ing));
    }
}

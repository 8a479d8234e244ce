/*
 * Builds an order's progress timeline and hands it to a vertical step view. initView reads the
 * order and the parishfood and distributionMethod flags from the launching intent. It then adds
 * one line per stage holding either a formatted time or a pending message, and records in count
 * the highest stage whose check passed. The flags set the number of stages at four, five or nine.
 * The list and count then go to step_view in one chained call, together with its colours and
 * icons.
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
import com.talvirio.lifeseller.bean.ShopOrderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的用途：订单进度查询
 */
public class StepViewActivity extends BaseActivity {

    @BindView(R.id.return_iv)
    ImageView return_iv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    /**
     * right_iv is bound from the shared layout, but this screen gives it no text, icon or
     * listener.
     */
    @BindView(R.id.right_iv)
    ImageView right_iv;
    @BindView(R.id.step_view)
    VerticalStepView step_view;
    /**
     * Intent flags that choose the timeline: parishfood "0" gives four stages; otherwise
     * distributionMethod "0" gives five and any other value, null included, gives nine with the
     * rider stages.
     */
    private String parishfood,distributionMethod;
    /**
     * 1-based number of the last stage reached, so stage n sits at index n-1 of the text list; it
     * stays 0 when no order was passed.
     */
    int count = 0;
    /**
     * Order passed as a Serializable extra under "shopOrderInfo"; when it is null the step view
     * gets an empty list and count 0.
     */
    private ShopOrderInfo shopOrderInfo;

    @Override
    protected int getLayout() {
        // StepViewForHereActivity uses this same layout, so both screens bind the same four ids.
        return R.layout.activity_stepview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        shopOrderInfo = (ShopOrderInfo) getIntent().getSerializableExtra("shopOrderInfo");
        parishfood = getIntent().getStringExtra("parishfood");
        distributionMethod = getIntent().getStringExtra("distributionMethod");
        return_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        List<String> strings = new ArrayList<>();
        title_tv.setText("进度查询");
        if(shopOrderInfo != null){
                // When an order is present the parishfood extra must be present too, since equals
                // is called on it directly.
                if (parishfood.equals("0")) {
                    // The create-time line is kept whenever its text form is non-empty, and that
                    // sets count to 1 before any later stage is checked.
                    if (!TextUtils.isEmpty(String.valueOf(shopOrderInfo.getCreateTime()))) {
                        strings.add("下单时间:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getCreateTime())));
                        count = 1;
                    } else {
                        strings.add("下单时间:\t\t未下单");
                    }
                    // Later stages overwrite count in ascending order, so it ends at the highest
                    // stage with a positive time even if an earlier one is 0: a pay time of 0 with
                    // a merchant acceptance time gives count 3 while the list still shows 未支付.
                    if (shopOrderInfo.getPayTime()>0) {
                        strings.add("支付时间:\t\t"+ StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getPayTime())));
                        count = 2;
                    } else {
                        strings.add("支付时间:\t\t未支付");
                    }
                    if (shopOrderInfo.getSellTakeOrderTime()>0) {
                        strings.add("商家接单:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getSellTakeOrderTime())));
                        count = 3;
                    } else {
                        strings.add("商家接单:\t\t商家未接单");
                    }
                    // In this four-stage branch completion is judged by getUserSureTime, not
                    // getOrderFinTime; for example, create, pay and merchant times set with
                    // user-sure 0 gives four entries and count 3.
                    if (shopOrderInfo.getUserSureTime()>0) {
                        strings.add("订单完成:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getUserSureTime())));
                        count = 4;
                    } else {
                        strings.add("订单完成:\t\t订单未完成");
                    }
                } else {
                    // The first three stages are the same as in the four-stage branch and leave
                    // count at most 3 before the distribution-specific stages are appended.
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
                    if (shopOrderInfo.getSellTakeOrderTime()>0) {
                        strings.add("商家接单:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getSellTakeOrderTime())));
                        count = 3;
                    } else {
                        strings.add("商家接单:\t\t商家未接单");
                    }
                // Without rider delivery the list has five entries. Count uses 4 and 5 for
                // confirmation and completion, matching their positions in this list.
                if("0".equals(distributionMethod)){
                    if (shopOrderInfo.getUserSureTime()>0) {
                        strings.add("用户确认:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getUserSureTime())));
                        count = 4;
                    } else {
                        strings.add("用户确认:\t\t用户未确认");
                    }
                    if (shopOrderInfo.getOrderFinTime()>0) {
                        strings.add("订单完成:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getOrderFinTime())));
                        count = 5;
                    } else {
                        strings.add("订单完成:\t\t待用户和商家回复");
                    }
                }else {
                    // Rider stages fill positions 4 to 7, then user confirmation 8 and completion
                    // 9. Example: pay, merchant and rider acceptance set with rider arrival 0
                    // gives nine entries with count 4.
                    if (shopOrderInfo.getRiderTakeOrderTime()>0) {
                        strings.add("骑手接单:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getRiderTakeOrderTime())));
                        count = 4;
                    } else {
                        strings.add("骑手接单:\t\t骑手未接单");
                    }
                    if (shopOrderInfo.getRiderArrivedTime()>0) {
                        strings.add("骑手到店:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getRiderArrivedTime())));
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
                    if (shopOrderInfo.getUserSureTime()>0) {
                        strings.add("用户确认:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getUserSureTime())));
                        count = 8;
                    } else {
                        strings.add("用户确认:\t\t用户未确认");
                    }
                    if (shopOrderInfo.getOrderFinTime()>0) {
                        strings.add("订单完成:\t\t"+StringUtils.timestampToDateOrYear(String.valueOf(shopOrderInfo.getOrderFinTime())));
                        count = 9;
                    } else {
                        strings.add("订单完成:\t\t待用户和商家回复");
                    }
                }
            }
        }
        // count is a position within the list that setStepViewTexts receives, so the two must come
        // from the same branch; the remaining calls only set colours, line spacing and the
        // completed, default and attention icons.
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

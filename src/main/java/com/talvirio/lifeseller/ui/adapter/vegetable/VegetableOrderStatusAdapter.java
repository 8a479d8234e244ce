/*
 * Binds each vegetable order into a status row with shop name, item count, paid amount, postage, a
 * horizontal image strip, and a status label with the buttons that fit that state. Unpaid orders
 * (state "0") get a payment countdown built from server timestamps on the item and the device's
 * elapsed clock. When it runs out, the registered OrderCancelListener receives the order number.
 * Taps on the image strip are forwarded to the row's order area. Button taps reach the owning
 * screen as base-adapter child clicks.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.vegetable.OrderListBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DateUtils;
import com.talvirio.lifeseller.widget.MyCountdownView;

import java.util.List;
import java.util.HashMap;
import java.util.Map;

public class VegetableOrderStatusAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    /**
     * Set through setOrderCancelListener. While it is null, an expired countdown makes no cancel
     * call.
     */
    OrderCancelListener orderCancelListener;

    public VegetableOrderStatusAdapter(List data) {
        super(R.layout.item_vegetable_order_status, data);
    }


    /**
     * Press position shared by every row's strip touch listener: ACTION_DOWN writes these fields
     * and ACTION_UP reads them.
     */
    private float downX=0f;
    private float downY=0f;
    // Keyed by the server time a response stamped on its orders, so rows first bound later count
    // from the same moment.
    private final Map<Long, Long> firstBindTime = new HashMap<>();
    @Override
    protected void convert(BaseViewHolder holder, OrderListBean item) {
        TextView tvShopName = holder.getView(R.id.tv_shop_name);
        tvShopName.setText(item.getSellName());
        TextView leftClickTv = holder.getView(R.id.leftClickTv);
        TextView anotherCommendTv = holder.getView(R.id.tv_another_commend);
        TextView rightClickTv = holder.getView(R.id.rightClickTv);
        //订单的更多操作
        ImageView iv_order_more = holder.getView(R.id.iv_order_more);
        //再来一单
        TextView tv_another_order = holder.getView(R.id.tv_another_order);


        View allpayView=      holder.itemView.findViewById(R.id.item_takeout_allpay);
        MyCountdownView countdownView=holder.itemView.findViewById(R.id.count_down);
        TextView item_takeout_time=holder.itemView.findViewById(R.id.item_takeout_time);

        int goodsNum = item.getGoodsNum();
        TextView tvShopNumber = holder.getView(R.id.tv_shop_number);//共1件
        tvShopNumber.setText("共" + goodsNum + "件");
        TextView tvDeliveryFee = holder.getView(R.id.tv_delivery_fee);//含配送费¥3
        TextView tv_amount_actually_paid = holder.getView(R.id.tv_amount_actually_paid);//¥14.98
        double actualPrice = item.getActualPrice();
        tv_amount_actually_paid.setText(BigDecimalUtils.showNoZeroTwoFloorStr(actualPrice));

        RecyclerView rvImageUrl = holder.getView(R.id.rv_image_url);
        // The manager and adapter are rebuilt each bind so recycled rows show the current order's
        // images. Nested scrolling is turned off for the strip.
        rvImageUrl.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ImageUrlAdapter imageUrlAdapter = new ImageUrlAdapter(item.getGoodsImgUrl());
        rvImageUrl.setAdapter(imageUrlAdapter);
        rvImageUrl.setNestedScrollingEnabled(false);

        LinearLayout ll_order_list=holder.getView(R.id.ll_order_list);
        //图片列表上的轻点视为点击整条订单
        rvImageUrl.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getActionMasked()){
                case MotionEvent.ACTION_DOWN:
                    downX = motionEvent.getX();
                    downY = motionEvent.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float moveY =motionEvent.getY();
                    float moveX =motionEvent.getX();
                    // A release within 20 pixels of the press on both axes counts as a tap.
                    // Pressing at (100, 50) and lifting at (110, 60) moves 10 each way and clicks
                    // the order area, while a drag to (130, 50) does not.
                    if((Math.abs(moveY-downY)<20)&&(Math.abs(moveX-downX)<20)){
                        ll_order_list.performClick();
                    }
                    break;
            }
            // Returning false leaves the event to the RecyclerView, so the strip can still scroll
            // sideways.
            return false;
        });

        holder.addOnClickListener(R.id.leftClickTv)
                .addOnClickListener(R.id.rightClickTv)
                .addOnClickListener(R.id.tv_another_commend)
                .addOnClickListener(R.id.iv_order_more)
                .addOnClickListener(R.id.item_takeout_allpay);

        // Unpaid orders show the pay-all view and hide the postage line. All other states show the
        // postage line.
        if ("0".equals(item.getOrderState())){
            allpayView.setVisibility(View.VISIBLE);
            tvDeliveryFee.setVisibility(View.GONE);
        }else {
            allpayView.setVisibility(View.GONE);
            tvDeliveryFee.setVisibility(View.VISIBLE);

            String deliveryFee = BigDecimalUtils.showNoZeroTwoFloorStr(item.getPostage());
            // A postage that formats to "0" hides the line, so free delivery shows no fee text.
            if(deliveryFee.equals("0")){
                tvDeliveryFee.setVisibility(View.GONE);
            }else {
                tvDeliveryFee.setVisibility(View.VISIBLE);
                tvDeliveryFee.setText("含配送费¥" + deliveryFee);
            }

        }


        TextView tvOrderStatus = holder.getView(R.id.tv_order_status);
        // These buttons are reset before the switch so a recycled row does not keep the previous
        // state's buttons; each case then changes only what it needs.
        anotherCommendTv.setVisibility(View.GONE);
        leftClickTv.setVisibility(View.GONE);
        tv_another_order.setVisibility(View.VISIBLE);
        iv_order_more.setVisibility(View.GONE);
        //0:待支付，1：待备货，2：待派发，3：待配送，4：待评价，5：已完成，11：申请退款，12：已退款, 13 :拒绝退款, 18:已取消
        switch (item.getOrderState()) {
            case "0"://待支付，
                tv_another_order.setVisibility(View.GONE);
                iv_order_more.setVisibility(View.VISIBLE);
                leftClickTv.setVisibility(View.VISIBLE);
                // Remaining time is expiry minus the item's current time, in milliseconds, both
                // taken from the item, less the time elapsed since its page was first bound.
                // For example, 1 000 900 000 − 1 000 000 000 = 900 000, which is 15 minutes.
                Long boundAt = firstBindTime.get(item.getCurrentTime());
                // elapsedRealtime is the monotonic time since boot, so changing the device's wall
                // clock does not shift the countdown.
                if(boundAt==null){
                    boundAt = SystemClock.elapsedRealtime();
                    firstBindTime.put(item.getCurrentTime(), boundAt);
                }
                // For example, 900 000 ms between expiry and current time, with the page first
                // bound 60 000 ms ago, leaves 840 000 ms, which is 14 minutes.
                long remain = item.getPayExpireTime()-item.getCurrentTime()-(SystemClock.elapsedRealtime()-boundAt);
                if(remain>0){
                    countdownView.start(remain);
                    item_takeout_time.setText(DateUtils.getTimeLongMm(remain));
                }else {
                    // When time has already run out, a one-second countdown is started so the
                    // listeners below still fire and run the cancel path.
                    countdownView.start(1000);
                }

                tvOrderStatus.setText("待支付");
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.wcff3838));
                // Each 1000 ms tick updates the time text. A tick with under a second left zeroes
                // and stops the view and reports the cancel, but only when a listener is set and
                // the item is still in state "0".
                countdownView.setOnCountdownIntervalListener(1000, (cv, remainTime) -> {
                    item_takeout_time.setText(DateUtils.getTimeLongMm(remainTime));
                    if(remainTime<1000){
                        if(orderCancelListener!=null&&"0".equals(item.getOrderState())){
                            cv.allShowZero();
                            cv.stop();
                            item_takeout_time.setText(DateUtils.getTimeLongMm(0));
                            orderCancelListener.onOrderCancel(item.getOrderNo());

                        }


                    }
                });
                // The end listener runs the same guarded cancel path when the countdown view
                // reports that it has finished.
                countdownView.setOnCountdownEndListener(new MyCountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(MyCountdownView cv) {
                        if(orderCancelListener!=null&&"0".equals(item.getOrderState())){
                            cv.allShowZero();
                            cv.stop();
                            item_takeout_time.setText(DateUtils.getTimeLongMm(0));
                            orderCancelListener.onOrderCancel(item.getOrderNo());
                        }

                    }
                });


                break;
            case "1"://待备货
                tvOrderStatus.setText("分拣中");
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.wc1789fa));
                break;
            case "2"://待派发
                tvOrderStatus.setText("待配送");
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.wc1789fa));
                break;
            case "3"://待配送
                tvOrderStatus.setText("配送中");
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.wc1789fa));
                break;
            case "4"://"待评价"
                anotherCommendTv.setVisibility(View.VISIBLE);
                iv_order_more.setVisibility(View.VISIBLE);
                anotherCommendTv.setVisibility(View.VISIBLE);
                tvOrderStatus.setText("待评价");
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff9400));
                break;
            case "5"://已完成
                tvOrderStatus.setText("已完成");
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.wc666666));
                break;
            case "18"://已取消
                tvOrderStatus.setText("已取消");
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.wc666666));
                break;
            case "12"://已退款：
                tvOrderStatus.setText("已退款");
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.wc666666));
                break;
            case "13"://拒绝退款
                tvOrderStatus.setText("拒绝退款");
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.wc666666));
                break;
            case "11"://申请退款中
                tvOrderStatus.setText("申请退款中");
                tvOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.wcff3838));
                break;
            default:
                leftClickTv.setVisibility(View.GONE);
                rightClickTv.setVisibility(View.GONE);
                break;
        }


        FrameLayout fl_order_more = holder.getView(R.id.fl_order_more);
        // The more overlay appears only when the order has more than four image URLs, so five
        // shows it and four does not.
        if(item.getGoodsImgUrl().size()>4){
            fl_order_more.setVisibility(View.VISIBLE);
        }else {
            fl_order_more.setVisibility(View.GONE);
        }

        holder.addOnClickListener(R.id.ll_order_list)
                .addOnClickListener(R.id.fl_order_more)
                .addOnClickListener(R.id.tv_another_order);//再来一单
    }
    /**
     * Implemented by the owning screen to learn which unpaid order's countdown has expired; the
     * order number is its only argument.
     */
    public  interface OrderCancelListener {
        public void onOrderCancel(String orderNo);
    }

    public void setOrderCancelListener(OrderCancelListener orderCancelListener) {
        this.orderCancelListener = orderCancelListener;
    }
}

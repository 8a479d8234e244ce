/*
 * Fills each row of in-progress takeout orders: a nested list of dishes or labels, the price,
 * remark, plate-number badge, distance, expected time, tableware, giveaway, status text and action
 * buttons. covert first binds the view fields to the row with ButterKnife, then derives each
 * widget from the TakeOutOrderListBean and from values cached in ShareUtils. Every button passes
 * its position to the RvListener set through setRvListener, and taps do nothing while no listener
 * is set. getTodayOrYesterday turns the expected delivery timestamp into a relative-day tag for
 * orders with orderType "1".
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.CommodityClassificationBean;
import com.talvirio.lifeseller.bean.DishInfo;
import com.talvirio.lifeseller.bean.TakeOutOrderListBean;
import com.talvirio.lifeseller.util.ShareUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UnderWayAdapter extends BaseAdapter<TakeOutOrderListBean> {
    @BindView(R.id.order_user_km)
    TextView orderUserKm;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.plateNumber)
    TextView plateNumber;
    @BindView(R.id.plateNumber_text)
    TextView plateNumberText;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.goods_rv)
    RecyclerView goodsRv;
    @BindView(R.id.ll_mark)
    LinearLayout llMark;
    @BindView(R.id.order_end_time_left)
    TextView orderEndTimeLeft;
    @BindView(R.id.order_end_time_pre)
    TextView orderEndTimePre;
    @BindView(R.id.order_end_time_right)
    TextView orderEndTimeRight;
    @BindView(R.id.today_order_start_time)
    TextView todayOrderStartTime;
    @BindView(R.id.order_end_time)
    TextView orderEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.sure_dining_out_tv)
    TextView sureDiningOutTv;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.cancel_order_tv)
    TextView cancelOrderTv;
    @BindView(R.id.order_detail_tv)
    TextView orderDetailTv;

    @BindView(R.id.tv_giveaway)
    TextView tvGiveaway;
    @BindView(R.id.ll_giveaway)
    LinearLayout llGiveaway;
    @BindView(R.id.layout_order_status)
    RelativeLayout layoutOrderStatus;
    @BindView(R.id.rl_tableware_num)
    RelativeLayout rlTablewareNum;
    @BindView(R.id.tableware_num)
    TextView tablewareNum;


    /**
     * context feeds the nested layout manager; the colour lookups below use the inherited mContext
     * instead.
     */
    private Context context;
    /**
     * mAdapter and manager are replaced on every covert call, so they only hold the objects of the
     * last bound row.
     */
    private UnderWayGoodsAdapter mAdapter;
    private RecyclerView.LayoutManager manager;
    private boolean isAdd = false;


    public UnderWayAdapter(Context context, List<TakeOutOrderListBean> data) {
        super(data, context);
        this.context = context;
    }

    @Override
    protected void covert(BaseHolder holder, TakeOutOrderListBean model, int position) {
        // Rebinding points the @BindView fields at this holder's views before any of them is
        // changed.
        ButterKnife.bind(this, holder.getView());
        manager = new LinearLayoutManager(context);
        goodsRv.setLayoutManager(manager);
        // Labels take priority: when the order has any dish labels, only those are listed, as type
        // 101, and shopDishes is ignored; otherwise each dish is listed as type 102.
        List<CommodityClassificationBean> commodityClassificationBeanList = new ArrayList<>();
        List<com.talvirio.lifeseller.bean.DishLabelBean> dishLabelList = model.getDishLabel();
        if (dishLabelList != null && dishLabelList.size() > 0) {
            for (int j = 0; j < dishLabelList.size(); j++) {
                commodityClassificationBeanList.add(new CommodityClassificationBean(101, dishLabelList.get(j)));
            }
        } else {
            List<DishInfo> shopDishes = model.getShopDishes();
            if (shopDishes != null && shopDishes.size() > 0) {
                for (int j = 0; j < shopDishes.size(); j++) {
                    // Each dish's red flag is cleared on the model itself before it is wrapped, so
                    // the nested adapter always sees it as false.
                    shopDishes.get(j).setRed(false);
                    commodityClassificationBeanList.add(new CommodityClassificationBean(102, shopDishes.get(j)));

                }
            }
        }
        mAdapter = new UnderWayGoodsAdapter(commodityClassificationBeanList);
        // A fresh nested adapter is set for each row; setHasFixedSize(false) lets the inner list
        // change size with its item count.
        goodsRv.setHasFixedSize(false);
        goodsRv.setAdapter(mAdapter);

        orderPrice.setText("" + model.getSellPrice());
        String remarkStr = model.getRemark();
        // An empty remark or the literal "无" hides the remark block.
        if (TextUtils.isEmpty(remarkStr) || remarkStr.equals("无")) {
            llMark.setVisibility(View.GONE);
        } else {
            llMark.setVisibility(View.VISIBLE);
            remark.setText(remarkStr);
        }
        plateNumber.setText("" + model.getPlateNumber());
        // Four badge backgrounds: orderType "1" picks the red variants, and a plate number of
        // three or more characters picks the long ones. For example, type "1" with plate 105 gets
        // the long red badge, and another type with plate 7 gets the plain one.
        if ("1".equals(model.getOrderType())) {
            if (String.valueOf(model.getPlateNumber()).length() >= 3) {
                plateNumber.setBackgroundResource(R.drawable.shape_label_orange_long_red);

            } else {
                plateNumber.setBackgroundResource(R.drawable.shape_label_orange_red);
            }
        } else {
            if (String.valueOf(model.getPlateNumber()).length() >= 3) {
                plateNumber.setBackgroundResource(R.drawable.shape_label_orange_long);
            } else {
                plateNumber.setBackgroundResource(R.drawable.shape_label_orange);
            }
        }

        // dishType "0" hides the end-time, distance and tableware rows and blanks the time texts;
        // any other type fills them.
        if (!model.getDishType().equals("0")) {
            // The distance is shown only when meter, both order coordinates and the cached lat and
            // lng are all non-empty.
            if (model != null && !TextUtils.isEmpty(model.getMeter()) && !TextUtils.isEmpty(model.getOrdlng()) && !TextUtils.isEmpty(model.getOrdlat()) && ShareUtils.getInstance() != null && !TextUtils.isEmpty(ShareUtils.getInstance().getCache("lat")) && !TextUtils.isEmpty(ShareUtils.getInstance().getCache("lng"))) {
                orderUserKm.setVisibility(View.VISIBLE);
                // meter is parsed as a double, so it must be numeric: "1500" becomes 1.5 with the
                // kilometre unit, while "1000" or less is shown as given with the metre unit.
                if (Double.parseDouble(model.getMeter()) > 1000) {
                    orderUserKm.setText(Double.parseDouble(model.getMeter()) / 1000 + "千米");
                } else {
                    orderUserKm.setText(model.getMeter() + "米");
                }
            } else {
                orderUserKm.setVisibility(View.GONE);
            }
            if ("1".equals(model.getOrderType())) {
                orderEndTimeRight.setTextColor(mContext.getResources().getColor(R.color.color_ff3838));
                orderEndTimeLeft.setTextColor(mContext.getResources().getColor(R.color.color_ff3838));
                orderEndTime.setTextColor(mContext.getResources().getColor(R.color.color_ff3838));
                orderEndTimeLeft.setText("希望");
                // The formatted time is split on a space, and the relative-day tag goes between
                // times[0] and times[1], so the formatter output must contain a space.
                String times[] = StringUtils.timestampToDateOrYear(model.getExpectedDeliveryTime() + "").split(" ");
                orderEndTime.setText(times[0] + " " + getTodayOrYesterday(model.getExpectedDeliveryTime()) + " " + times[1]);
                orderEndTimePre.setVisibility(View.VISIBLE);
                llEndTime.setVisibility(View.VISIBLE);
            } else {
                orderEndTimeRight.setTextColor(mContext.getResources().getColor(R.color.wc00a0ea));
                orderEndTimeLeft.setTextColor(mContext.getResources().getColor(R.color.wc00a0ea));
                orderEndTime.setTextColor(mContext.getResources().getColor(R.color.wc00a0ea));
                orderEndTimeLeft.setText("希望");
                // Other order types show the whole formatted time with no day tag and hide the pre
                // text.
                orderEndTime.setText(StringUtils.timestampToDateOrYear(model.getExpectedDeliveryTime() + ""));
                orderEndTimePre.setVisibility(View.GONE);
                llEndTime.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(model.getTablewareNumDesc())) {
                rlTablewareNum.setVisibility(View.GONE);
            } else {
                rlTablewareNum.setVisibility(View.VISIBLE);
                tablewareNum.setText(model.getTablewareNumDesc());
            }
        } else {
            llEndTime.setVisibility(View.GONE);
            orderEndTimeLeft.setText("");
            orderEndTime.setText("");
            orderUserKm.setVisibility(View.GONE);
            rlTablewareNum.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(model.getFansRewardDesc())) {
            llGiveaway.setVisibility(View.GONE);
        } else {
            llGiveaway.setVisibility(View.VISIBLE);
            tvGiveaway.setText(model.getFansRewardDesc());
        }
        todayOrderStartTime.setText(StringUtils.timestampToDateOrYear(model.getCreateTime() + ""));
        // This default text is replaced for order states 11, 12 and 13 by the refunding, refunded
        // and refund-refused texts.
        tvOrderState.setText("制作中,等待出餐");
        // getOrderState is parsed as an int at each comparison, so it must be a numeric string.
        if (Integer.parseInt(model.getOrderState()) == 11) {
            tvOrderState.setText("退款中");
        } else if (Integer.parseInt(model.getOrderState()) == 12) {
            tvOrderState.setText("已退款");
        } else if (Integer.parseInt(model.getOrderState()) == 13) {
            tvOrderState.setText("商家拒绝退款");
        }

        if (model != null) {
            // Below state 3 the button cancels the order and is hidden when refundOrder is 1; from
            // state 3 on it is always shown as a contact-buyer button with another background.
            // Because one view serves both roles, its text, background and click listener are set
            // in both branches.
            if (Integer.parseInt(model.getOrderState()) < 3) {
                if (model.getRefundOrder() == 1) {
                    cancelOrderTv.setVisibility(View.GONE);
                } else {
                    cancelOrderTv.setVisibility(View.VISIBLE);
                }

                cancelOrderTv.setText("取消订单");
                cancelOrderTv.setBackgroundResource(R.drawable.shape_refuse_to_accept_order);
                cancelOrderTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.cancelOrder(position);
                        }
                    }

                });
            } else if (Integer.parseInt(model.getOrderState()) >= 3) {
                cancelOrderTv.setVisibility(View.VISIBLE);
                cancelOrderTv.setBackgroundResource(R.drawable.shape_refuse_receive_order);
                cancelOrderTv.setText("联系买家");
                cancelOrderTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.contactUser(position);
                        }
                    }

                });
            }
        }

        // A cached switch value of 0, which is also the default when unset, hides the confirm
        // button; any other value shows it and wires it to sureDiningOut.
        if (ShareUtils.getInstance().getCache("cookingOverConfirmSwitch", 0) == 0) {//出餐完成确认开关
            sureDiningOutTv.setVisibility(View.GONE);//出餐完成确认
        } else {
            sureDiningOutTv.setVisibility(View.VISIBLE);//出餐完成确认
            sureDiningOutTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.sureDiningOut(position);
                    }
                }
            });
        }

        orderDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.orderDetail(position);
                }
            }
        });
    }


    private RvListener listener;

    public void setRvListener(RvListener listener) {
        this.listener = listener;
    }

    public interface RvListener {
        void cancelOrder(int position);

        void sureDiningOut(int position);

        void contactUser(int position);

        void orderDetail(int position);

        void callBussiness(int position);
    }

    /**
     * 获取输入时间 天
     * 当天返回"(今天)"  后一天 返回"(明天)" 第三天  返回 "(后天)" 剩下的 "(X天后)"
     */
    public String getTodayOrYesterday(long timeStamp) {
        // getRawOffset leaves out daylight saving. Both instants are shifted by this offset and
        // divided by 86,400,000 ms, which gives local day numbers whose difference is DateSpace.
        // Example: local 23:00 now and a timestamp two hours later at 01:00 fall on consecutive
        // day numbers, so DateSpace is 1 even though less than a day has passed.
        int ZONE = Calendar.getInstance().getTimeZone().getRawOffset();
        //算出当前时间
        long today = (System.currentTimeMillis() + ZONE) / (1000 * 60 * 60 * 24);
        //算出输入时间
        long before = (timeStamp + ZONE) / (1000 * 60 * 60 * 24);
        long DateSpace = before - today;
        String tag = "";
        if (DateSpace == 0) {
            tag = "(今天)";
        } else if (DateSpace == 1) {
            tag = "(明天)";
        } else if (DateSpace == 2) {
            tag = "(后天)";
        } else {
            // Any gap other than 0, 1 or 2 is written as the number itself; for example, a gap of
            // 5 gives "(5天后)".
            tag = "(" + DateSpace + "天后)";
        }
        return tag;
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.adapter_take_out_order;
    }

}

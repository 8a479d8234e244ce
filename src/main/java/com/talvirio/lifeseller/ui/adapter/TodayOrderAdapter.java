/*
 * Renders one order card per ShopOrderInfo, with a nested RecyclerView listing its goods. Each
 * covert call first rebinds the adapter's own @BindView fields to the row being bound, then fills
 * them: goods list, remark, giveaway text, times, price and status. Fields that depend on the
 * order type are toggled by dish type "0" (堂食) versus any other value (外卖), and delivery times are
 * recoloured when the order type is "1". The three action buttons report the bound position to the
 * RvListener set by setRvListener.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.talvirio.lifeseller.bean.ShopOrderInfo;

import java.util.ArrayList;
import java.util.List;

public class TodayOrderAdapter extends BaseAdapter<ShopOrderInfo> {

    /**
     * These view fields belong to the adapter rather than to a holder. Each one points at
     * whichever row covert bound most recently, so it is only valid inside the covert call that
     * bound it.
     */
    @BindView(R.id.tv_dishtype)
    TextView tvDishtype;
    @BindView(R.id.today_order_start_time)
    TextView todayOrderStartTime;
    @BindView(R.id.order_user_km)
    TextView orderUserKm;
    @BindView(R.id.today_order_end_time_left)
    TextView todayOrderEndTimeLeft;
    @BindView(R.id.today_order_end_time)
    TextView todayOrderEndTime;
    @BindView(R.id.goods_rv)
    RecyclerView goodsRv;

    @BindView(R.id.order_price)
    TextView orderPrice;

    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.layout_order_status)
    RelativeLayout layoutOrderStatus;

    @BindView(R.id.rl_tableware_num)
    RelativeLayout rlTablewareNum;

    @BindView(R.id.tableware_num)
    TextView tablewareNum;

    @BindView(R.id.refuse_receive_order_tv)
    TextView refuseReceiveOrderTv;

    @BindView(R.id.order_detail_tv)
    TextView orderDetailTv;

    @BindView(R.id.sure_receive_order_tv)
    TextView sureReceiveOrderTv;

    @BindView(R.id.remark)
    TextView remark;

    @BindView(R.id.tv_delivery_over)
    TextView tvDeliveryOver;

    @BindView(R.id.ll_mark)
    LinearLayout llMark;

    @BindView(R.id.order_end_time_pre)
    TextView orderEndTimePre;

    @BindView(R.id.tv_giveaway)
    TextView tvGiveaway;
    @BindView(R.id.ll_giveaway)
    LinearLayout llGiveaway;

    /**
     * Replaced by a fresh UnderWayGoodsAdapter on every bind; it holds the goods of the last row
     * bound.
     */
    private UnderWayGoodsAdapter mAdapter;

    private Context context;

    public TodayOrderAdapter(List<ShopOrderInfo> list, Context context) {
        super(list, context);
        this.context = context;
    }

    @Override
    protected void covert(final BaseHolder holder, final ShopOrderInfo shopOrderInfo, final int position) {
        // Must run first: it redirects every @BindView field to this holder's views through
        // TodayOrderAdapter_ViewBinding. Without it, the code below would write into the previous
        // row.
        ButterKnife.bind(this, holder.getView());

        LinearLayoutManager mlinearlayoutmanager = new LinearLayoutManager(context);
        mlinearlayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsRv.setLayoutManager(mlinearlayoutmanager);
        goodsRv.setHasFixedSize(false);

        List<CommodityClassificationBean> commodityClassificationBeans = new ArrayList<>();
        // Label entries take priority: when the order has any dish labels, its shop dishes are not
        // listed at all.
        List<com.talvirio.lifeseller.bean.DishLabelBean> dishLabel = shopOrderInfo.getDishLabel();
        if (dishLabel != null && dishLabel.size() > 0) {
            //标签
            for (int i = 0; i < dishLabel.size(); i++) {
                // Each label is wrapped with tag 101 and each dish with tag 102, so the nested
                // adapter can tell the two kinds apart.
                commodityClassificationBeans.add(new CommodityClassificationBean(101, dishLabel.get(i)));
            }
        } else {
            //非标签
            List<DishInfo> shopDishes = shopOrderInfo.getShopDishes();
            if (shopDishes != null && shopDishes.size() > 0) {
                for (int i = 0; i < shopDishes.size(); i++) {
                    // This resets the red flag on the order's own DishInfo objects before they are
                    // wrapped, so every bind clears any earlier highlight.
                    shopDishes.get(i).setRed(false);
                    commodityClassificationBeans.add(new CommodityClassificationBean(102, shopDishes.get(i)));
                }
            }
        }

        mAdapter = new UnderWayGoodsAdapter(commodityClassificationBeans);
        goodsRv.setHasFixedSize(false);
        goodsRv.setAdapter(mAdapter);
        String remarkStr = shopOrderInfo.getRemark();
        // Remark text equal to 无 is treated like an empty remark, and the remark block is hidden.
        if (!TextUtils.isEmpty(remarkStr) && !remarkStr.equals("无")) {
            llMark.setVisibility(View.VISIBLE);
            remark.setText(remarkStr);
        } else {
            llMark.setVisibility(View.GONE);
        }
        // The giveaway block shows only when the fan reward description is non-empty.
        if (TextUtils.isEmpty(shopOrderInfo.getFansRewardDesc())) {
            llGiveaway.setVisibility(View.GONE);
        } else {
            llGiveaway.setVisibility(View.VISIBLE);
            tvGiveaway.setText(shopOrderInfo.getFansRewardDesc());
        }
        // The creation time is turned into a string before StringUtils.timestampToDateOrYear
        // formats it for display.
        todayOrderStartTime.setText(StringUtils.timestampToDateOrYear(shopOrderInfo.getCreateTime() + ""));
        orderPrice.setText(shopOrderInfo.getOrderPrice() + "");

        // getDishType must be non-null here, because equals is called on it directly.
        if (shopOrderInfo.getDishType().equals("0")) {
            tvDishtype.setText("堂食");
            orderUserKm.setVisibility(View.GONE);
            // 堂食，隐藏餐具数量
            rlTablewareNum.setVisibility(View.GONE);
        } else {
            tvDishtype.setText("外卖");
            if (shopOrderInfo != null && !TextUtils.isEmpty(shopOrderInfo.getMeter())) {
                orderUserKm.setVisibility(View.VISIBLE);
                // Distances above 1000 switch to kilometres. For example, "1500" becomes 1.5km,
                // while "800" and exactly "1000" stay as 800m and 1000m. A non-numeric meter
                // string throws NumberFormatException from parseDouble.
                if (Double.parseDouble(shopOrderInfo.getMeter()) > 1000) {
                    orderUserKm.setText((Double.parseDouble(shopOrderInfo.getMeter()) / 1000) + "km");
                } else {
                    orderUserKm.setText(shopOrderInfo.getMeter() + "m");
                }
            } else {
                orderUserKm.setVisibility(View.GONE);
            }

            // The tableware row appears only for non-"0" orders with a non-empty description;
            // dine-in orders always hide it.
            if (!TextUtils.isEmpty(shopOrderInfo.getTablewareNumDesc())) {
                //餐具数量非空
                rlTablewareNum.setVisibility(View.VISIBLE);
                tablewareNum.setText(shopOrderInfo.getTablewareNumDesc());
            } else {
                //餐具数量空
                rlTablewareNum.setVisibility(View.GONE);
            }

        }

        //订单耽搁标识
        if (!shopOrderInfo.getDishType().equals("0")) {
            //外卖
            todayOrderEndTime.setVisibility(View.VISIBLE);
            // The end-time views, the delivery label and the prefix are set in both branches, so a
            // recycled dine-in card never keeps a delivery card's state.
            todayOrderEndTimeLeft.setVisibility(View.VISIBLE);
            tvDeliveryOver.setVisibility(View.VISIBLE);
            // Order type "1" colours the three time views with color_ff3838 and shows the prefix
            // view. Any other type switches them to wc00a0ea and hides the prefix.
            if (shopOrderInfo.getOrderType().equals("1")) {
                //订单耽搁
                todayOrderEndTimeLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3838));
                todayOrderEndTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3838));
                tvDeliveryOver.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3838));
                orderEndTimePre.setVisibility(View.VISIBLE);
            } else {
                orderEndTimePre.setVisibility(View.GONE);
                //非订单耽搁标签状态
                todayOrderEndTimeLeft.setTextColor(ContextCompat.getColor(mContext, R.color.wc00a0ea));
                todayOrderEndTime.setTextColor(ContextCompat.getColor(mContext, R.color.wc00a0ea));
                tvDeliveryOver.setTextColor(ContextCompat.getColor(mContext, R.color.wc00a0ea));
            }
            todayOrderEndTime.setText(StringUtils.timestampToDateOrYear(shopOrderInfo.getExpectedDeliveryTime() + ""));
        } else {
            //堂食
            todayOrderEndTime.setVisibility(View.GONE);
            todayOrderEndTimeLeft.setVisibility(View.GONE);
            tvDeliveryOver.setVisibility(View.GONE);
            orderEndTimePre.setVisibility(View.GONE);
        }

        goodsRv.setAdapter(mAdapter);
        // The status text is built by StringUtils.isStatus from the order state as a string, the
        // advance flag and the dish type.
        orderStatus.setText(StringUtils.isStatus(shopOrderInfo.getOrderState() + "", shopOrderInfo.getIsAdvance(), shopOrderInfo.getDishType()));
        // Each button captures the position from this bind. The listener is looked up when the
        // button is tapped, so it can be set after the rows are shown.
        orderDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.orderDetail(position);
                }
            }
        });
        refuseReceiveOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.refuseReceiveOrder(position);
                }
            }
        });
        // The confirm button reports through sureRefundOrder.
        sureReceiveOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.sureRefundOrder(position);
                }
            }
        });
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.adapter_today_order;
    }

    public void setRvListener(RvListener listener) {
        this.listener = listener;
    }

    /**
     * Receives adapter positions for the three order-card buttons. Each method corresponds to one
     * button, as wired in covert.
     */
    public interface RvListener {

        void sureRefundOrder(int pos);

        void refuseReceiveOrder(int pos);

        void orderDetail(int pos);
    }


    /**
     * Null until setRvListener is called; taps are ignored while it is null.
     */
    private RvListener listener;

}

/*
 * Binds each pre-order row in a RecyclerView list of takeout orders. covert fills the row's views
 * from a TakeOutOrderListBean, builds a nested UnderWayGoodsAdapter for the order's goods, and
 * wires the row buttons to an RvListener. ButterKnife binds the view fields onto the adapter
 * itself at the start of every covert call, so they only point at the row being bound and should
 * not be read outside covert. Row actions report only the adapter position, and the host set
 * through setRvListener looks up the order. getTodayOrYesterday supplies the relative day label
 * shown beside the expected delivery time.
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
import java.util.TimeZone;

public class PreOrderAdapter extends BaseAdapter<TakeOutOrderListBean> {

    /**
     * The nested goods adapter and its layout manager are replaced on every covert call, so they
     * hold only the most recently bound row's objects.
     */
    private UnderWayGoodsAdapter mAdapter;
    private RecyclerView.LayoutManager manager;
    private boolean isAdd = false;
    /**
     * Kept to build the nested LinearLayoutManager for each row.
     */
    private Context context;

    public PreOrderAdapter(Context context, List<TakeOutOrderListBean> data) {
        super(data, context);
        this.context = context;
    }

    /**
     * Row views are rebound by ButterKnife.bind in covert, and this field set must match the ids
     * looked up in PreOrderAdapter_ViewBinding.
     */
    @BindView(R.id.plateNumber_text)
    TextView plateNumberText;
    @BindView(R.id.plateNumber)
    TextView plateNumber;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.today_order_start_time)
    TextView todayOrderStartTime;
    @BindView(R.id.order_user_km)
    TextView orderUserKm;
    @BindView(R.id.order_end_time_left)
    TextView orderEndTimeLeft;
    @BindView(R.id.order_end_time)
    TextView orderEndTime;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.ll_mark)
    LinearLayout llMark;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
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
    @BindView(R.id.cancel_order_tv)
    TextView cancelOrderTv;
    @BindView(R.id.order_detail_tv)
    TextView orderDetailTv;
    @BindView(R.id.sure_dining_out_tv)
    TextView sureDiningOutTv;

    @Override
    protected void covert(BaseHolder holder, final TakeOutOrderListBean bean, final int position) {
        // Rebinds every annotated field to this holder's view; it has to run before any field is
        // touched, or the previous row's views would be written instead.
        ButterKnife.bind(this, holder.getView());
        //商品项
        manager = new LinearLayoutManager(context);
        goodsRv.setLayoutManager(manager);

        // Goods entries come from dish labels when there are any, and otherwise from shop dishes.
        // Each label is tagged 101 and each dish 102, and an order with neither gets an empty
        // list.
        List<CommodityClassificationBean> mData = new ArrayList<>();
        List<com.talvirio.lifeseller.bean.DishLabelBean> dishLabel = bean.getDishLabel();
        List<DishInfo> shopDishes = bean.getShopDishes();
        if (dishLabel != null && dishLabel.size() > 0) {
            for (int i = 0; i < dishLabel.size(); i++) {
                mData.add(new CommodityClassificationBean(101, dishLabel.get(i)));
            }
        } else {
            if (shopDishes != null && shopDishes.size() > 0) {
                for (int i = 0; i < shopDishes.size(); i++) {
                    // setRed(false) is applied to each dish object the bean returns before it is
                    // wrapped.
                    shopDishes.get(i).setRed(false);
                    mData.add(new CommodityClassificationBean(102, shopDishes.get(i)));
                }
            }
        }
        mAdapter = new UnderWayGoodsAdapter(mData);

        goodsRv.setHasFixedSize(false);

        goodsRv.setAdapter(mAdapter);
        orderPrice.setText(bean.getSellPrice()+"");
        //备注
        String remarkStr = bean.getRemark();
        // A null, empty or "无" (none) remark hides the whole remark row.
        if (TextUtils.isEmpty(remarkStr) || remarkStr.equals("无")) {
            llMark.setVisibility(View.GONE);
        } else {
            llMark.setVisibility(View.VISIBLE);
            remark.setText(remarkStr);
        }

        plateNumber.setText(bean.getPlateNumber() + "");
        // Plate numbers of three or more characters get the long background, so 123 uses the long
        // shape and 12 the short one.
        if (String.valueOf(bean.getPlateNumber()).length() >= 3) {
            plateNumber.setBackgroundResource(R.drawable.shape_label_orange_long_red);
        } else {
            plateNumber.setBackgroundResource(R.drawable.shape_label_orange_red);
        }
        // Every dish type other than "0" shows distance, expected delivery time and tableware
        // count. Type "0" hides all three and clears the time texts, so a recycled row keeps no
        // stale values.
        if (!bean.getDishType().equals("0")) {
            // Distance is shown only when the order carries a distance and both coordinates, and
            // the cached "lat" and "lng" values are both non-empty.
            if (bean != null
                    && !TextUtils.isEmpty(bean.getMeter())
                    && !TextUtils.isEmpty(bean.getOrdlng())
                    && !TextUtils.isEmpty(bean.getOrdlat())
                    && ShareUtils.getInstance() != null
                    && !TextUtils.isEmpty(ShareUtils.getInstance().getCache("lat"))
                    && !TextUtils.isEmpty(ShareUtils.getInstance().getCache("lng"))) {
                orderUserKm.setVisibility(View.VISIBLE);
                // Distances over 1000 are shown in kilometres: "1500" becomes 1.5千米, while "1000"
                // stays 1000米.
                if (Double.parseDouble(bean.getMeter()) > 1000) {
                    orderUserKm.setText(Double.parseDouble(bean.getMeter()) / 1000 + "千米");
                } else {
                    orderUserKm.setText(bean.getMeter() + "米");
                }
            } else {
                orderUserKm.setVisibility(View.GONE);
            }
            // Label "希望" (expected) precedes the expected delivery time.
            orderEndTimeLeft.setText("希望");
            //time
            String timestampToDateOrYear = StringUtils.timestampToDateOrYear(bean.getExpectedDeliveryTime() + "");
            // The formatted time must contain a space; its first and second parts are printed with
            // the relative day label between them.
            String[] split = timestampToDateOrYear.split(" ");
            orderEndTime.setText(split[0] + " " + getTodayOrYesterday(bean.getExpectedDeliveryTime()) + " " + split[1]);
            llEndTime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getTablewareNumDesc())) {
                rlTablewareNum.setVisibility(View.VISIBLE);
                tablewareNum.setText(bean.getTablewareNumDesc());
            } else {
                rlTablewareNum.setVisibility(View.GONE);
            }
        } else {
            llEndTime.setVisibility(View.GONE);
            orderEndTimeLeft.setText("");
            orderEndTime.setText("");
            orderUserKm.setVisibility(View.GONE);
            rlTablewareNum.setVisibility(View.GONE);
        }
        //time
        todayOrderStartTime.setText(StringUtils.timestampToDateOrYear(bean.getCreateTime() + ""));
        tvOrderState.setText("制作中,等待出餐");
        // Order state must parse as an integer, or parseInt throws. States 11, 12 and 13 replace
        // the default in-preparation text with refunding, refunded and refund refused.
        if (Integer.parseInt(bean.getOrderState()) == 11) {
            tvOrderState.setText("退款中");
        } else if (Integer.parseInt(bean.getOrderState()) == 12) {
            tvOrderState.setText("已退款");
        } else if (Integer.parseInt(bean.getOrderState()) == 13) {
            tvOrderState.setText("商家拒绝退款");
        }
        if (bean != null) {
            // Below state 3 the button cancels the order, and it is hidden when getRefundOrder is
            // 1. From state 3 upward it always shows and contacts the buyer instead. Each click
            // listener captures the position passed to this call.
            if (Integer.parseInt(bean.getOrderState()) < 3) {
                if (bean.getRefundOrder() == 1) {
                    cancelOrderTv.setVisibility(View.GONE);
                } else {
                    cancelOrderTv.setVisibility(View.VISIBLE);
                }
                cancelOrderTv.setText("取消订单");
                cancelOrderTv.setBackgroundResource(R.drawable.shape_refuse_to_accept_order);
                cancelOrderTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null){
                            listener.cancelOrder(position);
                        }
                    }
                });
            } else if (Integer.parseInt(bean.getOrderState()) >= 3) {
                cancelOrderTv.setVisibility(View.VISIBLE);
                cancelOrderTv.setBackgroundResource(R.drawable.shape_refuse_receive_order);
                cancelOrderTv.setText("联系买家");
                cancelOrderTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null){
                            listener.contactUser(position);
                        }
                    }
                });
            }
        }
        // The confirm-served button shows only when the cached cookingOverConfirmSwitch is
        // non-zero; with no cached value, the default 0 hides it.
        if (ShareUtils.getInstance().getCache("cookingOverConfirmSwitch",0) == 0){
            sureDiningOutTv.setVisibility(View.GONE);
        }else {
            sureDiningOutTv.setVisibility(View.VISIBLE);
            sureDiningOutTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        listener.sureDiningOut(position);
                    }
                }
            });
        }
        orderDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.orderDetail(position);
                }
            }
        });
    }

    /**
     * Receiver of row actions; it may be null, in which case every click does nothing.
     */
    private RvListener listener;

    public void setRvListener(RvListener listener) {
        this.listener = listener;
    }

    /**
     * Row actions, each given the adapter position of the clicked row.
     */
    public interface RvListener {

        void cancelOrder(int position);

        void contactUser(int position);

        void sureDiningOut(int position);

        void callBussiness(int position);

        void orderDetail(int position);

    }

    /**
     * Counts calendar days from now to orderDate, both in epoch milliseconds: adding the zone's
     * raw offset and dividing by 86,400,000 turns each into a local day number. With an offset of
     * 28,800,000, an order later the same local day gives 0 and "(今天)" (today). A difference of 1
     * or 2 gives tomorrow or the day after. Any other difference, negative ones included, prints
     * as "(N天后)", for example "(-1天后)".
     */
    public String getTodayOrYesterday(long orderDate) {
        Calendar instance = Calendar.getInstance();
        TimeZone timeZone = instance.getTimeZone();
        int offset = timeZone.getRawOffset();
        long currentTime = System.currentTimeMillis();
        long currentTimeZone = (currentTime + offset) / (1000 * 3600 * 24);
        long targetTimeZone = (orderDate + offset) / (1000 * 3600 * 24);
        long left = targetTimeZone - currentTimeZone;
        if (left == 0) {
            return "(今天)";
        } else if (left == 1) {
            return "(明天)";
        } else if (left == 2) {
            return "(后天)";
        }
        return "(" + left + "天后)";
    }

    /**
     * Every row uses the same pre-order layout, regardless of position.
     */
    @Override
    protected int getContentView(int position) {
        return R.layout.adapter_take_out_order_pre;
    }
}

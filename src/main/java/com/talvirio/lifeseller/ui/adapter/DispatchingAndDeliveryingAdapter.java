/*
 * Binds each take-out order into one card: a nested list of dish labels or dishes, price, remark,
 * plate number, distance, expected time, extras and a status text. As in DataAnalysisAdapter,
 * covert rebinds the adapter-level view fields to the current row with ButterKnife before setting
 * them, and it builds a fresh layout manager and UnderWayGoodsAdapter for the nested list on every
 * bind. Orders whose dishType is "0" hide the delivery-only section. The order-detail button
 * reports its bind-time position through the RvListener set by setRvListener, and
 * getTodayOrYesterday supplies the day label beside the expected time.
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

/**
 * 待取餐/配送中列表适配器
 */
public class DispatchingAndDeliveryingAdapter extends BaseAdapter<TakeOutOrderListBean> {


    @BindView(R.id.ll_mark)
    LinearLayout llMark;
    @BindView(R.id.plateNumber)
    TextView plateNumber;
    @BindView(R.id.plateNumber_text)
    TextView plateNumberText;
    @BindView(R.id.order_detail_tv)
    TextView orderDetailTv;
    @BindView(R.id.today_order_start_time)
    TextView todayOrderStartTime;
    @BindView(R.id.layout_order_status)
    RelativeLayout layoutOrderStatus;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.goods_rv)
    RecyclerView goodsRv;
    @BindView(R.id.order_end_time)
    TextView orderEndTime;
    @BindView(R.id.order_end_time_pre)
    TextView orderEndTimePre;
    @BindView(R.id.order_end_time_left)
    TextView orderEndTimeLeft;
    @BindView(R.id.order_end_time_right)
    TextView orderEndTimeRight;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.ll_giveaway)
    LinearLayout llGiveaway;
    @BindView(R.id.tv_giveaway)
    TextView tvGiveaway;
    @BindView(R.id.order_user_km)
    TextView orderUserKm;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tableware_num)
    TextView tablewareNum;
    @BindView(R.id.rl_tableware_num)
    RelativeLayout rlTablewareNum;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;


    private Context context;
    private RvListener listener;
    private boolean isAdd = false;

    /**
     * Replaced on every bind, so it refers only to the nested list of the most recently bound row.
     */
    private UnderWayGoodsAdapter mAdapter;
    private RecyclerView.LayoutManager manager;


    public DispatchingAndDeliveryingAdapter(Context context, List<TakeOutOrderListBean> mData) {
        super(mData, context);
        this.context = context;
    }


    @Override
    protected int getContentView(int i) {
        return R.layout.adapter_take_out_order_dispatch_or_delivery_item;
    }

    @Override
    protected void covert(BaseHolder holder, TakeOutOrderListBean item, final int position) {

        ButterKnife.bind(this, holder.getView());

        manager = new LinearLayoutManager(context);
        goodsRv.setLayoutManager(manager);
        //创建并设置Adapter
        List<CommodityClassificationBean> list = new ArrayList<>();
        // Dish labels take priority: when present each becomes a type-101 entry, otherwise each
        // shop dish becomes a type-102 entry after its red flag is cleared; the cast requires
        // getShopDishes to hold DishInfo objects.
        if (item.getDishLabel() != null && item.getDishLabel().size() > 0) {
            for (int i = 0; i < item.getDishLabel().size(); i++) {
                list.add(new CommodityClassificationBean(101, item.getDishLabel().get(i)));
            }
        } else {
            if (item.getShopDishes() != null && item.getShopDishes().size() > 0) {
                for (int i = 0; i < item.getShopDishes().size(); i++) {
                    ((DishInfo) item.getShopDishes().get(i)).setRed(false);
                    list.add(new CommodityClassificationBean(102, item.getShopDishes().get(i)));
                }
            }
        }
        mAdapter = new UnderWayGoodsAdapter(list);
        goodsRv.setHasFixedSize(false);
        goodsRv.setAdapter(mAdapter);

        orderPrice.setText(item.getSellPrice() + "");

        String Remark = item.getRemark();
        // A remark that is empty or exactly "无" (none) hides the remark row.
        if (TextUtils.isEmpty(Remark) || Remark.equals("无")) {
            llMark.setVisibility(View.GONE);
        } else {
            llMark.setVisibility(View.VISIBLE);
            remark.setText(Remark);
        }
        plateNumber.setText(item.getPlateNumber() + "");
        if ("1".equals(item.getOrderType())) {
            // Plate numbers of three or more characters get the long badge, so 123 is long and 12
            // is short; orderType "1" picks the red variant of either shape.
            if (String.valueOf(item.getPlateNumber()).length() >= 3) {
                plateNumber.setBackgroundResource(R.drawable.shape_label_orange_long_red);
            } else {
                plateNumber.setBackgroundResource(R.drawable.shape_label_orange_red);
            }
        } else {
            if (String.valueOf(item.getPlateNumber()).length() >= 3) {
                plateNumber.setBackgroundResource(R.drawable.shape_label_orange_long);
            } else {
                plateNumber.setBackgroundResource(R.drawable.shape_label_orange);
            }
        }
        // dishType "0" skips the whole delivery block and hides the end-time row, distance and
        // tableware count; getDishType must not be null here.
        if (!item.getDishType().equals("0")) {
            // Distance is shown only when the order has a meter value and both coordinates and the
            // ShareUtils cache holds non-empty lat and lng.
            if (item == null || TextUtils.isEmpty(item.getMeter()) || TextUtils.isEmpty(item.getOrdlng()) || TextUtils.isEmpty(item.getOrdlat()) || ShareUtils.getInstance() == null || TextUtils.isEmpty(ShareUtils.getInstance().getCache("lat")) || TextUtils.isEmpty(ShareUtils.getInstance().getCache("lng"))) {//没有定位，不展示距离
                orderUserKm.setVisibility(View.GONE);
            } else {
                orderUserKm.setVisibility(View.VISIBLE);

                // Meters above 1000 become kilometers by plain division, so "1500" prints 1.5千米
                // while "800" prints 800米, and exactly 1000 stays in meters; getMeter must parse
                // as a double.
                if ((Double.parseDouble(item.getMeter())) > 1000) {
                    orderUserKm.setText((Double.parseDouble(item.getMeter()) / 1000) + "千米");
                } else {

                    orderUserKm.setText(item.getMeter() + "米");
                }

            }
            // orderType "1" shows the expected time in color_ff3838 with the day label between the
            // date part and the time part, which needs the formatted text to contain a space so
            // split[1] exists; other types show the plain formatted time in wc00a0ea and hide the
            // prefix.
            if ("1".equals(item.getOrderType())) {
                orderEndTimeRight.setTextColor(mContext.getResources().getColor(R.color.color_ff3838));
                orderEndTimeLeft.setTextColor(mContext.getResources().getColor(R.color.color_ff3838));
                orderEndTime.setTextColor(mContext.getResources().getColor(R.color.color_ff3838));
                orderEndTimeLeft.setText("希望");
                String timeStr = StringUtils.timestampToDateOrYear(item.getExpectedDeliveryTime() + "");
                String[] split = timeStr.split(" ");
                String todayOrYesterday = getTodayOrYesterday(item.getExpectedDeliveryTime());
                orderEndTime.setText(split[0] + " " + todayOrYesterday + " " + split[1]);
                orderEndTimePre.setVisibility(View.VISIBLE);
                llEndTime.setVisibility(View.VISIBLE);
            } else {
                orderEndTimeRight.setTextColor(mContext.getResources().getColor(R.color.wc00a0ea));
                orderEndTimeLeft.setTextColor(mContext.getResources().getColor(R.color.wc00a0ea));
                orderEndTime.setTextColor(mContext.getResources().getColor(R.color.wc00a0ea));
                orderEndTimeLeft.setText("希望");
                orderEndTime.setText(StringUtils.timestampToDateOrYear(item.getExpectedDeliveryTime() + ""));
                orderEndTimePre.setVisibility(View.GONE);
                llEndTime.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(item.getFansRewardDesc())) {
                llGiveaway.setVisibility(View.GONE);
            } else {
                llGiveaway.setVisibility(View.VISIBLE);
                tvGiveaway.setText(item.getFansRewardDesc());
            }
            if (TextUtils.isEmpty(item.getTablewareNumDesc())) {
                rlTablewareNum.setVisibility(View.GONE);
            } else {
                rlTablewareNum.setVisibility(View.VISIBLE);
                tablewareNum.setText(item.getTablewareNumDesc());
            }

        } else {
            llEndTime.setVisibility(View.GONE);
            orderEndTimeLeft.setText("");
            orderEndTime.setText("");
            orderUserKm.setVisibility(View.GONE);
            rlTablewareNum.setVisibility(View.GONE);
        }

        todayOrderStartTime.setText(StringUtils.timestampToDateOrYear(item.getCreateTime() + ""));

        // State 3 with a recorded rider arrival time reads as awaiting pickup, and every other
        // case uses StringUtils.isStatus; getOrderState must be numeric or parseInt throws.
        if (Integer.parseInt(item.getOrderState()) == 3 && item.getRiderArrivedTime() > 0) {//已接单待取餐状态为3，改显示为待取餐
            tvOrderState.setText("待取餐");
        } else {
            tvOrderState.setText(StringUtils.isStatus(item.getOrderState() + "", item.getIsAdvance(), item.getDishType()));
        }
        // The click reports the position captured at bind time, not the row's current adapter
        // position.
        orderDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.orderDetail(position);
            }
        });
    }

    public void setRvListener(RvListener listener) {
        this.listener = listener;
    }

    public interface RvListener {

        void orderDetail(int postion);
    }


    /**
     * Adding the raw time-zone offset to both instants before dividing by 86400000 puts day
     * boundaries on local midnight, so the result counts calendar days rather than 24-hour spans.
     * With a +8 h offset, a time on the next local day gives 1 and "(明天)"; 0 gives "(今天)", 2 gives
     * "(后天)", and any other count, including negative ones for past times, gives "(n天后)".
     */
    public String getTodayOrYesterday(long time) {
        //86400000毫秒为一天
        int offsetMillis = Calendar.getInstance().getTimeZone().getRawOffset();
        long timeDays = (time + offsetMillis) / 86400000 - (System.currentTimeMillis() + offsetMillis) / 86400000;
        if (timeDays == 0) {
            return "(今天)";
        } else if (timeDays == 1) {
            return "(明天)";
        } else if (timeDays == 2) {
            return "(后天)";
        } else {
            return "(" + timeDays + "天后)";
        }
    }

}

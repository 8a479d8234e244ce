/*
 * Binds each order awaiting a refund decision into a card showing plate number, remark, dine-in or
 * delivery details, item list, price and status, with detail, refuse and confirm buttons. The view
 * fields belong to the adapter itself: covert first calls ButterKnife.bind on the row being drawn,
 * which repoints every field at that row's views, then fills them from the ShopOrderInfo. Item
 * rows are wrapped as CommodityClassificationBean entries and shown in a nested list through a new
 * UnderWayGoodsAdapter on each bind. Button taps are forwarded to an optional RvListener with the
 * bind-time position.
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
import com.talvirio.lifeseller.bean.ShopOrderInfo;

import java.util.ArrayList;
import java.util.List;

public class RefundOrderAdapter extends BaseAdapter<ShopOrderInfo> {
    @BindView(R.id.plateNumber_text)
    TextView plateNumberText;
    @BindView(R.id.plateNumber)
    TextView plateNumber;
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
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.ll_mark)
    LinearLayout llMark;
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
    private Context context;
    private RvListener listener;

    private UnderWayGoodsAdapter mAdapter;
    private boolean sendPrice;
    private boolean addPackage;
    private RecyclerView.LayoutManager manager;

    public RefundOrderAdapter(Context context, List<ShopOrderInfo> list) {
        super(list, context);
        this.context = context;
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.adapter_refund_order;
    }

    @Override
    protected void covert(BaseHolder holder, final ShopOrderInfo mData, final int position) {
        // Must run before any field is used below; each call replaces the previous row's views in
        // these shared fields.
        ButterKnife.bind(this, holder.getView());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsRv.setLayoutManager(manager);
        goodsRv.setHasFixedSize(false);

        // Dish labels take priority over shop dishes, and when both are empty the nested list
        // stays empty. The numbers 101 and 102 tag which kind of object each entry wraps.
        final List<CommodityClassificationBean> goodList = new ArrayList<>();
        if (mData.getDishLabel() != null && mData.getDishLabel().size() > 0) {
            List<com.talvirio.lifeseller.bean.DishLabelBean> dishLabel = mData.getDishLabel();
            for (int i = 0; i < dishLabel.size(); i++) {
                goodList.add(new CommodityClassificationBean(101, dishLabel.get(i)));
            }
        } else if (mData.getShopDishes() != null && mData.getShopDishes().size() > 0) {
            List<DishInfo> userDetail = mData.getShopDishes();
            for (int i = 0; i < userDetail.size(); i++) {
                // Resets the red flag on the order's own dish objects before wrapping them.
                userDetail.get(i).setRed(false);
                goodList.add(new CommodityClassificationBean(102, userDetail.get(i)));
            }

        }
        mAdapter = new UnderWayGoodsAdapter(goodList);
        // Plate numbers of three or more characters get the wider background: for example, 105
        // gets the long shape and 12 the short one.
        if (String.valueOf(mData.getPlateNumber()).length() >= 3) {
            plateNumber.setBackgroundResource(R.drawable.shape_label_orange_long);
        } else {
            plateNumber.setBackgroundResource(R.drawable.shape_label_orange);
        }
        plateNumber.setText("" + mData.getPlateNumber());
        String text = mData.getRemark();
        // The remark row is shown only for non-empty text that is not exactly 无.
        if (!TextUtils.isEmpty(text) && !text.equals("无")) {
            llMark.setVisibility(View.VISIBLE);
            remark.setText(text);
        } else {
            llMark.setVisibility(View.GONE);
        }

        // The creation time is joined with an empty string so that StringUtils receives it as
        // text.
        todayOrderStartTime.setText(StringUtils.timestampToDateOrYear(mData.getCreateTime() + ""));
        orderPrice.setText(mData.getOrderPrice() + "");

        // getDishType must not be null, since equals is called on it. The value "0" is treated as
        // dine-in, which hides the distance and tableware rows; any other value is treated as
        // delivery.
        if (mData.getDishType().equals("0")) {//堂食
            tvDishtype.setText("堂食");
            orderUserKm.setVisibility(View.GONE);
            rlTablewareNum.setVisibility(View.GONE);
        } else {//外卖
            tvDishtype.setText("外卖");
            if (mData != null && !TextUtils.isEmpty(mData.getMeter())) {
                orderUserKm.setVisibility(View.VISIBLE);
                // getMeter must parse as a number or this throws NumberFormatException. Above 1000
                // it is shown in kilometres, so "2500" becomes 2.5km, while "1000" stays 1000m.
                if (Double.parseDouble(mData.getMeter()) > 1000) {
                    double km;
                    km = Double.parseDouble(mData.getMeter()) / 1000;
                    orderUserKm.setText(km + "km");
                } else {
                    orderUserKm.setText(mData.getMeter() + "m");
                }
            } else {
                orderUserKm.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(mData.getTablewareNumDesc())) {
                rlTablewareNum.setVisibility(View.GONE);
            } else {
                rlTablewareNum.setVisibility(View.VISIBLE);
                tablewareNum.setText(mData.getTablewareNumDesc());
            }
        }


        if (!mData.getDishType().equals("0")) {//外卖（配送方式）
            todayOrderEndTime.setText(StringUtils.timestampToDateOrYear(mData.getExpectedDeliveryTime() + ""));
            todayOrderEndTimeLeft.setVisibility(View.VISIBLE);
        } else {
            // Dine-in rows clear the end time explicitly because a recycled row may still hold a
            // delivery time.
            todayOrderEndTime.setText("");
            todayOrderEndTimeLeft.setVisibility(View.GONE);
        }
        goodsRv.setAdapter(mAdapter);
        // The status text is worked out by StringUtils from order state, isAdvance and dish type
        // together.
        orderStatus.setText(StringUtils.isStatus(mData.getOrderState() + "", mData.getIsAdvance(), mData.getDishType()));
        // The listeners are reassigned on every bind and capture this bind's position; taps are
        // ignored while no RvListener is set.
        orderDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.orderDetail(position);
            }
        });

        refuseReceiveOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.refuseBackOrder(position);
            }
        });

        sureReceiveOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.sureBackOrder(position);
            }
        });

        // The button labels and the confirm background are the same for every row of this list.
        refuseReceiveOrderTv.setText("拒绝退款");
        sureReceiveOrderTv.setText("确认退款");
        sureReceiveOrderTv.setBackgroundResource(R.drawable.shape_order_list_btn_dining_out);
    }

    public void setRvListener(RvListener listener) {
        this.listener = listener;
    }

    public interface RvListener {

        void orderDetail(int position);

        void refundIllustrate(int position);

        void refuseBackOrder(int position);

        void sureBackOrder(int position);
    }

}

/*
 * Binds one platform-delivery order to each row of a RecyclerView and nests a
 * PlatformDeliveryChildAdapter in every row to list that order's dishes, plus an extra weight line
 * when the order has a weight. BaseAdapter asks getContentView for the row layout and calls covert
 * for each row. Covert first rebinds the shared ButterKnife view fields to that row's views, then
 * fills in the order and delivery times, price, name, distance, shop-status text and remark. A tap
 * on the order-detail text reaches the RvListener given to setRvListener, along with the row's
 * position.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wxy.frame.utils.DateUtils;
import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.GroupDeliveryOrderBean;
import com.talvirio.lifeseller.bean.SellSetDishesBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;

import java.util.ArrayList;
import java.util.List;

public class PlatformDeliveryAdapter extends BaseAdapter<GroupDeliveryOrderBean.ObjBean> {

    @BindView(R.id.tv_name)
    TextView tvName;//商家名称
    @BindView(R.id.tv_dishtype)
    TextView tvDishtype;//订单状态
    @BindView(R.id.under_order_number)
    TextView underOrderNumber;//下单时间
    @BindView(R.id.under_order_start_time)
    TextView underOrderStartTime;//达到时间
    @BindView(R.id.tv_distance)
    TextView tvDistance;//距离

    @BindView(R.id.remark)
    TextView remark;//备注内容
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;//备注

    @BindView(R.id.goods_rv)
    RecyclerView goodsRv;//商品列表上视图
    @BindView(R.id.under_order_price)
    TextView underOrderPrice;//配送价格
    @BindView(R.id.under_product_price)
    TextView underProductPrice;//商品价格
    @BindView(R.id.under_total_price)
    TextView underTotalPrice;//合计价格
    @BindView(R.id.under_order_status)
    TextView underOrderStatus;
    @BindView(R.id.order_detail_tv)
    TextView orderDetailTv;//订单详情


    private Context context;
    private boolean addPackage;
    private boolean sendPrice;
    private boolean isAdd = false;
    private RecyclerView.LayoutManager manager;
    private PlatformDeliveryChildAdapter mAdapter;

    public PlatformDeliveryAdapter(Context context,List<GroupDeliveryOrderBean.ObjBean> datas) {
        super(datas, context);
        this.context = context;
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.adapter_platform_delivery;
    }

    @Override
    protected void covert(BaseHolder holder, GroupDeliveryOrderBean.ObjBean valuesBean, final int position) {
        // Rebinding on every call is needed because these view fields are shared by all rows;
        // without it they would still point at whichever row was bound last.
        ButterKnife.bind(this, holder.getView());
        // Each nested list gets its own layout manager, since one manager cannot be attached to
        // two RecyclerViews at once.
        manager = new LinearLayoutManager(context);
        goodsRv.setLayoutManager(manager);
        List<SellSetDishesBean> sellSetDishesBeans = valuesBean.getSellSetDishes();
        if (!TextUtils.isEmpty(valuesBean.getWeight())) {
            // copy so that rebinding the same item does not append the weight row again
            sellSetDishesBeans = sellSetDishesBeans == null
                    ? new ArrayList<SellSetDishesBean>() : new ArrayList<>(sellSetDishesBeans);
            // The weight line reuses the dish bean: count 0 makes the child adapter leave its
            // count blank, and the price column shows the weight, so weight "2.5" shows as 2.5. A
            // weight that isn't a number makes parseDouble throw NumberFormatException.
            SellSetDishesBean bean = new SellSetDishesBean();
            bean.setDishName("重量(kg)");
            bean.setDishNumber(0);
            bean.setDishPrice(Double.parseDouble(valuesBean.getWeight()));
            sellSetDishesBeans.add(bean);
        }
        mAdapter = new PlatformDeliveryChildAdapter(context, sellSetDishesBeans);
        goodsRv.setHasFixedSize(false);
        goodsRv.setAdapter(mAdapter);
        underOrderNumber.setText(DateUtils.getLongDateToString(valuesBean.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // Type "0" shows the group-buy day and "1" adds 86,400,000 ms (24 × 60 × 60 × 1000, one
        // day) before formatting, so the following day is shown; any other value, null included,
        // shows the bare day.
        if ("0".equals(valuesBean.getDeliveryTimeType())) {
            underOrderStartTime.setText("当日达  (" + DateUtils.getLongDateToString(valuesBean.getGroupbuyOrderTime(), "MM-dd") + ")");
        } else if ("1".equals(valuesBean.getDeliveryTimeType())) {
            underOrderStartTime.setText("次日达  (" + DateUtils.getLongDateToString(valuesBean.getGroupbuyOrderTime() + (24 * 60 * 60 * 1000L), "MM-dd") + ")");
        } else {
            underOrderStartTime.setText(DateUtils.getLongDateToString(valuesBean.getGroupbuyOrderTime(), "MM-dd"));
        }
        // String concatenation turns the price and name into text, so a null value shows as the
        // word "null".
        underOrderPrice.setText(valuesBean.getSellPrice() + "");
        tvName.setText(valuesBean.getSellSetName() + "");
        tvDistance.setText(BigDecimalUtils.showNoZeroTwoFloorStr(valuesBean.getDistance()) + "km");
        if (valuesBean != null) {
            // Statuses 1 to 5 each have their own text, and any other value falls back to the
            // status-1 text.
            if (valuesBean.getShopStatus() == 1) {
                tvDishtype.setText("商家已经接单，待骑手接单");
            } else if (valuesBean.getShopStatus() == 2) {
                tvDishtype.setText("骑手已接单，正在赶往商家");
            } else if (valuesBean.getShopStatus() == 3) {
                tvDishtype.setText("待取货");
            } else if (valuesBean.getShopStatus() == 4) {
                tvDishtype.setText("骑手已取货，正在配送");
            } else if (valuesBean.getShopStatus() == 5) {//骑手送达已完成待确认
                tvDishtype.setText("骑手已经送达");
            } else {
                tvDishtype.setText("商家已经接单，待骑手接单");
            }
        }
        // The remark is cleared as well as hidden, so a reused row view does not keep an earlier
        // order's remark.
        if (TextUtils.isEmpty(valuesBean.getRemark())) {
            llRemark.setVisibility(View.GONE);
            remark.setText("");
        } else {
            llRemark.setVisibility(View.VISIBLE);
            remark.setText(valuesBean.getRemark());
        }
        // The listener is read when the tap happens, so setRvListener may be called after rows are
        // bound; the position sent is the one captured when this row was bound.
        orderDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.orderDetail(position);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null makes order-detail taps do nothing.
     */
    public void setRvListener(RvListener listener) {
        this.listener = listener;
    }

    private RvListener listener;

    public interface RvListener {
        void orderDetail(int position);//订单详情
    }

}

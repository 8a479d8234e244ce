/*
 * Binds one dine-in order per row, filling in the order number, time, prices, customer name, set
 * name, a status label and an optional remark, with a nested list of the order's dishes. For each
 * row, covert uses ButterKnife to point the adapter's own view fields at that row. It then builds
 * a fresh layout manager and UnderWayGoodsDinnerInShopAdapter for the nested list and wires two
 * clicks. Tapping the phone number opens the dialer, and tapping order detail passes the row
 * position to the RvListener set through setRvListener, if there is one.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.UnderLineOrderDetailsBean;
import com.talvirio.lifeseller.bean.UnderWayDinnerInShopListBean;

import java.util.List;

public class UnderWayDinnerInShopAdapter extends BaseAdapter<UnderWayDinnerInShopListBean> {

    private boolean addPackage;
    private boolean sendPrice;
    private boolean isAdd = false;
    private UnderWayGoodsDinnerInShopAdapter mAdapter;
    private RecyclerView.LayoutManager manager;
    private RvListener listener;

    /**
     * Keeps its own copy of the context, used to build the nested list's layout manager and
     * adapter.
     */
    public UnderWayDinnerInShopAdapter(Context context, List<UnderWayDinnerInShopListBean> list) {
        super(list, context);
        this.context=context;
    }

    /**
     * These fields are shared by all rows and point at whichever row was bound last, so they are
     * only valid inside covert.
     */
    @BindView(R.id.goods_rv)
    RecyclerView goodsRv;
    @BindView(R.id.order_detail_tv)
    TextView orderDetailTv;
    @BindView(R.id.under_order_number)
    TextView underOrderNumber;
    @BindView(R.id.under_order_start_time)
    TextView underOrderStartTime;
    @BindView(R.id.under_product_price)
    TextView underProductPrice;
    @BindView(R.id.under_order_price)
    TextView underOrderPrice;
    @BindView(R.id.under_total_price)
    TextView underTotalPrice;
    @BindView(R.id.under_order_status)
    TextView underOrderStatus;
    @BindView(R.id.under_user_name)
    TextView under_user_name;
    @BindView(R.id.call_top_tv)
    TextView call_top_tv;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dishtype)
    TextView tv_dishtype;

private Context context;
    @Override
    protected void covert(BaseHolder holder, final UnderWayDinnerInShopListBean data, final  int position) {
        // Must run before any view field is used, because it points every field at this row's
        // views.
        ButterKnife.bind(this, holder.getView());
        // Each row needs a new manager because a RecyclerView rejects a layout manager that is
        // already attached to another one.
        manager = new LinearLayoutManager(context);
        goodsRv.setLayoutManager(manager);
        final List<UnderLineOrderDetailsBean> orderDetails = data.getUnderLineOrderDetails();
        mAdapter = new UnderWayGoodsDinnerInShopAdapter(context, orderDetails);
        goodsRv.setHasFixedSize(false);
        goodsRv.setAdapter(mAdapter);
        // Adding an empty string turns numbers into text, and turns a null into the word null.
        underOrderNumber.setText(data.getOrderNo() + "");
        underOrderStartTime.setText(StringUtils.timestampToDateOrYear(data.getCreateTime() + ""));
        underTotalPrice.setText(data.getSellSetPrice() + "");
        underProductPrice.setText(data.getSellSetDiscount() + "");
        under_user_name.setText(data.getUserName() + "");
        tvName.setText(data.getSellSetName() + "");
        // Default label, kept when the status is none of 0 to 5.
        tv_dishtype.setText("已出售未核销");
        if (data!=null){
            // Each status code maps to one label; for example, 2 shows sold and verified, and 4
            // shows refund in progress.
            if (data.getOrderStatus() == 0) {
                tv_dishtype.setText("已下单,未付款");
            } else if (data.getOrderStatus() == 1) {
                tv_dishtype.setText("已售出待核销");
            } else if (data.getOrderStatus() == 2) {
                tv_dishtype.setText("已售出已核销");
            } else if (data.getOrderStatus() == 3) {
                tv_dishtype.setText("已退款");
            } else if (data.getOrderStatus() == 4) {
                tv_dishtype.setText("退款中");
            } else if (data.getOrderStatus() == 5) {
                tv_dishtype.setText("已取消");
            }
        }

        // A null or empty remark hides the remark row and clears its text, so a recycled row does
        // not show the previous order's remark.
        if (TextUtils.isEmpty(data.getRemark())) {
            llRemark.setVisibility(View.GONE);
            remark.setText("");
        } else {
            llRemark.setVisibility(View.VISIBLE);
            remark.setText(data.getRemark());
        }
        call_top_tv.setText(data.getUserPhone());
        // ACTION_DIAL only opens the dialer with the number filled in and places no call; the
        // number is read from data when the user taps.
        call_top_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + data.getUserPhone()));
                mContext.startActivity(intent);
            }
        });
        orderDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked on each tap, so it may be set after rows are bound; with
                // none set, the tap does nothing.
                if (listener !=null){
                    listener.orderDetail(position);
                }
            }
        });
        underOrderPrice.setText(data.getSellPrice() + "");

    }



    public void setRvListener(RvListener listener){
        this.listener = listener;
    }

    /**
     * Every row uses the same layout, whatever itemType is.
     */
    @Override
    protected int getContentView(int itemType) {
        return R.layout.adapter_under_way_dinner_in_shop;
    }

    /**
     * Callback for the order detail button; it receives the adapter position that was captured
     * when the row was bound.
     */
    public interface RvListener{
        void orderDetail(int position);//订单详情
    }
}

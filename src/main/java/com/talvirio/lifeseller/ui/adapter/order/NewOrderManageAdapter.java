/*
 * Shows one order per row in the order management list: the order number with a fallback, the
 * creation time, the table number and a price whose digits are enlarged and coloured. Like
 * NewIntegralOrderListAdapter, it keeps the row views as ButterKnife-bound fields on the adapter
 * and rebinds them for each row in covert before filling them. replaceData and addAllData work on
 * the inherited mList and redraw every row.
 */
package com.talvirio.lifeseller.ui.adapter.order;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvivia.basis.utils.ScreenUtil;
import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.OrderManageBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;

import java.util.List;

public class NewOrderManageAdapter extends BaseAdapter<OrderManageBean.ObjBean.OrderListBean> {

    @BindView(R.id.tv_table_number)
    TextView tvTableNumber;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_updatetime)
    TextView tvUpdatetime;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    private Context context;

    public NewOrderManageAdapter(List<OrderManageBean.ObjBean.OrderListBean> mList,Context context) {
        super(mList, context);
        this.context = context;
    }

    @Override
    protected void covert(BaseHolder holder, OrderManageBean.ObjBean.OrderListBean data, int position) {
        ButterKnife.bind(this,holder.getView());
        // TextUtils.isEmpty treats null and empty alike, so either case falls back to orderNo.
        if(TextUtils.isEmpty(data.getOrderId())){
            tvOrderId.setText(data.getOrderNo());
        }else {
            tvOrderId.setText(data.getOrderId());
        }
        String numberStr = BigDecimalUtils.showNoZeroTwoFloorStr(data.getSellPrice());
        // Both spans cover only the number and not the "¥ " prefix: for numberStr 12.5 the text is
        // ¥ 12.5 with length 6, so each span runs from 6 − 4 = 2 to 6.
        SpannableString spanStr = new SpannableString("¥ " + numberStr);
        // 20sp is converted to pixels because the one-argument AbsoluteSizeSpan takes a size in
        // pixels.
        int count = ScreenUtil.getInstance().sp2px(20);
        spanStr.setSpan(new AbsoluteSizeSpan(count),
                ("¥ " + numberStr).length() - numberStr.length(), ("¥ " + numberStr).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // EXCLUSIVE_INCLUSIVE lets text appended later at the end take on the colour, while the
        // size span does not grow.
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#1789FA")),
                ("¥ " + numberStr).length() - numberStr.length(), ("¥ " + numberStr).length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tvPrice.setText(spanStr);
        tvUpdatetime.setText(StringUtils.getDateToHH(data.getCreateTime()));
        // A plate number of zero or below shows a dash instead of the number.
        if(data.getPlateNumber() <= 0){
            tvTableNumber.setText("—");
        }else {
            tvTableNumber.setText(data.getPlateNumber() + "");
        }
    }

    @Override
    protected int getContentView(int type) {
        return R.layout.item_order_manage;
    }

    /**
     * Clearing before adding leaves only the new orders in the list, while addAllData appends to
     * the existing ones.
     */
    public void replaceData(List<OrderManageBean.ObjBean.OrderListBean> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void addAllData(List<OrderManageBean.ObjBean.OrderListBean> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }
}

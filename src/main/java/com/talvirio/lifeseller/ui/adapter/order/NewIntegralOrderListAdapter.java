/*
 * Renders the same points-exchange rows as IntegralOrderListAdapter on top of the project's
 * BaseAdapter, using ButterKnife field binding and colouring the status label by state. The
 * adapter itself holds the row views as fields, so covert rebinds them to the current row before
 * writing any text. replaceData and addAllData change the inherited mList and refresh the whole
 * list.
 */
package com.talvirio.lifeseller.ui.adapter.order;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wxy.frame.utils.DateUtils;
import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.order.IntegrationItemBean;

import java.util.List;

public class NewIntegralOrderListAdapter extends BaseAdapter<IntegrationItemBean> {

    /**
     * Each bound field refers to the views of whichever row was passed to the most recent covert
     * call.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_integral_number)
    TextView tvIntegralNumber;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    private Context context;

    public NewIntegralOrderListAdapter(List<IntegrationItemBean> mList, Context context) {
        super(mList, context);
        this.context = context;
    }

    @Override
    protected void covert(BaseHolder holder, IntegrationItemBean data, int position) {
        // This must run first because it reassigns every @BindView field to views in this row.
        // ButterKnife throws if any of the seven ids is missing from the layout.
        ButterKnife.bind(this, holder.getView());
        tvTitle.setText(data.getGoodName());
        tvStartDate.setText("兑换日期：" + DateUtils.getDateTo(data.getExchangeTime()));
        tvEndDate.setText("截止日期：" + DateUtils.getDateTo(data.getValidEndTime()));
        tvIntegralNumber.setText(data.getExchangeIntegral() + "");
        tvNumber.setText("数量：" + data.getGoodCount());
        tvNamePhone.setText(data.getUserName() + "：" + data.getUserPhone());
        // Status 1 shows 待核销 in color_afaeb6; every other value shows 已核销 in wc666666.
        if (data.getOrderStatus() == 1) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_afaeb6));
            tvStatus.setText("待核销");
        } else {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.wc666666));
            tvStatus.setText("已核销");
        }

    }

    @Override
    protected int getContentView(int type) {
        return R.layout.item_integral_order_layout;
    }

    /**
     * Clearing before adding leaves only the new items in the list, while addAllData below appends
     * to the existing ones.
     */
    public void replaceData(List<IntegrationItemBean> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void addAllData(List<IntegrationItemBean> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }
}

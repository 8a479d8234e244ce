/*
 * Lists delivery time slots, showing each slot's time text and marking the slot whose bean is
 * flagged as selected.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.TimeBean;

import java.util.List;

public class TimeIntervalAdapter extends BaseQuickAdapter<TimeBean, BaseViewHolder> {
    @BindView(R.id.tv_estimated_delivery_time)
    TextView tvEstimatedDeliveryTime;
    @BindView(R.id.iv_check_order_submit)
    ImageView ivCheckOrderSubmit;

    public TimeIntervalAdapter(List<TimeBean> data) {
        super(R.layout.item_time_interval, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeBean item) {
        TextView tvEstimatedDeliveryTime = helper.getView(R.id.tv_estimated_delivery_time);
        tvEstimatedDeliveryTime.setText(item.getTime());
        ImageView ivCheckOrderSubmit = helper.getView(R.id.iv_check_order_submit);
        // Selection is read from the bean on each bind, so moving the selection means updating the
        // beans and refreshing the list. The selected row gets a selected text state and a visible
        // check icon, while other rows hide the icon.
        if (item.isSelect()) {
            tvEstimatedDeliveryTime.setSelected(true);
            ivCheckOrderSubmit.setVisibility(View.VISIBLE);
        } else {
            tvEstimatedDeliveryTime.setSelected(false);
            ivCheckOrderSubmit.setVisibility(View.GONE);
        }

    }
}

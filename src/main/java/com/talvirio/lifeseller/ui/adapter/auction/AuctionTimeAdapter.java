/*
 * Shows one row per candidate start date, with a year label, a month-day label and a time-range
 * field. The field either shows the chosen range or prompts for one, and taps on it go to the
 * adapter's item-child click listener.
 */
package com.talvirio.lifeseller.ui.adapter.auction;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wxy.frame.utils.ResourcesUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.active.ActiveBeginTimeBean;

import java.util.List;

public class AuctionTimeAdapter extends BaseQuickAdapter<ActiveBeginTimeBean, BaseViewHolder> {

    int dataSize;

    public AuctionTimeAdapter(List data, int dataSize) {
        super(R.layout.adapter_auction_time, data);
        this.dataSize = dataSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveBeginTimeBean item) {
        helper.setText(R.id.tv_year, item.getYear()+"年")
                .setText(R.id.tv_month_and_date, item.getMonth()+"月" + item.getDate()+"日");

        TextView timeInterval = helper.getView(R.id.tv_time_interval);
        // An empty or null range shows the prompt and icon with 4 pixels of padding. A set range
        // clears the drawables, which a recycled row may still carry from the prompt state.
        if (TextUtils.isEmpty(item.getTimeInterval())) {
            timeInterval.setText("选择时间段");
            timeInterval.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesUtils.getDrawable(R.mipmap.icon_choose_date), null);
            timeInterval.setCompoundDrawablePadding(4);
        } else {
            timeInterval.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            timeInterval.setText(item.getTimeInterval());
        }

        helper.addOnClickListener(R.id.tv_time_interval);

    }
}

/*
 * Shows each WeekListBean's label in a single TextView and copies the bean's isSelect flag into
 * the view's selected state.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.vegetable.WeekListBean;

import java.util.List;

public class DeliveryTimeTodayTomorrowAdapter extends BaseQuickAdapter<WeekListBean, BaseViewHolder> {
    public DeliveryTimeTodayTomorrowAdapter(@Nullable List<WeekListBean> data) {
        super(R.layout.item_delivery_time_today_tomorrow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekListBean item) {
        TextView tv = helper.getView(R.id.tv_today_tomorrow);
        tv.setText(item.getStrWeekList());
        // Both branches set the selected state explicitly. A recycled row would otherwise keep the
        // selection of the item it showed before.
        if (item.isSelect()) {
            tv.setSelected(true);
        } else {
            tv.setSelected(false);
        }
    }
}

/*
 * Binds activity rows with the name, a colored status label chosen from the view status code, the
 * start time formatted as year/month/day hours:minutes, and a cover image loaded through
 * GlideUtil. Taps on the copy-same-event view are registered as child clicks, so they reach the
 * adapter's item-child click listener rather than a handler inside the row.
 */
package com.talvirio.lifeseller.ui.adapter.auction;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wxy.frame.utils.DateUtils;
import com.wxy.frame.utils.ResourcesUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.AuctionActivieListBean;
import com.talvirio.lifeseller.util.GlideUtil;

import java.util.List;

public class AssembleActiveListAdapter extends BaseQuickAdapter<AuctionActivieListBean.ObjBean, BaseViewHolder> {

    public AssembleActiveListAdapter(int layoutResId, List<AuctionActivieListBean.ObjBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionActivieListBean.ObjBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getActivityName());

        TextView tvState = helper.getView(R.id.tv_state);
        // Codes 1 to 7 each set a label and a color, with 4 and 5 sharing a color and 6 and 7
        // sharing another. Any other code sets nothing, so a recycled row keeps its previous label
        // and color.
        switch (item.getViewStatus()) {
            case 1:
                tvState.setText("待发布");
                tvState.setTextColor(ResourcesUtils.getColor(R.color.wc1789fa));
                break;
            case 2:
                tvState.setText("待开始");
                tvState.setTextColor(ResourcesUtils.getColor(R.color.wc3dbc11));
                break;
            case 3:
                tvState.setText("进行中");
                tvState.setTextColor(ResourcesUtils.getColor(R.color.wcff2727));
                break;
            case 4:
                tvState.setText("已结束");
                tvState.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
                break;
            case 5:
                tvState.setText("已下架");
                tvState.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
                break;
            case 6:
                tvState.setText("待审核");
                tvState.setTextColor(ResourcesUtils.getColor(R.color.wcffa700));
                break;
            case 7:
                tvState.setText("审核不通过");
                tvState.setTextColor(ResourcesUtils.getColor(R.color.wcffa700));
                break;
        }
        helper.setText(R.id.tv_updatetime, "活动开始时间：" + DateUtils.getLongDateToString(item.getBeginTime(),
                "yyyy/MM/dd HH:mm"));
        // This only registers the view. The handling lives in whatever item-child click listener
        // is set on this adapter, which also receives the row's position.
        helper.addOnClickListener(R.id.tv_assemble_copy_same_event);

        ImageView rivEventCover = helper.getView(R.id.riv_event_cover);
        GlideUtil.into( mContext, item.getActivityPic(), rivEventCover, 0);
    }
}

/*
 * Binds activity rows with the name, a colored status label, the start time and a cover image, and
 * adds two markers. One is a label shown only for activity type 2. The other is an add-or-drop
 * block shown only when an auction type is set, whose text and selected state tell price-drop
 * buying apart from price-rise buying. Taps on the copy-same-event view are passed to the
 * adapter's item-child click listener.
 */
package com.talvirio.lifeseller.ui.adapter.auction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wxy.frame.utils.DateUtils;
import com.wxy.frame.utils.ResourcesUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.AuctionActivieListBean;
import com.talvirio.lifeseller.util.GlideUtil;

import java.util.List;

public class AuctionActiveListAdapter extends BaseQuickAdapter<AuctionActivieListBean.ObjBean, BaseViewHolder> {

    public AuctionActiveListAdapter(int layoutResId, List<AuctionActivieListBean.ObjBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionActivieListBean.ObjBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getActivityName());

        TextView tvState = helper.getView(R.id.tv_state);
        TextView tv_auction_or_seckill = helper.getView(R.id.tv_auction_or_seckill);
        LinearLayout ll_add_or_drop = helper.getView(R.id.ll_add_or_drop);
        TextView tv_panic_buying = helper.getView(R.id.tv_panic_buying);
        TextView tv_add_or_drop = helper.getView(R.id.tv_add_or_drop);
        // Codes outside 1 to 7 change neither the text nor the color, so a recycled row keeps its
        // previous state.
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
        if (item.getActivityType() == 2) {
            tv_auction_or_seckill.setVisibility(View.VISIBLE);
        } else {
            tv_auction_or_seckill.setVisibility(View.GONE);
        }
        // The auction type can be null, so it is checked before the comparisons below unbox it.
        // Type 1 sets both views selected and type 0 clears them. Any other non-null value shows
        // the block with whatever text and selected state the row last had.
        if (item.getAuctionType() != null) {
            ll_add_or_drop.setVisibility(View.VISIBLE);
            if (item.getAuctionType() == 1) {
                // 降价购
                tv_panic_buying.setSelected(true);
                tv_add_or_drop.setSelected(true);
                tv_add_or_drop.setText("降价购");
            } else if (item.getAuctionType() == 0) {
                // 加价购
                tv_panic_buying.setSelected(false);
                tv_add_or_drop.setSelected(false);
                tv_add_or_drop.setText("加价购");
            }
        } else {
            ll_add_or_drop.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_updatetime, "活动开始时间：" + DateUtils.getLongDateToString(item.getBeginTime(),
                "yyyy/MM/dd HH:mm"));
        // Registered as a child click, so the adapter's item-child click listener receives it
        // together with this row's position.
        helper.addOnClickListener(R.id.tv_auction_copy_same_event);


        ImageView rivEventCover = helper.getView(R.id.riv_event_cover);
        GlideUtil.into( mContext, item.getActivityPic(), rivEventCover, 0);
    }
}

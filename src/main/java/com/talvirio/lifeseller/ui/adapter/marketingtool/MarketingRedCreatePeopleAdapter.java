/*
 * Shows each item's title as a selectable label, with a blue color and selected background when
 * item.isCheck() is true and a dark color with an unselected background otherwise. A tap only
 * reports the row position to the onItemClick set through setOnItemClickListener1. The adapter
 * never changes the check state itself, so the caller must update the items and refresh the list
 * for a tap to show.
 */
package com.talvirio.lifeseller.ui.adapter.marketingtool;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.MarketRedBean;

import java.util.List;

public class MarketingRedCreatePeopleAdapter extends BaseQuickAdapter<MarketRedBean, BaseViewHolder> {

    private onItemClick mItemClick;

    public MarketingRedCreatePeopleAdapter(List<MarketRedBean> data) {
        super(R.layout.item_market_red_people, data);
    }

    /**
     * The separate name keeps this listener apart from the base adapter's own
     * setOnItemClickListener.
     */
    public void setOnItemClickListener1(final onItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MarketRedBean item) {
        TextView text = helper.getView(R.id.tv_market_red_create);
        text.setText(item.getTitle());

        //判断是否被选中
        if (item.isCheck()) {
            text.setTextColor(mContext.getResources().getColor(R.color.blue_1789fa));
            text.setBackground(mContext.getResources().getDrawable(R.drawable.shape_market_red_select));
        } else {
            text.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            text.setBackground(mContext.getResources().getDrawable(R.drawable.shape_market_red_noselect));
        }

        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClick != null) {
                    // Reading the position at click time gives the row's current position, which
                    // is RecyclerView.NO_POSITION (-1) if the row has been removed.
                    mItemClick.onClick(helper.getAdapterPosition());
                }
            }
        });
    }


    /**
     * Called with the adapter position of the label that was tapped.
     */
    public interface onItemClick {
        void onClick(int position);
    }


}

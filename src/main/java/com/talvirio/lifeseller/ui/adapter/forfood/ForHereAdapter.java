/*
 * Binds group-buy package entries into rows that show the set name, a shelf-status label, and
 * delete, shelf-toggle and edit buttons. All binding happens in the overridden onBindViewHolder,
 * and convert is left empty. Every tap goes to the one listener given to
 * setOnItemDeleteClickListener, along with the entry's id and the row position as it was at bind
 * time.
 */
package com.talvirio.lifeseller.ui.adapter.forfood;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.GroupBuyPackageFristBean;

import java.util.List;

/**
 * 堂食适配器
 */

public class ForHereAdapter extends BaseQuickAdapter<GroupBuyPackageFristBean, BaseViewHolder> {
    /**
     * This one receiver handles all three row actions. It must be set before any row is tapped,
     * because the click handlers call it directly.
     */
    private OnItemTextViewClickListener mOnItemClickListener;

    public ForHereAdapter(int layoutResId, List<GroupBuyPackageFristBean> data) {
        super(layoutResId, data);
    }

    public void setOnItemDeleteClickListener(OnItemTextViewClickListener onItemDeleteClickListener) {
        this.mOnItemClickListener = onItemDeleteClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int positions) {
        // A position at or past the list size leaves the row unbound and keeps its previous views.
        if (mData.size() > positions) {
            GroupBuyPackageFristBean groupBuyPackageFristBean = mData.get(positions);
            TextView tvName = helper.itemView.findViewById(R.id.tv_item_group_buy_name);
            TextView tvEdit = helper.itemView.findViewById(R.id.tv_item_edit);
            TextView tvOnOff = helper.itemView.findViewById(R.id.tv_item_on_or_off);
            tvName.setText(groupBuyPackageFristBean.getSellSetName());
            // Shelf status 0 shows "下架" and hides the edit button. Any other value shows "上架" and
            // shows edit. Both branches set visibility, so a recycled row never keeps the state of
            // its last entry.
            if (groupBuyPackageFristBean.getShelfStatus() == 0) {
                tvOnOff.setText("下架");
                tvEdit.setVisibility(View.GONE);
            } else {
                tvOnOff.setText("上架");
                tvEdit.setVisibility(View.VISIBLE);
            }
            // Each handler captures the bean and position from this bind. The listener gets that
            // captured position, not the holder's current one.
            helper.getView(R.id.tv_item_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemDeleteClick(groupBuyPackageFristBean.getId(), positions, v);
                }
            });
            tvOnOff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemOnOrOffClick(groupBuyPackageFristBean.getId(), positions, v);
                }
            });
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemEditClick(groupBuyPackageFristBean.getId(), positions, v);
                }
            });
        }
    }

    public interface OnItemTextViewClickListener {
        /**
         * 点击删除
         */
        void onItemDeleteClick(int id, int pos, View view);

        /**
         * 点击上下架
         */
        void onItemOnOrOffClick(int id, int pos, View view);

        /**
         * 点击编辑
         */
        void onItemEditClick(int id, int pos, View view);
    }

    /**
     * Stays empty because onBindViewHolder is overridden without calling super, so the base class
     * never reaches convert for these rows.
     */
    @Override
    protected void convert(BaseViewHolder helper, GroupBuyPackageFristBean item) {


    }
}

/*
 * Drives a category side list that keeps one row highlighted in step with another list. checked
 * holds the highlighted index and typeStr holds that row's category name. setChecked changes both
 * and redraws every row. setType takes a category name from outside, finds its row, selects it and
 * scrolls it into view. fromClick lets the caller pause this syncing after a user tap until the
 * incoming name matches the selected one again.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.Category;
import com.talvirio.lifeseller.util.EmptyUtils;

import java.util.List;

public class MallGoodsTypeAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {

    private int RedIndex = 0;
    private int checked;
    private String typeStr;
    private List<Category> data;
    /**
     * Set by the caller; while it is true, setType only checks whether the reported name has
     * caught up with typeStr.
     */
    public boolean fromClick;

    public MallGoodsTypeAdapter(List<Category> data) {
        super(R.layout.item_mall_goods_type,data);
        this.data = data;
        if (data != null && data.size() > 0) {
            typeStr = data.get(0).getCategoryName();
        }
    }

    /**
     * Expects a valid index into data. typeStr is kept in step so that setType can compare names
     * without a lookup.
     */
    public void setChecked(int checked) {
        this.checked = checked;
        typeStr = data.get(checked).getCategoryName();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Category item) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Category dish = mData.get(position);
        holder.setText(R.id.item_goods_type, dish.getCategoryName()).setTag(R.id.item_main, dish.getCategoryName());
        // The selected row gets bold dark text on white and every other row gets plain grey text
        // on the light background. Both branches run on every bind because rows are recycled.
        if (holder.getAdapterPosition() == checked) {
            holder.setTextColor(R.id.item_goods_type, ContextCompat.getColor(mContext, R.color.color_222222)).setTypeface(R.id.item_goods_type, Typeface.DEFAULT_BOLD);
            holder.setBackgroundColor(R.id.item_main, ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.setTextColor(R.id.item_goods_type, ContextCompat.getColor(mContext, R.color.wc666666)).setTypeface(R.id.item_goods_type, Typeface.DEFAULT);
            holder.setBackgroundColor(R.id.item_main, ContextCompat.getColor(mContext, R.color.color_f2f3f7));
        }

    }

    public void setType(String type) {
        if (fromClick) {
            // Stays true while the name differs, and becomes false once the name equals typeStr,
            // which ends the pause.
            fromClick = !type.equals(typeStr);
        } else {
            if (type.equals(typeStr)) {
                return;
            }
            for (int i = 0; i < data.size(); i++) {
                // The first row with a matching name wins; a match at the index that is already
                // checked is skipped.
                if (data.get(i).getCategoryName().equals(type) && i != checked) {
                    setChecked(i);
                    moveToPosition(i);
                    return;
                }
            }
        }
    }

    /**
     * Scrolls only when the target is at or above the first visible row, or below the adjusted
     * last visible row; rows in between are left where they are.
     */
    private void moveToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        if (EmptyUtils.isEmpty(layoutManager)) {
            return;
        }
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int lastVisible = layoutManager.findLastVisibleItemPosition();

        if (getItemCount() > 5) {
            // With more than five rows, the bottom three visible rows count as out of view. For
            // example, if rows 0 to 9 are visible, lastVisible becomes 6, so position 7 triggers a
            // scroll.
            lastVisible -= 3;
        }

        if (position <= firstVisible) {
            getRecyclerView().scrollToPosition(position);
        } else if (position > lastVisible) {
            getRecyclerView().scrollToPosition(position);
            // After the jump, the target's child index relative to the first visible item is used
            // to smooth-scroll it to the top edge. An index outside the current children skips
            // this step.
            int index = position - layoutManager.findFirstVisibleItemPosition();
            if (index >= 0 && index < getRecyclerView().getChildCount()) {
                int top = getRecyclerView().getChildAt(index).getTop();
                getRecyclerView().smoothScrollBy(0, top);
            }
        }
    }
}

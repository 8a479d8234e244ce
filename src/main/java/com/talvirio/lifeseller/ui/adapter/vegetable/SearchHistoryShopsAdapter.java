/*
 * Shows past shop searches as rows of text, giving every row the same background, text colour,
 * size and margins before setting the saved search name.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.greendao.entity.SearchShopsHistoryEntity;
import com.talvirio.lifeseller.util.EmptyUtils;
import com.talvirio.lifeseller.util.ViewUtils;

import java.util.List;

public class SearchHistoryShopsAdapter extends BaseQuickAdapter<SearchShopsHistoryEntity, BaseViewHolder> {
    /**
     * This field hides the inherited context inside this class; convert reads this one, which is
     * set from the constructor.
     */
    private Context mContext;

    public SearchHistoryShopsAdapter(int layoutResId, List data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchShopsHistoryEntity item) {
        TextView text1 = helper.getView(R.id.text1);
        View item_search_history_hot_item = helper.getView(R.id.search_history_hot_item);
        // Styling is reapplied on every bind so that a recycled row starts from the same look; the
        // saved name is passed through EmptyUtils.checkNotNull before display.
        item_search_history_hot_item.setBackgroundResource(R.drawable.search_hot_item_default);
        text1.setTextColor(mContext.getResources().getColor(R.color.color_primary));
        text1.setTextSize(14);
        ViewUtils.margin(item_search_history_hot_item, 0, 15, 0, 15);
        helper.setText(R.id.text1, EmptyUtils.checkNotNull(item.getSearchName()));


    }
}

/*
 * Lists shop sell names and marks the current search text inside each name through
 * SignKeyWordTextView. Calling setSearchName stores the new text and redraws every row, so every
 * visible name is marked with the same term.
 */
package com.talvirio.lifeseller.ui.adapter.marketingtool;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.fans.SearchShopSelectBean;
import com.talvirio.lifeseller.widget.vegetable.SignKeyWordTextView;

import java.util.List;

public class SearchShopNameAdapter extends BaseQuickAdapter<SearchShopSelectBean, BaseViewHolder> {
    private String searchName;

    public SearchShopNameAdapter(int layoutResId, List<SearchShopSelectBean> data, Context mContext) {
        super(layoutResId, data);
        this.searchName = "";
        // The given context is stored in the base adapter's mContext.
        this.mContext = mContext;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchShopSelectBean item) {
        final SignKeyWordTextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getSellName());
        tvTitle.setSignText(searchName);
    }
}

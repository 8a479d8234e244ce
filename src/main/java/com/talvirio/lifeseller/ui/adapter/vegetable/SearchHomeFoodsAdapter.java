/*
 * Lists home search suggestions, showing each goods name marked with the current search term plus
 * the name of its parent category.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.vegetable.VegetableHomeSearchTabBean;
import com.talvirio.lifeseller.widget.vegetable.SignKeyWordTextView;

import java.util.List;

public class SearchHomeFoodsAdapter extends BaseQuickAdapter<VegetableHomeSearchTabBean.ObjBean, BaseViewHolder> {

    private String searchName = "";

    public SearchHomeFoodsAdapter(int layoutResId, List<VegetableHomeSearchTabBean.ObjBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    /**
     * This only stores the term; rows already bound show the old term until they are bound again.
     */
    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    @Override
    protected void convert(BaseViewHolder helper, VegetableHomeSearchTabBean.ObjBean item) {
        SignKeyWordTextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getGoodsName());
        tvTitle.setSignText(searchName);
        // The parent name is set on every bind, so a recycled row always shows this item's
        // category.
        helper.setText(R.id.categoryName, item.getParentName());
    }
}

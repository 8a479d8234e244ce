/*
 * Shows each URL string as an image in iv_item_shop_detail, loaded by GlideUtil.loadRoundImage
 * with the default error drawable and a radius argument of 8.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.GlideUtil;

import java.util.List;

public class GoodDetailListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The layout passed in must contain iv_item_shop_detail.
     */
    public GoodDetailListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        final ImageView view = helper.getView(R.id.iv_item_shop_detail);
        GlideUtil.loadRoundImage(mContext, s, R.drawable.icon_default_error_image, 8, view);
    }
}

/*
 * Shows a list of image URL strings, loading each one into the row's ImageView through GlideUtil
 * with a fixed shop placeholder image.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.GlideUtil;

import java.util.List;

public class ImageUrlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageUrlAdapter(List<String> data) {
        super(R.layout.item_image_url, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_image_url);
        GlideUtil.into(mContext, item, imageView, R.mipmap.icon_shop_name_placeholder_map);
    }
}

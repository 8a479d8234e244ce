/*
 * Shows each photo string in a rounded image with corner value 20 and the default dish image as
 * placeholder. Taps on the image and on its delete icon are registered as child clicks, which the
 * base adapter passes to its item-child click listener.
 */
package com.talvirio.lifeseller.ui.adapter.marketingtool;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class SuggestionPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    List<String> mPhotoData = new ArrayList<>();

    public SuggestionPhotoAdapter(List<String> data) {
        super(R.layout.item_grid_suggestionphoto, data);
        // mPhotoData refers to the same list object that was passed to the base adapter.
        mPhotoData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundedImageView dishImg = helper.getView(R.id.imageView1);
        GlideUtil.loadRoundImage(mContext, item, R.mipmap.icon_default_dish, 20, dishImg);
        helper.addOnClickListener(R.id.image_delete);
        helper.addOnClickListener(R.id.imageView1);
    }
}

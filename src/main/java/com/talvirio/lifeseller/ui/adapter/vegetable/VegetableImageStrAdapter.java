/*
 * Shows a list of image URL strings as rounded thumbnails, using the same item layout as
 * VegetableImageAdapter. convert hands each string straight to Glide, which loads it into the
 * row's image view.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;

import java.util.List;

public class VegetableImageStrAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public VegetableImageStrAdapter(List<String> data) {
        super(R.layout.item_vegetable_image_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundedImageView riv_food_img = helper.getView(R.id.riv_food_img);
        Glide.with(mContext).load(item).into(riv_food_img);
    }
}

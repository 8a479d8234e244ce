/*
 * Shows each image URL of a comment as one thumbnail, loading it with Glide into the row's image
 * view with no placeholder or error image. The review adapter creates one instance per nested
 * gallery and supplies its data and click handling.
 */
package com.talvirio.lifeseller.ui.adapter.comment;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;

import java.util.List;

/**
 * 菜品评论图片列表展示 适配器
 *
 */
public class ShopCommentGalleryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopCommentGalleryAdapter(@Nullable List<String> data) {
        super(R.layout.item_shop_comment_gallery_imageview, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView roundedImageView = helper.getView(R.id.riv_image);
        Glide.with(mContext).load(item).into(roundedImageView);
    }
}

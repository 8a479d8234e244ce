/*
 * Shows a draggable grid of image URLs loaded through GlideUtil, with click hooks on each image
 * and its delete icon. In read-only mode (hideDelete) the delete icon and the bottom label are
 * hidden. Otherwise the bottom label appears on exactly one cell, chosen from the list size.
 */
package com.talvirio.lifeseller.ui.adapter.auction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.GlideUtil;

import java.util.List;

public class FoodImageAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    boolean hideDelete = false;

    public FoodImageAdapter( List<String> data) {
        super(R.layout.grid_photo_item, data);
    }

    public FoodImageAdapter( List<String> data,  boolean hideDelete) {
        super(R.layout.grid_photo_item, data);
        this.hideDelete = hideDelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, String itemUrl) {

        ImageView imageView = helper.getView(R.id.imageView1);
        ImageView delete = helper.getView(R.id.image_delete);
        TextView tv_bottom = helper.getView(R.id.tv_bottom);
        if (hideDelete){
            delete.setVisibility(View.GONE);
            tv_bottom.setVisibility(View.GONE);
            helper.addOnClickListener(R.id.imageView1);
        }else{
            // With five or more images the label sits under position 0, otherwise under position
            // 1. For example, three images put it on the second cell and five put it on the first.
            if (mData.size() >= 5) {
                if (helper.getPosition() == 0){
                    tv_bottom.setVisibility(View.VISIBLE);
                }else {
                    tv_bottom.setVisibility(View.GONE);
                }
            } else {
                if (helper.getPosition() == 1){
                    tv_bottom.setVisibility(View.VISIBLE);
                }else {
                    tv_bottom.setVisibility(View.GONE);
                }
            }
        }
        // These click listeners are registered in both modes, so the host's child-click handler
        // has to tell the two view ids apart.
        helper.addOnClickListener(R.id.image_delete);
        helper.addOnClickListener(R.id.imageView1);
        GlideUtil.loadRoundImage(mContext, itemUrl, R.mipmap.icon_default_img, 6, imageView);
    }
}

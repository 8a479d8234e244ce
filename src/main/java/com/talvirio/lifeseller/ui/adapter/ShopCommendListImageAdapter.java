/*
 * Shows one comment photo per row from a list of URL strings, loading each into the row's
 * WHImageView with rounded corners.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;

import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.GlideUtil;
import com.talvirio.lifeseller.widget.myimageview.WHImageView;

import java.util.List;

public class ShopCommendListImageAdapter extends BaseAdapter<String> {
    Context context;

    public ShopCommendListImageAdapter(List<String> list, Context context) {
        super(list, context);
        this.context = context;
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_shop_commend_list_image;
    }


    @Override
    protected void covert(BaseHolder holder, String url, final int i) {
        WHImageView imageView = holder.getView().findViewById(R.id.WHImageView);
        // GlideUtil gets corner radius 8, and icon_placeholder is the drawable handed to it for
        // this load.
        GlideUtil.loadRoundImage(context, url, R.drawable.icon_placeholder, 8, imageView);
    }


}

/*
 * Binds Baidu map PoiInfo results to rows, tinting the icon and name of the first result in one
 * colour and every other row in grey tones.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvirio.lifeseller.R;

import java.util.List;

public class MyPoiAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    public MyPoiAdapter(int layoutResId, List<PoiInfo> data) {
        super(layoutResId, data);
    }




    @Override
    protected void convert(BaseViewHolder bsHolder, PoiInfo item) {
        // The view with id location_info receives the POI name and location_address receives its
        // address, so the ids and the local variable names are swapped relative to the data they
        // show.
        TextView address = bsHolder.itemView.findViewById(R.id.location_info);
        ImageView poi_icon = bsHolder.itemView.findViewById(R.id.poi_icon);
        TextView name = bsHolder.itemView.findViewById(R.id.location_address);
        // This is a reference comparison, so only the object stored at index 0 is highlighted,
        // even if another entry holds equal data.
        if (item == mData.get(0)) {
            poi_icon.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.color_ff5d40)));
            address.setTextColor(mContext.getResources().getColor(R.color.color_ff5d40));
        } else {
            poi_icon.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.color_ff999999)));
            address.setTextColor(mContext.getResources().getColor(R.color.color_ff444655));
        }
        address.setText(item.name);
        name.setText(item.address);
    }



}

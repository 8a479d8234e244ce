/*
 * Feeds an AdapterView such as a ListView from a list of Baidu reverse-geocode results, showing
 * the name and address of each result's first point of interest. Row views are reused through the
 * ViewHolder kept in each view's tag.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.talvirio.lifeseller.R;

import java.util.ArrayList;
import java.util.List;

public class PoiAdapter extends BaseAdapter {
    private Context mContext;
    private List<ReverseGeoCodeResult> data = new ArrayList<ReverseGeoCodeResult>();
    public PoiAdapter(Context context, List<ReverseGeoCodeResult> myData) {
        // The caller's list is held, not copied, so later changes to it show up on the next
        // redraw; a null list makes getCount throw.
        this.data = myData;
        mContext = context;
    }
    @Override
    public int getCount() {
        return data.size();
    }
    @Override
    public Object getItem(int position) {
        return data.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    class ViewHolder{
        TextView name;
        TextView address;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view = convertView;
        // Only a new view is inflated and searched; a recycled view brings its holder back from
        // the tag, which skips the findViewById calls.
        if(convertView == null){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_poi,null);
            viewHolder.name= view.findViewById(R.id.tv_name);
            viewHolder.address= view.findViewById(R.id.tv_address);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        // Each result needs at least one POI, because get(0) on an empty POI list throws
        // IndexOutOfBoundsException.
        viewHolder.name.setText(data.get(position).getPoiList().get(0).name);
        viewHolder.address.setText(data.get(position).getPoiList().get(0).address);
        return view;
    }
}

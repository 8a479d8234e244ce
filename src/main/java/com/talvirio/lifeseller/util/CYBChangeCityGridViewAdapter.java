/*
 * Backs a GridView from its own copy of the city list; each cell is a plain TextView built or
 * recycled in getView, and getItem returns the city's name at a position.
 */
package com.talvirio.lifeseller.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of city names for the city picker, one centred text cell per city.
 */
public class CYBChangeCityGridViewAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mCities = new ArrayList<>();

    public CYBChangeCityGridViewAdapter(Context context, List<String> cities) {
        mContext = context;
        if (cities != null) {
            // Copied, so later edits to the caller's list don't change the grid; a null list gives
            // an empty grid.
            mCities.addAll(cities);
        }
    }

    @Override
    public int getCount() {
        return mCities.size();
    }

    @Override
    public String getItem(int position) {
        return mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell only when it is a TextView, the only kind this adapter makes.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        cell.setGravity(Gravity.CENTER);
        // 24 is in raw pixels, not dp.
        cell.setPadding(0, 24, 0, 24);
        cell.setText(getItem(position));
        return cell;
    }
}

/*
 * Holds a set-meal row's category text view, which is looked up once when the holder is created.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.R;

class MySetMealViewHodler extends RecyclerView.ViewHolder {
    TextView textView;
    public MySetMealViewHodler(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.tv_category);
    }
}

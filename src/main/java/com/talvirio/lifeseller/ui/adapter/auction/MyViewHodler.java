/*
 * Row holder that finds the tv_category text view once at construction, so binding code can reuse
 * it without repeated lookups.
 */
package com.talvirio.lifeseller.ui.adapter.auction;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.R;

class MyViewHodler extends RecyclerView.ViewHolder {
    TextView textView;
    public MyViewHodler(View itemView) {
        super(itemView);
        textView=itemView.findViewById(R.id.tv_category);
    }
}

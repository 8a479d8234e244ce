/*
 * Row holder that finds the name-and-count and price text views once at construction; the inflated
 * layout must contain both ids, or the fields stay null.
 */
package com.talvirio.lifeseller.ui.adapter.auction;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.R;

class MyViewHodlerTwo extends RecyclerView.ViewHolder {
    TextView tv_name_and_number;
    TextView tv_food_price;

    public MyViewHodlerTwo(View itemView) {
        super(itemView);
        tv_name_and_number=itemView.findViewById(R.id.tv_name_and_number);
        tv_food_price=itemView.findViewById(R.id.tv_food_price);
    }
}

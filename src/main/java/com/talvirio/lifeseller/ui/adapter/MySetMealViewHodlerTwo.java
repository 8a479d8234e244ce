/*
 * Caches a set-meal row's name-and-number and price text views, so binding code can set them
 * without repeating findViewById calls.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.R;

class MySetMealViewHodlerTwo extends RecyclerView.ViewHolder {
    TextView tv_name_and_number,tv_food_price;
    public MySetMealViewHodlerTwo(View itemView) {
        super(itemView);
        tv_name_and_number = itemView.findViewById(R.id.tv_name_and_number);
        tv_food_price = itemView.findViewById(R.id.tv_food_price);
    }
}

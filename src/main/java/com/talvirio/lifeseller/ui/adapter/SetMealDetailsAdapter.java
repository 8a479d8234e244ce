/*
 * Shows a set meal's contents as one flat list that mixes category headings and dish rows.
 * getItemViewType picks the layout per item, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder then fills that holder, choosing by the holder's class.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.SellSetDishesBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;

import java.util.List;

public class SetMealDetailsAdapter extends RecyclerView.Adapter {

    private List<SellSetDishesBean> list;
    private Context context;

    public SetMealDetailsAdapter(List<SellSetDishesBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Stays null for any view type other than 0 or 1, and getItemViewType only returns those
        // two.
        RecyclerView.ViewHolder viewHolder = null;

        switch (i) {

            case 0:

                View view = View.inflate(context, R.layout.item_set_meal_detail_category, null);
                viewHolder = new MySetMealViewHodler(view);

                break;

            case 1:

                View viewTwo = View.inflate(context, R.layout.item_set_meal_detail_foods, null);
                viewHolder = new MySetMealViewHodlerTwo(viewTwo);

                break;

        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        if (viewHolder instanceof MySetMealViewHodler) {
            ((MySetMealViewHodler) viewHolder).textView.setText(list.get(i).getDishCategory());
        } else if (viewHolder instanceof MySetMealViewHodlerTwo) {
            ((MySetMealViewHodlerTwo) viewHolder).tv_name_and_number.setText("·" + list.get(i).getDishName() + "(" + list.get(i).getDishNumber() + "份)");

            // The line total is unit price times portion count via BigDecimalUtils.mul, then
            // formatted by showNoZeroTwoFloorStr. For example, price 12.5 and 2 portions give 25
            // before formatting.
            String priceTotal = BigDecimalUtils.showNoZeroTwoFloorStr(BigDecimalUtils.mul(list.get(i).getDishPrice(), list.get(i).getDishNumber()));

            ((MySetMealViewHodlerTwo) viewHolder).tv_food_price.setText("¥" + priceTotal);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getItemViewType(int position) {

        // An item with a non-null type is a category heading (view type 0), and any other item is
        // a dish row (1).
        return this.list.get(position).getType() != null ? 0 : 1;

    }
}

/*
 * Nested list of a set meal's dishes with two kinds of row: category headers for entries whose
 * type is non-null, and dish rows showing the name, portion count and line price. getItemViewType
 * picks the kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * by checking the holder class.
 */
package com.talvirio.lifeseller.ui.adapter.auction;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.SellSetDishesBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;

import java.util.List;

public class AuctionGoodsListAdapter extends RecyclerView.Adapter {
    private List<SellSetDishesBean> list;
    private Context context;

    public AuctionGoodsListAdapter(List<SellSetDishesBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0:
                // Inflating with a null parent drops the layout_* attributes of the item layout's
                // root view.
                View view0 = View.inflate(context, R.layout.item_set_meal_detail_category, null);
                holder = new MyViewHodler(view0);
                break;
            case 1:
                View view1 = View.inflate(context, R.layout.item_set_meal_detail_foods, null);
                holder = new MyViewHodlerTwo(view1);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHodler) {
            ((MyViewHodler) holder).textView.setText(list.get(position).getDishCategory());
        } else if (holder instanceof MyViewHodlerTwo) {
            ((MyViewHodlerTwo) holder).tv_name_and_number.setText("·" + list.get(position).getDishName() + "(" + list.get(position).getDishNumber() + "份)");
            // The line total is the dish price times the portion count, so 12.5 with 2 portions
            // gives 25. The result is then formatted by showNoZeroTwoFloorStr before the ¥ prefix
            // is added.
            String dishPrice = BigDecimalUtils.showNoZeroTwoFloorStr(BigDecimalUtils.mul(list.get(position).getDishPrice(), list.get(position).getDishNumber()));
            ((MyViewHodlerTwo) holder).tv_food_price.setText("¥" + dishPrice);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns only 0 or 1, the two cases that onCreateViewHolder handles.
        if (list.get(position).getType() != null) {
            return 0;
        } else {
            return 1;
        }
    }
}

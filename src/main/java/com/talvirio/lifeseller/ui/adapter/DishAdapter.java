/*
 * Shows each dish category's name in the dish_cate_item row, with the base class handling layout
 * and bind calls.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.DishesTrialBean;

import java.util.List;

/**
 * 菜品分类
 */
public class DishAdapter extends BaseAdapter<DishesTrialBean.DishCategoryBean> {

    public DishAdapter(List<DishesTrialBean.DishCategoryBean> mData, Context mContext) {
        super(mData, mContext);
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.dish_cate_item;
    }

    @Override
    protected void covert(BaseHolder holder, DishesTrialBean.DishCategoryBean item, int position) {
        TextView textView=holder.getView().findViewById(R.id.dish_name);
        // A null item leaves the reused TextView's previous text in place.
        if(item!=null)
            textView.setText(item.getDishCategory());
    }
}

/*
 * Binds each order record into a list row that shows the order number and creation date. Below
 * that it shows either a horizontal strip of product images or a single-product block, depending
 * on how many image URLs the order carries. The row's buy button is registered as a child click,
 * so the owning screen gets it through the base adapter's child-click listener.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.vegetable.OrderListBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class VegetableLateShopAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    public VegetableLateShopAdapter(int layoutResId, List<OrderListBean> data,Context context) {
        super(layoutResId, data);
        // The context is stored in the base adapter's mContext, which the layout manager and Glide
        // below both use.
        this.mContext=context;
    }
    @Override
    protected void convert(BaseViewHolder holder, OrderListBean item) {
        holder.setText(R.id.tv_order_number,item.getOrderNo())
                .setText(R.id.tv_create_time, DateUtils.getDateToYY(item.getCreateTime()));
        RecyclerView recyclerView = holder.getView(R.id.rv_food_image);
        LinearLayout ll_one_food_order_item = holder.getView(R.id.ll_one_food_order_item);
        RoundedImageView ivFoodImg = holder.getView(R.id.iv_food_img);
        // A new layout manager and image adapter are built on every bind, so a recycled row never
        // keeps the previous order's images.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        VegetableImageStrAdapter commodityAdapter = new VegetableImageStrAdapter(new ArrayList<>());
        recyclerView.setAdapter(commodityAdapter);
        // Two or more URLs show the strip and hide the single block. Otherwise the single block is
        // filled, and its image comes from the URL at index 0.
        if (item.getGoodsImgUrl().size()>1){
            recyclerView.setVisibility(View.VISIBLE);
            ll_one_food_order_item.setVisibility(View.GONE);
            commodityAdapter.replaceData( item.getGoodsImgUrl());
        }else {
            recyclerView.setVisibility(View.GONE);
            ll_one_food_order_item.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_food_name,item.getRiderPhone())
                    .setText(R.id.tv_food_price,"单价：¥"+ BigDecimalUtils.showNoZeroTwoFloorStr(item.getActualPrice()))
                    .setText(R.id.tv_food_number,"数量："+item.getGoodsNum()+"份");
            Glide.with(mContext).load(item.getGoodsImgUrl().get(0)).into(ivFoodImg);
        }

        // The total count line is set after both branches, so it shows whichever layout is used.
        holder.setText(R.id.tv_one_key_food_number,"共"+item.getGoodsNum()+"件");

        holder.addOnClickListener(R.id.tv_one_key_buy);
    }

}

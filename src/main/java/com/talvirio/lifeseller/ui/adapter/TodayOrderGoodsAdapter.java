/*
 * Binds one DishInfo into a goods row: price colour from the red flag, name plus formatted
 * conditions, a quantity coloured by whether it is exactly one, spec text and unit price. Like
 * TodayOrderAdapter, it rebinds its own view fields to the current holder on each covert call
 * before using them.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wxy.frame.utils.ResourcesUtils;
import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.DishInfo;
import com.talvirio.lifeseller.util.PublicUtil;

import java.util.List;

/**
 * 当前订单
 */
public class TodayOrderGoodsAdapter extends BaseAdapter<DishInfo> {

    @BindView(R.id.order_item_product_name)
    TextView orderItemProductName;
    @BindView(R.id.order_item_product_norms)
    TextView orderItemProductNorms;
    @BindView(R.id.order_item_product_number)
    TextView orderItemProductNumber;
    @BindView(R.id.order_item_product_price)
    TextView orderItemProductPrice;
    private Context mContext;

    public TodayOrderGoodsAdapter(List<DishInfo> list, Context context) {
        super(list, context);
        this.mContext = context;
    }

    @Override
    protected void covert(BaseHolder holder, final DishInfo dishInfo, final int position) {
        // Must precede every view access below, because the fields point at the last holder bound.
        ButterKnife.bind(this, holder.getView());
        // When the red flag is null, the price colour is left unchanged, so a recycled view keeps
        // whatever colour it had.
        if (dishInfo.getRed() != null) {
            if (dishInfo.getRed()) {
                orderItemProductPrice.setTextColor(Color.RED);
            } else {
                orderItemProductPrice.setTextColor(mContext.getResources().getColor(R.color.js1F1F1F));
            }
        }
        if (dishInfo.getConditions() != null) {
            // PublicUtil.appendCondition turns the conditions into a suffix that is appended
            // directly after the dish name.
            String str = PublicUtil.appendCondition(dishInfo.getConditions());
            orderItemProductName.setText(dishInfo.getDishName() + str);
        } else {
            orderItemProductName.setText(dishInfo.getDishName());
        }
        //菜品数量判空
        if (dishInfo.getNumber() > 0) {
            if (dishInfo.getNumber() == 1) {
                orderItemProductNumber.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
            } else {
                orderItemProductNumber.setTextColor(ResourcesUtils.getColor(R.color.wcffbb00));
            }
            orderItemProductNumber.setText(dishInfo.getNumber() + "");
        } else {
            orderItemProductNumber.setText("");
        }
        orderItemProductNorms.setText(dishInfo.getFlag());
        orderItemProductPrice.setText(dishInfo.getUnitPrice() + "");
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_shop_information;
    }

}

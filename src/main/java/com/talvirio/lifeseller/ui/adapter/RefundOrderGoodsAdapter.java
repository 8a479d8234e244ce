/*
 * Fills one dish row of a refund order with its name plus any conditions, spec text, quantity and
 * unit price, and colours the price and quantity by the dish's red flag and count. Like
 * RefundOrderAdapter, it binds its own fields to the current row with ButterKnife before setting
 * them.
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

public class RefundOrderGoodsAdapter extends BaseAdapter<DishInfo> {

    @BindView(R.id.order_item_product_name)
    TextView orderItemProductName;
    @BindView(R.id.order_item_product_norms)
    TextView orderItemProductNorms;
    @BindView(R.id.order_item_product_number)
    TextView orderItemProductNumber;
    @BindView(R.id.order_item_product_price)
    TextView orderItemProductPrice;
    private Context mContext;

    public RefundOrderGoodsAdapter(Context context, List<DishInfo> list) {
        super(list, context);
        this.mContext = context;
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.item_today_order_goods;
    }

    @Override
    protected void covert(BaseHolder holder, DishInfo mData, int position) {
        ButterKnife.bind(this, holder.getView());
        // A null red flag leaves the price colour as the recycled row last had it.
        if (mData.getRed() != null) {
            if (mData.getRed()) {
                orderItemProductPrice.setTextColor(Color.RED);
            } else {
                orderItemProductPrice.setTextColor(mContext.getResources().getColor(R.color.js1F1F1F));
            }
        }
        if (mData.getConditions() != null) {
            // The condition text from PublicUtil is appended straight after the dish name; no
            // separator is added here.
            String conditions = PublicUtil.appendCondition(mData.getConditions());
            orderItemProductName.setText(mData.getDishName() + conditions);

        } else {
            orderItemProductName.setText(mData.getDishName());
        }

        orderItemProductNorms.setText(mData.getFlag());
        // A count of 1 gets one colour and larger counts another; zero or less shows blank text
        // and leaves the colour unchanged.
        if (mData.getNumber() > 0) {
            if (mData.getNumber() == 1) {
                orderItemProductNumber.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
            } else {
                orderItemProductNumber.setTextColor(ResourcesUtils.getColor(R.color.wcffbb00));
            }
            orderItemProductNumber.setText(mData.getNumber() + "");
        } else {
            orderItemProductNumber.setText("");
        }
        orderItemProductPrice.setText(mData.getUnitPrice() + "");
    }
}

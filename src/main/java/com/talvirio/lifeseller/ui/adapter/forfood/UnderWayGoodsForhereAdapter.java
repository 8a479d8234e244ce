/*
 * Fills one row of an order's goods list with the dish name, quantity and price, and hides the
 * spec line and the combo-dish list. The row views live in adapter fields that ButterKnife rebinds
 * to the current holder's view on every covert call, so those fields point at whichever row was
 * bound last. Each covert call must therefore bind before it touches any field. The row layout
 * comes from getContentView.
 */
package com.talvirio.lifeseller.ui.adapter.forfood;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wxy.frame.utils.ResourcesUtils;
import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.UnderLineOrderDetailsBean;
import com.talvirio.lifeseller.util.BigDecimalUtils;

import java.util.List;

public class UnderWayGoodsForhereAdapter extends BaseAdapter<UnderLineOrderDetailsBean> {

    private Context mContext;

    public UnderWayGoodsForhereAdapter(Context context, List<UnderLineOrderDetailsBean> datas) {
        super(datas, context);
        mContext = context;
    }

    @Override
    protected void covert(BaseHolder holder, UnderLineOrderDetailsBean data, int position) {
        // Without this rebinding, the fields would still point at the previously bound row and
        // this row would never be updated.
        ButterKnife.bind(this, holder.getView());
        orderItemProductNorms.setVisibility(View.GONE);//规格先隐藏
        orderItemProductName.setText(data.getDishName());
        // A quantity of exactly 1 uses color wc444655 and any larger count uses wcffbb00, so 3
        // shows "3" in wcffbb00, while zero or less leaves the number blank.
        if (data.getDishNumber() > 0) {
            if (data.getDishNumber() == 1) {
                orderItemProductNumber.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
            } else {
                orderItemProductNumber.setTextColor(ResourcesUtils.getColor(R.color.wcffbb00));
            }
            orderItemProductNumber.setText(data.getDishNumber() + "");
        } else {
            orderItemProductNumber.setText("");
        }
        //下划线订单不显示商品详情
        recycler_comboDishList.setVisibility(View.GONE);

        //价格
        orderItemProductPrice.setText(BigDecimalUtils.showNoZeroTwoFloorStr(data.getDishPrice()) + "");
    }

    @Override
    protected int getContentView(int position) {
        return R.layout.item_today_order_goods;
    }

    /**
     * These fields are filled by UnderWayGoodsForhereAdapter_ViewBinding.
     */
    @BindView(R.id.order_item_product_name)
    TextView orderItemProductName;
    @BindView(R.id.order_item_product_norms)
    TextView orderItemProductNorms;
    @BindView(R.id.order_item_product_number)
    TextView orderItemProductNumber;
    @BindView(R.id.order_item_product_price)
    TextView orderItemProductPrice;
    @BindView(R.id.conditions)
    TextView conditions;
    @BindView(R.id.recycler_comboDishList)
    RecyclerView recycler_comboDishList;
}

/*
 * Shows one dish line per SellSetDishesBean inside a platform-delivery order row: the name, count
 * and price, with the spec text and the combo sub-list always hidden. As in the parent adapter,
 * covert rebinds the shared ButterKnife view fields to each row before setting them.
 */
package com.talvirio.lifeseller.ui.adapter;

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
import com.talvirio.lifeseller.bean.SellSetDishesBean;

import java.util.List;

public class PlatformDeliveryChildAdapter extends BaseAdapter<SellSetDishesBean> {
    @BindView(R.id.order_item_product_name)
    TextView orderItemProductName;
    @BindView(R.id.order_item_product_norms)
    TextView orderItemProductNorms;
    @BindView(R.id.order_item_product_number)
    TextView orderItemProductNumber;//商品数量
    @BindView(R.id.order_item_product_price)
    TextView orderItemProductPrice;//商品价格
    @BindView(R.id.recycler_comboDishList)
    RecyclerView recycler_comboDishList;
    private Context mContext;

    public PlatformDeliveryChildAdapter(Context mContext, List<SellSetDishesBean> datas) {
        super(datas, mContext);
        this.mContext = mContext;
    }

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_today_order_goods;
    }

    @Override
    protected void covert(BaseHolder holder, SellSetDishesBean valuesBean, int position) {
        ButterKnife.bind(this, holder.getView());
        orderItemProductNorms.setVisibility(View.GONE);
        orderItemProductName.setText(valuesBean.getDishName());
        // The price colour is set on every bind so that a reused row view does not keep some other
        // colour.
        orderItemProductPrice.setTextColor(mContext.getResources().getColor(R.color.js1F1F1F));
        // Counts above 0 are shown, with a count of 1 in one colour and larger counts in another.
        // A count of 0 or less leaves the field blank, which is how the parent's weight line
        // (count 0) shows no count.
        if (valuesBean.getDishNumber() > 0) {
            if (valuesBean.getDishNumber() == 1) {
                orderItemProductNumber.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
            } else {
                orderItemProductNumber.setTextColor(ResourcesUtils.getColor(R.color.wcffbb00));
            }
            orderItemProductNumber.setText(valuesBean.getDishNumber() + "");
        } else {
            orderItemProductNumber.setText("");
        }
        recycler_comboDishList.setVisibility(View.GONE);
        // The double is turned into text as it is, so 3 shows as "3.0" and 2.5 as "2.5".
        orderItemProductPrice.setText(valuesBean.getDishPrice() + "");
    }


}

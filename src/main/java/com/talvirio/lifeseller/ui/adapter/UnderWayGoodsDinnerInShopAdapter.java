/*
 * Lists the dishes of one dine-in order as simple lines of name, quantity and price, and is nested
 * inside UnderWayDinnerInShopAdapter rows. Each bind points the adapter's fields at the row with
 * ButterKnife, hides the norms text and the combo sub-list, and fills in the rest.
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
import com.talvirio.lifeseller.bean.UnderLineOrderDetailsBean;

import java.util.List;

public class UnderWayGoodsDinnerInShopAdapter extends BaseAdapter<UnderLineOrderDetailsBean> {

     /**
      * Shared by all rows, these fields hold the views of the last row bound.
      */
     @BindView(R.id.order_item_product_name)
     TextView orderItemProductName;
     @BindView(R.id.order_item_product_norms)
     TextView orderItemProductNorms;
     @BindView(R.id.order_item_product_number)
     TextView orderItemProductNumber;
     @BindView(R.id.order_item_product_price)
     TextView orderItemProductPrice;
    @BindView(R.id.recycler_comboDishList)
    RecyclerView recycler_comboDishList;
    private Context mContext;
    public UnderWayGoodsDinnerInShopAdapter(Context context, List<UnderLineOrderDetailsBean> list) {
        super(list, context);
        mContext = context;
    }

    @Override
    protected void covert(BaseHolder holder, final UnderLineOrderDetailsBean data, final  int position) {
        // Must come first, so the fields refer to this row.
        ButterKnife.bind(this, holder.getView());
        orderItemProductNorms.setVisibility(View.GONE);
        orderItemProductName.setText(data.getDishName());
        // The price color is set on every bind, so a recycled row never keeps another color.
        orderItemProductPrice.setTextColor(this.mContext.getResources().getColor(R.color.js1F1F1F));
        // A quantity of 1 shows in the plain color and more in the highlight color, while 0 or
        // less is left blank; for example, 2 shows as 2 highlighted.
        if (data.getDishNumber() > 0) {
            if (data.getDishNumber() == 1){
                orderItemProductNumber.setTextColor(ResourcesUtils.getColor(R.color.wc444655));
            }else {
                orderItemProductNumber.setTextColor(ResourcesUtils.getColor(R.color.wcffbb00));
            }
            orderItemProductNumber.setText(data.getDishNumber()+ "");
        }else {
            orderItemProductNumber.setText("");
        }
        // Combo dishes are never shown in this list.
        recycler_comboDishList.setVisibility(View.GONE);
        orderItemProductPrice.setText(data.getDishPrice() + "");
    }

    @Override
    protected int getContentView(int itemType) {
        return R.layout.item_today_order_goods;
    }

}

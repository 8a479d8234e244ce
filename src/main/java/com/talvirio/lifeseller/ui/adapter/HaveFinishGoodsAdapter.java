/*
 * Fills adapter_today_order_goods rows from DishInfo order lines. Each row shows the dish name
 * with any conditions added by PublicUtil.appendCondition, the flag text, the quantity and the
 * unit price, whose colour follows getRed. The four TextView fields are bound with ButterKnife on
 * the adapter itself, and covert rebinds them to the current row's view before writing anything.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvirio.lifeseller.BaseAdapter;
import com.talvirio.lifeseller.BaseHolder;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.DishInfo;
import com.talvirio.lifeseller.util.PublicUtil;

import java.util.List;

public class HaveFinishGoodsAdapter extends BaseAdapter<DishInfo> {
    private Context mContext;
    @BindView(R.id.order_item_product_name)
    TextView orderItemProductName;
    @BindView(R.id.order_item_product_norms)
    TextView orderItemProductNorms;
    @BindView(R.id.order_item_product_number)
    TextView orderItemProductNumber;
    @BindView(R.id.order_item_product_price)
    TextView orderItemProductPrice;

    public HaveFinishGoodsAdapter(Context context, List<DishInfo> infoList) {
        super(infoList, context);
        mContext = context;

    }

    @Override
    protected void covert(BaseHolder baseHolder, DishInfo info, int position) {
        // Must come first: the fields are shared across all rows, and without this call they would
        // still point at the views of the row bound last, or be null on the first call.
        ButterKnife.bind(this, baseHolder.getView());
        if (info.getConditions() != null) {
            String condition = PublicUtil.appendCondition(info.getConditions());
            orderItemProductName.setText(info.getDishName() + condition);
        } else {
            orderItemProductName.setText(info.getDishName());
        }
        // A null getRed leaves the price colour as it was. true gives red and false gives
        // js1F1F1F.
        if (info.getRed() != null) {
            if (info.getRed()) {
                orderItemProductPrice.setTextColor(Color.RED);
            } else {

                orderItemProductPrice.setTextColor(mContext.getResources().getColor(R.color.js1F1F1F));
            }
        }
        orderItemProductNorms.setText(info.getFlag());
        // Only a positive count is shown, so 3 gives "3" and 0 gives an empty label.
        if (info.getNumber() > 0) {
            orderItemProductNumber.setText("" + info.getNumber());
        } else {
            orderItemProductNumber.setText("");
        }
        orderItemProductPrice.setText("" + info.getUnitPrice());
    }

    @Override
    protected int getContentView(int itemType) {
        return R.layout.adapter_today_order_goods;
    }


}

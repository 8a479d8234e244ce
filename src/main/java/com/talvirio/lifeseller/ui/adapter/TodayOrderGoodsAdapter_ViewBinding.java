/*
 * Connects TodayOrderGoodsAdapter's four @BindView fields to one row's views by id and type, and
 * clears them again on unbind. A second unbind throws.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class TodayOrderGoodsAdapter_ViewBinding implements Unbinder {

    private TodayOrderGoodsAdapter target;

    /**
     * Each lookup throws if the layout lacks the id or the view has a different type.
     */
    public TodayOrderGoodsAdapter_ViewBinding(TodayOrderGoodsAdapter target, View source) {
        this.target = target;
        target.orderItemProductName = Utils.findRequiredViewAsType(source, R.id.order_item_product_name, "field 'orderItemProductName'", TextView.class);
        target.orderItemProductNorms = Utils.findRequiredViewAsType(source, R.id.order_item_product_norms, "field 'orderItemProductNorms'", TextView.class);
        target.orderItemProductNumber = Utils.findRequiredViewAsType(source, R.id.order_item_product_number, "field 'orderItemProductNumber'", TextView.class);
        target.orderItemProductPrice = Utils.findRequiredViewAsType(source, R.id.order_item_product_price, "field 'orderItemProductPrice'", TextView.class);
    }

    /**
     * Nulls the stored target first, so a repeated call fails on the null check.
     */
    @Override
    public void unbind() {
        TodayOrderGoodsAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderItemProductName = null;
        target.orderItemProductNorms = null;
        target.orderItemProductNumber = null;
        target.orderItemProductPrice = null;
    }
}

/*
 * Connects the four dish row fields of a RefundOrderGoodsAdapter to a row's views by id and clears
 * them again on unbind.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class RefundOrderGoodsAdapter_ViewBinding implements Unbinder {
  private RefundOrderGoodsAdapter target;

  public RefundOrderGoodsAdapter_ViewBinding(RefundOrderGoodsAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or belongs to a different view type.
    target.orderItemProductName = Utils.findRequiredViewAsType(source, R.id.order_item_product_name, "field 'orderItemProductName'", TextView.class);
    target.orderItemProductNorms = Utils.findRequiredViewAsType(source, R.id.order_item_product_norms, "field 'orderItemProductNorms'", TextView.class);
    target.orderItemProductNumber = Utils.findRequiredViewAsType(source, R.id.order_item_product_number, "field 'orderItemProductNumber'", TextView.class);
    target.orderItemProductPrice = Utils.findRequiredViewAsType(source, R.id.order_item_product_price, "field 'orderItemProductPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundOrderGoodsAdapter target = this.target;
    // A second unbind fails here; otherwise the target is dropped first and then every field is
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderItemProductName = null;
    target.orderItemProductNorms = null;
    target.orderItemProductNumber = null;
    target.orderItemProductPrice = null;
  }
}

/*
 * Fills and clears the four TextView fields of HaveFinishGoodsAdapter for ButterKnife. The
 * constructor looks each view up by id in the given row view, and unbind sets the fields back to
 * null. A new instance is made each time ButterKnife.bind is called on the adapter.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class HaveFinishGoodsAdapter_ViewBinding implements Unbinder {
  private HaveFinishGoodsAdapter target;

  public HaveFinishGoodsAdapter_ViewBinding(HaveFinishGoodsAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the view or the view is not a TextView.
    // The quoted field name is used in that error message.
    target.orderItemProductName = Utils.findRequiredViewAsType(source, R.id.order_item_product_name, "field 'orderItemProductName'", TextView.class);
    target.orderItemProductNorms = Utils.findRequiredViewAsType(source, R.id.order_item_product_norms, "field 'orderItemProductNorms'", TextView.class);
    target.orderItemProductNumber = Utils.findRequiredViewAsType(source, R.id.order_item_product_number, "field 'orderItemProductNumber'", TextView.class);
    target.orderItemProductPrice = Utils.findRequiredViewAsType(source, R.id.order_item_product_price, "field 'orderItemProductPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HaveFinishGoodsAdapter target = this.target;
    // Unbinding twice throws, because the target reference is cleared just below on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderItemProductName = null;
    target.orderItemProductNorms = null;
    target.orderItemProductNumber = null;
    target.orderItemProductPrice = null;
  }
}

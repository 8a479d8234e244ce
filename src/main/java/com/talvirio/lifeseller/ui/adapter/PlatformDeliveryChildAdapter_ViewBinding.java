/*
 * Fills and clears PlatformDeliveryChildAdapter's view fields for ButterKnife. The constructor is
 * reached through ButterKnife.bind in covert; it finds each view by id in the dish row and assigns
 * it, and unbind nulls the fields again.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class PlatformDeliveryChildAdapter_ViewBinding implements Unbinder {
  private PlatformDeliveryChildAdapter target;

  public PlatformDeliveryChildAdapter_ViewBinding(PlatformDeliveryChildAdapter target,
      View source) {
    // The target is kept only so that unbind can clear its fields later.
    this.target = target;

    // A missing id, or a view of a different class, makes the lookup throw with the field named in
    // the message.
    target.orderItemProductName = Utils.findRequiredViewAsType(source, R.id.order_item_product_name, "field 'orderItemProductName'", TextView.class);
    target.orderItemProductNorms = Utils.findRequiredViewAsType(source, R.id.order_item_product_norms, "field 'orderItemProductNorms'", TextView.class);
    target.orderItemProductNumber = Utils.findRequiredViewAsType(source, R.id.order_item_product_number, "field 'orderItemProductNumber'", TextView.class);
    target.orderItemProductPrice = Utils.findRequiredViewAsType(source, R.id.order_item_product_price, "field 'orderItemProductPrice'", TextView.class);
    target.recycler_comboDishList = Utils.findRequiredViewAsType(source, R.id.recycler_comboDishList, "field 'recycler_comboDishList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlatformDeliveryChildAdapter target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderItemProductName = null;
    target.orderItemProductNorms = null;
    target.orderItemProductNumber = null;
    target.orderItemProductPrice = null;
    target.recycler_comboDishList = null;
  }
}

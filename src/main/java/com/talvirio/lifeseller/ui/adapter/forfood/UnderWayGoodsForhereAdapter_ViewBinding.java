/*
 * Connects UnderWayGoodsForhereAdapter's six view fields to views found in a given row view, and
 * clears them again in unbind. The constructor looks up each id under source and assigns it to the
 * target field. findRequiredViewAsType throws when an id is absent or has the wrong type, so the
 * row layout must contain all six ids.
 */
package com.talvirio.lifeseller.ui.adapter.forfood;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class UnderWayGoodsForhereAdapter_ViewBinding implements Unbinder {
  private UnderWayGoodsForhereAdapter target;

  @UiThread
  public UnderWayGoodsForhereAdapter_ViewBinding(UnderWayGoodsForhereAdapter target,
      View source) {
    this.target = target;

    target.orderItemProductName = Utils.findRequiredViewAsType(source, R.id.order_item_product_name, "field 'orderItemProductName'", TextView.class);
    target.orderItemProductNorms = Utils.findRequiredViewAsType(source, R.id.order_item_product_norms, "field 'orderItemProductNorms'", TextView.class);
    target.orderItemProductNumber = Utils.findRequiredViewAsType(source, R.id.order_item_product_number, "field 'orderItemProductNumber'", TextView.class);
    target.orderItemProductPrice = Utils.findRequiredViewAsType(source, R.id.order_item_product_price, "field 'orderItemProductPrice'", TextView.class);
    target.conditions = Utils.findRequiredViewAsType(source, R.id.conditions, "field 'conditions'", TextView.class);
    target.recycler_comboDishList = Utils.findRequiredViewAsType(source, R.id.recycler_comboDishList, "field 'recycler_comboDishList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UnderWayGoodsForhereAdapter target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderItemProductName = null;
    target.orderItemProductNorms = null;
    target.orderItemProductNumber = null;
    target.orderItemProductPrice = null;
    target.conditions = null;
    target.recycler_comboDishList = null;
  }
}

/*
 * Looks up the five views of a dish line in a given item view, stores them in
 * UnderWayGoodsDinnerInShopAdapter's fields, and nulls them again on unbind.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class UnderWayGoodsDinnerInShopAdapter_ViewBinding implements Unbinder {
  private UnderWayGoodsDinnerInShopAdapter target;

  public UnderWayGoodsDinnerInShopAdapter_ViewBinding(UnderWayGoodsDinnerInShopAdapter target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time when the id is missing or the view has another type, so
    // item_today_order_goods must contain all five ids.
    target.orderItemProductName = Utils.findRequiredViewAsType(source, R.id.order_item_product_name, "field 'orderItemProductName'", TextView.class);
    target.orderItemProductNorms = Utils.findRequiredViewAsType(source, R.id.order_item_product_norms, "field 'orderItemProductNorms'", TextView.class);
    target.orderItemProductNumber = Utils.findRequiredViewAsType(source, R.id.order_item_product_number, "field 'orderItemProductNumber'", TextView.class);
    target.orderItemProductPrice = Utils.findRequiredViewAsType(source, R.id.order_item_product_price, "field 'orderItemProductPrice'", TextView.class);
    target.recycler_comboDishList = Utils.findRequiredViewAsType(source, R.id.recycler_comboDishList, "field 'recycler_comboDishList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UnderWayGoodsDinnerInShopAdapter target = this.target;
    // Only the first unbind succeeds; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderItemProductName = null;
    target.orderItemProductNorms = null;
    target.orderItemProductNumber = null;
    target.orderItemProductPrice = null;
    target.recycler_comboDishList = null;
  }
}

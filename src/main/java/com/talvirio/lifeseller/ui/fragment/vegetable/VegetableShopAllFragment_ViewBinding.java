/*
 * Finds the cart fragment's views by id in the given root: the swiping cart list, the
 * frequent-purchase list, the settle, select-all, total-price and delivery-fee labels, and the
 * expired-goods row. It assigns each one to its field. unbind nulls the same fields, so the
 * fragment must not touch them after unbinding.
 */
package com.talvirio.lifeseller.ui.fragment.vegetable;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.talvirio.lifeseller.R;

public class VegetableShopAllFragment_ViewBinding implements Unbinder {
  private VegetableShopAllFragment target;

  public VegetableShopAllFragment_ViewBinding(VegetableShopAllFragment target, View source) {
    this.target = target;

    // The cart list must be a SwipeRecyclerView, while the frequent-purchase list below may be any
    // RecyclerView. A type mismatch or a missing id makes the lookup throw.
    target.rvVegetableShopCart = Utils.findRequiredViewAsType(source, R.id.rv_vegetable_shop_cart, "field 'rvVegetableShopCart'", SwipeRecyclerView.class);
    target.rvFrequentPurchase = Utils.findRequiredViewAsType(source, R.id.rv_frequent_purchase, "field 'rvFrequentPurchase'", RecyclerView.class);
    target.tvToSettle = Utils.findRequiredViewAsType(source, R.id.tv_to_settle, "field 'tvToSettle'", TextView.class);
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    // The layout id is tv_total_prices (plural), but the field is tvTotalPrice, so renaming either
    // one means updating this line.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_prices, "field 'tvTotalPrice'", TextView.class);
    target.rlExpiredGoods = Utils.findRequiredViewAsType(source, R.id.rl_expired_goods, "field 'rlExpiredGoods'", RelativeLayout.class);
    target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'", TextView.class);
  }

  @Override
  public void unbind() {
    VegetableShopAllFragment target = this.target;
    // A second unbind throws IllegalStateException, because the target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVegetableShopCart = null;
    target.rvFrequentPurchase = null;
    target.tvToSettle = null;
    target.tvSelectAll = null;
    target.tvTotalPrice = null;
    target.rlExpiredGoods = null;
    target.tvDeliveryFee = null;
  }
}

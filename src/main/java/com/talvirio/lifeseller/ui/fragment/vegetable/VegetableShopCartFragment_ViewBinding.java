/*
 * Binds the shopping-cart fragment's views: the constructor looks up each listed view in the
 * inflated layout by id and assigns it to the matching field on the fragment, and unbind later
 * clears all those fields. The constructor must run once, after the layout exists, and unbind at
 * most once afterwards, because the second unbind call throws. The only state the two methods
 * share is the target reference, which unbind sets to null as its guard against repeat calls.
 */
package com.talvirio.lifeseller.ui.fragment.vegetable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.talvirio.lifeseller.R;

public class VegetableShopCartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private VegetableShopCartFragment target;

  /**
   * Each lookup uses Butter Knife's findRequiredViewAsType, which throws if the id is absent from
   * source or the view is not of the given class; the quoted field name is used only in that error
   * message.
   */
  public VegetableShopCartFragment_ViewBinding(VegetableShopCartFragment target, View source) {
    this.target = target;

    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.llAreGoods = Utils.findRequiredViewAsType(source, R.id.ll_are_goods, "field 'llAreGoods'", LinearLayout.class);
    target.tvJumpHome = Utils.findRequiredViewAsType(source, R.id.tv_jump_home, "field 'tvJumpHome'", TextView.class);
    target.rvFrequentlyGoods = Utils.findRequiredViewAsType(source, R.id.rv_frequently_purchased_goods, "field 'rvFrequentlyGoods'", SwipeRecyclerView.class);
    target.tvCgTitle = Utils.findRequiredViewAsType(source, R.id.tv_cg_title, "field 'tvCgTitle'", TextView.class);
    target.llCgList = Utils.findRequiredViewAsType(source, R.id.ll_cg_list, "field 'llCgList'", LinearLayout.class);
    target.rvVegetableShopCart = Utils.findRequiredViewAsType(source, R.id.rv_vegetable_shop_cart, "field 'rvVegetableShopCart'", SwipeRecyclerView.class);
    target.tvVegetableShopCartCount = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_shop_cart_count, "field 'tvVegetableShopCartCount'", TextView.class);
    target.llVegetableShopCart = Utils.findRequiredViewAsType(source, R.id.ll_vegetable_shop_cart, "field 'llVegetableShopCart'", LinearLayout.class);
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llFailShopCart = Utils.findRequiredViewAsType(source, R.id.ll_fail_shop_cart, "field 'llFailShopCart'", LinearLayout.class);
    target.rvShopCartExpiredGoods = Utils.findRequiredViewAsType(source, R.id.rv_shop_cart_expired_goods, "field 'rvShopCartExpiredGoods'", SwipeRecyclerView.class);
    target.tvToSettle = Utils.findRequiredViewAsType(source, R.id.tv_to_settle, "field 'tvToSettle'", TextView.class);
    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
  }

  /**
   * Takes the target into a local variable and clears the member first, so a second call fails at
   * the null check instead of running again.
   */
  @Override
  public void unbind() {
    VegetableShopCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old views.
    target.ivReturn = null;
    target.llEmptyView = null;
    target.llAreGoods = null;
    target.tvJumpHome = null;
    target.rvFrequentlyGoods = null;
    target.tvCgTitle = null;
    target.llCgList = null;
    target.rvVegetableShopCart = null;
    target.tvVegetableShopCartCount = null;
    target.llVegetableShopCart = null;
    target.tvSelectAll = null;
    target.tvTotalPrice = null;
    target.tvDeliveryFee = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llFailShopCart = null;
    target.rvShopCartExpiredGoods = null;
    target.tvToSettle = null;
    target.rlAccount = null;
  }
}

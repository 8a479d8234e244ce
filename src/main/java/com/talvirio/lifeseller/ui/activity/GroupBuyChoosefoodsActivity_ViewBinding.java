/*
 * Connects GroupBuyChoosefoodsActivity to its layout: the constructor looks up each required view
 * by id, casts where a field needs a specific type, and attaches click listeners to the dim
 * overlay and the cart container that both call onViewClicked. unbind reverses this by clearing
 * the fields and detaching both listeners, and a second call throws IllegalStateException.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.cart.GroupBuyShopCarView;
import com.talvirio.lifeseller.widget.cart.MaxHeightRecyclerView;

public class GroupBuyChoosefoodsActivity_ViewBinding implements Unbinder {
  private GroupBuyChoosefoodsActivity target;

  /**
   * Kept so unbind can detach the overlay's click listener.
   */
  private View view7f0900c4;

  /**
   * Kept so unbind can detach the cart container's click listener.
   */
  private View view7f090128;

  public GroupBuyChoosefoodsActivity_ViewBinding(GroupBuyChoosefoodsActivity target) {
    // Uses the window's decor view as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  public GroupBuyChoosefoodsActivity_ViewBinding(GroupBuyChoosefoodsActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_goods_shop, "field 'titleTv'", TextView.class);
    target.rvFoodsType = Utils.findRequiredViewAsType(source, R.id.rv_foods_type, "field 'rvFoodsType'", RecyclerView.class);
    target.rvFoods = Utils.findRequiredViewAsType(source, R.id.rv_foods, "field 'rvFoods'", RecyclerView.class);
    target.returnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'returnIv'", ImageView.class);
    target.shopCarView = Utils.findRequiredViewAsType(source, R.id.scv_shopcar_view, "field 'shopCarView'", GroupBuyShopCarView.class);
    target.rvShoppingCart = Utils.findRequiredViewAsType(source, R.id.rv_shopping_cart, "field 'rvShoppingCart'", MaxHeightRecyclerView.class);
    View view;
    // The overlay field is a plain View, so it needs no cast, unlike the container below.
    view = Utils.findRequiredView(source, R.id.blackview, "field 'blackView' and method 'onViewClicked'");
    target.blackView = view;
    view7f0900c4 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_container, "field 'carContainer' and method 'onViewClicked'");
    target.carContainer = Utils.castView(view, R.id.car_container, "field 'carContainer'", LinearLayout.class);
    view7f090128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupBuyChoosefoodsActivity target = this.target;
    // Setting target to null first makes any later unbind fail right here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rvFoodsType = null;
    target.rvFoods = null;
    target.returnIv = null;
    target.shopCarView = null;
    target.rvShoppingCart = null;
    target.blackView = null;
    target.carContainer = null;

    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
  }
}

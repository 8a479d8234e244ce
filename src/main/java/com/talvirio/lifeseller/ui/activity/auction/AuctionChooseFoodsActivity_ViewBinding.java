/*
 * Fills the activity's annotated view fields from views found by id under a source view and puts
 * click listeners on the backdrop and cart container. Both listeners forward to onViewClicked.
 * Unbinding clears all of this. The one-argument constructor uses the window's decor view as the
 * source, so it only works after the content view is set. Each findRequired call throws when its
 * id is missing or the view has the wrong type.
 */
package com.talvirio.lifeseller.ui.activity.auction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.cart.AuctionGoodsShopCarView;
import com.talvirio.lifeseller.widget.cart.MaxHeightRecyclerView;

public class AuctionChooseFoodsActivity_ViewBinding implements Unbinder {
  private AuctionChooseFoodsActivity target;

  /**
   * Kept so unbind can remove the listeners set on these views.
   */
  private View blackViewClickView;
  private View carContainerClickView;

  public AuctionChooseFoodsActivity_ViewBinding(AuctionChooseFoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuctionChooseFoodsActivity_ViewBinding(final AuctionChooseFoodsActivity target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.rvFoodsType = Utils.findRequiredViewAsType(source, R.id.rv_foods_type, "field 'rvFoodsType'", RecyclerView.class);
    target.rvFoods = Utils.findRequiredViewAsType(source, R.id.rv_foods, "field 'rvFoods'", RecyclerView.class);
    target.returnIv = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'returnIv'", ImageView.class);
    target.mAuctionGoodsShopCarView = Utils.findRequiredViewAsType(source, R.id.scv_shopcar_view, "field 'mAuctionGoodsShopCarView'", AuctionGoodsShopCarView.class);
    target.rvShoppingCart = Utils.findRequiredViewAsType(source, R.id.rv_shopping_cart, "field 'rvShoppingCart'", MaxHeightRecyclerView.class);
    View view;
    // blackView is stored as a plain View, while carContainer is cast to LinearLayout in a
    // separate step.
    view = Utils.findRequiredView(source, R.id.blackview, "field 'blackView' and method 'onViewClicked'");
    target.blackView = view;
    blackViewClickView = view;
    // Both listeners call the same onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_container, "field 'carContainer' and method 'onViewClicked'");
    target.carContainer = Utils.castView(view, R.id.car_container, "field 'carContainer'", LinearLayout.class);
    carContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AuctionChooseFoodsActivity target = this.target;
    // A second unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rvFoodsType = null;
    target.rvFoods = null;
    target.returnIv = null;
    target.mAuctionGoodsShopCarView = null;
    target.rvShoppingCart = null;
    target.blackView = null;
    target.carContainer = null;

    // Removing the listeners drops the views' references back to the activity.
    blackViewClickView.setOnClickListener(null);
    blackViewClickView = null;
    carContainerClickView.setOnClickListener(null);
    carContainerClickView = null;
  }
}

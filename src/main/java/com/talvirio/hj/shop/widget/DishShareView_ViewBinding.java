/*
 * The constructor fills DishShareView's five view fields from the source view in one pass, and
 * unbind clears them and drops the target. findRequiredViewAsType throws when an id is missing or
 * the view has another type, and names the field in its message. Because the fields are assigned
 * directly, they must not be private in DishShareView.
 */
package com.talvirio.hj.shop.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class DishShareView_ViewBinding implements Unbinder {
  private DishShareView target;

  public DishShareView_ViewBinding(DishShareView target, View source) {
    this.target = target;

    target.ivDishThumb = Utils.findRequiredViewAsType(source, R.id.iv_dish_thumb, "field 'ivDishThumb'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvOrgPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_original, "field 'tvOrgPrice'", TextView.class);
    target.tvActPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_actual, "field 'tvActPrice'", TextView.class);
    target.tvSpecType = Utils.findRequiredViewAsType(source, R.id.tv_spec_type, "field 'tvSpecType'", TextView.class);
  }

  @Override
  public void unbind() {
    DishShareView target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are nulled, so
    // this binding no longer holds the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDishThumb = null;
    target.tvShopName = null;
    target.tvOrgPrice = null;
    target.tvActPrice = null;
    target.tvSpecType = null;
  }
}

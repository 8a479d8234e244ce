/*
 * The constructor binds ShopShareView's thumbnail, discount container and ivRB from the source
 * view. unbind nulls them and drops the target, and a second unbind throws IllegalStateException.
 */
package com.talvirio.hj.shop.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class ShopShareView_ViewBinding implements Unbinder {
  private ShopShareView target;

  public ShopShareView_ViewBinding(ShopShareView target, View source) {
    this.target = target;

    // The shop thumbnail is looked up under the id iv_dish_thumb, so the shop layout must give its
    // thumbnail that id.
    target.ivShopThumb = Utils.findRequiredViewAsType(source, R.id.iv_dish_thumb, "field 'ivShopThumb'", ImageView.class);
    target.discountContainer = Utils.findRequiredViewAsType(source, R.id.layout_discounts, "field 'discountContainer'", LinearLayout.class);
    target.ivRB = Utils.findRequiredViewAsType(source, R.id.iv_pic_rb, "field 'ivRB'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopShareView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopThumb = null;
    target.discountContainer = null;
    target.ivRB = null;
  }
}

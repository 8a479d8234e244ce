/*
 * ButterKnife binder for TrialStateAdapter: the constructor fills its six view fields from a row
 * view by id, and unbind nulls them again. A missing view or one of the wrong type makes the
 * constructor throw, with the field name in the message.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class TrialStateAdapter_ViewBinding implements Unbinder {
  private TrialStateAdapter target;

  @UiThread
  public TrialStateAdapter_ViewBinding(TrialStateAdapter target, View source) {
    this.target = target;

    target.itemProductImg = Utils.findRequiredViewAsType(source, R.id.item_product_img, "field 'itemProductImg'", ImageView.class);
    target.itemProductName = Utils.findRequiredViewAsType(source, R.id.item_product_name, "field 'itemProductName'", TextView.class);
    target.itemProductType = Utils.findRequiredViewAsType(source, R.id.item_product_type, "field 'itemProductType'", TextView.class);
    target.itemProductMoney = Utils.findRequiredViewAsType(source, R.id.item_product_money, "field 'itemProductMoney'", TextView.class);
    target.item_info = Utils.findRequiredViewAsType(source, R.id.item_info, "field 'item_info'", TextView.class);
    target.item_trial_state = Utils.findRequiredViewAsType(source, R.id.item_trial_state, "field 'item_trial_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialStateAdapter target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the adapter's references are cleared; the views themselves are left as they are.
    target.itemProductImg = null;
    target.itemProductName = null;
    target.itemProductType = null;
    target.itemProductMoney = null;
    target.item_info = null;
    target.item_trial_state = null;
  }
}

/*
 * ButterKnife binder for TransformAdapter: the constructor looks up six required views in a row
 * view by id and writes them into the adapter's fields, and unbind sets those fields back to null.
 * findRequiredViewAsType throws when an id is missing or has the wrong type, and the quoted field
 * name appears in the message.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class TransformAdapter_ViewBinding implements Unbinder {
  private TransformAdapter target;

  @UiThread
  public TransformAdapter_ViewBinding(TransformAdapter target, View source) {
    this.target = target;

    target.transformName = Utils.findRequiredViewAsType(source, R.id.transform_name, "field 'transformName'", TextView.class);
    target.transformPrice = Utils.findRequiredViewAsType(source, R.id.transform_price, "field 'transformPrice'", TextView.class);
    target.transformVolume = Utils.findRequiredViewAsType(source, R.id.transform_volume, "field 'transformVolume'", TextView.class);
    target.categoryItemTransTv = Utils.findRequiredViewAsType(source, R.id.category_item_trans_tv, "field 'categoryItemTransTv'", TextView.class);
    target.transformImg = Utils.findRequiredViewAsType(source, R.id.transform_img, "field 'transformImg'", ImageView.class);
    target.categoryItemTransFl = Utils.findRequiredViewAsType(source, R.id.category_item_trans_fl, "field 'categoryItemTransFl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransformAdapter target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above catch repeated calls.
    this.target = null;

    target.transformName = null;
    target.transformPrice = null;
    target.transformVolume = null;
    target.categoryItemTransTv = null;
    target.transformImg = null;
    target.categoryItemTransFl = null;
  }
}

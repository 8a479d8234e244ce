/*
 * ButterKnife binding for MallTransformAdapter. The constructor looks up each annotated view by id
 * in the given root and assigns it to the adapter's matching field, and unbind sets those fields
 * back to null. Each ButterKnife.bind call in the adapter creates one of these objects for the row
 * being bound.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class MallTransformAdapter_ViewBinding implements Unbinder {
  private MallTransformAdapter target;

  public MallTransformAdapter_ViewBinding(MallTransformAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type; the
    // quoted field name goes into that error message.
    target.transformName = Utils.findRequiredViewAsType(source, R.id.transform_name, "field 'transformName'", TextView.class);
    target.transformPrice = Utils.findRequiredViewAsType(source, R.id.transform_price, "field 'transformPrice'", TextView.class);
    target.transformVolume = Utils.findRequiredViewAsType(source, R.id.transform_volume, "field 'transformVolume'", TextView.class);
    target.categoryItemTransTv = Utils.findRequiredViewAsType(source, R.id.category_item_trans_tv, "field 'categoryItemTransTv'", TextView.class);
    target.transformImg = Utils.findRequiredViewAsType(source, R.id.transform_img, "field 'transformImg'", ImageView.class);
    target.categoryItemTransFl = Utils.findRequiredViewAsType(source, R.id.category_item_trans_fl, "field 'categoryItemTransFl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MallTransformAdapter target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transformName = null;
    target.transformPrice = null;
    target.transformVolume = null;
    target.categoryItemTransTv = null;
    target.transformImg = null;
    target.categoryItemTransFl = null;
  }
}

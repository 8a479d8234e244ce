/*
 * Looks up the seven review-row views by id inside the given view and stores them in the fields of
 * a VegetableCommendItemAdapyer. unbind clears them again. The adapter's covert method calls
 * ButterKnife.bind on every row bind, so each new binding overwrites the target's fields with the
 * views of the row being bound.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.EvaluateXLHRatingBar;

public class VegetableCommendItemAdapyer_ViewBinding implements Unbinder {
  private VegetableCommendItemAdapyer target;

  public VegetableCommendItemAdapyer_ViewBinding(VegetableCommendItemAdapyer target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type. Every id here must therefore exist, with the listed
    // type, in the row layout.
    target.iv_commend_image = Utils.findRequiredViewAsType(source, R.id.iv_commend_image, "field 'iv_commend_image'", RoundedImageView.class);
    target.tv_commend_name = Utils.findRequiredViewAsType(source, R.id.tv_commend_name, "field 'tv_commend_name'", TextView.class);
    target.el_commend_star = Utils.findRequiredViewAsType(source, R.id.el_commend_star, "field 'el_commend_star'", EvaluateXLHRatingBar.class);
    target.et_commend_advice = Utils.findRequiredViewAsType(source, R.id.et_commend_advice, "field 'et_commend_advice'", EditText.class);
    target.rv_commend_image = Utils.findRequiredViewAsType(source, R.id.rv_commend_image, "field 'rv_commend_image'", RecyclerView.class);
    target.iv_commend_camera = Utils.findRequiredViewAsType(source, R.id.iv_commend_camera, "field 'iv_commend_camera'", ImageView.class);
    target.tv_commend_line = Utils.findRequiredViewAsType(source, R.id.tv_commend_line, "field 'tv_commend_line'", TextView.class);
  }

  @Override
  public void unbind() {
    VegetableCommendItemAdapyer target = this.target;
    // unbind works once per binding. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_commend_image = null;
    target.tv_commend_name = null;
    target.el_commend_star = null;
    target.et_commend_advice = null;
    target.rv_commend_image = null;
    target.iv_commend_camera = null;
    target.tv_commend_line = null;
  }
}

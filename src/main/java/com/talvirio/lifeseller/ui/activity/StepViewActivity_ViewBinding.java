/*
 * Connects StepViewActivity's four view fields to its layout and later releases them: the
 * constructors look each id up in a source view and assign the field, and unbind nulls them.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyachi.stepview.VerticalStepView;
import com.talvirio.lifeseller.R;

public class StepViewActivity_ViewBinding implements Unbinder {
  private StepViewActivity target;

  public StepViewActivity_ViewBinding(StepViewActivity target) {
    // Without an explicit source the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StepViewActivity_ViewBinding(StepViewActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or another view type fails the bind.
    target.return_iv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'return_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.right_iv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'right_iv'", ImageView.class);
    target.step_view = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", VerticalStepView.class);
  }

  @Override
  public void unbind() {
    StepViewActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.return_iv = null;
    target.title_tv = null;
    target.right_iv = null;
    target.step_view = null;
  }
}

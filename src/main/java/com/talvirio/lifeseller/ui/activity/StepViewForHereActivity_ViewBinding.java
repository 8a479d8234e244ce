/*
 * Connects StepViewForHereActivity's four view fields to the layout and releases them; it mirrors
 * StepViewActivity_ViewBinding because both screens use the same ids.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyachi.stepview.VerticalStepView;
import com.talvirio.lifeseller.R;

public class StepViewForHereActivity_ViewBinding implements Unbinder {
  private StepViewForHereActivity target;

  public StepViewForHereActivity_ViewBinding(StepViewForHereActivity target) {
    // The decor view is searched when no source is given, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public StepViewForHereActivity_ViewBinding(StepViewForHereActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails binding here rather than leaving a null field.
    target.return_iv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'return_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.right_iv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'right_iv'", ImageView.class);
    target.step_view = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'step_view'", VerticalStepView.class);
  }

  @Override
  public void unbind() {
    StepViewForHereActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.return_iv = null;
    target.title_tv = null;
    target.right_iv = null;
    target.step_view = null;
  }
}

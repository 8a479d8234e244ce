/*
 * Sets the fragment's two text views by id from the inflated view and nulls them on unbind;
 * ButterKnife's required lookup throws, naming the field, if a view is missing or of another type.
 */
package com.talvirio.lifeseller.ui.fragment.collocation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class CreateCollocationFragment_ViewBinding implements Unbinder {
  private CreateCollocationFragment target;

  public CreateCollocationFragment_ViewBinding(CreateCollocationFragment target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateCollocationFragment target = this.target;
    // A second unbind throws because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rightTv = null;
  }
}

/*
 * Binds the rule screen's back icon and title into the activity and forwards debounced taps on the
 * back icon to onViewClicked. unbind clears both fields and detaches the listener, and it throws
 * if called a second time.
 */
package com.talvirio.lifeseller.ui.activity.packagecost;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class SpecicalPackageRuleActivity_ViewBinding implements Unbinder {
  private SpecicalPackageRuleActivity target;

  private View view2131297953;

  public SpecicalPackageRuleActivity_ViewBinding(SpecicalPackageRuleActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SpecicalPackageRuleActivity_ViewBinding(final SpecicalPackageRuleActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    view2131297953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title gets no listener, so it is not kept in a field for unbind.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecicalPackageRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;

    // Removing the listener drops its captured reference to the activity.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
  }
}

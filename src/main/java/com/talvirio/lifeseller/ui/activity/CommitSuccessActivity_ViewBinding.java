/*
 * Connects CommitSuccessActivity's annotated fields and its click handler to views in its layout,
 * and undoes that on unbind. The one-argument constructor searches the activity window's decor
 * view. The two-argument one looks up return_iv and title_tv, failing with an error that names the
 * field if either is missing or of the wrong type. It then assigns both to the activity and routes
 * return_iv clicks through a debouncing listener to onViewClicked.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class CommitSuccessActivity_ViewBinding implements Unbinder {
  private CommitSuccessActivity target;

  /**
   * Holds the view that was given a listener, so unbind can detach it after the activity's fields
   * are already cleared.
   */
  private View view2131297953;

  public CommitSuccessActivity_ViewBinding(CommitSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommitSuccessActivity_ViewBinding(final CommitSuccessActivity target, View source) {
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
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CommitSuccessActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;

    view2131297953.setOnClickListener(null);
    view2131297953 = null;
  }
}

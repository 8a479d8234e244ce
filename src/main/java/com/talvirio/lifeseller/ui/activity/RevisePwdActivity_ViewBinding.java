/*
 * Wires the password-change screen's views into the activity's fields and routes clicks from four
 * views to the activity's single onViewClicked handler, passing the clicked view so the handler
 * can tell them apart. The one-argument constructor uses the window's decor view as the root to
 * search. Each clickable view is also kept in one of this object's own fields so that unbind can
 * detach its listener later. unbind clears both the activity's fields and those listeners, and it
 * may run only once.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class RevisePwdActivity_ViewBinding implements Unbinder {
  private RevisePwdActivity target;

  /**
   * These four fields hold the clickable views only so that unbind can remove their listeners,
   * since the sure_tv view is never stored on the activity.
   */
  private View view2131297953;

  private View view2131296958;

  private View view2131296980;

  private View view2131296385;

  public RevisePwdActivity_ViewBinding(RevisePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RevisePwdActivity_ViewBinding(final RevisePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error, so a missing view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    view2131297953 = view;
    // A debouncing listener drops a second click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.oldPwdEt = Utils.findRequiredViewAsType(source, R.id.old_pwd_et, "field 'oldPwdEt'", EditText.class);
    target.newPwdEt = Utils.findRequiredViewAsType(source, R.id.new_pwd_et, "field 'newPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.see_pwd_iv1, "field 'seePwdIv1' and method 'onViewClicked'");
    target.seePwdIv1 = Utils.castView(view, R.id.see_pwd_iv1, "field 'seePwdIv1'", ImageView.class);
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sureNewPwdEt = Utils.findRequiredViewAsType(source, R.id.sure_new_pwd_et, "field 'sureNewPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.see_pwd_iv2, "field 'seePwdIv2' and method 'onViewClicked'");
    target.seePwdIv2 = Utils.castView(view, R.id.see_pwd_iv2, "field 'seePwdIv2'", ImageView.class);
    view2131296980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sure_tv gets a click handler but no activity field, so onViewClicked must tell it apart by
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onViewClicked'");
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RevisePwdActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.oldPwdEt = null;
    target.newPwdEt = null;
    target.seePwdIv1 = null;
    target.sureNewPwdEt = null;
    target.seePwdIv2 = null;

    // Listeners are removed after the fields are cleared; the views are still reachable through
    // this object's own fields, which are then nulled too.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131296980.setOnClickListener(null);
    view2131296980 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
  }
}

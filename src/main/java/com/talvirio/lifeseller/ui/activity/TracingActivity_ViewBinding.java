/*
 * Binds TracingActivity's nine header views by id and routes clicks on the return icon and the
 * refresh icon to its onViewClicked. The constructor looks up each required view and casts it
 * where the field has a specific type. It also keeps the two clickable views so their listeners
 * can be removed later. unbind nulls the target, every field and both listeners, and it throws on
 * a second call.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class TracingActivity_ViewBinding implements Unbinder {
  private TracingActivity target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View view2131297953;

  private View view2131297972;

  public TracingActivity_ViewBinding(TracingActivity target) {
    // With no explicit root, lookups search the window's decor view, so the layout must already be
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public TracingActivity_ViewBinding(final TracingActivity target, View source) {
    this.target = target;

    View view;
    target.stateBarLayout = Utils.findRequiredViewAsType(source, R.id.state_bar_layout, "field 'stateBarLayout'", LinearLayout.class);
    target.viewTitleTop = Utils.findRequiredViewAsType(source, R.id.view_title_top, "field 'viewTitleTop'", TextView.class);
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
    // Taps on the refresh icon pass through this debounce first and then through the activity's
    // own 3500 ms gate.
    view = Utils.findRequiredView(source, R.id.right_iv, "field 'rightIv' and method 'onViewClicked'");
    target.rightIv = Utils.castView(view, R.id.right_iv, "field 'rightIv'", ImageView.class);
    view2131297972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    // viewTitleLine is typed as a plain View, so no cast is needed.
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.acbarBg = Utils.findRequiredViewAsType(source, R.id.action_bar_bg, "field 'acbarBg'", RelativeLayout.class);
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.action_bar_layout, "field 'actionBarLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TracingActivity target = this.target;
    // A second unbind throws here, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateBarLayout = null;
    target.viewTitleTop = null;
    target.returnIv = null;
    target.titleTv = null;
    target.rightIv = null;
    target.rightTv = null;
    target.viewTitleLine = null;
    target.acbarBg = null;
    target.actionBarLayout = null;

    // Detaching the listeners removes their captured reference to the activity from the views.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131297972.setOnClickListener(null);
    view2131297972 = null;
  }
}

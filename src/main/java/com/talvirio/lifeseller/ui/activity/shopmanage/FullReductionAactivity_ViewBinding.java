/*
 * Binds the full-reduction screen's views from a layout tree into the activity's fields. Clicks on
 * the back icon, the right-hand title text and the add button all go to the activity's single
 * onViewClicked handler. The constructor does every lookup at once, and unbind reverses it by
 * clearing the fields and detaching the three listeners. Each binding may be unbound only once.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.MyListView;

public class FullReductionAactivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private FullReductionAactivity target;

  /**
   * Clickable views are kept here as well as on the target, so unbind can still detach their
   * listeners after the target's fields are nulled.
   */
  private View viewReturnIv;

  private View viewRightTv;

  private View viewBtnAddFull;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public FullReductionAactivity_ViewBinding(FullReductionAactivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FullReductionAactivity_ViewBinding(final FullReductionAactivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, and the quoted text names the
    // field in that error.
    target.stateBarLayout = Utils.findRequiredViewAsType(source, R.id.state_bar_layout, "field 'stateBarLayout'", LinearLayout.class);
    target.viewTitleTop = Utils.findRequiredViewAsType(source, R.id.view_title_top, "field 'viewTitleTop'", TextView.class);
    // Looked up as a plain View first, so the same reference serves the cast field, the listener
    // and the saved copy.
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    viewReturnIv = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // pending, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler, so it must tell them apart by the view
        // passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    viewRightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.acbarBg = Utils.findRequiredViewAsType(source, R.id.acbar_bg, "field 'acbarBg'", RelativeLayout.class);
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.action_bar_layout, "field 'actionBarLayout'", RelativeLayout.class);
    target.fullListview = Utils.findRequiredViewAsType(source, R.id.full_listview, "field 'fullListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_full, "field 'btnAddFull' and method 'onViewClicked'");
    target.btnAddFull = Utils.castView(view, R.id.btn_add_full, "field 'btnAddFull'", Button.class);
    viewBtnAddFull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FullReductionAactivity target = this.target;
    // Guards against a second unbind: the target is cleared on the first call, so any later call
    // throws here.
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
    target.fullListview = null;
    target.btnAddFull = null;

    // Listeners are removed so the views no longer hold handlers that reference the activity.
    viewReturnIv.setOnClickListener(null);
    viewReturnIv = null;
    viewRightTv.setOnClickListener(null);
    viewRightTv = null;
    viewBtnAddFull.setOnClickListener(null);
    viewBtnAddFull = null;
  }
}

/*
 * Connects MonthFirstOrderActivity to its layout. Each view is looked up by id under a root view
 * and stored in the activity's field. Five of those views also get a click listener that forwards
 * to onViewClicked. Those five are kept in this binder so unbind can detach their listeners after
 * clearing every view field on the activity. A binder is meant to be unbound once; a second call
 * fails.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class MonthFirstOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also uses it to detect a repeated call.
   */
  private MonthFirstOrderActivity target;

  /**
   * Holds the return button so unbind can remove its listener. The four similar fields below do
   * the same for the start time, end time, submit and delete views.
   */
  private View view2131297953;

  private View view2131296754;

  private View view2131296753;

  private View view2131296878;

  private View view2131296654;

  public MonthFirstOrderActivity_ViewBinding(MonthFirstOrderActivity target) {
    // Uses the window's decor view as root, so every id below must be found somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MonthFirstOrderActivity_ViewBinding(final MonthFirstOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The message names the field and method, so
    // the failure points at the binding that needs it.
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    view2131297953 = view;
    // The debouncing listener ignores further taps, on this or any other debounced view, until the
    // current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.stateBarLayout = Utils.findRequiredViewAsType(source, R.id.state_bar_layout, "field 'stateBarLayout'", LinearLayout.class);
    target.viewTitleTop = Utils.findRequiredViewAsType(source, R.id.view_title_top, "field 'viewTitleTop'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.rightIv, "field 'rightIv'", ImageView.class);
    // Taken as a plain View, so no type cast is checked for this field.
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.acbarBg = Utils.findRequiredViewAsType(source, R.id.acbar_bg, "field 'acbarBg'", RelativeLayout.class);
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.lay_header, "field 'actionBarLayout'", RelativeLayout.class);
    target.editFullMoney = Utils.findRequiredViewAsType(source, R.id.edit_full_money, "field 'editFullMoney'", EditText.class);
    target.editSubtractMoney = Utils.findRequiredViewAsType(source, R.id.edit_subtract_money, "field 'editSubtractMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_talent_start_time, "field 'editTalentStartTime' and method 'onViewClicked'");
    target.editTalentStartTime = Utils.castView(view, R.id.edit_talent_start_time, "field 'editTalentStartTime'", TextView.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutStartTime = Utils.findRequiredViewAsType(source, R.id.layout_start_time, "field 'layoutStartTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_talent_end_time, "field 'editTalentEndTime' and method 'onViewClicked'");
    target.editTalentEndTime = Utils.castView(view, R.id.edit_talent_end_time, "field 'editTalentEndTime'", TextView.class);
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutEndTime = Utils.findRequiredViewAsType(source, R.id.layout_end_time, "field 'layoutEndTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.finish_revise_tv, "field 'finishReviseTv' and method 'onViewClicked'");
    target.finishReviseTv = Utils.castView(view, R.id.finish_revise_tv, "field 'finishReviseTv'", TextView.class);
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_act_tv, "field 'deleteActTv' and method 'onViewClicked'");
    target.deleteActTv = Utils.castView(view, R.id.delete_act_tv, "field 'deleteActTv'", TextView.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch has no click binding; onViewClicked only reads its state.
    target.personSwitch = Utils.findRequiredViewAsType(source, R.id.person_switch, "field 'personSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    MonthFirstOrderActivity target = this.target;
    // Checked before anything is cleared, so a second unbind throws instead of running into the
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.stateBarLayout = null;
    target.viewTitleTop = null;
    target.rightTv = null;
    target.rightIv = null;
    target.viewTitleLine = null;
    target.acbarBg = null;
    target.actionBarLayout = null;
    target.editFullMoney = null;
    target.editSubtractMoney = null;
    target.editTalentStartTime = null;
    target.layoutStartTime = null;
    target.editTalentEndTime = null;
    target.layoutEndTime = null;
    target.finishReviseTv = null;
    target.deleteActTv = null;
    target.personSwitch = null;

    // Listeners are removed after the activity's view fields are cleared, and each stored view is
    // then dropped, so this binder keeps no view alive.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}

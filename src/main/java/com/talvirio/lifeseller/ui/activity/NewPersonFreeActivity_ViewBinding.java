/*
 * Connects the activity's view fields and click handler to the inflated layout, and later
 * disconnects them. The constructor looks up each view by id and stores it in the matching field.
 * For the five clickable views it also installs a listener that forwards to onViewClicked and
 * keeps the view, so unbind can remove that listener. unbind runs once after binding and clears
 * every field and listener.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

/**
 * Holds the activity only between construction and unbind. A null target marks the bindings as
 * cleared.
 */
public class NewPersonFreeActivity_ViewBinding implements Unbinder {
  private NewPersonFreeActivity target;

  private View returnIvClickView;

  private View editTalentStartTimeClickView;

  private View editTalentEndTimeClickView;

  private View finishReviseClickView;

  private View deleteActClickView;

  /**
   * Uses the window's decor view as the root to search, so every bound id must be present in the
   * activity's content.
   */
  public NewPersonFreeActivity_ViewBinding(NewPersonFreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws an error naming the field when the id is missing or has the
   * wrong type, so the layout must contain all nineteen bound views.
   */
  public NewPersonFreeActivity_ViewBinding(final NewPersonFreeActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first found untyped, so the same View can be given a listener and
    // remembered, and are then cast for the field.
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    returnIvClickView = view;
    // The debouncing listener drops rapid repeated clicks before passing the view to
    // onViewClicked, which dispatches on the view's id.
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
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    // viewTitleLine is a plain View, so no cast is needed.
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.acbarBg = Utils.findRequiredViewAsType(source, R.id.acbar_bg, "field 'acbarBg'", RelativeLayout.class);
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.lay_header, "field 'actionBarLayout'", RelativeLayout.class);
    target.editFullMoney = Utils.findRequiredViewAsType(source, R.id.edit_full_money, "field 'editFullMoney'", TextView.class);
    target.editSubtractMoney = Utils.findRequiredViewAsType(source, R.id.edit_subtract_money, "field 'editSubtractMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_talent_start_time, "field 'editTalentStartTime' and method 'onViewClicked'");
    target.editTalentStartTime = Utils.castView(view, R.id.edit_talent_start_time, "field 'editTalentStartTime'", TextView.class);
    editTalentStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_talent_end_time, "field 'editTalentEndTime' and method 'onViewClicked'");
    target.editTalentEndTime = Utils.castView(view, R.id.edit_talent_end_time, "field 'editTalentEndTime'", TextView.class);
    editTalentEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_revise_tv, "field 'finishReviseTv' and method 'onViewClicked'");
    target.finishReviseTv = Utils.castView(view, R.id.finish_revise_tv, "field 'finishReviseTv'", TextView.class);
    finishReviseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_act_tv, "field 'deleteActTv' and method 'onViewClicked'");
    target.deleteActTv = Utils.castView(view, R.id.delete_act_tv, "field 'deleteActTv'", TextView.class);
    deleteActClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personSwitch = Utils.findRequiredViewAsType(source, R.id.person_switch, "field 'personSwitch'", Switch.class);
    target.empty_foucs_ac = Utils.findRequiredViewAsType(source, R.id.empty_foucs_ac, "field 'empty_foucs_ac'", EditText.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.linLayoutbottom = Utils.findRequiredViewAsType(source, R.id.linLayoutbottom, "field 'linLayoutbottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewPersonFreeActivity target = this.target;
    // A second unbind throws instead of clearing twice. target is nulled first to mark the
    // bindings as cleared.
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
    target.editTalentEndTime = null;
    target.finishReviseTv = null;
    target.deleteActTv = null;
    target.personSwitch = null;
    target.empty_foucs_ac = null;
    target.scrollview = null;
    target.linLayoutbottom = null;

    // The listeners are removed so the views no longer refer back to the activity through their
    // click handlers.
    returnIvClickView.setOnClickListener(null);
    returnIvClickView = null;
    editTalentStartTimeClickView.setOnClickListener(null);
    editTalentStartTimeClickView = null;
    editTalentEndTimeClickView.setOnClickListener(null);
    editTalentEndTimeClickView = null;
    finishReviseClickView.setOnClickListener(null);
    finishReviseClickView = null;
    deleteActClickView.setOnClickListener(null);
    deleteActClickView = null;
  }
}

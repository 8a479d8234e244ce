/*
 * Binds the first step of the group-buy package form: title bar views, text inputs for the coupon
 * and remark, date and period fields, classification labels, and rows for holidays, available date
 * and diner count. Five views get debounced click listeners that all call the activity's
 * onViewClicked: the back icon, validity start, validity end, usage period and the confirm button.
 * Every view is looked up once in the constructor. unbind, allowed once, nulls the fields and
 * detaches those five listeners.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class GroupBuyPackageFristStepActivity_ViewBinding implements Unbinder {
  /**
   * Target activity; unbind nulls it so a repeated call can be detected.
   */
  private GroupBuyPackageFristStepActivity target;

  /**
   * These five fields hold only the clickable views, kept apart from the target's fields so unbind
   * can still reach them to remove listeners.
   */
  private View viewReturnIv;

  private View viewTermOfValidityStart;

  private View viewTermOfValidityEnd;

  private View viewUsagePeriod;

  private View viewSure;

  /**
   * Searches the window's decor view, so the activity's layout must already be set or the required
   * lookups throw.
   */
  public GroupBuyPackageFristStepActivity_ViewBinding(GroupBuyPackageFristStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupBuyPackageFristStepActivity_ViewBinding(final GroupBuyPackageFristStepActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id throws at bind time, with the quoted field name in
    // the message, instead of leaving a null field.
    target.stateBarLayout = Utils.findRequiredViewAsType(source, R.id.state_bar_layout, "field 'stateBarLayout'", LinearLayout.class);
    target.viewTitleTop = Utils.findRequiredViewAsType(source, R.id.view_title_top, "field 'viewTitleTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    viewReturnIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    // Here rightTv and rightTvCount are bound only as fields, with no click listener attached to
    // them.
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rightTvCount = Utils.findRequiredViewAsType(source, R.id.right_tv_count, "field 'rightTvCount'", TextView.class);
    // Bound as a plain View because no narrower type is requested.
    target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
    target.acbarBg = Utils.findRequiredViewAsType(source, R.id.acbar_bg, "field 'acbarBg'", RelativeLayout.class);
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.action_bar_layout, "field 'actionBarLayout'", RelativeLayout.class);
    target.addGroupBuyingCoupon = Utils.findRequiredViewAsType(source, R.id.add_group_buying_coupon, "field 'addGroupBuyingCoupon'", EditText.class);
    // The view is fetched once, cast for the field, then reused for the listener and the saved
    // reference.
    view = Utils.findRequiredView(source, R.id.term_of_validity_start, "field 'termOfValidityStart' and method 'onViewClicked'");
    target.termOfValidityStart = Utils.castView(view, R.id.term_of_validity_start, "field 'termOfValidityStart'", TextView.class);
    viewTermOfValidityStart = view;
    // Debounced, so a second tap that arrives before the first click is handled is dropped and the
    // handler runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Start, end, period, confirm and back all reach this same handler, so it must branch on
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.term_of_validity_end, "field 'termOfValidityEnd' and method 'onViewClicked'");
    target.termOfValidityEnd = Utils.castView(view, R.id.term_of_validity_end, "field 'termOfValidityEnd'", TextView.class);
    viewTermOfValidityEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usage_period, "field 'usagePeriod' and method 'onViewClicked'");
    target.usagePeriod = Utils.castView(view, R.id.usage_period, "field 'usagePeriod'", TextView.class);
    viewUsagePeriod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button follows the same pattern, and its click also goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views, from the remark input to the diner-count text, get fields only and no
    // listeners.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvFirstClassfiaction = Utils.findRequiredViewAsType(source, R.id.tv_first_class_classification, "field 'tvFirstClassfiaction'", TextView.class);
    target.tvSecondClassification = Utils.findRequiredViewAsType(source, R.id.tv_second_class_classification, "field 'tvSecondClassification'", TextView.class);
    target.tvLevelClassificationPrompt = Utils.findRequiredViewAsType(source, R.id.tv_level_classification_prompt, "field 'tvLevelClassificationPrompt'", TextView.class);
    target.rlIsItAvailableHolidays = Utils.findRequiredViewAsType(source, R.id.rl_is_it_available_holidays, "field 'rlIsItAvailableHolidays'", RelativeLayout.class);
    target.tvHolidays = Utils.findRequiredViewAsType(source, R.id.tv_holidays, "field 'tvHolidays'", TextView.class);
    target.llAvailableDate = Utils.findRequiredViewAsType(source, R.id.ll_available_date, "field 'llAvailableDate'", LinearLayout.class);
    target.tvAvailableDate = Utils.findRequiredViewAsType(source, R.id.tv_available_date, "field 'tvAvailableDate'", TextView.class);
    target.rlRecommendedNumberOfDiners = Utils.findRequiredViewAsType(source, R.id.rl_recommended_number_of_diners, "field 'rlRecommendedNumberOfDiners'", RelativeLayout.class);
    target.tvRecommendedNumberOfDiners = Utils.findRequiredViewAsType(source, R.id.tv_recommended_number_of_diners, "field 'tvRecommendedNumberOfDiners'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupBuyPackageFristStepActivity target = this.target;
    // A second unbind throws, because the line below clears the target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity stops holding views after unbind; reading any of them
    // later yields null.
    target.stateBarLayout = null;
    target.viewTitleTop = null;
    target.returnIv = null;
    target.titleTv = null;
    target.rightIv = null;
    target.rightTv = null;
    target.rightTvCount = null;
    target.viewTitleLine = null;
    target.acbarBg = null;
    target.actionBarLayout = null;
    target.addGroupBuyingCoupon = null;
    target.termOfValidityStart = null;
    target.termOfValidityEnd = null;
    target.usagePeriod = null;
    target.sure = null;
    target.etRemark = null;
    target.tvFirstClassfiaction = null;
    target.tvSecondClassification = null;
    target.tvLevelClassificationPrompt = null;
    target.rlIsItAvailableHolidays = null;
    target.tvHolidays = null;
    target.llAvailableDate = null;
    target.tvAvailableDate = null;
    target.rlRecommendedNumberOfDiners = null;
    target.tvRecommendedNumberOfDiners = null;

    // Listeners are removed from the saved views before the references are dropped, which releases
    // the handlers that point at the activity.
    viewReturnIv.setOnClickListener(null);
    viewReturnIv = null;
    viewTermOfValidityStart.setOnClickListener(null);
    viewTermOfValidityStart = null;
    viewTermOfValidityEnd.setOnClickListener(null);
    viewTermOfValidityEnd = null;
    viewUsagePeriod.setOnClickListener(null);
    viewUsagePeriod = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}

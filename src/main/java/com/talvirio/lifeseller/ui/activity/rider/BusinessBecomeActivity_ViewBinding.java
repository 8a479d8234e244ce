/*
 * Binds BusinessBecomeActivity's rider form. This covers the row containers for name, phone, id
 * number, id card, vehicle type and the two licences, the text views that show their values, a
 * tips line, the delete and submit buttons, and a back button. Every clickable view, including
 * title_back, which has no field, gets a debouncing listener that calls the activity's one
 * onViewClicked(View), so that method tells the taps apart by view id. Each clickable view is also
 * kept in a private field here, because unbind() nulls the activity's fields first and then still
 * needs the views to remove their listeners.
 */
package com.talvirio.lifeseller.ui.activity.rider;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class BusinessBecomeActivity_ViewBinding implements Unbinder {
  private BusinessBecomeActivity target;

  /**
   * These ten fields each hold one clickable view only for unbind(). They are set in the order the
   * listeners are attached and cleared in that same order.
   */
  private View viewLlUserName;

  private View viewLlUserPhone;

  private View viewLlIdNumber;

  private View viewLlIdCard;

  private View viewLlVehicleType;

  private View viewTvDelete;

  private View viewTvSubmission;

  private View viewLlTravelLicence;

  private View viewLlDrivingLicence;

  private View viewTitleBack;

  /**
   * Uses the window's decor view as the root, which contains the form only after the activity's
   * content view is set.
   */
  public BusinessBecomeActivity_ViewBinding(BusinessBecomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; each listener passes the clicked
   * view unchanged to onViewClicked.
   */
  public BusinessBecomeActivity_ViewBinding(final BusinessBecomeActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The description names both the field and onViewClicked, so if R.id.ll_user_name is missing,
    // the thrown IllegalStateException says which field and method needed it.
    view = Utils.findRequiredView(source, R.id.ll_user_name, "field 'llUserName' and method 'onViewClicked'");
    target.llUserName = Utils.castView(view, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    viewLlUserName = view;
    // DebouncingOnClickListener ignores another click until the current one has been dispatched,
    // so a double tap on a row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_phone, "field 'llUserPhone' and method 'onViewClicked'");
    target.llUserPhone = Utils.castView(view, R.id.ll_user_phone, "field 'llUserPhone'", LinearLayout.class);
    viewLlUserPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_number, "field 'llIdNumber' and method 'onViewClicked'");
    target.llIdNumber = Utils.castView(view, R.id.ll_id_number, "field 'llIdNumber'", LinearLayout.class);
    viewLlIdNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llRiderType is bound without a listener, so unlike its neighbours, a tap on this row does
    // not reach onViewClicked through this binding.
    target.llRiderType = Utils.findRequiredViewAsType(source, R.id.ll_rider_type, "field 'llRiderType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_id_card, "field 'llIdCard' and method 'onViewClicked'");
    target.llIdCard = Utils.castView(view, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
    viewLlIdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vehicle_type, "field 'llVehicleType' and method 'onViewClicked'");
    target.llVehicleType = Utils.castView(view, R.id.ll_vehicle_type, "field 'llVehicleType'", LinearLayout.class);
    viewLlVehicleType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete and submit buttons share onViewClicked with the form rows. A new clickable view
    // needs a listener here, a holder field and a matching clear in unbind().
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submission, "field 'tvSubmission' and method 'onViewClicked'");
    target.tvSubmission = Utils.castView(view, R.id.tv_submission, "field 'tvSubmission'", TextView.class);
    viewTvSubmission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // These value views are bound by type only; a layout that changes any of them to a class other
    // than TextView makes the constructor throw.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.tv_id_number = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tv_id_number'", TextView.class);
    target.tv_rider_type = Utils.findRequiredViewAsType(source, R.id.tv_rider_type, "field 'tv_rider_type'", TextView.class);
    target.tv_id_card = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tv_id_card'", TextView.class);
    target.tv_vehicle_type = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tv_vehicle_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_travel_licence, "field 'll_travel_licence' and method 'onViewClicked'");
    target.ll_travel_licence = Utils.castView(view, R.id.ll_travel_licence, "field 'll_travel_licence'", LinearLayout.class);
    viewLlTravelLicence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driving_licence, "field 'll_driving_licence' and method 'onViewClicked'");
    target.ll_driving_licence = Utils.castView(view, R.id.ll_driving_licence, "field 'll_driving_licence'", LinearLayout.class);
    viewLlDrivingLicence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_driving_licence = Utils.findRequiredViewAsType(source, R.id.tv_driving_licence, "field 'tv_driving_licence'", TextView.class);
    target.tv_travel_licence = Utils.findRequiredViewAsType(source, R.id.tv_travel_licence, "field 'tv_travel_licence'", TextView.class);
    // title_back is looked up only for its click, so it has no activity field and the description
    // mentions just the method.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be nulled through target after this.target has already been
    // cleared.
    BusinessBecomeActivity target = this.target;
    // Calling unbind() twice throws, because this.target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.llUserName = null;
    target.llUserPhone = null;
    target.llIdNumber = null;
    target.llRiderType = null;
    target.llIdCard = null;
    target.llVehicleType = null;
    target.tvDelete = null;
    target.tvSubmission = null;
    target.tvTips = null;
    target.tv_user_name = null;
    target.tv_user_phone = null;
    target.tv_id_number = null;
    target.tv_rider_type = null;
    target.tv_id_card = null;
    target.tv_vehicle_type = null;
    target.ll_travel_licence = null;
    target.ll_driving_licence = null;
    target.tv_driving_licence = null;
    target.tv_travel_licence = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so a view
    // that outlives the activity does not keep it reachable.
    viewLlUserName.setOnClickListener(null);
    viewLlUserName = null;
    viewLlUserPhone.setOnClickListener(null);
    viewLlUserPhone = null;
    viewLlIdNumber.setOnClickListener(null);
    viewLlIdNumber = null;
    viewLlIdCard.setOnClickListener(null);
    viewLlIdCard = null;
    viewLlVehicleType.setOnClickListener(null);
    viewLlVehicleType = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvSubmission.setOnClickListener(null);
    viewTvSubmission = null;
    viewLlTravelLicence.setOnClickListener(null);
    viewLlTravelLicence = null;
    viewLlDrivingLicence.setOnClickListener(null);
    viewLlDrivingLicence = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}

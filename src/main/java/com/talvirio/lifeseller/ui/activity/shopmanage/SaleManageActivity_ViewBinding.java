/*
 * Fills SaleManageActivity's view fields when constructed and clears them in unbind. Construction
 * must finish before the activity reads any bound field. unbind may run only once, because it
 * nulls target and a second call throws. Only the five clickable views are kept here, since unbind
 * needs them to detach the listeners that capture the activity.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

/**
 * Binds SaleManageActivity's fields and sends clicks on return_iv, new_person_tv, shop_tv,
 * month_first_order_tv and festival_city_tv to its onViewClicked.
 */
public class SaleManageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and checked there to reject a second call.
   */
  private SaleManageActivity target;

  /**
   * Clickable views kept only for unbind. The other views are only assigned on the activity.
   */
  private View view2131297953;

  private View view2131299343;

  private View view2131300188;

  private View viewMonthFirstOrderTv;

  private View viewFestivalCityTv;

  public SaleManageActivity_ViewBinding(SaleManageActivity target) {
    // Uses the decor view as the root, so setContentView must already have run or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SaleManageActivity_ViewBinding(final SaleManageActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if return_iv is absent. castView checks that the view is
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    view2131297953 = view;
    // The debounced listener forwards to onViewClicked. It captures target, which is why unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // These are only assigned here. The activity installs its own checked-change listener on
    // radioGroup.
    target.actManageBtn = Utils.findRequiredViewAsType(source, R.id.act_manage_btn, "field 'actManageBtn'", RadioButton.class);
    target.addActBtn = Utils.findRequiredViewAsType(source, R.id.add_act_btn, "field 'addActBtn'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // Click-only views have no activity field, so they are found but not cast.
    view = Utils.findRequiredView(source, R.id.new_person_tv, "method 'onViewClicked'");
    view2131299343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_tv, "method 'onViewClicked'");
    view2131300188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_first_order_tv, "method 'onViewClicked'");
    viewMonthFirstOrderTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.festival_city_tv, "method 'onViewClicked'");
    viewFestivalCityTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleManageActivity target = this.target;
    // Throws on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field assigned in the constructor is nulled here. A newly bound field needs a
    // matching line.
    target.returnIv = null;
    target.titleTv = null;
    target.actManageBtn = null;
    target.addActBtn = null;
    target.radioGroup = null;

    // Detaching each listener drops the view's reference to the activity before the view is
    // released.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131299343.setOnClickListener(null);
    view2131299343 = null;
    view2131300188.setOnClickListener(null);
    view2131300188 = null;
    viewMonthFirstOrderTv.setOnClickListener(null);
    viewMonthFirstOrderTv = null;
    viewFestivalCityTv.setOnClickListener(null);
    viewFestivalCityTv = null;
  }
}

/*
 * Links CreateVegetableAdressActivity's annotated fields to the views in its layout and sends
 * clicks on three views to onViewClicked. unbind reverses this. The one-argument constructor
 * searches the window's decor view. findRequiredView throws if a view is missing, so the layout
 * must contain every listed id. DebouncingOnClickListener drops clicks that follow another too
 * quickly.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.talvirio.lifeseller.R;

public class CreateVegetableAdressActivity_ViewBinding implements Unbinder {
  private CreateVegetableAdressActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131297975;

  private View view2131297432;

  private View view2131297953;

  public CreateVegetableAdressActivity_ViewBinding(CreateVegetableAdressActivity target) {
    // Uses the whole window as the search root, so this must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CreateVegetableAdressActivity_ViewBinding(final CreateVegetableAdressActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // right_tv is both a bound field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view2131297975 = view;
    // Each listener forwards to the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.sbChooseDefault = Utils.findRequiredViewAsType(source, R.id.sb_choose_default, "field 'sbChooseDefault'", SwitchButton.class);
    // ll_address_click and back_iv are click targets only, so no field on the activity receives
    // them.
    view = Utils.findRequiredView(source, R.id.ll_address_click, "method 'onViewClicked'");
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131297953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateVegetableAdressActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.titleTv = null;
    target.rightTv = null;
    target.etName = null;
    target.etPhone = null;
    target.etArea = null;
    target.tvAddress = null;
    target.sbChooseDefault = null;

    // Removing the listeners stops them from holding the activity after unbinding.
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
  }
}

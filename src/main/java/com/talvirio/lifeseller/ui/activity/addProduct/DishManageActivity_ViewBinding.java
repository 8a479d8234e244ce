/*
 * Binds DishManageActivity's annotated views by id and wires eleven of them to its onViewClicked
 * handler. The constructor looks up each view under the given root and assigns it to the activity
 * field. For clickable views, it also keeps the view in a field of its own and sets a debouncing
 * listener. unbind reverses this: it nulls every bound field on the activity, then removes each
 * stored listener and drops the stored view. unbind may run once; a second call throws.
 */
package com.talvirio.lifeseller.ui.activity.addProduct;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.MyRadioButton;

public class DishManageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private DishManageActivity target;

  /**
   * Each of these fields holds one view that was given a click listener, so that unbind can remove
   * it. Nothing else in this class reads them.
   */
  private View view2131297953;

  private View view2131297975;

  private View view2131298509;

  private View view2131297948;

  private View view2131298499;

  private View view2131297524;

  private View view2131297525;

  private View view2131297526;

  private View view2131298515;

  private View view2131298519;

  private View view2131298518;

  /**
   * Uses the window's decor view as the search root.
   */
  public DishManageActivity_ViewBinding(DishManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DishManageActivity_ViewBinding(final DishManageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the field, stored, then
    // given its listener.
    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The untyped lookup comes first so the same View can be both cast to the field's type and
    // kept untyped for unbind. The description names both the field and the method for the error
    // raised on a missing id.
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view2131297975 = view;
    // Every listener forwards the clicked view to the same onViewClicked. That view is the
    // handler's only way to tell the eleven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_dish_discount, "field 'setDishDiscount' and method 'onViewClicked'");
    target.setDishDiscount = Utils.castView(view, R.id.set_dish_discount, "field 'setDishDiscount'", Button.class);
    view2131298509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_user_popularize, "field 'setUserPopularize' and method 'onViewClicked'");
    target.setUserPopularize = Utils.castView(view, R.id.set_user_popularize, "field 'setUserPopularize'", Button.class);
    view2131298499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are bound with one typed lookup and need no stored reference.
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_spread, "field 'llSpread' and method 'onViewClicked'");
    target.llSpread = Utils.castView(view, R.id.ll_spread, "field 'llSpread'", LinearLayout.class);
    view2131297524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShapeSelected = Utils.findRequiredViewAsType(source, R.id.ll_shape_selected, "field 'llShapeSelected'", LinearLayout.class);
    target.chooseSpreadUser = Utils.findRequiredViewAsType(source, R.id.choose_spread_user, "field 'chooseSpreadUser'", TextView.class);
    target.dishManageSpreadCheck = Utils.findRequiredViewAsType(source, R.id.dish_manage_spread_check, "field 'dishManageSpreadCheck'", ImageView.class);
    target.dishAvatar = Utils.findRequiredViewAsType(source, R.id.dish_avatar, "field 'dishAvatar'", ImageView.class);
    target.dishNameManage = Utils.findRequiredViewAsType(source, R.id.dish_name_manage, "field 'dishNameManage'", TextView.class);
    target.dishPriceManage = Utils.findRequiredViewAsType(source, R.id.dish_price_manage, "field 'dishPriceManage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_dish_number, "field 'setDishNumber' and method 'onViewClicked'");
    target.setDishNumber = Utils.castView(view, R.id.set_dish_number, "field 'setDishNumber'", Button.class);
    view2131298519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDishNumber = Utils.findRequiredViewAsType(source, R.id.ll_dish_number, "field 'llDishNumber'", LinearLayout.class);
    target.editDishnumber = Utils.findRequiredViewAsType(source, R.id.edit_dishnumber, "field 'editDishnumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.set_dish_limit_number, "field 'setDishLimtedNumber' and method 'onViewClicked'");
    target.setDishLimtedNumber = Utils.castView(view, R.id.set_dish_limit_number, "field 'setDishLimtedNumber'", Button.class);
    view2131298515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a RadioGroup, so the layout view with this id must be a RadioGroup or a subclass of
    // it, or the type check throws.
    target.llLimtedDishNumber = Utils.findRequiredViewAsType(source, R.id.ll_limted_number, "field 'llLimtedDishNumber'", RadioGroup.class);
    target.editLimtedDishnumber = Utils.findRequiredViewAsType(source, R.id.edit_limteddishnumber, "field 'editLimtedDishnumber'", EditText.class);
    target.spreadNumber = Utils.findRequiredViewAsType(source, R.id.spread_number, "field 'spreadNumber'", TextView.class);
    // The declared type is TextView, so any TextView subclass in the layout, EditText included,
    // passes the type check.
    target.editOriginPrice = Utils.findRequiredViewAsType(source, R.id.edit_origin_price, "field 'editOriginPrice'", TextView.class);
    target.editNowPrice = Utils.findRequiredViewAsType(source, R.id.edit_now_price, "field 'editNowPrice'", EditText.class);
    target.btDiscount = Utils.findRequiredViewAsType(source, R.id.bt_discount, "field 'btDiscount'", TextView.class);
    target.btLimted = Utils.findRequiredViewAsType(source, R.id.bt_limted, "field 'btLimted'", TextView.class);
    target.dishOriginManage = Utils.findRequiredViewAsType(source, R.id.dish_origin_manage, "field 'dishOriginManage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_dish_now_number, "field 'setDishNowNumber' and method 'onViewClicked'");
    target.setDishNowNumber = Utils.castView(view, R.id.set_dish_now_number, "field 'setDishNowNumber'", Button.class);
    view2131298518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editDishnownumber = Utils.findRequiredViewAsType(source, R.id.edit_dishnownumber, "field 'editDishnownumber'", EditText.class);
    target.llDishNowNumber = Utils.findRequiredViewAsType(source, R.id.ll_dish_now_number, "field 'llDishNowNumber'", LinearLayout.class);
    // The three cancel controls also route to onViewClicked, each with its own stored view.
    view = Utils.findRequiredView(source, R.id.cancel_discount, "field 'cancelDiscount' and method 'onViewClicked'");
    target.cancelDiscount = Utils.castView(view, R.id.cancel_discount, "field 'cancelDiscount'", TextView.class);
    view2131297948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_dish_number, "field 'cancelDishNumber' and method 'onViewClicked'");
    target.cancelDishNumber = Utils.castView(view, R.id.cancel_dish_number, "field 'cancelDishNumber'", TextView.class);
    view2131297525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_dish_now_number, "field 'cancelDishNowNumber' and method 'onViewClicked'");
    target.cancelDishNowNumber = Utils.castView(view, R.id.cancel_dish_now_number, "field 'cancelDishNowNumber'", TextView.class);
    view2131297526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The MyRadioButton type is checked here too, so a view of another class under this id would
    // make the lookup throw.
    target.cbLimitedBuyCheapnumber = Utils.findRequiredViewAsType(source, R.id.cb_limited_buy_cheapnumber, "field 'cbLimitedBuyCheapnumber'", MyRadioButton.class);
    target.cbLimitedBuyNumber = Utils.findRequiredViewAsType(source, R.id.cb_limited_buy_number, "field 'cbLimitedBuyNumber'", MyRadioButton.class);
    target.editLimtedBuyDishnumber = Utils.findRequiredViewAsType(source, R.id.edit_limted_buy_dishnumber, "field 'editLimtedBuyDishnumber'", EditText.class);
    // The group and both of its buttons are bound separately. Nothing here links them beyond the
    // layout.
    target.rgIsjoin = Utils.findRequiredViewAsType(source, R.id.rg_isjoin, "field 'rgIsjoin'", RadioGroup.class);
    target.rbIsjoin = Utils.findRequiredViewAsType(source, R.id.rb_isjoin, "field 'rbIsjoin'", RadioButton.class);
    target.rbIsnotjoin = Utils.findRequiredViewAsType(source, R.id.rb_isnotjoin, "field 'rbIsnotjoin'", RadioButton.class);
    // title_left_iv has a click handler but no field, so only the stored view refers to it.
    view = Utils.findRequiredView(source, R.id.title_left_iv, "method 'onViewClicked'");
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
    DishManageActivity target = this.target;
    // The first call clears target. Any later call reaches this line with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first, so the activity holds no bound views once unbind returns.
    target.titleTv = null;
    target.rightTv = null;
    target.setDishDiscount = null;
    target.setUserPopularize = null;
    target.llDiscount = null;
    target.llSpread = null;
    target.llShapeSelected = null;
    target.chooseSpreadUser = null;
    target.dishManageSpreadCheck = null;
    target.dishAvatar = null;
    target.dishNameManage = null;
    target.dishPriceManage = null;
    target.setDishNumber = null;
    target.llDishNumber = null;
    target.editDishnumber = null;
    target.setDishLimtedNumber = null;
    target.llLimtedDishNumber = null;
    target.editLimtedDishnumber = null;
    target.spreadNumber = null;
    target.editOriginPrice = null;
    target.editNowPrice = null;
    target.btDiscount = null;
    target.btLimted = null;
    target.dishOriginManage = null;
    target.setDishNowNumber = null;
    target.editDishnownumber = null;
    target.llDishNowNumber = null;
    target.cancelDiscount = null;
    target.cancelDishNumber = null;
    target.cancelDishNowNumber = null;
    target.cbLimitedBuyCheapnumber = null;
    target.cbLimitedBuyNumber = null;
    target.editLimtedBuyDishnumber = null;
    target.rgIsjoin = null;
    target.rbIsjoin = null;
    target.rbIsnotjoin = null;

    // The stored views cannot be null here, because findRequiredView throws on a missing id, so a
    // finished constructor set all eleven. Each listener is removed before its reference is
    // dropped.
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
    view2131298509.setOnClickListener(null);
    view2131298509 = null;
    view2131298499.setOnClickListener(null);
    view2131298499 = null;
    view2131297524.setOnClickListener(null);
    view2131297524 = null;
    view2131298519.setOnClickListener(null);
    view2131298519 = null;
    view2131298515.setOnClickListener(null);
    view2131298515 = null;
    view2131298518.setOnClickListener(null);
    view2131298518 = null;
    view2131297948.setOnClickListener(null);
    view2131297948 = null;
    view2131297525.setOnClickListener(null);
    view2131297525 = null;
    view2131297526.setOnClickListener(null);
    view2131297526 = null;
    // The title button is handled last, matching its place at the end of the constructor.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
  }
}

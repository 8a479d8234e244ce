/*
 * Looks up the market screen's pager, its two radio buttons, the radio group and the status-bar
 * layout, and assigns them to the matching fields of a VegetableMarketActivity. unbind nulls those
 * fields and may run only once. Nothing here sets a listener, so there is nothing to detach.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.NoScrollViewPager;

public class VegetableMarketActivity_ViewBinding implements Unbinder {
  private VegetableMarketActivity target;

  @UiThread
  public VegetableMarketActivity_ViewBinding(VegetableMarketActivity target) {
    // The decor view is the search root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegetableMarketActivity_ViewBinding(VegetableMarketActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_vegetable, "field 'viewPager'", NoScrollViewPager.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbOrder = Utils.findRequiredViewAsType(source, R.id.rb_order, "field 'rbOrder'", RadioButton.class);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    target.stateBarLayout = Utils.findRequiredViewAsType(source, R.id.state_bar_layout, "field 'stateBarLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetableMarketActivity target = this.target;
    // After the first unbind, target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rbHome = null;
    target.rbOrder = null;
    target.rgMain = null;
    target.stateBarLayout = null;
  }
}

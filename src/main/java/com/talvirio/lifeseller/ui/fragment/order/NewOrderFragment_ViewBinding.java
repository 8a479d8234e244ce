/*
 * Looks up NewOrderFragment's tab layout and view pager by id in the inflated view, and fails if
 * either is missing or has the wrong type. unbind sets both fields back to null. A second unbind
 * throws IllegalStateException, because the target reference is cleared on the first call.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvirio.lifeseller.R;

public class NewOrderFragment_ViewBinding implements Unbinder {
  private NewOrderFragment target;

  public NewOrderFragment_ViewBinding(NewOrderFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}

/*
 * Looks up the fragment's four views by id in `source` and assigns them to its fields, throwing if
 * any id is missing or has the wrong type. `unbind` nulls those fields so the fragment no longer
 * refers to its views.
 */
package com.talvirio.lifeseller.ui.fragment.vegetable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvirio.lifeseller.R;

/**
 * 我的订单
 */

public class VegetableOrderFragment_ViewBinding implements Unbinder {
  private VegetableOrderFragment target;

  public VegetableOrderFragment_ViewBinding(VegetableOrderFragment target, View source) {
    this.target = target;

    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_vegetable_order, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vegetable_view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VegetableOrderFragment target = this.target;
    // The target is cleared before the fields, so a repeated `unbind` throws instead of silently
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.tvTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}

/*
 * Connects a market-list fragment to its layout: the constructor looks up views in `source` by id,
 * stores four of them in the fragment's fields and sends clicks on five views to the fragment's
 * `onViewClicked`. `unbind` undoes this, clearing the fields and click listeners.
 */
package com.talvirio.lifeseller.ui.fragment.vegetable;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.vegetable.ScrollableTabHost;

public class VegetableMarketListFragment_ViewBinding implements Unbinder {
  private VegetableMarketListFragment target;

  /**
   * These five views are kept only so `unbind` can detach their listeners. `tv_address` is also
   * stored on the target, while the other four are bound for clicks alone.
   */
  private View tvAddressView;
  private View ivAddressView;
  private View rlSearchView;
  private View ivFinishView;
  private View ivMessageView;

  public VegetableMarketListFragment_ViewBinding(final VegetableMarketListFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this id and appears in the
    // exception thrown when the layout lacks it.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onViewClicked'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    tvAddressView = view;
    // Each listener passes the clicked view to the same `onViewClicked`, so that method has to
    // tell the five sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", ScrollableTabHost.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.searchTV = Utils.findRequiredViewAsType(source, R.id.searchTV, "field 'searchTV'", TextView.class);
    // `iv_address` has a click handler but no field on the target, so it is looked up without a
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_address, "method 'onViewClicked'");
    ivAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VegetableMarketListFragment target = this.target;
    // Taking `target` into a local and nulling the field first means each binding can be unbound
    // only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;
    target.tabHost = null;
    target.viewPager = null;
    target.searchTV = null;

    // The anonymous listeners capture the final `target`, so clearing them stops the views from
    // keeping the fragment reachable after unbinding.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    ivAddressView.setOnClickListener(null);
    ivAddressView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
  }
}

/*
 * Binds views from a layout tree onto fields of a VegetableHomeSearchActivity and sends clicks on
 * six of those views to its onViewClicked method. The constructor looks up each view by id under a
 * source view and casts it to the field's type. It also keeps its own reference to every view that
 * gets a click listener. unbind undoes this by nulling the activity's view fields and clearing
 * those listeners. It works once per binding, since a second call finds the target already cleared
 * and throws.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.vegetable.ClearEditTextView;

public class VegetableHomeSearchActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a null value marks the binding as already released.
   */
  private VegetableHomeSearchActivity target;

  /**
   * This and the five view fields below are kept only so that unbind can still reach these views
   * and clear their click listeners after the activity's own fields have been nulled.
   */
  private View view2131297230;

  private View view2131298792;

  private View view2131299197;

  private View view2131298064;

  private View view2131297140;

  private View view2131297953;

  /**
   * Binds against the activity's window decor view, so the activity's content must already be set
   * or the required lookups below fail.
   */
  public VegetableHomeSearchActivity_ViewBinding(VegetableHomeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VegetableHomeSearchActivity_ViewBinding(final VegetableHomeSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if no view with this id exists under source or if the view is
    // not of the given class; the quoted text names the field in that error.
    target.etSearchFactor = Utils.findRequiredViewAsType(source, R.id.et_search_factor, "field 'etSearchFactor'", ClearEditTextView.class);
    // Views that also take a click handler are looked up once and then cast, so the same View
    // object fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_shop_cart, "field 'ivShopCart' and method 'onViewClicked'");
    target.ivShopCart = Utils.castView(view, R.id.iv_shop_cart, "field 'ivShopCart'", ImageView.class);
    view2131297230 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap calls onViewClicked once. All six handlers share that method, which must tell
    // views apart by the clickedView it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlTopToolbar = Utils.findRequiredViewAsType(source, R.id.rl_top_toolbar, "field 'rlTopToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onViewClicked'");
    target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
    view2131298792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onViewClicked'");
    target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
    view2131299197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The price label and its two arrow icons are bound without click handlers; clicks on this
    // sort option are taken by the rlThree container bound below.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPriceTop = Utils.findRequiredViewAsType(source, R.id.iv_price_top, "field 'ivPriceTop'", ImageView.class);
    target.ivPriceBottom = Utils.findRequiredViewAsType(source, R.id.iv_price_bottom, "field 'ivPriceBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_three, "field 'rlThree' and method 'onViewClicked'");
    target.rlThree = Utils.castView(view, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    view2131298064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deletehistory, "field 'ivDeletehistory' and method 'onViewClicked'");
    target.ivDeletehistory = Utils.castView(view, R.id.iv_deletehistory, "field 'ivDeletehistory'", ImageView.class);
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.historyTitle = Utils.findRequiredViewAsType(source, R.id.history_title, "field 'historyTitle'", RelativeLayout.class);
    target.searchHistoryLocalRc = Utils.findRequiredViewAsType(source, R.id.search_history_local_rc, "field 'searchHistoryLocalRc'", RecyclerView.class);
    target.searchHistoryLocal = Utils.findRequiredViewAsType(source, R.id.search_history_local, "field 'searchHistoryLocal'", LinearLayout.class);
    target.searchRcAuto = Utils.findRequiredViewAsType(source, R.id.search_rc_auto, "field 'searchRcAuto'", RecyclerView.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    target.shopDetailsLinear = Utils.findRequiredViewAsType(source, R.id.shop_details_linear, "field 'shopDetailsLinear'", LinearLayout.class);
    target.llChooseSort = Utils.findRequiredViewAsType(source, R.id.ll_choose_sort, "field 'llChooseSort'", LinearLayout.class);
    target.tv_goods_count_badge = Utils.findRequiredViewAsType(source, R.id.tv_goods_count_badge, "field 'tv_goods_count_badge'", TextView.class);
    // tv_cancel is bound only for its click and the activity has no field for it, so unbind clears
    // only its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before the work starts, so a repeated
    // call throws instead of nulling fields again.
    VegetableHomeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchFactor = null;
    target.ivShopCart = null;
    target.rlTopToolbar = null;
    target.tvFirst = null;
    target.tvSecond = null;
    target.tvPrice = null;
    target.ivPriceTop = null;
    target.ivPriceBottom = null;
    target.rlThree = null;
    target.ivDeletehistory = null;
    target.historyTitle = null;
    target.searchHistoryLocalRc = null;
    target.searchHistoryLocal = null;
    target.searchRcAuto = null;
    target.rvSearchResult = null;
    target.shopDetailsLinear = null;
    target.llChooseSort = null;
    target.tv_goods_count_badge = null;

    // Clearing each listener drops the anonymous listener objects, each of which holds the
    // activity through the captured target, and nulling the held views releases them as well.
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131298792.setOnClickListener(null);
    view2131298792 = null;
    view2131299197.setOnClickListener(null);
    view2131299197 = null;
    view2131298064.setOnClickListener(null);
    view2131298064 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
  }
}

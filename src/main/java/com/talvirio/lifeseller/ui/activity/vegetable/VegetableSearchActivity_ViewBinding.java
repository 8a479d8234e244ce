/*
 * Binds VegetableSearchActivity's views into its fields and puts debounced click listeners on six
 * of them, each forwarding to target.onViewClicked with the clicked view. Each clickable view is
 * also kept in a private field. This lets unbind detach its listener after nulling the activity's
 * fields. The binding holds the target from construction until unbind, and it can be unbound only
 * once.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.vegetable.ClearEditTextView;

public class VegetableSearchActivity_ViewBinding implements Unbinder {
  private VegetableSearchActivity target;

  /**
   * These click-view fields serve only to remove listeners in unbind, which nulls the target's own
   * fields first.
   */
  private View ivShopCartClickView;

  private View tvFirstClickView;

  private View tvSecondClickView;

  private View rlThreeClickView;

  private View ivDeletehistoryClickView;

  private View returnIvClickView;

  @UiThread
  public VegetableSearchActivity_ViewBinding(VegetableSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegetableSearchActivity_ViewBinding(final VegetableSearchActivity target, View source) {
    this.target = target;

    target.etSearchFactor = Utils.findRequiredViewAsType(source, R.id.et_search_factor, "field 'etSearchFactor'", ClearEditTextView.class);
    // Reused for each clickable view: found, cast into the target's field, stored, then given a
    // listener.
    View view;
    // The lookup is split into findRequiredView and castView so the same View both fills the field
    // and carries the listener; the message names both uses for the error case.
    view = Utils.findRequiredView(source, R.id.iv_shop_cart, "field 'ivShopCart' and method 'onViewClicked'");
    target.ivShopCart = Utils.castView(view, R.id.iv_shop_cart, "field 'ivShopCart'", ImageView.class);
    ivShopCartClickView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until it re-enables itself
    // from a runnable posted to the main thread, and doClick passes the accepted click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTopToolbar = Utils.findRequiredViewAsType(source, R.id.rl_top_toolbar, "field 'rlTopToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onViewClicked'");
    target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
    tvFirstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onViewClicked'");
    target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
    tvSecondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price label and its two arrow images are bound without listeners; among these, clicks
    // are taken only by rl_three, bound next.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPriceTop = Utils.findRequiredViewAsType(source, R.id.iv_price_top, "field 'ivPriceTop'", ImageView.class);
    target.ivPriceBottom = Utils.findRequiredViewAsType(source, R.id.iv_price_bottom, "field 'ivPriceBottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_three, "field 'rlThree' and method 'onViewClicked'");
    target.rlThree = Utils.castView(view, R.id.rl_three, "field 'rlThree'", RelativeLayout.class);
    rlThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deletehistory, "field 'ivDeletehistory' and method 'onViewClicked'");
    target.ivDeletehistory = Utils.castView(view, R.id.iv_deletehistory, "field 'ivDeletehistory'", ImageView.class);
    ivDeletehistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to the badge are bound without listeners.
    target.historyTitle = Utils.findRequiredViewAsType(source, R.id.history_title, "field 'historyTitle'", RelativeLayout.class);
    target.searchHistoryLocalRc = Utils.findRequiredViewAsType(source, R.id.search_history_local_rc, "field 'searchHistoryLocalRc'", RecyclerView.class);
    target.searchHistoryLocal = Utils.findRequiredViewAsType(source, R.id.search_history_local, "field 'searchHistoryLocal'", LinearLayout.class);
    target.searchRcAuto = Utils.findRequiredViewAsType(source, R.id.search_rc_auto, "field 'searchRcAuto'", RecyclerView.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    target.shopDetailsLinear = Utils.findRequiredViewAsType(source, R.id.shop_details_linear, "field 'shopDetailsLinear'", LinearLayout.class);
    target.llChooseSort = Utils.findRequiredViewAsType(source, R.id.ll_choose_sort, "field 'llChooseSort'", LinearLayout.class);
    target.tv_goods_count_badge = Utils.findRequiredViewAsType(source, R.id.tv_goods_count_badge, "field 'tv_goods_count_badge'", TextView.class);
    // tv_cancel is bound only for its click. The target has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    // Despite its name, this field holds the tv_cancel view, and it is the binding's only
    // reference to it.
    returnIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VegetableSearchActivity target = this.target;
    // A second call throws, because the first call nulls target.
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

    // Listeners are removed through the stored views after the fields are cleared, so the views
    // keep no callbacks into the activity.
    ivShopCartClickView.setOnClickListener(null);
    ivShopCartClickView = null;
    tvFirstClickView.setOnClickListener(null);
    tvFirstClickView = null;
    tvSecondClickView.setOnClickListener(null);
    tvSecondClickView = null;
    rlThreeClickView.setOnClickListener(null);
    rlThreeClickView = null;
    ivDeletehistoryClickView.setOnClickListener(null);
    ivDeletehistoryClickView = null;
    returnIvClickView.setOnClickListener(null);
    returnIvClickView = null;
  }
}

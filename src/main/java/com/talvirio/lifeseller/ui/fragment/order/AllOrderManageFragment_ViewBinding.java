/*
 * Connects AllOrderManageFragment's bound fields and click handler to the views under a given root
 * view, and undoes this on unbind. The constructor looks up each id with the required-view
 * helpers, which throw when a view is missing or has the wrong type. Taps on query_tv and clear_tv
 * both go through DebouncingOnClickListener to the one onViewClicked, which tells them apart by
 * id.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talvirio.lifeseller.R;

public class AllOrderManageFragment_ViewBinding implements Unbinder {
  private AllOrderManageFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View queryTvView;

  private View clearTvView;

  @UiThread
  public AllOrderManageFragment_ViewBinding(final AllOrderManageFragment target, View source) {
    this.target = target;

    View view;
    target.tvMothSellValue = Utils.findRequiredViewAsType(source, R.id.tv_moth_sell_value, "field 'tvMothSellValue'", TextView.class);
    target.tvMothSellPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_moth_sell_price_value, "field 'tvMothSellPriceValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.query_tv, "field 'queryTv' and method 'onViewClicked'");
    target.queryTv = Utils.castView(view, R.id.query_tv, "field 'queryTv'", TextView.class);
    queryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_date_title, "field 'tvOrderDateTitle'", TextView.class);
    target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_content, "field 'mXRecyclerView'", XRecyclerView.class);
    target.tvTakeOutDateSelection = Utils.findRequiredViewAsType(source, R.id.tv_take_out_date_selection, "field 'tvTakeOutDateSelection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_tv, "method 'onViewClicked'");
    clearTvView = view;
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
    AllOrderManageFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why the fragment's network callbacks check the views for null before
    // writing to them.
    target.tvMothSellValue = null;
    target.tvMothSellPriceValue = null;
    target.queryTv = null;
    target.tvOrderDateTitle = null;
    target.mXRecyclerView = null;
    target.tvTakeOutDateSelection = null;

    queryTvView.setOnClickListener(null);
    queryTvView = null;
    clearTvView.setOnClickListener(null);
    clearTvView = null;
  }
}

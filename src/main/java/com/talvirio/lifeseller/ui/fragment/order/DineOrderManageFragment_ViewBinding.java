/*
 * Fills DineOrderManageFragment's view fields by resource id and routes clicks on start_time_tv,
 * end_time_tv, query_tv and clear_tv to its onViewClicked through DebouncingOnClickListener. The
 * four clickable views are kept in fields so that unbind can detach their listeners. unbind sets
 * the target's fields to null and may be called only once.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvirio.lifeseller.R;

public class DineOrderManageFragment_ViewBinding implements Unbinder {
  private DineOrderManageFragment target;

  /**
   * Keeps the start_time_tv view so unbind can remove its listener; the next three fields do the
   * same for end_time_tv, query_tv and clear_tv.
   */
  private View view7f09080a;

  private View view7f090203;

  private View view7f090664;

  private View view7f090152;

  /**
   * Each required lookup fails at bind time if the layout lacks the id or the view has the wrong
   * type.
   */
  public DineOrderManageFragment_ViewBinding(final DineOrderManageFragment target, View source) {
    this.target = target;

    View view;
    target.tvMothSellValue = Utils.findRequiredViewAsType(source, R.id.tv_moth_sell_value, "field 'tvMothSellValue'", TextView.class);
    target.tvMothSellPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_moth_sell_price_value, "field 'tvMothSellPriceValue'", TextView.class);
    // This view is both stored in a field and given a click listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'onViewClicked'");
    target.startTimeTv = Utils.castView(view, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    view7f09080a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'onViewClicked'");
    target.endTimeTv = Utils.castView(view, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    view7f090203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_tv, "field 'queryTv' and method 'onViewClicked'");
    target.queryTv = Utils.castView(view, R.id.query_tv, "field 'queryTv'", TextView.class);
    view7f090664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOrderDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_date_title, "field 'tvOrderDateTitle'", TextView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // clear_tv gets a click handler only; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.clear_tv, "method 'onViewClicked'");
    view7f090152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DineOrderManageFragment target = this.target;
    // A second call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why the fragment's response callbacks check srlRefresh and the sales
    // labels for null.
    target.tvMothSellValue = null;
    target.tvMothSellPriceValue = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.queryTv = null;
    target.tvOrderDateTitle = null;
    target.srlRefresh = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from holding onto the fragment after unbinding.
    view7f09080a.setOnClickListener(null);
    view7f09080a = null;
    view7f090203.setOnClickListener(null);
    view7f090203 = null;
    view7f090664.setOnClickListener(null);
    view7f090664 = null;
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
  }
}

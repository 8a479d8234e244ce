/*
 * Fills the fragment's view fields from the inflated layout and routes clicks on the two date
 * views, the query view and the deposit link to onViewClicked. The constructor looks up each view
 * by id, and ButterKnife's findRequired helpers throw if one is missing or of the wrong type.
 * unbind reverses all of this: it nulls every field and detaches the listeners, and its nulled rv
 * is what the fragment's network callbacks test before touching views.
 */
package com.talvirio.lifeseller.ui.fragment.orderquery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class GroupBuyOrderFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses this to reject a second call.
   */
  private GroupBuyOrderFragment target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View startTimeTvView;

  private View endTimeTvView;

  private View queryTvView;

  private View tvToDamagesDetailView;

  public GroupBuyOrderFragment_ViewBinding(final GroupBuyOrderFragment target, View source) {
    this.target = target;

    View view;
    target.tvMothSellValue = Utils.findRequiredViewAsType(source, R.id.tv_moth_sell_value, "field 'tvMothSellValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'onViewClicked'");
    target.startTimeTv = Utils.castView(view, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    startTimeTvView = view;
    // ButterKnife's debouncing listener lets one click through and ignores further clicks on any
    // bound view until it re-enables on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'onViewClicked'");
    target.endTimeTv = Utils.castView(view, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    endTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.query_tv, "field 'queryTv' and method 'onViewClicked'");
    target.queryTv = Utils.castView(view, R.id.query_tv, "field 'queryTv'", TextView.class);
    queryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.tvDamages = Utils.findRequiredViewAsType(source, R.id.tv_damages, "field 'tvDamages'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_damages_detail, "field 'tvToDamagesDetail' and method 'onViewClicked'");
    target.tvToDamagesDetail = Utils.castView(view, R.id.tv_to_damages_detail, "field 'tvToDamagesDetail'", TextView.class);
    tvToDamagesDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDamagesTips = Utils.findRequiredViewAsType(source, R.id.ll_damages_tips, "field 'llDamagesTips'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupBuyOrderFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what the fragment's rv == null checks in its reply callbacks detect.
    target.tvMothSellValue = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.queryTv = null;
    target.rv = null;
    target.srl = null;
    target.tvDamages = null;
    target.tvToDamagesDetail = null;
    target.llDamagesTips = null;

    // Listeners are removed so the views no longer hold click handlers that reach the fragment.
    startTimeTvView.setOnClickListener(null);
    startTimeTvView = null;
    endTimeTvView.setOnClickListener(null);
    endTimeTvView = null;
    queryTvView.setOnClickListener(null);
    queryTvView = null;
    tvToDamagesDetailView.setOnClickListener(null);
    tvToDamagesDetailView = null;
  }
}

/*
 * Butter Knife binding for the order fragment. The constructor finds each required view in the
 * inflated layout, stores it in the fragment's fields and routes clicks on the query,
 * damages-detail and clear views to onViewClicked through debounced listeners. unbind sets those
 * fields to null and removes the listeners. This is why the fragment's network callbacks check rv
 * and the text views for null before using them.
 */
package com.talvirio.lifeseller.ui.fragment.orderquery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.talvirio.lifeseller.R;

public class OrdinaryOrSeckillOrderFragment_ViewBinding implements Unbinder {
  private OrdinaryOrSeckillOrderFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners even after the fragment
   * fields are set to null.
   */
  private View queryTvView;

  private View tvToDamagesDetailView;

  private View clearTvView;

  public OrdinaryOrSeckillOrderFragment_ViewBinding(OrdinaryOrSeckillOrderFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or has the wrong type; the quoted text names the
    // field in that error.
    target.tvMothSellValue = Utils.findRequiredViewAsType(source, R.id.tv_moth_sell_value, "field 'tvMothSellValue'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.query_tv, "field 'queryTv' and method 'onViewClicked'");
    target.queryTv = Utils.castView(view, R.id.query_tv, "field 'queryTv'", TextView.class);
    queryTvView = view;
    // Debounced, so a burst of taps reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", XRecyclerView.class);
    target.tvDamages = Utils.findRequiredViewAsType(source, R.id.tv_damages, "field 'tvDamages'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_damages_detail, "field 'tvToDamagesDetail' and method 'onViewClicked'");
    target.tvToDamagesDetail = Utils.castView(view, R.id.tv_to_damages_detail, "field 'tvToDamagesDetail'", TextView.class);
    tvToDamagesDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llDamagesTips = Utils.findRequiredViewAsType(source, R.id.ll_damages_tips, "field 'llDamagesTips'", LinearLayout.class);
    target.tvTakeOutDateSelection = Utils.findRequiredViewAsType(source, R.id.tv_take_out_date_selection, "field 'tvTakeOutDateSelection'", TextView.class);
    // clear_tv has no fragment field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.clear_tv, "method 'onViewClicked'");
    clearTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrdinaryOrSeckillOrderFragment target = this.target;
    // A second call to unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMothSellValue = null;
    target.queryTv = null;
    target.rv = null;
    target.tvDamages = null;
    target.tvToDamagesDetail = null;
    target.llDamagesTips = null;
    target.tvTakeOutDateSelection = null;

    // Listeners are removed before the view references are dropped, so no click can reach the
    // fragment afterwards.
    queryTvView.setOnClickListener(null);
    queryTvView = null;
    tvToDamagesDetailView.setOnClickListener(null);
    tvToDamagesDetailView = null;
    clearTvView.setOnClickListener(null);
    clearTvView = null;
  }
}

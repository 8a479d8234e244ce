/*
 * Finds the fourteen views that a dine-in order row uses in a given item view, assigns them to
 * UnderWayDinnerInShopAdapter's fields, and clears them again on unbind. Each lookup throws at
 * bind time if the id is missing or the view has another type, so the layout returned by
 * getContentView must contain every id listed here.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class UnderWayDinnerInShopAdapter_ViewBinding implements Unbinder {
  private UnderWayDinnerInShopAdapter target;

  /**
   * The adapter binds itself as the target on every row, so each new binding rewrites all fields
   * for that row's view.
   */
  public UnderWayDinnerInShopAdapter_ViewBinding(UnderWayDinnerInShopAdapter target,
      View source) {
    this.target = target;

    // The quoted text only labels the field in the exception thrown when a lookup fails.
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
    target.orderDetailTv = Utils.findRequiredViewAsType(source, R.id.order_detail_tv, "field 'orderDetailTv'", TextView.class);
    target.underOrderNumber = Utils.findRequiredViewAsType(source, R.id.under_order_number, "field 'underOrderNumber'", TextView.class);
    target.underOrderStartTime = Utils.findRequiredViewAsType(source, R.id.under_order_start_time, "field 'underOrderStartTime'", TextView.class);
    target.underProductPrice = Utils.findRequiredViewAsType(source, R.id.under_product_price, "field 'underProductPrice'", TextView.class);
    target.underOrderPrice = Utils.findRequiredViewAsType(source, R.id.under_order_price, "field 'underOrderPrice'", TextView.class);
    target.underTotalPrice = Utils.findRequiredViewAsType(source, R.id.under_total_price, "field 'underTotalPrice'", TextView.class);
    target.underOrderStatus = Utils.findRequiredViewAsType(source, R.id.under_order_status, "field 'underOrderStatus'", TextView.class);
    target.under_user_name = Utils.findRequiredViewAsType(source, R.id.under_user_name, "field 'under_user_name'", TextView.class);
    target.call_top_tv = Utils.findRequiredViewAsType(source, R.id.call_top_tv, "field 'call_top_tv'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_dishtype = Utils.findRequiredViewAsType(source, R.id.tv_dishtype, "field 'tv_dishtype'", TextView.class);
  }

  @Override
  public void unbind() {
    UnderWayDinnerInShopAdapter target = this.target;
    // Guards against a second unbind, since the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the adapter's view fields are all null until the next bind.
    target.goodsRv = null;
    target.orderDetailTv = null;
    target.underOrderNumber = null;
    target.underOrderStartTime = null;
    target.underProductPrice = null;
    target.underOrderPrice = null;
    target.underTotalPrice = null;
    target.underOrderStatus = null;
    target.under_user_name = null;
    target.call_top_tv = null;
    target.remark = null;
    target.llRemark = null;
    target.tvName = null;
    target.tv_dishtype = null;
  }
}

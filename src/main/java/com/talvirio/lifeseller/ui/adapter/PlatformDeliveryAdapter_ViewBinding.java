/*
 * Fills and clears the view fields of PlatformDeliveryAdapter for ButterKnife. The constructor
 * looks up each field's view by id in the given row view and assigns it, and unbind sets every
 * field back to null. ButterKnife.bind in the adapter's covert creates one of these on each call,
 * which is why those fields are package-visible rather than private.
 */
package com.talvirio.lifeseller.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class PlatformDeliveryAdapter_ViewBinding implements Unbinder {
  private PlatformDeliveryAdapter target;

  public PlatformDeliveryAdapter_ViewBinding(PlatformDeliveryAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the named
    // class; the quoted field name appears in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDishtype = Utils.findRequiredViewAsType(source, R.id.tv_dishtype, "field 'tvDishtype'", TextView.class);
    target.underOrderNumber = Utils.findRequiredViewAsType(source, R.id.under_order_number, "field 'underOrderNumber'", TextView.class);
    target.underOrderStartTime = Utils.findRequiredViewAsType(source, R.id.under_order_start_time, "field 'underOrderStartTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
    target.underOrderPrice = Utils.findRequiredViewAsType(source, R.id.under_order_price, "field 'underOrderPrice'", TextView.class);
    target.underProductPrice = Utils.findRequiredViewAsType(source, R.id.under_product_price, "field 'underProductPrice'", TextView.class);
    target.underTotalPrice = Utils.findRequiredViewAsType(source, R.id.under_total_price, "field 'underTotalPrice'", TextView.class);
    target.underOrderStatus = Utils.findRequiredViewAsType(source, R.id.under_order_status, "field 'underOrderStatus'", TextView.class);
    target.orderDetailTv = Utils.findRequiredViewAsType(source, R.id.order_detail_tv, "field 'orderDetailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PlatformDeliveryAdapter target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the adapter's references to this row's views.
    target.tvName = null;
    target.tvDishtype = null;
    target.underOrderNumber = null;
    target.underOrderStartTime = null;
    target.tvDistance = null;
    target.remark = null;
    target.llRemark = null;
    target.goodsRv = null;
    target.underOrderPrice = null;
    target.underProductPrice = null;
    target.underTotalPrice = null;
    target.underOrderStatus = null;
    target.orderDetailTv = null;
  }
}

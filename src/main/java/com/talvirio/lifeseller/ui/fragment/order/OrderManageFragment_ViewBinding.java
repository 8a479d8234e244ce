/*
 * Connects OrderManageFragment's annotated view fields to views in an inflated layout and later
 * clears them. The constructor looks up each id under source with findRequiredViewAsType, which
 * throws if a view is missing or has the wrong type, and stores the result in the target's field.
 * unbind sets the same fields to null so the fragment keeps no references to a discarded view
 * tree; it may be called only once per binding.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.MyRadioGroup;

public class OrderManageFragment_ViewBinding implements Unbinder {
  /**
   * Set to the bound fragment; null after unbind, which marks the binding as already cleared.
   */
  private OrderManageFragment target;

  public OrderManageFragment_ViewBinding(OrderManageFragment target, View source) {
    this.target = target;

    // Each quoted field description is used in the exception message when that id cannot be found
    // or cast.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    target.receivedOrderBtn = Utils.findRequiredViewAsType(source, R.id.btn_received_order, "field 'receivedOrderBtn'", RadioButton.class);
    target.productingBtn = Utils.findRequiredViewAsType(source, R.id.producting_btn, "field 'productingBtn'", RadioButton.class);
    target.dispatchingBtn = Utils.findRequiredViewAsType(source, R.id.dispatching_btn, "field 'dispatchingBtn'", RadioButton.class);
    target.deliveryBtn = Utils.findRequiredViewAsType(source, R.id.delivery_btn, "field 'deliveryBtn'", RadioButton.class);
    target.preOrderBtn = Utils.findRequiredViewAsType(source, R.id.pre_order_btn, "field 'preOrderBtn'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", MyRadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvReceivedOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_received_order_number, "field 'tvReceivedOrderNumber'", TextView.class);
    target.tvRefundOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_refund_order_number, "field 'tvRefundOrderNumber'", TextView.class);
    target.tvOrderNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_order_number1, "field 'tvOrderNumber1'", TextView.class);
    target.tvOrderNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_order_number2, "field 'tvOrderNumber2'", TextView.class);
    target.tvOrderNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_order_number3, "field 'tvOrderNumber3'", TextView.class);
    target.tvOrderNumber4 = Utils.findRequiredViewAsType(source, R.id.tv_order_number4, "field 'tvOrderNumber4'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderManageFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding counts as
    // unbound from this point on.
    this.target = null;

    // Every field assigned in the constructor is cleared here; a new binding must be added to both
    // lists.
    target.scrollView = null;
    target.receivedOrderBtn = null;
    target.productingBtn = null;
    target.dispatchingBtn = null;
    target.deliveryBtn = null;
    target.preOrderBtn = null;
    target.radioGroup = null;
    target.viewPager = null;
    target.tvReceivedOrderNumber = null;
    target.tvRefundOrderNumber = null;
    target.tvOrderNumber1 = null;
    target.tvOrderNumber2 = null;
    target.tvOrderNumber3 = null;
    target.tvOrderNumber4 = null;
  }
}

/*
 * Connects DineManageFragment to its layout. The constructor finds each required view by id and
 * stores it in the matching field. It also sends clicks on the scanner button through a debouncing
 * listener to onClickVerify. The scanner view is kept in verifyView so unbind can remove its click
 * listener. unbind clears every field and the listener and may run only once; a second call throws
 * IllegalStateException.
 */
package com.talvirio.lifeseller.ui.fragment.order;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.MyRadioGroup;

public class DineManageFragment_ViewBinding implements Unbinder {
  private DineManageFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View verifyView;

  public DineManageFragment_ViewBinding(DineManageFragment target, View source) {
    this.target = target;

    View view;
    target.tvReceivedOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_received_order_number, "field 'tvReceivedOrderNumber'", TextView.class);
    target.tvProductOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_product_order_number, "field 'tvProductOrderNumber'", TextView.class);
    target.receivedOrderBtn = Utils.findRequiredViewAsType(source, R.id.btn_received_order, "field 'receivedOrderBtn'", RadioButton.class);
    target.productingBtn = Utils.findRequiredViewAsType(source, R.id.producting_btn, "field 'productingBtn'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", MyRadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_manage_order_scanner, "method 'onClickVerify'");
    verifyView = view;
    // The debouncing listener passes clicks to onClickVerify and filters out quick repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVerify(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DineManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.tvReceivedOrderNumber = null;
    target.tvProductOrderNumber = null;
    target.receivedOrderBtn = null;
    target.productingBtn = null;
    target.radioGroup = null;
    target.viewPager = null;

    verifyView.setOnClickListener(null);
    verifyView = null;
  }
}

/*
 * Binds the payment screen's view fields on PayActivity to views found by id under a source view,
 * and clears those fields again on unbind. The one-argument constructor uses the activity window's
 * decor view as the source. After unbind the binding cannot be reused.
 */
package com.talvirio.lifeseller.pay.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.talvirio.lifeseller.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * The decor view covers the whole window, so the activity's content must already be inflated
   * when this runs.
   */
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. A missing id or a view of another class makes Utils fail, and the
   * quoted field name is used in its message.
   */
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    target.tvSettlePrice = Utils.findRequiredViewAsType(source, R.id.tv_settlePrice, "field 'tvSettlePrice'", TextView.class);
    target.tvOrderPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_price, "field 'tvOrderPayPrice'", TextView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", CountdownView.class);
    target.tvSellName = Utils.findRequiredViewAsType(source, R.id.tv_sell_name, "field 'tvSellName'", TextView.class);
    target.tvOrderPaySure = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_sure, "field 'tvOrderPaySure'", TextView.class);
    // This id comes from com.jaldalia.tableOrder.R, not the app's own R.
    target.ivBack = Utils.findRequiredViewAsType(source, com.jaldalia.tableOrder.R.id.top_back, "field 'ivBack'", ImageView.class);
    target.rvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.rv_payment_method, "field 'rvPaymentMethod'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw. Nulling the fields drops the activity's
    // references to its views.
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettlePrice = null;
    target.tvOrderPayPrice = null;
    target.tvRemainingTime = null;
    target.tvSellName = null;
    target.tvOrderPaySure = null;
    target.ivBack = null;
    target.rvPaymentMethod = null;
  }
}

/*
 * Assigns the order-detail screen's views to fields of a VegetableOrderDetailActivity: status
 * texts, payment and countdown areas, a goods list, money totals, notes, order number and time,
 * and shop labels. The one-argument constructor searches the window's decor view and delegates to
 * the two-argument constructor, which resolves every id with a required lookup. unbind nulls the
 * same fields in the same order. No click listeners are registered here, so unbind has no views to
 * keep or detach, unlike bindings that route clicks.
 */
package com.talvirio.lifeseller.ui.activity.vegetable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.widget.MyCountdownView;

public class VegetableOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect that it has already run.
   */
  private VegetableOrderDetailActivity target;

  @UiThread
  public VegetableOrderDetailActivity_ViewBinding(VegetableOrderDetailActivity target) {
    // Passing the decor view means every id in the activity's content, including nested layouts,
    // is searched from the top of the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegetableOrderDetailActivity_ViewBinding(VegetableOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails with a message naming the field when the id is missing or the
    // view is not of the requested class. A layout change that drops or retypes any of these ids
    // therefore breaks the constructor rather than leaving a null field.
    target.return_iv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'return_iv'", ImageView.class);
    target.tv_vegetable_detail_status = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_status, "field 'tv_vegetable_detail_status'", TextView.class);
    target.ll_vegetable_detail_pay_wait = Utils.findRequiredViewAsType(source, R.id.ll_vegetable_detail_pay_wait, "field 'll_vegetable_detail_pay_wait'", LinearLayout.class);
    target.tv_vegetable_detail_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_pay_money, "field 'tv_vegetable_detail_pay_money'", TextView.class);
    target.tv_vegetable_detail_pay_quit = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_pay_quit, "field 'tv_vegetable_detail_pay_quit'", TextView.class);
    target.ll_vegetable_detail_pay_to = Utils.findRequiredViewAsType(source, R.id.ll_vegetable_detail_pay_to, "field 'll_vegetable_detail_pay_to'", LinearLayout.class);
    // The view at count_down must be a MyCountdownView or a subclass for this cast to succeed.
    target.count_down = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'count_down'", MyCountdownView.class);
    target.ll_vegetable_detail_status = Utils.findRequiredViewAsType(source, R.id.ll_vegetable_detail_status, "field 'll_vegetable_detail_status'", LinearLayout.class);
    target.tv_vegetable_detail_status_des = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_status_des, "field 'tv_vegetable_detail_status_des'", TextView.class);
    target.tv_vegetable_detail_refund = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_refund, "field 'tv_vegetable_detail_refund'", TextView.class);
    target.tv_vegetable_detail_commend = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_commend, "field 'tv_vegetable_detail_commend'", TextView.class);
    target.tv_vegetable_detail_hope_time = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_hope_time, "field 'tv_vegetable_detail_hope_time'", TextView.class);
    target.tv_vegetable_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_address, "field 'tv_vegetable_detail_address'", TextView.class);
    target.tv_vegetable_detail_pei_song = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_pei_song, "field 'tv_vegetable_detail_pei_song'", TextView.class);
    // The goods list is bound only as a RecyclerView; its adapter and layout manager must be set
    // by the activity before it shows anything.
    target.rv_vegetable_detail_goods = Utils.findRequiredViewAsType(source, R.id.rv_vegetable_detail_goods, "field 'rv_vegetable_detail_goods'", RecyclerView.class);
    target.ll_vegetable_detail_order_open = Utils.findRequiredViewAsType(source, R.id.ll_vegetable_detail_order_open, "field 'll_vegetable_detail_order_open'", LinearLayout.class);
    target.ll_vegetable_detail_open_click = Utils.findRequiredViewAsType(source, R.id.ll_vegetable_detail_open_click, "field 'll_vegetable_detail_open_click'", LinearLayout.class);
    target.tv_vegetable_detail_open_text = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_open_text, "field 'tv_vegetable_detail_open_text'", TextView.class);
    target.tv_vegetable_detail_money_total = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_money_total, "field 'tv_vegetable_detail_money_total'", TextView.class);
    target.tv_vegetable_detail_money_peisong = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_money_peisong, "field 'tv_vegetable_detail_money_peisong'", TextView.class);
    target.tv_vegetable_detail_actual_money = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_actual_money, "field 'tv_vegetable_detail_actual_money'", TextView.class);
    target.ll_vegetable_detail_beizhu = Utils.findRequiredViewAsType(source, R.id.ll_vegetable_detail_beizhu, "field 'll_vegetable_detail_beizhu'", LinearLayout.class);
    target.tv_vegetable_detail_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_beizhu, "field 'tv_vegetable_detail_beizhu'", TextView.class);
    target.tv_vegetable_detail_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_orderNo, "field 'tv_vegetable_detail_orderNo'", TextView.class);
    target.tv_vegetable_detail_order_time = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_order_time, "field 'tv_vegetable_detail_order_time'", TextView.class);
    target.tv_vegetable_detail_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_pay_type, "field 'tv_vegetable_detail_pay_type'", TextView.class);
    target.tv_vegetable_detail_phone_rider = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_phone_rider, "field 'tv_vegetable_detail_phone_rider'", TextView.class);
    target.tv_vegetable_detail_order_again = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_order_again, "field 'tv_vegetable_detail_order_again'", TextView.class);
    target.tv_vegetable_detail_orderNo_copy = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_orderNo_copy, "field 'tv_vegetable_detail_orderNo_copy'", TextView.class);
    // This field and the next two use ids whose names differ from the field names, so a rename
    // must change the id and the field separately.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvIsPrivate = Utils.findRequiredViewAsType(source, R.id.tv_is_private, "field 'tvIsPrivate'", TextView.class);
    target.ll_vegetable_detail_money_voucher = Utils.findRequiredViewAsType(source, R.id.ll_vegetable_detail_money_voucher, "field 'll_vegetable_detail_money_voucher'", LinearLayout.class);
    target.tv_vegetable_detail_money_voucher = Utils.findRequiredViewAsType(source, R.id.tv_vegetable_detail_money_voucher, "field 'tv_vegetable_detail_money_voucher'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    VegetableOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a failure partway through still leaves the binding
    // marked as used.
    this.target = null;

    // Each field bound in the constructor is nulled here, so a field added there needs a matching
    // line here or it keeps its view after unbind.
    target.return_iv = null;
    target.tv_vegetable_detail_status = null;
    target.ll_vegetable_detail_pay_wait = null;
    target.tv_vegetable_detail_pay_money = null;
    target.tv_vegetable_detail_pay_quit = null;
    target.ll_vegetable_detail_pay_to = null;
    target.count_down = null;
    target.ll_vegetable_detail_status = null;
    target.tv_vegetable_detail_status_des = null;
    target.tv_vegetable_detail_refund = null;
    target.tv_vegetable_detail_commend = null;
    target.tv_vegetable_detail_hope_time = null;
    target.tv_vegetable_detail_address = null;
    target.tv_vegetable_detail_pei_song = null;
    target.rv_vegetable_detail_goods = null;
    target.ll_vegetable_detail_order_open = null;
    target.ll_vegetable_detail_open_click = null;
    target.tv_vegetable_detail_open_text = null;
    target.tv_vegetable_detail_money_total = null;
    target.tv_vegetable_detail_money_peisong = null;
    target.tv_vegetable_detail_actual_money = null;
    target.ll_vegetable_detail_beizhu = null;
    target.tv_vegetable_detail_beizhu = null;
    target.tv_vegetable_detail_orderNo = null;
    target.tv_vegetable_detail_order_time = null;
    target.tv_vegetable_detail_pay_type = null;
    target.tv_vegetable_detail_phone_rider = null;
    target.tv_vegetable_detail_order_again = null;
    target.tv_vegetable_detail_orderNo_copy = null;
    target.tvShopName = null;
    target.tvIsPrivate = null;
    target.ll_vegetable_detail_money_voucher = null;
    target.tv_vegetable_detail_money_voucher = null;
  }
}

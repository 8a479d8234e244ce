/*
 * Binds the order-detail screen's views to the activity's fields by resource id. It also wires
 * three of them, the back image, the right-hand text and the total-price label, to the activity's
 * single onViewClicked handler. The constructor does every lookup at once, so a missing or wrongly
 * typed view fails right away with an exception whose message names the field. unbind reverses the
 * work: it nulls every field and detaches the three click listeners, and it may be called only
 * once per instance.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class PlatformDeliveryOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private PlatformDeliveryOrderDetailActivity target;

  /**
   * These three view fields keep the clickable views so that unbind can still remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View view2131297953;

  private View view2131297975;

  private View view2131297752;

  public PlatformDeliveryOrderDetailActivity_ViewBinding(
      PlatformDeliveryOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // inflated content, and the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PlatformDeliveryOrderDetailActivity_ViewBinding(
      final PlatformDeliveryOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first because it serves both a field and a click method;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'returnIv' and method 'onViewClicked'");
    target.returnIv = Utils.castView(view, R.id.img_back, "field 'returnIv'", ImageView.class);
    view2131297953 = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a runnable it posts has run on the main thread. A fast double tap therefore reaches
    // onViewClicked once, and the handler must tell the three sources apart by the passed view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view2131297975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetailText = Utils.findRequiredViewAsType(source, R.id.order_detail_text, "field 'orderDetailText'", TextView.class);
    target.orderDetailNumber = Utils.findRequiredViewAsType(source, R.id.order_detail_number, "field 'orderDetailNumber'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.orderDetailStartTime = Utils.findRequiredViewAsType(source, R.id.order_detail_start_time, "field 'orderDetailStartTime'", TextView.class);
    target.rl_write_off_time = Utils.findRequiredViewAsType(source, R.id.rl_write_off_time, "field 'rl_write_off_time'", RelativeLayout.class);
    target.order_detail_write_off_time = Utils.findRequiredViewAsType(source, R.id.order_detail_write_off_time, "field 'order_detail_write_off_time'", TextView.class);
    target.orderDetailUserName = Utils.findRequiredViewAsType(source, R.id.order_detail_user_name, "field 'orderDetailUserName'", TextView.class);
    target.orderDetailUserPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_user_phone, "field 'orderDetailUserPhone'", TextView.class);
    target.orderDetailRv = Utils.findRequiredViewAsType(source, R.id.order_detail_rv, "field 'orderDetailRv'", RecyclerView.class);
    target.orderDetailPrice = Utils.findRequiredViewAsType(source, R.id.order_detail_price, "field 'orderDetailPrice'", TextView.class);
    target.orderDetailProductPrice = Utils.findRequiredViewAsType(source, R.id.order_detail_product_price, "field 'orderDetailProductPrice'", TextView.class);
    target.orderDetailTotalPrice = Utils.findRequiredViewAsType(source, R.id.order_detail_total_price, "field 'orderDetailTotalPrice'", TextView.class);
    target.orderDetailStatus = Utils.findRequiredViewAsType(source, R.id.order_detail_status, "field 'orderDetailStatus'", TextView.class);
    // The total-price text is the third click source; it fills a field and also triggers
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.order_detail_total_price_text, "field 'order_detail_total_price_text' and method 'onViewClicked'");
    target.order_detail_total_price_text = Utils.castView(view, R.id.order_detail_total_price_text, "field 'order_detail_total_price_text'", TextView.class);
    view2131297752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_detail_true_price = Utils.findRequiredViewAsType(source, R.id.order_detail_true_price, "field 'order_detail_true_price'", TextView.class);
    target.tvDiscountTag = Utils.findRequiredViewAsType(source, R.id.tv_discount_tag, "field 'tvDiscountTag'", TextView.class);
    target.orderDetailUserAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_user_address, "field 'orderDetailUserAddress'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the null check and the clearing use one reference. A
    // second call throws IllegalStateException instead of failing later on null fields.
    PlatformDeliveryOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnIv = null;
    target.titleTv = null;
    target.rightTv = null;
    target.orderDetailText = null;
    target.orderDetailNumber = null;
    target.orderType = null;
    target.orderDetailStartTime = null;
    target.rl_write_off_time = null;
    target.order_detail_write_off_time = null;
    target.orderDetailUserName = null;
    target.orderDetailUserPhone = null;
    target.orderDetailRv = null;
    target.orderDetailPrice = null;
    target.orderDetailProductPrice = null;
    target.orderDetailTotalPrice = null;
    target.orderDetailStatus = null;
    target.order_detail_total_price_text = null;
    target.order_detail_true_price = null;
    target.tvDiscountTag = null;
    target.orderDetailUserAddress = null;
    target.remark = null;

    // Listeners are cleared through the saved view references after the fields are nulled. The
    // anonymous listeners capture the activity, so leaving them set would keep it reachable from
    // the views.
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
    view2131297752.setOnClickListener(null);
    view2131297752 = null;
  }
}

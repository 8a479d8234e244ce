/*
 * Wires the order-detail screen's views into the fields of an OrderDetailForHereActivity and
 * clears them again later. The constructor looks up each required view by id in the source view,
 * casts it to the field's type and assigns it. Three views also get a debounced click listener
 * that forwards to the activity's onViewClicked: the return icon, the right text and the
 * total-price text. Those three are also kept in this object so unbind can detach their listeners.
 * unbind may run only once: it nulls the activity's fields first and then removes the three
 * listeners.
 */
package com.talvirio.lifeseller.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvirio.lifeseller.R;

public class OrderDetailForHereActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private OrderDetailForHereActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the return icon.
   */
  private View returnIvView;

  /**
   * Kept only so unbind can remove the click listener set on the right text view.
   */
  private View rightTvView;

  /**
   * Kept only so unbind can remove the click listener set on the total-price text view.
   */
  private View totalPriceTextView;

  public OrderDetailForHereActivity_ViewBinding(OrderDetailForHereActivity target) {
    // Binds against the whole window decor view, so each id looked up below only has to exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailForHereActivity_ViewBinding(final OrderDetailForHereActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent. The description string names
    // both the field and the click method, so the error says what was being bound.
    view = Utils.findRequiredView(source, R.id.return_iv, "field 'returnIv' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it, so a layout that
    // uses another widget type for this id fails here rather than later.
    target.returnIv = Utils.castView(view, R.id.return_iv, "field 'returnIv'", ImageView.class);
    returnIvView = view;
    // The debouncing listener drops rapid repeat clicks. All three clickable views call the same
    // onViewClicked, which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which combines the lookup and the type
    // check in one call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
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
    target.orderDetailStartTimeText = Utils.findRequiredViewAsType(source, R.id.order_detail_start_time_text, "field 'orderDetailStartTimeText'", TextView.class);
    target.rl_write_off_time = Utils.findRequiredViewAsType(source, R.id.rl_write_off_time, "field 'rl_write_off_time'", RelativeLayout.class);
    target.rlSendPrice = Utils.findRequiredViewAsType(source, R.id.rl_send_price, "field 'rlSendPrice'", RelativeLayout.class);
    target.order_detail_write_off_time = Utils.findRequiredViewAsType(source, R.id.order_detail_write_off_time, "field 'order_detail_write_off_time'", TextView.class);
    target.order_detail_write_off_time_text = Utils.findRequiredViewAsType(source, R.id.order_detail_write_off_time_text, "field 'order_detail_write_off_time_text'", TextView.class);
    target.orderDetailUserName = Utils.findRequiredViewAsType(source, R.id.order_detail_user_name, "field 'orderDetailUserName'", TextView.class);
    target.orderDetailUserPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_user_phone, "field 'orderDetailUserPhone'", TextView.class);
    target.orderDetailRv = Utils.findRequiredViewAsType(source, R.id.order_detail_rv, "field 'orderDetailRv'", RecyclerView.class);
    target.orderDetailPrice = Utils.findRequiredViewAsType(source, R.id.order_detail_price, "field 'orderDetailPrice'", TextView.class);
    target.orderDetailProductPrice = Utils.findRequiredViewAsType(source, R.id.order_detail_product_price, "field 'orderDetailProductPrice'", TextView.class);
    target.orderDetailTotalPrice = Utils.findRequiredViewAsType(source, R.id.order_detail_total_price, "field 'orderDetailTotalPrice'", TextView.class);
    target.orderDetailStatus = Utils.findRequiredViewAsType(source, R.id.order_detail_status, "field 'orderDetailStatus'", TextView.class);
    // The total-price text is both bound to a field and made clickable, so it follows the same
    // three-step pattern as the return icon and right text.
    view = Utils.findRequiredView(source, R.id.order_detail_total_price_text, "field 'order_detail_total_price_text' and method 'onViewClicked'");
    target.order_detail_total_price_text = Utils.castView(view, R.id.order_detail_total_price_text, "field 'order_detail_total_price_text'", TextView.class);
    totalPriceTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_detail_true_price = Utils.findRequiredViewAsType(source, R.id.order_detail_true_price, "field 'order_detail_true_price'", TextView.class);
    target.tvDiscountTag = Utils.findRequiredViewAsType(source, R.id.tv_discount_tag, "field 'tvDiscountTag'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.orderDetailUserAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_user_address, "field 'orderDetailUserAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.order_detail_send_price = Utils.findRequiredViewAsType(source, R.id.order_detail_send_price, "field 'order_detail_send_price'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailForHereActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets marks the binding as used up even if a later step
    // throws.
    this.target = null;

    // Nulling each field means the activity stops holding the views once unbinding is done.
    target.returnIv = null;
    target.titleTv = null;
    target.rightTv = null;
    target.orderDetailText = null;
    target.orderDetailNumber = null;
    target.orderType = null;
    target.orderDetailStartTime = null;
    target.orderDetailStartTimeText = null;
    target.rl_write_off_time = null;
    target.rlSendPrice = null;
    target.order_detail_write_off_time = null;
    target.order_detail_write_off_time_text = null;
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
    target.remark = null;
    target.orderDetailUserAddress = null;
    target.rlAddress = null;
    target.llRemark = null;
    target.order_detail_send_price = null;

    // The anonymous listeners capture the activity, so removing them drops each view's reference
    // back to it.
    returnIvView.setOnClickListener(null);
    returnIvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    totalPriceTextView.setOnClickListener(null);
    totalPriceTextView = null;
  }
}

/*
 * Declares the typed view holder for the order-list item layout that shows a take number. It
 * exposes ten text views as public fields and holds one bindable order item. Instances come only
 * from the static inflate and bind methods, which hand the layout resource to ViewDataBinding. The
 * concrete subclass fills the fields and turns each order item into view text and visibility.
 * Callers set the item with setOrderItem, and the views update on the next binding pass.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.net.resps.TosOrdeResp;

public abstract class TosItemOrderListTakeNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAcceptOrder;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvDiners;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvRefuseOrder;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvTakeNumber;

  @NonNull
  public final TextView tvTakeNumberSymbol;

  /**
   * Holds the last order passed to setOrderItem; it may be null, and getOrderItem returns it
   * unchanged.
   */
  @Bindable
  protected TosOrdeResp.OrderListBean mOrderItem;

  /**
   * Receives views the subclass has already located. The first three arguments go straight to
   * ViewDataBinding; the count is how many observable fields the binding watches.
   */
  protected TosItemOrderListTakeNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAcceptOrder, TextView tvCancelOrder, TextView tvDiners,
      TextView tvOrderPrice, TextView tvOrderTime, TextView tvPickUp, TextView tvRefuseOrder,
      TextView tvSaleCount, TextView tvTakeNumber, TextView tvTakeNumberSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAcceptOrder = tvAcceptOrder;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDiners = tvDiners;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
    this.tvPickUp = tvPickUp;
    this.tvRefuseOrder = tvRefuseOrder;
    this.tvSaleCount = tvSaleCount;
    this.tvTakeNumber = tvTakeNumber;
    this.tvTakeNumberSymbol = tvTakeNumberSymbol;
  }

  /**
   * The subclass stores the order, marks it dirty and asks for a rebind, so the views change on a
   * later pass rather than inside this call.
   */
  public abstract void setOrderItem(@Nullable TosOrdeResp.OrderListBean orderItem);

  @Nullable
  public TosOrdeResp.OrderListBean getOrderItem() {
    return mOrderItem;
  }

  @NonNull
  public static TosItemOrderListTakeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and passes on to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemOrderListTakeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. With attachToRoot false, the parent
    // only supplies layout parameters.
    return ViewDataBinding.<TosItemOrderListTakeNumberBinding>inflateInternal(inflater, R.layout.tos_item_order_list_take_number, root, attachToRoot, component);
  }

  @NonNull
  public static TosItemOrderListTakeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout parameters until it
    // is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemOrderListTakeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TosItemOrderListTakeNumberBinding>inflateInternal(inflater, R.layout.tos_item_order_list_take_number, null, false, component);
  }

  @NonNull
  public static TosItemOrderListTakeNumberBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TosItemOrderListTakeNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this same layout, since the result is cast to this binding
    // type.
    return (TosItemOrderListTakeNumberBinding)bind(component, view, R.layout.tos_item_order_list_take_number);
  }
}

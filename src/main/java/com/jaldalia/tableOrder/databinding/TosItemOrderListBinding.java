/*
 * Holds the ten TextViews of the tos_item_order_list layout and one bindable
 * TosOrdeResp.OrderListBean, so code handling an order row reaches its views through typed fields.
 * The static inflate overloads build the layout and the binding together through
 * ViewDataBinding.inflateInternal, and bind attaches to a view inflated earlier. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(). A subclass implements setOrderItem, which
 * stores the value that getOrderItem returns and refreshes the views.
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

public abstract class TosItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAcceptOrder;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvDiners;

  @NonNull
  public final TextView tvOfflinePay;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPrintAdditionalOrder;

  @NonNull
  public final TextView tvRefuseOrder;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvTableNo;

  /**
   * Backing value for getOrderItem; it is null until setOrderItem runs.
   */
  @Bindable
  protected TosOrdeResp.OrderListBean mOrderItem;

  /**
   * Stores views the subclass has already found; the subclass supplies the local field count,
   * which the implementation here sets to 0 because nothing inside the order item is watched.
   */
  protected TosItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAcceptOrder, TextView tvCancelOrder, TextView tvDiners, TextView tvOfflinePay,
      TextView tvOrderPrice, TextView tvOrderTime, TextView tvPrintAdditionalOrder,
      TextView tvRefuseOrder, TextView tvSaleCount, TextView tvTableNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAcceptOrder = tvAcceptOrder;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDiners = tvDiners;
    this.tvOfflinePay = tvOfflinePay;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
    this.tvPrintAdditionalOrder = tvPrintAdditionalOrder;
    this.tvRefuseOrder = tvRefuseOrder;
    this.tvSaleCount = tvSaleCount;
    this.tvTableNo = tvTableNo;
  }

  /**
   * The implementation in this document stores the item in mOrderItem and requests a rebind, after
   * which all ten fields and the status text reflect it.
   */
  public abstract void setOrderItem(@Nullable TosOrdeResp.OrderListBean orderItem);

  @Nullable
  public TosOrdeResp.OrderListBean getOrderItem() {
    return mOrderItem;
  }

  @NonNull
  public static TosItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates within the given parent; with attachToRoot false the parent only supplies layout
    // parameters.
    return ViewDataBinding.<TosItemOrderListBinding>inflateInternal(inflater, R.layout.tos_item_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static TosItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<TosItemOrderListBinding>inflateInternal(inflater, R.layout.tos_item_order_list, null, false, component);
  }

  public static TosItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TosItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (TosItemOrderListBinding)bind(component, view, R.layout.tos_item_order_list);
  }
}

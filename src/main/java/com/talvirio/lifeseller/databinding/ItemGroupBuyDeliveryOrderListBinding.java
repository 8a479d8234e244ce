/*
 * Base data binding for a delivery-order list row. The constructor receives the row's view
 * references already resolved and keeps them in public final fields. The two bindable values, an
 * order bean and an order-state string, sit in protected fields that the getters return as stored.
 * Subclasses supply the setters, which must store the value and bring about a rebind. The static
 * inflate and bind methods are how callers get an instance, and each one is tied to the
 * item_group_buy_delivery_order_list layout.
 */
package com.talvirio.lifeseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.GroupDeliveryOrderBean;

public abstract class ItemGroupBuyDeliveryOrderListBinding extends ViewDataBinding {
  @NonNull
  public final View lineRemark;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExpectedDeliveryTime;

  @NonNull
  public final TextView tvGoodsInfoSwitch;

  @NonNull
  public final TextView tvOrderPriceLabel;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTableNumber;

  /**
   * Only the subclass setters write this field; null is allowed, and getData returns it unchanged.
   */
  @Bindable
  protected GroupDeliveryOrderBean.ObjBean mData;

  @Bindable
  protected String mOrderState;

  /**
   * The views arrive in the order the subclass unpacks them from its bindings array, and
   * _localFieldCount goes straight to the superclass.
   */
  protected ItemGroupBuyDeliveryOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineRemark, RecyclerView rvGoods, TextView tvDistance,
      TextView tvExpectedDeliveryTime, TextView tvGoodsInfoSwitch, TextView tvOrderPriceLabel,
      TextView tvOrderState, TextView tvRemark, TextView tvStartTime, TextView tvTableNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineRemark = lineRemark;
    this.rvGoods = rvGoods;
    this.tvDistance = tvDistance;
    this.tvExpectedDeliveryTime = tvExpectedDeliveryTime;
    this.tvGoodsInfoSwitch = tvGoodsInfoSwitch;
    this.tvOrderPriceLabel = tvOrderPriceLabel;
    this.tvOrderState = tvOrderState;
    this.tvRemark = tvRemark;
    this.tvStartTime = tvStartTime;
    this.tvTableNumber = tvTableNumber;
  }

  public abstract void setData(@Nullable GroupDeliveryOrderBean.ObjBean data);

  @Nullable
  public GroupDeliveryOrderBean.ObjBean getData() {
    return mData;
  }

  public abstract void setOrderState(@Nullable String orderState);

  @Nullable
  public String getOrderState() {
    return mOrderState;
  }

  /**
   * Uses the default component registered on DataBindingUtil. With attachToRoot false the row is
   * not added to root, which is what a RecyclerView adapter requires.
   */
  @NonNull
  public static ItemGroupBuyDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBuyDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupBuyDeliveryOrderListBinding>inflateInternal(inflater, R.layout.item_group_buy_delivery_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static ItemGroupBuyDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBuyDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupBuyDeliveryOrderListBinding>inflateInternal(inflater, R.layout.item_group_buy_delivery_order_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ItemGroupBuyDeliveryOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupBuyDeliveryOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGroupBuyDeliveryOrderListBinding)bind(component, view, R.layout.item_group_buy_delivery_order_list);
  }
}

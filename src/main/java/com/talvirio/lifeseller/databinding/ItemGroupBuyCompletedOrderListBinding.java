/*
 * Declares five typed text views and the static factories for the
 * item_group_buy_completed_order_list layout, whose bindable value is an
 * OrderManageBean.ObjBean.OrderListBean. inflate builds the view tree from the layout id, and bind
 * wraps a view that already exists. In both cases ViewDataBinding returns the concrete subclass,
 * which passes in the views and implements setData. getData returns the last value stored in
 * mData, or null before any setData call.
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

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.OrderManageBean;

public abstract class ItemGroupBuyCompletedOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderPriceLabel;

  @NonNull
  public final TextView tvTableLabel;

  @NonNull
  public final TextView tvTableNumber;

  @Bindable
  protected OrderManageBean.ObjBean.OrderListBean mData;

  /**
   * Each view is stored once in a final field, in the order the subclass passes them.
   * _localFieldCount goes to the base class as the number of observable fields to track.
   */
  protected ItemGroupBuyCompletedOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOrderNo, TextView tvOrderPrice, TextView tvOrderPriceLabel,
      TextView tvTableLabel, TextView tvTableNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderPriceLabel = tvOrderPriceLabel;
    this.tvTableLabel = tvTableLabel;
    this.tvTableNumber = tvTableNumber;
  }

  public abstract void setData(@Nullable OrderManageBean.ObjBean.OrderListBean Data);

  @Nullable
  public OrderManageBean.ObjBean.OrderListBean getData() {
    return mData;
  }

  /**
   * Uses the default component. root supplies layout parameters and is the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemGroupBuyCompletedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBuyCompletedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupBuyCompletedOrderListBinding>inflateInternal(inflater, R.layout.item_group_buy_completed_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row's root gets no layout parameters from one.
   */
  @NonNull
  public static ItemGroupBuyCompletedOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBuyCompletedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupBuyCompletedOrderListBinding>inflateInternal(inflater, R.layout.item_group_buy_completed_order_list, null, false, component);
  }

  /**
   * Wraps a view inflated from item_group_buy_completed_order_list. The cast assumes the view came
   * from that layout.
   */
  public static ItemGroupBuyCompletedOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupBuyCompletedOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGroupBuyCompletedOrderListBinding)bind(component, view, R.layout.item_group_buy_completed_order_list);
  }
}

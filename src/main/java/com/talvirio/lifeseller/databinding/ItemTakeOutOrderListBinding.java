/*
 * Declares the view handles and two bindable inputs, a tab name string and a TakeOutOrderListBean,
 * for one row of the take-out order list layout. Instances come from the static inflate and bind
 * methods, which pass the layout id to ViewDataBinding and get back the concrete binding built for
 * that layout. Callers supply the row's order and tab name through the abstract setters. The
 * concrete class implements these by storing the value and scheduling a rebind, and the getters
 * return whatever was stored last.
 */
package com.talvirio.lifeseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.TakeOutOrderListBean;

/**
 * Every public view field is final and set once in the constructor, so code holding the binding
 * can read it directly after inflation.
 */
public abstract class ItemTakeOutOrderListBinding extends ViewDataBinding {
  @NonNull
  public final Group groupRemark;

  @NonNull
  public final View lineGoods;

  @NonNull
  public final View lineRemark;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCallUser;

  @NonNull
  public final TextView tvConfirm;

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
  public final TextView tvPreTag;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTableLabel;

  @NonNull
  public final TextView tvTableNumber;

  @NonNull
  public final TextView tvTablewareLabel;

  @NonNull
  public final TextView tvTablewareNumber;

  /**
   * Nullable. Besides being returned by getTabName, the concrete binding passes it together with
   * mData to OrderStatusHelper to choose the status text.
   */
  @Bindable
  protected String mTabName;

  @Bindable
  protected TakeOutOrderListBean mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive in the same order as the fields they fill.
   */
  protected ItemTakeOutOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupRemark, View lineGoods, View lineRemark, RecyclerView rvGoods,
      TextView tvCallUser, TextView tvConfirm, TextView tvDistance,
      TextView tvExpectedDeliveryTime, TextView tvGoodsInfoSwitch, TextView tvOrderPriceLabel,
      TextView tvOrderState, TextView tvPreTag, TextView tvRefuse, TextView tvRemark,
      TextView tvStartTime, TextView tvTableLabel, TextView tvTableNumber, TextView tvTablewareLabel,
      TextView tvTablewareNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupRemark = groupRemark;
    this.lineGoods = lineGoods;
    this.lineRemark = lineRemark;
    this.rvGoods = rvGoods;
    this.tvCallUser = tvCallUser;
    this.tvConfirm = tvConfirm;
    this.tvDistance = tvDistance;
    this.tvExpectedDeliveryTime = tvExpectedDeliveryTime;
    this.tvGoodsInfoSwitch = tvGoodsInfoSwitch;
    this.tvOrderPriceLabel = tvOrderPriceLabel;
    this.tvOrderState = tvOrderState;
    this.tvPreTag = tvPreTag;
    this.tvRefuse = tvRefuse;
    this.tvRemark = tvRemark;
    this.tvStartTime = tvStartTime;
    this.tvTableLabel = tvTableLabel;
    this.tvTableNumber = tvTableNumber;
    this.tvTablewareLabel = tvTablewareLabel;
    this.tvTablewareNumber = tvTablewareNumber;
  }

  /**
   * The concrete binding implements this by also marking the tab name dirty and requesting a
   * rebind. Writing mTabName directly would update the getter but not the views.
   */
  public abstract void setTabName(@Nullable String TabName);

  @Nullable
  public String getTabName() {
    return mTabName;
  }

  /**
   * Same contract as setTabName: the order is stored, marked dirty and rebound by the concrete
   * class.
   */
  public abstract void setData(@Nullable TakeOutOrderListBean Data);

  @Nullable
  public TakeOutOrderListBean getData() {
    return mData;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root. When it is false, root still
   * supplies layout parameters for the row's outer view.
   */
  @NonNull
  public static ItemTakeOutOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component selects the DataBindingComponent that supplies binding adapters. The forms without
   * it pass DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ItemTakeOutOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTakeOutOrderListBinding>inflateInternal(inflater, R.layout.item_take_out_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTakeOutOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTakeOutOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTakeOutOrderListBinding>inflateInternal(inflater, R.layout.item_take_out_order_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_take_out_order_list. The result is cast to this type,
   * which assumes the view came from that layout.
   */
  public static ItemTakeOutOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTakeOutOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTakeOutOrderListBinding)bind(component, view, R.layout.item_take_out_order_list);
  }
}

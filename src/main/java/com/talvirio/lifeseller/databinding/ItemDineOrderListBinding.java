/*
 * Declares the typed view fields and static factories for the item_dine_order_list layout, whose
 * bindable value is a TakeOutOrderListBean held in mData. inflate creates the views from the
 * layout, and bind wraps a view that is already inflated. Both go through ViewDataBinding, which
 * returns the concrete subclass; that subclass fills these fields and implements setData. getData
 * returns whatever setData last stored, or null before the first call.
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

public abstract class ItemDineOrderListBinding extends ViewDataBinding {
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
  public final TextView tvGoodsInfoSwitch;

  @NonNull
  public final TextView tvOrderPriceLabel;

  @NonNull
  public final TextView tvOrderState;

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

  @Bindable
  protected TakeOutOrderListBean mData;

  /**
   * The views arrive already resolved, in this parameter order, and each is stored once in a final
   * field. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemDineOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupRemark, View lineGoods, View lineRemark, RecyclerView rvGoods,
      TextView tvCallUser, TextView tvConfirm, TextView tvGoodsInfoSwitch,
      TextView tvOrderPriceLabel, TextView tvOrderState, TextView tvRefuse, TextView tvRemark,
      TextView tvStartTime, TextView tvTableLabel, TextView tvTableNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupRemark = groupRemark;
    this.lineGoods = lineGoods;
    this.lineRemark = lineRemark;
    this.rvGoods = rvGoods;
    this.tvCallUser = tvCallUser;
    this.tvConfirm = tvConfirm;
    this.tvGoodsInfoSwitch = tvGoodsInfoSwitch;
    this.tvOrderPriceLabel = tvOrderPriceLabel;
    this.tvOrderState = tvOrderState;
    this.tvRefuse = tvRefuse;
    this.tvRemark = tvRemark;
    this.tvStartTime = tvStartTime;
    this.tvTableLabel = tvTableLabel;
    this.tvTableNumber = tvTableNumber;
  }

  public abstract void setData(@Nullable TakeOutOrderListBean Data);

  @Nullable
  public TakeOutOrderListBean getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated row is added to
   * root; with false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ItemDineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which view tree is inflated and which concrete class is
    // returned.
    return ViewDataBinding.<ItemDineOrderListBinding>inflateInternal(inflater, R.layout.item_dine_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the row's root gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ItemDineOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDineOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDineOrderListBinding>inflateInternal(inflater, R.layout.item_dine_order_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_dine_order_list. The cast assumes the view really came
   * from that layout.
   */
  public static ItemDineOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDineOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component and the layout id to the base bind, which builds the concrete binding
    // for this view.
    return (ItemDineOrderListBinding)bind(component, view, R.layout.item_dine_order_list);
  }
}

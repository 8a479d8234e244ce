/*
 * Base data binding for an in-shop order list row. The constructor takes the row's already
 * resolved views (divider lines, a goods RecyclerView and several text views) and keeps them in
 * public final fields. The bindable order bean and order-state string sit in protected fields that
 * the getters return as stored. Subclasses implement the setters, which must store the value and
 * bring about a rebind. Instances come only from the static inflate and bind methods, each bound
 * to the item_group_buy_in_shop_order_list layout.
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
import com.talvirio.lifeseller.bean.UnderWayDinnerInShopListBean;

public abstract class ItemGroupBuyInShopOrderListBinding extends ViewDataBinding {
  @NonNull
  public final View lineGoods;

  @NonNull
  public final View lineRemark;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCallUser;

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
  public final TextView tvTableLabel;

  @NonNull
  public final TextView tvTableNumber;

  /**
   * Only the subclass setter writes this field, and null is allowed; getData returns it as stored.
   */
  @Bindable
  protected UnderWayDinnerInShopListBean mData;

  @Bindable
  protected String mOrderState;

  /**
   * The views are stored in the order the subclass passes them from its bindings array, and
   * _localFieldCount is forwarded unchanged.
   */
  protected ItemGroupBuyInShopOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineGoods, View lineRemark, RecyclerView rvGoods,
      TextView tvCallUser, TextView tvGoodsInfoSwitch, TextView tvOrderPriceLabel,
      TextView tvOrderState, TextView tvRemark, TextView tvStartTime, TextView tvTableLabel,
      TextView tvTableNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineGoods = lineGoods;
    this.lineRemark = lineRemark;
    this.rvGoods = rvGoods;
    this.tvCallUser = tvCallUser;
    this.tvGoodsInfoSwitch = tvGoodsInfoSwitch;
    this.tvOrderPriceLabel = tvOrderPriceLabel;
    this.tvOrderState = tvOrderState;
    this.tvRemark = tvRemark;
    this.tvStartTime = tvStartTime;
    this.tvTableLabel = tvTableLabel;
    this.tvTableNumber = tvTableNumber;
  }

  public abstract void setData(@Nullable UnderWayDinnerInShopListBean data);

  @Nullable
  public UnderWayDinnerInShopListBean getData() {
    return mData;
  }

  public abstract void setOrderState(@Nullable String orderState);

  @Nullable
  public String getOrderState() {
    return mOrderState;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false the row is not added to
   * root, which is what a RecyclerView adapter requires.
   */
  @NonNull
  public static ItemGroupBuyInShopOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBuyInShopOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupBuyInShopOrderListBinding>inflateInternal(inflater, R.layout.item_group_buy_in_shop_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against a parent.
   */
  @NonNull
  public static ItemGroupBuyInShopOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBuyInShopOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupBuyInShopOrderListBinding>inflateInternal(inflater, R.layout.item_group_buy_in_shop_order_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, instead of
   * inflating a new one.
   */
  public static ItemGroupBuyInShopOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupBuyInShopOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGroupBuyInShopOrderListBinding)bind(component, view, R.layout.item_group_buy_in_shop_order_list);
  }
}

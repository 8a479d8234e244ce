/*
 * Declares the bound views and bindable inputs for one goods row of the item_batch_manage_goods
 * layout. The views are a card, an image, and name, price and currency texts; the inputs are a
 * DishBean and a selected flag. Callers get an instance through the static inflate or bind
 * factories, which pass the layout id to the data binding base class. The overloads that take no
 * component use DataBindingUtil's default one. The concrete subclass implements setData and
 * setIsSelected, and the getters return whatever was last stored.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.bean.DishBean;

public abstract class ItemBatchManageGoodsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdImg;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * Last DishBean given to setData, and null until then. A null bean leaves the name text empty on
   * the next rebind.
   */
  @Bindable
  protected DishBean mData;

  /**
   * Boxed selection flag. When bound, null unboxes to false, so a row whose flag was never set
   * shows the unselected icon.
   */
  @Bindable
  protected Boolean mIsSelected;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy.
   * _localFieldCount tells the base class how many observable objects it may attach listeners to.
   */
  protected ItemBatchManageGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdImg, ImageView ivGoodsImg, TextView tvGoodsName, TextView tvPrice,
      TextView tvRmb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdImg = cdImg;
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind. The views change
   * only when that rebind runs.
   */
  public abstract void setData(@Nullable DishBean data);

  @Nullable
  public DishBean getData() {
    return mData;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemBatchManageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate overload ends in inflateInternal with the same layout id, so the overloads
    // differ only in parent, attach and component arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_batch_manage_goods, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBatchManageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBatchManageGoodsBinding>inflateInternal(inflater, R.layout.item_batch_manage_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBatchManageGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_batch_manage_goods, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBatchManageGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBatchManageGoodsBinding>inflateInternal(inflater, R.layout.item_batch_manage_goods, null, false, component);
  }

  @NonNull
  public static ItemBatchManageGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemBatchManageGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, so the view is expected to be the root of
    // item_batch_manage_goods.
    return (ItemBatchManageGoodsBinding)bind(component, view, R.layout.item_batch_manage_goods);
  }
}

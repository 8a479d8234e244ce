/*
 * Declares the typed view handles and the `dish` variable for the `tos_item_modify_order_list`
 * row, which holds an image, a name, a price, a count and add/minus controls. The static `inflate`
 * and `bind` helpers all reach `ViewDataBinding` with that layout id and return this type.
 * `TosItemModifyOrderListBindingImpl` supplies `setDish` and the code that copies the dish into
 * the views. Callers inflate or bind once, then hand over a `DishListBean` through `setDish`.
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
import com.jaldalia.tableOrder.net.resps.TosOrderDetailBaseResp;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TosItemModifyOrderListBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDishName;

  @NonNull
  public final TextView tvDishPrice;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvMinus;

  @Bindable
  protected TosOrderDetailBaseResp.DishListBean mDish;

  /**
   * Each view reference is assigned once here and never changes; `_localFieldCount` is the number
   * of observed objects and is passed straight to `ViewDataBinding`.
   */
  protected TosItemModifyOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivGoodsImg, TextView tvAdd, TextView tvDishName, TextView tvDishPrice,
      TextView tvGoodsCount, TextView tvMinus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImg = ivGoodsImg;
    this.tvAdd = tvAdd;
    this.tvDishName = tvDishName;
    this.tvDishPrice = tvDishPrice;
    this.tvGoodsCount = tvGoodsCount;
    this.tvMinus = tvMinus;
  }

  public abstract void setDish(@Nullable TosOrderDetailBaseResp.DishListBean dish);

  @Nullable
  public TosOrderDetailBaseResp.DishListBean getDish() {
    return mDish;
  }

  @NonNull
  public static TosItemModifyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in `DataBindingUtil.getDefaultComponent()` and delegate to
    // the component-taking versions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemModifyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TosItemModifyOrderListBinding>inflateInternal(inflater, R.layout.tos_item_modify_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static TosItemModifyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemModifyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and `attachToRoot` false, the row is created detached, so the caller must
    // add `getRoot()` to a container itself.
    return ViewDataBinding.<TosItemModifyOrderListBinding>inflateInternal(inflater, R.layout.tos_item_modify_order_list, null, false, component);
  }

  public static TosItemModifyOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TosItemModifyOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from `tos_item_modify_order_list` instead of inflating a new
    // one, casting the `ViewDataBinding.bind` result to this type.
    return (TosItemModifyOrderListBinding)bind(component, view, R.layout.tos_item_modify_order_list);
  }
}

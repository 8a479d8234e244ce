/*
 * Declares the typed view handles and the `dish` variable for the
 * `tos_item_order_detail_dish_list` row, which shows an image, a name, a price and a count. The
 * static `inflate` and `bind` helpers reach `ViewDataBinding` with that layout id and return this
 * type. `TosItemOrderDetailDishListBindingImpl` supplies `setDish` and copies the dish into the
 * views on rebind.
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

public abstract class TosItemOrderDetailDishListBinding extends ViewDataBinding {

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final TextView tvDishName;

  @NonNull
  public final TextView tvDishPrice;

  @NonNull
  public final TextView tvGoodsCount;

  @Bindable
  protected TosOrderDetailBaseResp.DishListBean mDish;

  /**
   * The four view references are fixed here for the binding's lifetime; `_localFieldCount` goes
   * straight to `ViewDataBinding`.
   */
  protected TosItemOrderDetailDishListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivGoodsImg, TextView tvDishName, TextView tvDishPrice,
      TextView tvGoodsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImg = ivGoodsImg;
    this.tvDishName = tvDishName;
    this.tvDishPrice = tvDishPrice;
    this.tvGoodsCount = tvGoodsCount;
  }

  public abstract void setDish(@Nullable TosOrderDetailBaseResp.DishListBean dish);

  @Nullable
  public TosOrderDetailBaseResp.DishListBean getDish() {
    return mDish;
  }

  @NonNull
  public static TosItemOrderDetailDishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in `DataBindingUtil.getDefaultComponent()` and delegate to
    // the component-taking versions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemOrderDetailDishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TosItemOrderDetailDishListBinding>inflateInternal(inflater, R.layout.tos_item_order_detail_dish_list, root, attachToRoot, component);
  }

  @NonNull
  public static TosItemOrderDetailDishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemOrderDetailDishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached, so the caller has to attach `getRoot()`
    // somewhere itself.
    return ViewDataBinding.<TosItemOrderDetailDishListBinding>inflateInternal(inflater, R.layout.tos_item_order_detail_dish_list, null, false, component);
  }

  public static TosItemOrderDetailDishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TosItemOrderDetailDishListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view from `tos_item_order_detail_dish_list` and casts the
    // `ViewDataBinding.bind` result to this type.
    return (TosItemOrderDetailDishListBinding)bind(component, view, R.layout.tos_item_order_detail_dish_list);
  }
}

/*
 * Holds the views of the tos_item_order_for_customer_dish_list layout and one bindable
 * CartDishInfo, so a row's views are reached through typed fields instead of repeated lookups. The
 * static inflate overloads create the layout and the binding in one step through
 * ViewDataBinding.inflateInternal, while bind wraps a view that was inflated earlier. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass implements
 * setData, which stores the value that getData returns and refreshes the views.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.cart.CartDishInfo;
import com.jaldalia.tableOrder.widget.TosCartAdditionLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TosItemOrderForCustomerDishListBinding extends ViewDataBinding {
  @NonNull
  public final TextView carBadge;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final TosCartAdditionLayout layoutAddition;

  @NonNull
  public final ConstraintLayout layoutBtns;

  @NonNull
  public final TextView tvDishName;

  @NonNull
  public final TextView tvDishStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectSpec;

  /**
   * Backing value for getData; it stays null until the subclass's setData assigns it.
   */
  @Bindable
  protected CartDishInfo mData;

  /**
   * Receives views the subclass has already located and keeps them in final fields;
   * _localFieldCount tells the base class how many observable objects the subclass may watch.
   */
  protected TosItemOrderForCustomerDishListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carBadge, RoundedImageView ivGoodsImg,
      TosCartAdditionLayout layoutAddition, ConstraintLayout layoutBtns, TextView tvDishName,
      TextView tvDishStatus, TextView tvPrice, TextView tvSelectSpec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carBadge = carBadge;
    this.ivGoodsImg = ivGoodsImg;
    this.layoutAddition = layoutAddition;
    this.layoutBtns = layoutBtns;
    this.tvDishName = tvDishName;
    this.tvDishStatus = tvDishStatus;
    this.tvPrice = tvPrice;
    this.tvSelectSpec = tvSelectSpec;
  }

  /**
   * The implementation in this document stores the value in mData, marks it dirty and requests a
   * rebind so the row shows it.
   */
  public abstract void setData(@Nullable CartDishInfo data);

  @Nullable
  public CartDishInfo getData() {
    return mData;
  }

  @NonNull
  public static TosItemOrderForCustomerDishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemOrderForCustomerDishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates within the given parent; with attachToRoot false the parent only supplies layout
    // parameters, and the caller adds the root view itself.
    return ViewDataBinding.<TosItemOrderForCustomerDishListBinding>inflateInternal(inflater, R.layout.tos_item_order_for_customer_dish_list, root, attachToRoot, component);
  }

  @NonNull
  public static TosItemOrderForCustomerDishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemOrderForCustomerDishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<TosItemOrderForCustomerDishListBinding>inflateInternal(inflater, R.layout.tos_item_order_for_customer_dish_list, null, false, component);
  }

  public static TosItemOrderForCustomerDishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TosItemOrderForCustomerDishListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (TosItemOrderForCustomerDishListBinding)bind(component, view, R.layout.tos_item_order_for_customer_dish_list);
  }
}

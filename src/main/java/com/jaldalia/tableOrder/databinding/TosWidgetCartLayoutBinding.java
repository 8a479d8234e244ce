/*
 * Declares the cart bar binding for tos_widget_cart_layout. It holds six view references, passed
 * in once through the constructor, and five bindable inputs: item count, two click listeners,
 * total price text and right-hand label text. Each input has a getter over a protected field. The
 * setters are abstract, so a subclass assigns the fields and refreshes the views. Callers get an
 * instance from inflate or bind and then set the inputs.
 */
package com.jaldalia.tableOrder.databinding;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.R;

public abstract class TosWidgetCartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView carBadge;

  @NonNull
  public final ImageView ivCartState;

  @NonNull
  public final ConstraintLayout layoutCart;

  @NonNull
  public final ConstraintLayout layoutCartLeftPart;

  @NonNull
  public final TextView layoutCartRightPart;

  @NonNull
  public final TextView tvCartPrice;

  /**
   * Item count; reads back null until a subclass setter stores a value.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected View.OnClickListener mOnClickConfirm;

  @Bindable
  protected View.OnClickListener mOnClickCart;

  @Bindable
  protected Spannable mCartTotalPrice;

  @Bindable
  protected String mCartRightText;

  /**
   * Receives views already located in the inflated layout; _localFieldCount goes straight to
   * ViewDataBinding, and the view fields are final, so they stay fixed for the binding's life.
   */
  protected TosWidgetCartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carBadge, ImageView ivCartState, ConstraintLayout layoutCart,
      ConstraintLayout layoutCartLeftPart, TextView layoutCartRightPart, TextView tvCartPrice) {
    super( _bindingComponent, _root, _localFieldCount);
    this.carBadge = carBadge;
    this.ivCartState = ivCartState;
    this.layoutCart = layoutCart;
    this.layoutCartLeftPart = layoutCartLeftPart;
    this.layoutCartRightPart = layoutCartRightPart;
    this.tvCartPrice = tvCartPrice;
  }

  public abstract void setCount(@Nullable Integer count);

  /**
   * Returns only what the last setCount call stored; it does not read the badge view.
   */
  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setOnClickConfirm(@Nullable View.OnClickListener onClickConfirm);

  @Nullable
  public View.OnClickListener getOnClickConfirm() {
    return mOnClickConfirm;
  }

  public abstract void setOnClickCart(@Nullable View.OnClickListener onClickCart);

  @Nullable
  public View.OnClickListener getOnClickCart() {
    return mOnClickCart;
  }

  public abstract void setCartTotalPrice(@Nullable Spannable cartTotalPrice);

  @Nullable
  public Spannable getCartTotalPrice() {
    return mCartTotalPrice;
  }

  public abstract void setCartRightText(@Nullable String cartRightText);

  @Nullable
  public String getCartRightText() {
    return mCartRightText;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated views are added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static TosWidgetCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosWidgetCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TosWidgetCartLayoutBinding>inflateInternal(inflater, R.layout.tos_widget_cart_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attachment, so the returned root view has no parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static TosWidgetCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosWidgetCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TosWidgetCartLayoutBinding>inflateInternal(inflater, R.layout.tos_widget_cart_layout, null, false, component);
  }

  /**
   * For a view already inflated from tos_widget_cart_layout; the cast assumes the lookup for that
   * layout yields this binding type.
   */
  @NonNull
  public static TosWidgetCartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosWidgetCartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TosWidgetCartLayoutBinding)bind(component, view, R.layout.tos_widget_cart_layout);
  }
}

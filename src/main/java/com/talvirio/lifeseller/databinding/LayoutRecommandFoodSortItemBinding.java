/*
 * Declares the view handles and three bindable inputs for one dish row of the recommended-food
 * sort layout: a ShopDishesMapBean and two nullable Boolean flags, isShowToTop and isInSort. The
 * static inflate and bind methods pass the layout id to ViewDataBinding and return the concrete
 * binding for that layout. Values reach the views only through the abstract setters, which that
 * binding implements, and the getters return the last stored value.
 */
package com.talvirio.lifeseller.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.ShopDishesMapBean;

/**
 * The ten public view fields are final and assigned once in the constructor, so holders of the
 * binding can use them directly.
 */
public abstract class LayoutRecommandFoodSortItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDraggableSwipe;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDishStatus;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLimited;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalesNumber;

  /**
   * Nullable. Only the concrete setData both stores it and schedules a rebind, so views follow it
   * only through that setter.
   */
  @Bindable
  protected ShopDishesMapBean mData;

  /**
   * Boxed Boolean, so null is a third state besides true and false. How a null value affects the
   * row depends on the concrete binding.
   */
  @Bindable
  protected Boolean mIsShowToTop;

  @Bindable
  protected Boolean mIsInSort;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must come in the same order as the fields they fill.
   */
  protected LayoutRecommandFoodSortItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDraggableSwipe, RoundedImageView ivGoodsImg,
      ImageView ivSort, ImageView ivTop, TextView tvDiscount, TextView tvDishStatus,
      TextView tvGoodsName, TextView tvLimited, TextView tvPrice, TextView tvSalesNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDraggableSwipe = clDraggableSwipe;
    this.ivGoodsImg = ivGoodsImg;
    this.ivSort = ivSort;
    this.ivTop = ivTop;
    this.tvDiscount = tvDiscount;
    this.tvDishStatus = tvDishStatus;
    this.tvGoodsName = tvGoodsName;
    this.tvLimited = tvLimited;
    this.tvPrice = tvPrice;
    this.tvSalesNumber = tvSalesNumber;
  }

  public abstract void setData(@Nullable ShopDishesMapBean Data);

  @Nullable
  public ShopDishesMapBean getData() {
    return mData;
  }

  /**
   * Abstract so the concrete binding can mark the flag dirty and rebind. Writing mIsShowToTop
   * directly would change the getter but not the views.
   */
  public abstract void setIsShowToTop(@Nullable Boolean IsShowToTop);

  @Nullable
  public Boolean getIsShowToTop() {
    return mIsShowToTop;
  }

  /**
   * Same contract as setIsShowToTop, for the in-sort flag.
   */
  public abstract void setIsInSort(@Nullable Boolean IsInSort);

  @Nullable
  public Boolean getIsInSort() {
    return mIsInSort;
  }

  /**
   * When attachToRoot is true, the row is added to root. When it is false, root still supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutRecommandFoodSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component selects the DataBindingComponent that supplies binding adapters. The forms without
   * it pass DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static LayoutRecommandFoodSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecommandFoodSortItemBinding>inflateInternal(inflater, R.layout.layout_recommand_food_sort_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecommandFoodSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommandFoodSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecommandFoodSortItemBinding>inflateInternal(inflater, R.layout.layout_recommand_food_sort_item, null, false, component);
  }

  public static LayoutRecommandFoodSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from layout_recommand_food_sort_item. The cast to this type
   * assumes the view came from that layout.
   */
  @Deprecated
  public static LayoutRecommandFoodSortItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRecommandFoodSortItemBinding)bind(component, view, R.layout.layout_recommand_food_sort_item);
  }
}

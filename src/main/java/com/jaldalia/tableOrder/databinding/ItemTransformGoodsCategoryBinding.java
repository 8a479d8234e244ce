/*
 * Declares the binding for the item_transform_goods_category row: it holds the four views a
 * subclass maps (image, category, name, price) and the bound DishBean. Static factories either
 * inflate the layout or bind an existing view, and every path ends in inflateInternal or bind with
 * the same layout id, so the returned object matches that layout.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.bean.DishBean;

public abstract class ItemTransformGoodsCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvGoodsCategory;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  /**
   * mData is read back by getData; the subclass assigns it in setData.
   */
  @Bindable
  protected DishBean mData;

  /**
   * The subclass passes views in this order; tvGoodsCategory, tvGoodsName and tvPrice share a
   * type, so swapped arguments still compile but bind the wrong views.
   */
  protected ItemTransformGoodsCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsImg, TextView tvGoodsCategory, TextView tvGoodsName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoodsCategory = tvGoodsCategory;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  public abstract void setData(@Nullable DishBean data);

  @Nullable
  public DishBean getData() {
    return mData;
  }

  @NonNull
  public static ItemTransformGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
  */
  @NonNull
  @Deprecated
  public static ItemTransformGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransformGoodsCategoryBinding>inflateInternal(inflater, R.layout.item_transform_goods_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransformGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
  */
  @NonNull
  @Deprecated
  public static ItemTransformGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransformGoodsCategoryBinding>inflateInternal(inflater, R.layout.item_transform_goods_category, null, false, component);
  }

  public static ItemTransformGoodsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
  */
  @Deprecated
  public static ItemTransformGoodsCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemTransformGoodsCategoryBinding)bind(component, view, R.layout.item_transform_goods_category);
  }
}

/*
 * Declares the binding for the goods-sorting list item. It exposes four named views: a
 * draggable-swipe ConstraintLayout, an image, a name text and a price text. It has two bindable
 * inputs, a DishBean and a nullable Boolean sorting flag. All inflate and bind overloads resolve
 * to item_sort_goods with the default component. A concrete subclass implements setData and
 * setIsSorting and applies them to the views.
 */
package com.jaldalia.tableOrder.databinding;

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
import com.jaldalia.tableOrder.bean.DishBean;

public abstract class ItemSortGoodsBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so callers can hold this reference, for example to
   * attach drag or swipe handling.
   */
  @NonNull
  public final ConstraintLayout clDraggableSwipe;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Null until setData is called; getData returns it unchanged.
   */
  @Bindable
  protected DishBean mData;

  /**
   * A nullable Boolean, so code reading it directly must handle null as well as true and false.
   */
  @Bindable
  protected Boolean mIsSorting;

  /**
   * The views arrive already located by the subclass; this constructor only stores them under the
   * matching field names.
   */
  protected ItemSortGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDraggableSwipe, ImageView ivGoodsImg, TextView tvGoodsName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDraggableSwipe = clDraggableSwipe;
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  public abstract void setData(@Nullable DishBean data);

  @Nullable
  public DishBean getData() {
    return mData;
  }

  public abstract void setIsSorting(@Nullable Boolean isSorting);

  @Nullable
  public Boolean getIsSorting() {
    return mIsSorting;
  }

  @NonNull
  public static ItemSortGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component; attachToRoot decides whether the row is added
    // to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSortGoodsBinding>inflateInternal(inflater, R.layout.item_sort_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes are not applied against any
    // container.
    return ViewDataBinding.<ItemSortGoodsBinding>inflateInternal(inflater, R.layout.item_sort_goods, null, false, component);
  }

  public static ItemSortGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSortGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_sort_goods, since bind looks up the
    // binding by that layout id.
    return (ItemSortGoodsBinding)bind(component, view, R.layout.item_sort_goods);
  }
}

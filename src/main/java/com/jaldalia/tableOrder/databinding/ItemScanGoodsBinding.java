/*
 * Declares the views and inputs of the scan-goods list item. It has ten named child views and two
 * bindable inputs: a nullable Boolean that controls market-price visibility, and a DishBean
 * carrying the dish data. All inflate and bind overloads resolve to item_scan_goods with the
 * default component. A subclass implements the two setters and turns the inputs into text, images
 * and visibility. The view fields are final and filled once by the constructor, so they stay fixed
 * for the binding's lifetime.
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
import com.jaldalia.tableOrder.bean.DishBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemScanGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final TextView ivNext;

  @NonNull
  public final TextView tvDishStatus;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvModifyStock;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectSpec;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvToggleState;

  /**
   * Null until set; the implementation unboxes null as false, which hides the market price.
   */
  @Bindable
  protected Boolean mShowMarketPrice;

  /**
   * Dish data for this row; the implementation registers a listener on it so bean property changes
   * trigger a rebind.
   */
  @Bindable
  protected DishBean mData;

  /**
   * The views arrive already located by the subclass; this constructor only stores them, matching
   * each parameter to the field of the same name.
   */
  protected ItemScanGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivGoodsImg, TextView ivNext, TextView tvDishStatus, TextView tvGoodsName,
      TextView tvMarketPrice, TextView tvModifyStock, TextView tvPrice, TextView tvSelectSpec,
      TextView tvStock, TextView tvToggleState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsImg = ivGoodsImg;
    this.ivNext = ivNext;
    this.tvDishStatus = tvDishStatus;
    this.tvGoodsName = tvGoodsName;
    this.tvMarketPrice = tvMarketPrice;
    this.tvModifyStock = tvModifyStock;
    this.tvPrice = tvPrice;
    this.tvSelectSpec = tvSelectSpec;
    this.tvStock = tvStock;
    this.tvToggleState = tvToggleState;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating the views at once.
   */
  public abstract void setShowMarketPrice(@Nullable Boolean showMarketPrice);

  @Nullable
  public Boolean getShowMarketPrice() {
    return mShowMarketPrice;
  }

  public abstract void setData(@Nullable DishBean data);

  @Nullable
  public DishBean getData() {
    return mData;
  }

  @NonNull
  public static ItemScanGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets a list adapter get correct layout params without
    // adding the row itself.
    return ViewDataBinding.<ItemScanGoodsBinding>inflateInternal(inflater, R.layout.item_scan_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not applied against any
    // container.
    return ViewDataBinding.<ItemScanGoodsBinding>inflateInternal(inflater, R.layout.item_scan_goods, null, false, component);
  }

  public static ItemScanGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScanGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_scan_goods.
    return (ItemScanGoodsBinding)bind(component, view, R.layout.item_scan_goods);
  }
}

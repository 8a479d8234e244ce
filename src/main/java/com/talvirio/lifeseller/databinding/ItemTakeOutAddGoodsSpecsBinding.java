package com.talvirio.lifeseller.databinding;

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

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.ui.adapter.TakeOutAddGoodsSpecsAdapter;

/**
 * Abstract binding for item_take_out_add_goods_specs. It holds the more icon, the category and
 * title views, and the bound SpecsData.
 */
public abstract class ItemTakeOutAddGoodsSpecsBinding extends ViewDataBinding {
  @Bindable
  protected TakeOutAddGoodsSpecsAdapter.SpecsData mData;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final TextView tvGoodsCategory;
  @NonNull
  public final TextView tvTitle;

  protected ItemTakeOutAddGoodsSpecsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMore, TextView tvGoodsCategory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.tvGoodsCategory = tvGoodsCategory;
    this.tvTitle = tvTitle;
  }
  public abstract void setData( TakeOutAddGoodsSpecsAdapter.SpecsData Data);
  /**
   * Returns the last value stored in mData, which is null until one is set.
   */
  public  TakeOutAddGoodsSpecsAdapter.SpecsData getData() {
      return mData;
  }
  @NonNull
  @Deprecated
  public static ItemTakeOutAddGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTakeOutAddGoodsSpecsBinding>inflateInternal(inflater, R.layout.item_take_out_add_goods_specs, root, attachToRoot, component);
  }
  @NonNull
  public static ItemTakeOutAddGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, through the overload that takes a component.
   */
  @NonNull
  public static ItemTakeOutAddGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTakeOutAddGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ItemTakeOutAddGoodsSpecsBinding>inflateInternal(inflater, R.layout.item_take_out_add_goods_specs, null, false, component);
  }
  public static ItemTakeOutAddGoodsSpecsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemTakeOutAddGoodsSpecsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_take_out_add_goods_specs, since the result is cast to this
    // type.
    return (ItemTakeOutAddGoodsSpecsBinding)bind(component, view, R.layout.item_take_out_add_goods_specs);
  }
}

/*
 * Declares the binding for one spec row of item_goods_specs. Its only input is a Specs object, and
 * it exposes no views publicly. The static inflate and bind factories pass the layout id to the
 * data binding base class, using DataBindingUtil's default component when none is given. The
 * concrete subclass implements setData and turns the value into the row's text, background and
 * text color.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.bean.Specs;

public abstract class ItemGoodsSpecsBinding extends ViewDataBinding {
  /**
   * Last Specs given to setData, and null until then.
   */
  @Bindable
  protected Specs mData;

  /**
   * No views are passed up, because the subclass keeps its own private references.
   */
  protected ItemGoodsSpecsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Specs data);

  @Nullable
  public Specs getData() {
    return mData;
  }

  @NonNull
  public static ItemGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_specs, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsSpecsBinding>inflateInternal(inflater, R.layout.item_goods_specs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_goods_specs, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsSpecsBinding>inflateInternal(inflater, R.layout.item_goods_specs, null, false, component);
  }

  @NonNull
  public static ItemGoodsSpecsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemGoodsSpecsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, so the view is expected to be the root of item_goods_specs.
    return (ItemGoodsSpecsBinding)bind(component, view, R.layout.item_goods_specs);
  }
}

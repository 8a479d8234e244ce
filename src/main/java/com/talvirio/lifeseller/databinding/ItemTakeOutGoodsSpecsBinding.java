/*
 * Declares the binding for the item_take_out_goods_specs layout, which exposes no view fields and
 * carries only a bindable GoodsSpecItem. A concrete subclass implements setData, and getData
 * returns the stored item. The static inflate and bind methods load or attach that layout, and the
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.talvirio.lifeseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.GoodsSpecItem;

public abstract class ItemTakeOutGoodsSpecsBinding extends ViewDataBinding {
  /**
   * The subclass's setData is expected to assign this field, and getData reads it back.
   */
  @Bindable
  protected GoodsSpecItem mData;

  /**
   * Takes no view arguments, since the class declares no view fields; only the component, root and
   * local field count reach the base class.
   */
  protected ItemTakeOutGoodsSpecsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setData( GoodsSpecItem Data);
  public  GoodsSpecItem getData() {
      return mData;
  }
  @NonNull
  @Deprecated
  public static ItemTakeOutGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTakeOutGoodsSpecsBinding>inflateInternal(inflater, R.layout.item_take_out_goods_specs, root, attachToRoot, component);
  }
  @NonNull
  public static ItemTakeOutGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemTakeOutGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemTakeOutGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTakeOutGoodsSpecsBinding>inflateInternal(inflater, R.layout.item_take_out_goods_specs, null, false, component);
  }
  public static ItemTakeOutGoodsSpecsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemTakeOutGoodsSpecsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind for this layout to this type.
    return (ItemTakeOutGoodsSpecsBinding)bind(component, view, R.layout.item_take_out_goods_specs);
  }
}

/*
 * Binds the goods-spec header layout, which exposes one string input: the spec name. Callers get
 * an instance from an inflate overload or from bind on an existing view. Each route resolves to
 * the item_goods_specs_header layout with the default binding component. A concrete subclass
 * implements setSpecsName and applies the value to the views.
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

public abstract class ItemGoodsSpecsHeaderBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setSpecsName; it stays null until a value is set, and
   * getSpecsName returns it unchanged.
   */
  @Bindable
  protected String mSpecsName;

  protected ItemGoodsSpecsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSpecsName(@Nullable String specsName);

  @Nullable
  public String getSpecsName() {
    return mSpecsName;
  }

  @NonNull
  public static ItemGoodsSpecsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component; attachToRoot true adds the inflated view to
    // root, while false only uses root to build its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsSpecsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsSpecsHeaderBinding>inflateInternal(inflater, R.layout.item_goods_specs_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsSpecsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsSpecsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflater does not apply the root element's layout_
    // attributes against any container.
    return ViewDataBinding.<ItemGoodsSpecsHeaderBinding>inflateInternal(inflater, R.layout.item_goods_specs_header, null, false, component);
  }

  public static ItemGoodsSpecsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsSpecsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_goods_specs_header, since bind looks up
    // the binding class by that layout id.
    return (ItemGoodsSpecsHeaderBinding)bind(component, view, R.layout.item_goods_specs_header);
  }
}

/*
 * Holds the single carBadge TextView of the tos_item_bage_type_list layout, together with a
 * bindable CategoryBean item. inflate and bind create or attach an instance for that layout
 * resource through ViewDataBinding, using the default data binding component unless one is passed.
 * setItem is left to a concrete subclass; getItem returns whatever that subclass last stored,
 * which is null before the first call.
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
import com.jaldalia.tableOrder.bean.CategoryBean;

public abstract class TosItemBageTypeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView carBadge;

  /**
   * Read by getItem; only a subclass's setItem writes to it.
   */
  @Bindable
  protected CategoryBean mItem;

  protected TosItemBageTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carBadge = carBadge;
  }

  /**
   * Implementations are expected to store the item and schedule a rebind of carBadge.
   */
  public abstract void setItem(@Nullable CategoryBean item);

  @Nullable
  public CategoryBean getItem() {
    return mItem;
  }

  @NonNull
  public static TosItemBageTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemBageTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TosItemBageTypeListBinding>inflateInternal(inflater, R.layout.tos_item_bage_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static TosItemBageTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemBageTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TosItemBageTypeListBinding>inflateInternal(inflater, R.layout.tos_item_bage_type_list, null, false, component);
  }

  public static TosItemBageTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TosItemBageTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tos_item_bage_type_list.
    return (TosItemBageTypeListBinding)bind(component, view, R.layout.tos_item_bage_type_list);
  }
}

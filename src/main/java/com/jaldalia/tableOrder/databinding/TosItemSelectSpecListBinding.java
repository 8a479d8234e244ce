/*
 * Declares the typed view holder for the spec-group item layout. It holds a title text view, a
 * nested RecyclerView and one bindable SelectSpecInfo. Instances come from the static inflate and
 * bind methods. The concrete subclass writes the item's name into the title whenever the item
 * changes, and the binding itself never touches the nested list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.adapter.SelectSpecAdapter;

public abstract class TosItemSelectSpecListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subSpecList;

  @NonNull
  public final TextView tvSpecTitle;

  /**
   * The last item passed to setItem; it may be null, and getItem returns it unchanged.
   */
  @Bindable
  protected SelectSpecAdapter.SelectSpecInfo mItem;

  /**
   * Receives views already located by the subclass and passes the first three arguments to
   * ViewDataBinding.
   */
  protected TosItemSelectSpecListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView subSpecList, TextView tvSpecTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subSpecList = subSpecList;
    this.tvSpecTitle = tvSpecTitle;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable SelectSpecAdapter.SelectSpecInfo item);

  @Nullable
  public SelectSpecAdapter.SelectSpecInfo getItem() {
    return mItem;
  }

  @NonNull
  public static TosItemSelectSpecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemSelectSpecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding together; with attachToRoot false, the parent
    // only supplies layout parameters.
    return ViewDataBinding.<TosItemSelectSpecListBinding>inflateInternal(inflater, R.layout.tos_item_select_spec_list, root, attachToRoot, component);
  }

  @NonNull
  public static TosItemSelectSpecListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemSelectSpecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<TosItemSelectSpecListBinding>inflateInternal(inflater, R.layout.tos_item_select_spec_list, null, false, component);
  }

  @NonNull
  public static TosItemSelectSpecListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TosItemSelectSpecListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout, since the result is cast to this binding type.
    return (TosItemSelectSpecListBinding)bind(component, view, R.layout.tos_item_select_spec_list);
  }
}

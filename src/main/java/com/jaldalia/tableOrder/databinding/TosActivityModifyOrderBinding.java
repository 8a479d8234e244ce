/*
 * Holds the four views of the modify-order layout: a bottom bar, a dish list, and cancel and OK
 * buttons. It offers static factories that inflate the layout or bind an existing view. It
 * declares no bindable variables, so subclasses only supply the views. Factories without a
 * component argument pass the default component to their deprecated counterparts.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;

public abstract class TosActivityModifyOrderBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBar;

  @NonNull
  public final RecyclerView rcDish;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Stores the views as given; there are no contained bindings or variables to set up.
   */
  protected TosActivityModifyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBar, RecyclerView rcDish, TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.rcDish = rcDish;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static TosActivityModifyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosActivityModifyOrderBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable Object component) {
    // Inflates detached from any parent, so the caller adds the root view itself.
    return ViewDataBinding.<TosActivityModifyOrderBinding>inflateInternal(inflater, R.layout.tos_activity_modify_order, null, false, component);
  }

  @NonNull
  public static TosActivityModifyOrderBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosActivityModifyOrderBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TosActivityModifyOrderBinding>inflateInternal(inflater, R.layout.tos_activity_modify_order, root, attachToRoot, component);
  }

  @NonNull
  public static TosActivityModifyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TosActivityModifyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from tos_activity_modify_order; the cast assumes that layout.
    return (TosActivityModifyOrderBinding)bind(component, view, R.layout.tos_activity_modify_order);
  }
}

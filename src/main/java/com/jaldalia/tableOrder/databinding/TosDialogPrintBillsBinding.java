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
import com.jaldalia.tableOrder.net.resps.TosPreviewOrderDetailResp;

/**
 * 打印小票
 */
public abstract class TosDialogPrintBillsBinding extends ViewDataBinding {
  /**
   * View references looked up once when the layout is bound. They are never null and never
   * reassigned afterwards.
   */
  @NonNull
  public final View bottomBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setDetail is called. Only the subclass setter writes it, so getDetail returns the
   * last value passed in.
   */
  @Bindable
  protected TosPreviewOrderDetailResp mDetail;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks. The views must arrive
   * already cast, in this parameter order.
   */
  protected TosDialogPrintBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBar, TextView tvCancel, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * Stores the value and schedules a rebind. Views change on the next binding pass, not during
   * this call.
   */
  public abstract void setDetail(@Nullable TosPreviewOrderDetailResp detail);

  @Nullable
  public TosPreviewOrderDetailResp getDetail() {
    return mDetail;
  }

  @NonNull
  public static TosDialogPrintBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The Object is later cast to DataBindingComponent inside the method.
   */
  @NonNull
  @Deprecated
  public static TosDialogPrintBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When false, root only supplies
    // layout params.
    return ViewDataBinding.<TosDialogPrintBillsBinding>inflateInternal(inflater, R.layout.tos_dialog_print_bills, root, attachToRoot, component);
  }

  @NonNull
  public static TosDialogPrintBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The Object is later cast to DataBindingComponent inside the method.
   */
  @NonNull
  @Deprecated
  public static TosDialogPrintBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params until it is added somewhere.
    return ViewDataBinding.<TosDialogPrintBillsBinding>inflateInternal(inflater, R.layout.tos_dialog_print_bills, null, false, component);
  }

  public static TosDialogPrintBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The Object is later cast to DataBindingComponent inside the method.
   */
  @Deprecated
  public static TosDialogPrintBillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tos_dialog_print_bills layout for this cast to hold.
    return (TosDialogPrintBillsBinding)bind(component, view, R.layout.tos_dialog_print_bills);
  }
}

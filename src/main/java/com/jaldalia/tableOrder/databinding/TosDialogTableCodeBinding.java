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
import com.jaldalia.tableOrder.dialog.TableCodeDialog;
import com.jaldalia.tableOrder.net.resps.TosTableDetailResp;

/**
 * Binding for the table code dialog. It holds the dialog and table detail variables used by
 * tos_dialog_table_code.
 */
public abstract class TosDialogTableCodeBinding extends ViewDataBinding {
  /**
   * View references resolved once at bind time. They are never null.
   */
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ConstraintLayout layoutTableInfo;

  @NonNull
  public final TextView tvTableId;

  /**
   * Both variables are null until their setters run. The getters return the last value passed in.
   */
  @Bindable
  protected TableCodeDialog mDialog;

  @Bindable
  protected TosTableDetailResp mTable;

  protected TosDialogTableCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode, ConstraintLayout layoutTableInfo, TextView tvTableId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.layoutTableInfo = layoutTableInfo;
    this.tvTableId = tvTableId;
  }

  /**
   * Implemented by the subclass. It stores the value and schedules a rebind, and views update on
   * the next pass.
   */
  public abstract void setDialog(@Nullable TableCodeDialog dialog);

  @Nullable
  public TableCodeDialog getDialog() {
    return mDialog;
  }

  public abstract void setTable(@Nullable TosTableDetailResp table);

  @Nullable
  public TosTableDetailResp getTable() {
    return mTable;
  }

  @NonNull
  public static TosDialogTableCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The Object is later cast to DataBindingComponent inside the method.
   */
  @NonNull
  @Deprecated
  public static TosDialogTableCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<TosDialogTableCodeBinding>inflateInternal(inflater, R.layout.tos_dialog_table_code, root, attachToRoot, component);
  }

  @NonNull
  public static TosDialogTableCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The Object is later cast to DataBindingComponent inside the method.
   */
  @NonNull
  @Deprecated
  public static TosDialogTableCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params until it is attached.
    return ViewDataBinding.<TosDialogTableCodeBinding>inflateInternal(inflater, R.layout.tos_dialog_table_code, null, false, component);
  }

  public static TosDialogTableCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The Object is later cast to DataBindingComponent inside the method.
   */
  @Deprecated
  public static TosDialogTableCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tos_dialog_table_code layout for this cast to hold.
    return (TosDialogTableCodeBinding)bind(component, view, R.layout.tos_dialog_table_code);
  }
}

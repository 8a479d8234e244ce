/*
 * Declares the views and bindable variables of the spec-selection dialog layout, plus the static
 * entry points that create or attach a binding for it. The four bindable fields hold the dish, the
 * price text, the dialog and the add-to-cart flag. Their setters are abstract: a concrete subclass
 * stores the value, marks it dirty and schedules the view update, while the getters here only read
 * the stored field back. Every inflate overload ends in inflateInternal with the
 * tos_dialog_select_specs layout, and both bind overloads look up the binding for an existing view
 * of that layout. The overloads without a component argument pass the default component.
 */
package com.jaldalia.tableOrder.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.bean.DishBean;
import com.jaldalia.tableOrder.dialog.SelectSpecsDialog;
import com.jaldalia.tableOrder.widget.TosCartAdditionLayout;

/**
 * 规格列表弹框
 */
public abstract class TosDialogSelectSpecsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TosCartAdditionLayout layoutAddition;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView specList;

  @NonNull
  public final TextView tvDishName;

  /**
   * Written only through setDish and null until then, so getDish returns null before the first
   * set.
   */
  @Bindable
  protected DishBean mDish;

  @Bindable
  protected String mPrice;

  @Bindable
  protected SelectSpecsDialog mDialog;

  /**
   * A boxed Boolean, so it can hold null as well as true or false; readers must handle the null
   * case themselves.
   */
  @Bindable
  protected Boolean mIsShowAddCartBtn;

  /**
   * The view arguments are the ones the subclass picks out of the mapped binding array.
   * _localFieldCount tells the base class how many observable objects may be registered.
   */
  protected TosDialogSelectSpecsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TosCartAdditionLayout layoutAddition, View line, RecyclerView specList,
      TextView tvDishName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutAddition = layoutAddition;
    this.line = line;
    this.specList = specList;
    this.tvDishName = tvDishName;
  }

  public abstract void setDish(@Nullable DishBean dish);

  @Nullable
  public DishBean getDish() {
    return mDish;
  }

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @Nullable
  public SelectSpecsDialog getDialog() {
    return mDialog;
  }

  @Nullable
  public Boolean getIsShowAddCartBtn() {
    return mIsShowAddCartBtn;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static TosDialogSelectSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The Object is later cast to DataBindingComponent inside the method.
   */
  @NonNull
  @Deprecated
  public static TosDialogSelectSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TosDialogSelectSpecsBinding>inflateInternal(inflater, R.layout.tos_dialog_select_specs, root, attachToRoot, component);
  }

  @NonNull
  public static TosDialogSelectSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The Object is later cast to DataBindingComponent inside the method.
   */
  @NonNull
  @Deprecated
  public static TosDialogSelectSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view that gets no layout parameters
    // from a parent.
    return ViewDataBinding.<TosDialogSelectSpecsBinding>inflateInternal(inflater, R.layout.tos_dialog_select_specs, null, false, component);
  }

  public static TosDialogSelectSpecsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The Object is later cast to DataBindingComponent inside the method.
   */
  @Deprecated
  public static TosDialogSelectSpecsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of tos_dialog_select_specs, so that the binding
    // found for it is of this type.
    return (TosDialogSelectSpecsBinding)bind(component, view, R.layout.tos_dialog_select_specs);
  }

  /**
   * Like every concrete setter, this records the value and requests a rebind; the views change on
   * the next binding pass, not inside the call.
   */
  public abstract void setDialog(@Nullable SelectSpecsDialog dialog);

  public abstract void setIsShowAddCartBtn(@Nullable Boolean isShowAddCartBtn);

  public abstract void setPrice(@Nullable String price);
}

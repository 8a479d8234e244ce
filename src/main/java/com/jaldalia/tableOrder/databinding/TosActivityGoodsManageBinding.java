/*
 * Declares the bound views and two bindable variables of the goods-management layout, and provides
 * static factories that inflate the layout or bind an existing view. Subclasses implement the
 * variable setters, and the getters return the stored fields. Each factory without a component
 * argument delegates to its deprecated counterpart with the default component. That counterpart
 * then calls the library's inflate or bind for this layout id.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.commodityManagement.databinding.IncludeGoodsManageBinding;
import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.viewmodel.ScanGoodsManageVM;
import com.belvivia.basis.widget.CommonEmptyView;

public abstract class TosActivityGoodsManageBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView errView;

  @NonNull
  public final Group groupNoData;

  @NonNull
  public final Group groupNoDataAndNotAbleImport;

  /**
   * Nested binding for the included layout, registered with this binding as a contained binding in
   * the constructor.
   */
  @NonNull
  public final IncludeGoodsManageBinding includeGoodsManage;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvAutoImport;

  @NonNull
  public final TextView tvManualAdd;

  @NonNull
  public final TextView tvNoDataHint;

  @Bindable
  protected ScanGoodsManageVM mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickGoodsManage;

  protected TosActivityGoodsManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView errView, Group groupNoData, Group groupNoDataAndNotAbleImport,
      IncludeGoodsManageBinding includeGoodsManage, ImageView ivNoData, TextView tvAutoImport,
      TextView tvManualAdd, TextView tvNoDataHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errView = errView;
    this.groupNoData = groupNoData;
    this.groupNoDataAndNotAbleImport = groupNoDataAndNotAbleImport;
    this.includeGoodsManage = includeGoodsManage;
    // Must follow the assignment, since it passes the field rather than the parameter; called
    // earlier, it would pass null.
    setContainedBinding(this.includeGoodsManage);
    this.ivNoData = ivNoData;
    this.tvAutoImport = tvAutoImport;
    this.tvManualAdd = tvManualAdd;
    this.tvNoDataHint = tvNoDataHint;
  }

  public abstract void setViewModel(@Nullable ScanGoodsManageVM viewModel);

  @Nullable
  public ScanGoodsManageVM getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickGoodsManage(@Nullable View.OnClickListener onClickGoodsManage);

  @Nullable
  public View.OnClickListener getOnClickGoodsManage() {
    return mOnClickGoodsManage;
  }

  @NonNull
  public static TosActivityGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosActivityGoodsManageBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<TosActivityGoodsManageBinding>inflateInternal(inflater, R.layout.tos_activity_goods_manage, null, false, component);
  }

  @NonNull
  public static TosActivityGoodsManageBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosActivityGoodsManageBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<TosActivityGoodsManageBinding>inflateInternal(inflater, R.layout.tos_activity_goods_manage, root, attachToRoot, component);
  }

  @NonNull
  public static TosActivityGoodsManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TosActivityGoodsManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view hierarchy that already exists; the cast assumes the view was inflated from
    // tos_activity_goods_manage.
    return (TosActivityGoodsManageBinding)bind(component, view, R.layout.tos_activity_goods_manage);
  }
}

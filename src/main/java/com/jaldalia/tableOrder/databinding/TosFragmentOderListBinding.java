/*
 * Declares the binding for an order-list fragment layout. It exposes the date-query row, the clear
 * and query buttons, the monthly sales labels, the refresh layout and the order list as public
 * view fields. It also holds three bindable inputs: the fragment that receives clicks, and the
 * sales count and amount strings. Setters are abstract and the subclass implements them, so that
 * each one also marks its views stale and schedules a rebind. Getters only return the last stored
 * value. The static inflate and bind overloads all route to the same layout id, and the shorter
 * forms supply DataBindingUtil's default component.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.fragment.TosOrderListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TosFragmentOderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearTv;

  @NonNull
  public final LinearLayout layoutQuery;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView queryTv;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final RecyclerView tosOrderList;

  @NonNull
  public final TextView tvMothSellPriceValue;

  @NonNull
  public final TextView tvMothSellValue;

  @NonNull
  public final TextView tvOrderDateTitle;

  @NonNull
  public final TextView tvTakeOutDateSelection;

  /**
   * Click target for the clear, query and date-selection views. Null leaves those views without
   * listeners.
   */
  @Bindable
  protected TosOrderListFragment mFragment;

  /**
   * Raw count string that the subclass formats into the count label.
   */
  @Bindable
  protected String mSalesCount;

  /**
   * Raw amount string that the subclass formats into the amount label.
   */
  @Bindable
  protected String mSalesAmount;

  /**
   * Each parameter is assigned to the field of the same name. The subclass decides which bindings
   * slot feeds each one.
   */
  protected TosFragmentOderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearTv, LinearLayout layoutQuery, ConstraintLayout layoutTitle, TextView queryTv,
      SmartRefreshLayout srlRefresh, RecyclerView tosOrderList, TextView tvMothSellPriceValue,
      TextView tvMothSellValue, TextView tvOrderDateTitle, TextView tvTakeOutDateSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearTv = clearTv;
    this.layoutQuery = layoutQuery;
    this.layoutTitle = layoutTitle;
    this.queryTv = queryTv;
    this.srlRefresh = srlRefresh;
    this.tosOrderList = tosOrderList;
    this.tvMothSellPriceValue = tvMothSellPriceValue;
    this.tvMothSellValue = tvMothSellValue;
    this.tvOrderDateTitle = tvOrderDateTitle;
    this.tvTakeOutDateSelection = tvTakeOutDateSelection;
  }

  /**
   * Implementations store the value, then raise a property change and a rebind.
   */
  public abstract void setFragment(@Nullable TosOrderListFragment fragment);

  @Nullable
  public TosOrderListFragment getFragment() {
    // Returns the stored value and does not trigger a binding pass.
    return mFragment;
  }

  public abstract void setSalesCount(@Nullable String salesCount);

  @Nullable
  public String getSalesCount() {
    return mSalesCount;
  }

  public abstract void setSalesAmount(@Nullable String salesAmount);

  @Nullable
  public String getSalesAmount() {
    return mSalesAmount;
  }

  @NonNull
  public static TosFragmentOderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosFragmentOderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<TosFragmentOderListBinding>inflateInternal(inflater, R.layout.tos_fragment_oder_list, root, attachToRoot, component);
  }

  @NonNull
  public static TosFragmentOderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosFragmentOderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is inflated detached.
    return ViewDataBinding.<TosFragmentOderListBinding>inflateInternal(inflater, R.layout.tos_fragment_oder_list, null, false, component);
  }

  public static TosFragmentOderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TosFragmentOderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for this view. The cast fails if the view was not inflated from this
    // layout.
    return (TosFragmentOderListBinding)bind(component, view, R.layout.tos_fragment_oder_list);
  }
}

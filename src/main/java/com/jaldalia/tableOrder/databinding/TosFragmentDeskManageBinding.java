/*
 * Declares a fragment layout binding that exposes a RecyclerView and a SmartRefreshLayout as
 * public fields. It also provides static factories that either inflate the layout or attach to a
 * view already inflated. Every overload funnels into inflateInternal or bind with the same layout
 * id. The two-argument forms supply the library's default binding component.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract. Instances come from the factories below, which hand back the concrete binding chosen
 * for this layout.
 */
public abstract class TosFragmentDeskManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcDeskList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  protected TosFragmentDeskManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcDeskList, SmartRefreshLayout srlRefresh) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcDeskList = rcDeskList;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static TosFragmentDeskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosFragmentDeskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is true, the view is added to root.
    return ViewDataBinding.<TosFragmentDeskManageBinding>inflateInternal(inflater, R.layout.tos_fragment_desk_manage, root, attachToRoot, component);
  }

  @NonNull
  public static TosFragmentDeskManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosFragmentDeskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached.
    return ViewDataBinding.<TosFragmentDeskManageBinding>inflateInternal(inflater, R.layout.tos_fragment_desk_manage, null, false, component);
  }

  public static TosFragmentDeskManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TosFragmentDeskManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for this view. The cast fails if the view was not
    // inflated from this layout.
    return (TosFragmentDeskManageBinding)bind(component, view, R.layout.tos_fragment_desk_manage);
  }
}

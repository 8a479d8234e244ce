/*
 * Declares the two text views and the `user` variable for the
 * `tos_item_order_detail_dish_list_header` row, which shows a user name and a submission time. The
 * static `inflate` and `bind` helpers reach `ViewDataBinding` with that layout id.
 * `TosItemOrderDetailDishListHeaderBindingImpl` implements `setUser` and turns the `UsersBean`
 * into text on rebind.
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
import com.jaldalia.tableOrder.net.resps.TosOrderDetailResp;

public abstract class TosItemOrderDetailDishListHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected TosOrderDetailResp.UsersBean mUser;

  /**
   * Both view references are set once here; `_localFieldCount` is forwarded unchanged to
   * `ViewDataBinding`.
   */
  protected TosItemOrderDetailDishListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  public abstract void setUser(@Nullable TosOrderDetailResp.UsersBean user);

  @Nullable
  public TosOrderDetailResp.UsersBean getUser() {
    return mUser;
  }

  @NonNull
  public static TosItemOrderDetailDishListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in `DataBindingUtil.getDefaultComponent()` and delegate to
    // the component-taking versions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemOrderDetailDishListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TosItemOrderDetailDishListHeaderBinding>inflateInternal(inflater, R.layout.tos_item_order_detail_dish_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static TosItemOrderDetailDishListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosItemOrderDetailDishListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must place the root view itself.
    return ViewDataBinding.<TosItemOrderDetailDishListHeaderBinding>inflateInternal(inflater, R.layout.tos_item_order_detail_dish_list_header, null, false, component);
  }

  public static TosItemOrderDetailDishListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TosItemOrderDetailDishListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated header view and casts the `ViewDataBinding.bind` result to this
    // type.
    return (TosItemOrderDetailDishListHeaderBinding)bind(component, view, R.layout.tos_item_order_detail_dish_list_header);
  }
}

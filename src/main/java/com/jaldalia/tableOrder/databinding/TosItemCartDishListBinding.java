/*
 * Declares the views of the cart dish row layout tos_item_cart_dish_list and the CartDishInfo it
 * is bound to. It also provides static entry points that inflate that layout or attach to an
 * already inflated view. The subclass supplies setItem and the view updates. These methods only
 * return, cast to this type, whatever binding inflateInternal or bind produces for the layout.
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
import com.jaldalia.tableOrder.cart.CartDishInfo;

public abstract class TosItemCartDishListBinding extends ViewDataBinding {
    @NonNull
    public final com.jaldalia.tableOrder.widget.TosCartAdditionLayout layoutAddition;
    @NonNull
    public final TextView tvDishName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSpecs;
    /**
     * Written by the subclass's setItem and returned by getItem.
     */
    @Bindable
    protected CartDishInfo mItem;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass tracks. The
     * view arguments are stored as given and stay final.
     */
    protected TosItemCartDishListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jaldalia.tableOrder.widget.TosCartAdditionLayout layoutAddition
        , TextView tvDishName
        , TextView tvPrice
        , TextView tvSpecs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAddition = layoutAddition;
        this.tvDishName = tvDishName;
        this.tvPrice = tvPrice;
        this.tvSpecs = tvSpecs;
    }
    public abstract void setItem(@Nullable CartDishInfo Item);
    @Nullable
    public CartDishInfo getItem() {
        return mItem;
    }
    @NonNull
    public static TosItemCartDishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil. The deprecated four-argument
        // form is still the one that does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TosItemCartDishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TosItemCartDishListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tos_item_cart_dish_list, root, attachToRoot, component);
    }
    @NonNull
    public static TosItemCartDishListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is inflated detached, so the caller must add the root view to
        // a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TosItemCartDishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TosItemCartDishListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tos_item_cart_dish_list, null, false, component);
    }
    /**
     * Use this for a view already inflated from tos_item_cart_dish_list. The cast fails if bind
     * returns a different binding type.
     */
    public static TosItemCartDishListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TosItemCartDishListBinding bind(@NonNull View view, @Nullable Object component) {
        return (TosItemCartDishListBinding)bind(component, view, R.layout.tos_item_cart_dish_list);
    }
}

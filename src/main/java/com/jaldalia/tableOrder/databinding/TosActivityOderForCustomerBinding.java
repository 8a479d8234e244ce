/*
 * Declares the typed view holder for the customer ordering layout: category and dish
 * RecyclerViews, a TosCartLayout bar, and two FrameLayouts for the cart list background and
 * container. It also carries a bindable flag for whether the cart list is showing. That flag is
 * read through getIsShowCartList and changed only through the subclass's setIsShowCartList.
 * Instances come from inflate or bind, which pass this layout's id to the data binding library,
 * and the base constructor stores the views the subclass has already found.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.R;

/**
 * Ordering for a customer: category and dish lists, the cart bar, and a dimmed layer that holds
 * the cart list.
 */
public abstract class TosActivityOderForCustomerBinding extends ViewDataBinding {
    /**
     * A widget from this app's widget package; the subclass casts the mapped view to it, so the
     * layout must declare that class.
     */
    @NonNull
    public final com.jaldalia.tableOrder.widget.TosCartLayout cartLayout;

    /**
     * The background layer of the cart list overlay.
     */
    @NonNull
    public final android.widget.FrameLayout layoutCartListBg;

    /**
     * The frame inside which the cart list is placed.
     */
    @NonNull
    public final android.widget.FrameLayout layoutCartListContainer;

    /**
     * The category list; the dish list below is a separate RecyclerView.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listCategories;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listDishes;

    /**
     * A boxed Boolean that is null until the first setIsShowCartList call, so callers testing it
     * must handle null.
     */
    @Bindable
    protected java.lang.Boolean mIsShowCartList;

    /**
     * The views arrive already cast by the subclass in the declared order; swapping the two
     * FrameLayout arguments would compile but mix up background and container.
     */
    protected TosActivityOderForCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jaldalia.tableOrder.widget.TosCartLayout cartLayout
        , android.widget.FrameLayout layoutCartListBg
        , android.widget.FrameLayout layoutCartListContainer
        , androidx.recyclerview.widget.RecyclerView listCategories
        , androidx.recyclerview.widget.RecyclerView listDishes
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartLayout = cartLayout;
        this.layoutCartListBg = layoutCartListBg;
        this.layoutCartListContainer = layoutCartListContainer;
        this.listCategories = listCategories;
        this.listDishes = listDishes;
    }

    /**
     * The concrete subclass stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setIsShowCartList(@Nullable java.lang.Boolean isShowCartList);

    @Nullable
    public java.lang.Boolean getIsShowCartList() {
        return mIsShowCartList;
    }

    @NonNull
    public static TosActivityOderForCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosActivityOderForCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this class to tos_activity_oder_for_customer.
        return ViewDataBinding.<TosActivityOderForCustomerBinding>inflateInternal(inflater, R.layout.tos_activity_oder_for_customer, root, attachToRoot, component);
    }

    @NonNull
    public static TosActivityOderForCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosActivityOderForCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Not attached to any parent, so the caller adds the root view.
        return ViewDataBinding.<TosActivityOderForCustomerBinding>inflateInternal(inflater, R.layout.tos_activity_oder_for_customer, null, false, component);
    }

    public static TosActivityOderForCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TosActivityOderForCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view that is already inflated from this layout.
        return (TosActivityOderForCustomerBinding)bind(component, view, R.layout.tos_activity_oder_for_customer);
    }
}

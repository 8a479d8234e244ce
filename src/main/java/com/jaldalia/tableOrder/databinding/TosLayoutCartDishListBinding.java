/*
 * Declares the cart list panel's binding: the dishList view and one bound value, the
 * CartListFragment that handles the clear button. The constructor stores the RecyclerView it
 * receives from the subclass in a final field. setFragment is left to the subclass, and
 * getFragment returns what was stored. inflate builds the panel from tos_layout_cart_dish_list,
 * and bind wraps a view already inflated from it, using DataBindingUtil's default component when
 * none is given.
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
 * Cart list panel: a header with the clear button, which asks the fragment to confirm, and the
 * list of cart dishes.
 */
public abstract class TosLayoutCartDishListBinding extends ViewDataBinding {
    /**
     * Exposed for the code that owns the binding to set up; the binding itself binds no value to
     * the list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dishList;

    /**
     * Read when the clear button is clicked; while it is null the click does nothing.
     */
    @Bindable
    protected com.jaldalia.tableOrder.fragment.CartListFragment mFragment;

    protected TosLayoutCartDishListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView dishList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dishList = dishList;
    }

    public abstract void setFragment(@Nullable com.jaldalia.tableOrder.fragment.CartListFragment fragment);

    @Nullable
    public com.jaldalia.tableOrder.fragment.CartListFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static TosLayoutCartDishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosLayoutCartDishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TosLayoutCartDishListBinding>inflateInternal(inflater, R.layout.tos_layout_cart_dish_list, root, attachToRoot, component);
    }

    @NonNull
    public static TosLayoutCartDishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosLayoutCartDishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is not yet in any
        // hierarchy.
        return ViewDataBinding.<TosLayoutCartDishListBinding>inflateInternal(inflater, R.layout.tos_layout_cart_dish_list, null, false, component);
    }

    public static TosLayoutCartDishListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TosLayoutCartDishListBinding bind(@NonNull View view, @Nullable Object component) {
        return (TosLayoutCartDishListBinding)bind(component, view, R.layout.tos_layout_cart_dish_list);
    }
}

/*
 * Declares the typed view holder for the order list screen, exposing one FragmentContainerView. No
 * variables are bound, so the class only carries that view plus the inflate and bind entry points.
 * Those entry points pass this layout's id to the data binding library and return its concrete
 * subclass.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.R;

/**
 * Order management: the layout holds the order list fragment.
 */
public abstract class TosActivityOrderListBinding extends ViewDataBinding {
    /**
     * The container view; the fragment inside it is managed through the FragmentManager.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView orderListFragment;

    /**
     * Stores the container found by the subclass.
     */
    protected TosActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView orderListFragment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderListFragment = orderListFragment;
    }

    @NonNull
    public static TosActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree joins root.
        return ViewDataBinding.<TosActivityOrderListBinding>inflateInternal(inflater, R.layout.tos_activity_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static TosActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the root.
        return ViewDataBinding.<TosActivityOrderListBinding>inflateInternal(inflater, R.layout.tos_activity_order_list, null, false, component);
    }

    public static TosActivityOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TosActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view that is already inflated from this layout.
        return (TosActivityOrderListBinding)bind(component, view, R.layout.tos_activity_order_list);
    }
}

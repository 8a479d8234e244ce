/*
 * Abstract binding for activity_sort_goods that exposes only the RecyclerView of that layout.
 * There are no data variables, so the calling code supplies the list's adapter and layout manager
 * itself. The static inflate overloads create the view tree, and bind wraps one that was already
 * inflated. ActivitySortGoodsBindingImpl is the concrete class.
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
 * Goods sorting list.
 */
public abstract class ActivitySortGoodsBinding extends ViewDataBinding {
    /**
     * Set once in the constructor. Nothing here gives it an adapter or a layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcSortGoods;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The implementing class passes 0 because
     * nothing is observed.
     */
    protected ActivitySortGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcSortGoods
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcSortGoods = rcSortGoods;
    }

    @NonNull
    public static ActivitySortGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySortGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<ActivitySortGoodsBinding>inflateInternal(inflater, R.layout.activity_sort_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySortGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySortGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the new view is neither attached nor given parent LayoutParams.
        return ViewDataBinding.<ActivitySortGoodsBinding>inflateInternal(inflater, R.layout.activity_sort_goods, null, false, component);
    }

    public static ActivitySortGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySortGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from activity_sort_goods. The result is cast to this type.
        return (ActivitySortGoodsBinding)bind(component, view, R.layout.activity_sort_goods);
    }
}

/*
 * Gives typed access to the two views of the fragment_today_order layout and the ways to obtain
 * that binding. The inflate overloads inflate the layout and build a binding over it, while bind
 * wraps a view already inflated from the same layout. Every overload without a component passes
 * DataBindingUtil's default component on to the deprecated one that takes it, so both paths end in
 * ViewDataBinding's own inflateInternal or bind. The concrete subclass supplies the views to the
 * protected constructor, which keeps them in final fields.
 */
package com.talvirio.lifeseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.lifeseller.R;

/**
 * Order list page shared by the order tabs: a refresh layout around a list.
 */
public abstract class FragmentTodayOrderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefresh;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because the layout
     * observes no fields.
     */
    protected FragmentTodayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.srlRefresh = srlRefresh;
    }

    @NonNull
    public static FragmentTodayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTodayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTodayOrderBinding>inflateInternal(inflater, R.layout.fragment_today_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTodayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTodayOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is inflated without layout params
        // from a parent and stays detached.
        return ViewDataBinding.<FragmentTodayOrderBinding>inflateInternal(inflater, R.layout.fragment_today_order, null, false, component);
    }

    public static FragmentTodayOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTodayOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the cast
        // assumes it yields this type.
        return (FragmentTodayOrderBinding)bind(component, view, R.layout.fragment_today_order);
    }
}

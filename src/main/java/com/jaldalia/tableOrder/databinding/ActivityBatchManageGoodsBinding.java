/*
 * Abstract binding for activity_batch_manage_goods that exposes the layout's TabLayout and
 * ViewPager. It has no data variables, so it only locates views. The static inflate overloads
 * create a new view tree from the layout, while bind wraps a tree that already exists.
 * ActivityBatchManageGoodsBindingImpl is the concrete class; its constructor passes both views in
 * already located.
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
 * Batch goods management: tabs over a pager of on-shelf and off-shelf lists.
 */
public abstract class ActivityBatchManageGoodsBinding extends ViewDataBinding {
    /**
     * Set once in the constructor. Nothing in this binding links the tabs to the pager, so the
     * calling code must do that itself.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The implementing class passes 0
     * because nothing is observed.
     */
    protected ActivityBatchManageGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityBatchManageGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBatchManageGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<ActivityBatchManageGoodsBinding>inflateInternal(inflater, R.layout.activity_batch_manage_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBatchManageGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBatchManageGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is null, so the new view is never attached and gets no parent LayoutParams.
        return ViewDataBinding.<ActivityBatchManageGoodsBinding>inflateInternal(inflater, R.layout.activity_batch_manage_goods, null, false, component);
    }

    public static ActivityBatchManageGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBatchManageGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from activity_batch_manage_goods. The result is cast to this
        // type.
        return (ActivityBatchManageGoodsBinding)bind(component, view, R.layout.activity_batch_manage_goods);
    }
}

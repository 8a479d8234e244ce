/*
 * Declares the binding for the tos_activity_desk_manage layout, exposing its tab layout, the view
 * behind the tabs and the view pager as public final fields. Its static inflate and bind methods
 * obtain the concrete binding through ViewDataBinding, using either the default binding component
 * from DataBindingUtil or one passed in.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TosActivityDeskManageBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final View tabLayoutBg;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * Subclasses pass views already resolved from the inflated hierarchy; the local field count
     * tells the base class how many observables it tracks.
     */
    protected TosActivityDeskManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , View tabLayoutBg
        , androidx.viewpager.widget.ViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tabLayoutBg = tabLayoutBg;
        this.viewpager = viewpager;
    }

    /**
     * Delegates with the default component; inflateInternal picks the concrete binding from the
     * layout id, and the result is cast to this type.
     */
    @NonNull
    public static TosActivityDeskManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TosActivityDeskManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TosActivityDeskManageBinding) ViewDataBinding.inflateInternal(inflater, com.jaldalia.tableOrder.R.layout.tos_activity_desk_manage, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root is not attached to any container.
     */
    @NonNull
    public static TosActivityDeskManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TosActivityDeskManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TosActivityDeskManageBinding) ViewDataBinding.inflateInternal(inflater, com.jaldalia.tableOrder.R.layout.tos_activity_desk_manage, null, false, bindingComponent);
    }

    /**
     * Binds a view that is already inflated and expected to be the root of
     * tos_activity_desk_manage, again using the default component.
     */
    public static TosActivityDeskManageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TosActivityDeskManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TosActivityDeskManageBinding) bind(bindingComponent, view, com.jaldalia.tableOrder.R.layout.tos_activity_desk_manage);
    }
}

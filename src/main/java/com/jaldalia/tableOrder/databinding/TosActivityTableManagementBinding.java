/*
 * Declares the table management screen's view handles, a pull-to-refresh container and the table
 * list, plus one nullable isEmpty variable. The static inflate and bind methods create or attach
 * the binding for tos_activity_table_management. A subclass supplies setIsEmpty, and the layout's
 * expressions read mIsEmpty.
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
 * Table management: the refreshable table list, or an empty view when there are no tables.
 */
public abstract class TosActivityTableManagementBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefresh;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tableList;

    @Bindable
    protected java.lang.Boolean mIsEmpty;

    protected TosActivityTableManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefresh
        , androidx.recyclerview.widget.RecyclerView tableList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.srlRefresh = srlRefresh;
        this.tableList = tableList;
    }

    /**
     * Left abstract so the layout-specific subclass can store the value and schedule a rebind.
     */
    public abstract void setIsEmpty(@Nullable java.lang.Boolean isEmpty);

    @Nullable
    public java.lang.Boolean getIsEmpty() {
        return mIsEmpty;
    }

    @NonNull
    public static TosActivityTableManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. If root is non-null, the view takes layout
        // params from it even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosActivityTableManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id and returns its binding, so the layout must carry data
        // binding markup for the cast to hold.
        return ViewDataBinding.<TosActivityTableManagementBinding>inflateInternal(inflater, R.layout.tos_activity_table_management, root, attachToRoot, component);
    }

    @NonNull
    public static TosActivityTableManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosActivityTableManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TosActivityTableManagementBinding>inflateInternal(inflater, R.layout.tos_activity_table_management, null, false, component);
    }

    public static TosActivityTableManagementBinding bind(@NonNull View view) {
        // For a view already inflated from this layout. The stored binding is reused if there is
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TosActivityTableManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from tos_activity_table_management. A view from
        // another layout gives some other binding type or none.
        return (TosActivityTableManagementBinding)bind(component, view, R.layout.tos_activity_table_management);
    }
}

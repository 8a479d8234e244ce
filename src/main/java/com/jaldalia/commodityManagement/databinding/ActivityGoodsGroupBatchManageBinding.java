/*
 * Base type for activity_goods_group_batch_manage, exposing the list, the menu LinearLayout and
 * tvSure. The layout declares no variables, so there are no setters, and anything shown is set on
 * these views directly. Every factory ends in inflateInternal or bind with this layout id.
 */
package com.jaldalia.commodityManagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.commodityManagement.R;

/**
 * Batch list of goods groups with a save menu that shows once groups are loaded.
 */
public abstract class ActivityGoodsGroupBatchManageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout groupMenu;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcGroup;

    @NonNull
    public final android.widget.TextView tvSure;

    /**
     * The constructor only stores the views it is given; which view lands in which field is
     * decided by the Impl's slot mapping.
     */
    protected ActivityGoodsGroupBatchManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout groupMenu
        , androidx.recyclerview.widget.RecyclerView rcGroup
        , android.widget.TextView tvSure
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupMenu = groupMenu;
        this.rcGroup = rcGroup;
        this.tvSure = tvSure;
    }

    @NonNull
    public static ActivityGoodsGroupBatchManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default DataBindingComponent, the same as passing it to the deprecated form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsGroupBatchManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoodsGroupBatchManageBinding>inflateInternal(inflater, R.layout.activity_goods_group_batch_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGoodsGroupBatchManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsGroupBatchManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned detached and its layout params are not
        // resolved.
        return ViewDataBinding.<ActivityGoodsGroupBatchManageBinding>inflateInternal(inflater, R.layout.activity_goods_group_batch_manage, null, false, component);
    }

    public static ActivityGoodsGroupBatchManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsGroupBatchManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout, for example through
        // setContentView.
        return (ActivityGoodsGroupBatchManageBinding)bind(component, view, R.layout.activity_goods_group_batch_manage);
    }
}

/*
 * Base type for activity_goods_group_manage, giving callers the group list and the tvAddType and
 * tvBatchManage TextViews. It holds no variables or listeners; it only exposes the views. Its
 * factories either inflate the layout or bind an existing view, all with this layout id.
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
 * Goods group list; the two bottom buttons call the activity's onClickGroupManage.
 */
public abstract class ActivityGoodsGroupManageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcGroup;

    @NonNull
    public final android.widget.TextView tvAddType;

    @NonNull
    public final android.widget.TextView tvBatchManage;

    /**
     * The fields are final and set once here; the Impl decides which found view fills each one.
     */
    protected ActivityGoodsGroupManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcGroup
        , android.widget.TextView tvAddType
        , android.widget.TextView tvBatchManage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcGroup = rcGroup;
        this.tvAddType = tvAddType;
        this.tvBatchManage = tvBatchManage;
    }

    @NonNull
    public static ActivityGoodsGroupManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsGroupManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding in one step.
        return ViewDataBinding.<ActivityGoodsGroupManageBinding>inflateInternal(inflater, R.layout.activity_goods_group_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGoodsGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGoodsGroupManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a root with no parent, which must be added to a container before it can show.
        return ViewDataBinding.<ActivityGoodsGroupManageBinding>inflateInternal(inflater, R.layout.activity_goods_group_manage, null, false, component);
    }

    public static ActivityGoodsGroupManageBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as one set as the content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoodsGroupManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGoodsGroupManageBinding)bind(component, view, R.layout.activity_goods_group_manage);
    }
}

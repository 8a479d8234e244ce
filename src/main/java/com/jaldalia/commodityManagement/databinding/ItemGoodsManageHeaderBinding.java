/*
 * Binds the item_goods_manage_header layout, a header row whose only input is the String held in
 * mItem. Callers set it with setItem, which the concrete subclass implements by scheduling an
 * update of the row's text, and getItem returns the stored value at once. No views are exposed as
 * fields, so the text changes only through the binding's setters.
 */
package com.jaldalia.commodityManagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.commodityManagement.R;

/**
 * Category header row in a goods list.
 */
public abstract class ItemGoodsManageHeaderBinding extends ViewDataBinding {
    /**
     * Null is allowed and yields empty header text.
     */
    @Bindable
    protected java.lang.String mItem;

    /**
     * There are no view arguments because the layout has no id-bearing views, so the subclass
     * keeps its text view privately.
     */
    protected ItemGoodsManageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The change appears on the next binding pass, not inside this call.
     */
    public abstract void setItem(@Nullable java.lang.String item);

    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }

    @NonNull
    public static ItemGoodsManageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsManageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGoodsManageHeaderBinding>inflateInternal(inflater, R.layout.item_goods_manage_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsManageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsManageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGoodsManageHeaderBinding>inflateInternal(inflater, R.layout.item_goods_manage_header, null, false, component);
    }

    public static ItemGoodsManageHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsManageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of item_goods_manage_header.
        return (ItemGoodsManageHeaderBinding)bind(component, view, R.layout.item_goods_manage_header);
    }
}

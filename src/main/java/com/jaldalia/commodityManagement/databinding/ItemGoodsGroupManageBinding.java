/*
 * Binds one row of the item_goods_group_manage layout: it exposes the edit and add-goods text
 * buttons and holds an IGoodsGroup in mData. The concrete subclass shows that group's name and
 * goods count. Callers set the group through setData and attach their own click listeners to the
 * two buttons, since the binding sets none. The static inflate and bind methods return the
 * subclass that the data binding library chooses.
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
 * One goods group row with edit and add-goods buttons.
 */
public abstract class ItemGoodsGroupManageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAddGoods;

    @NonNull
    public final android.widget.TextView tvEditType;

    /**
     * May be null, in which case both text views are given null text.
     */
    @Bindable
    protected com.jaldalia.commodityManagement.bean.IGoodsGroup mData;

    /**
     * tvAddGoods comes first; the subclass fills it from slot 4 and tvEditType from slot 3.
     */
    protected ItemGoodsGroupManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAddGoods
        , android.widget.TextView tvEditType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddGoods = tvAddGoods;
        this.tvEditType = tvEditType;
    }

    /**
     * Stores the group and schedules a rebind, so the texts change on the next binding pass rather
     * than during this call.
     */
    public abstract void setData(@Nullable com.jaldalia.commodityManagement.bean.IGoodsGroup data);

    @Nullable
    public com.jaldalia.commodityManagement.bean.IGoodsGroup getData() {
        return mData;
    }

    @NonNull
    public static ItemGoodsGroupManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsGroupManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGoodsGroupManageBinding>inflateInternal(inflater, R.layout.item_goods_group_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsGroupManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGoodsGroupManageBinding>inflateInternal(inflater, R.layout.item_goods_group_manage, null, false, component);
    }

    public static ItemGoodsGroupManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsGroupManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGoodsGroupManageBinding)bind(component, view, R.layout.item_goods_group_manage);
    }
}

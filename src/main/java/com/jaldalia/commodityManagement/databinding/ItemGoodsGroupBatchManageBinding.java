/*
 * Binds one row of the item_goods_group_batch_manage layout and exposes its delete, sort and top
 * image views. Two bindable values feed the row: mData, an IGoodsGroup whose group name is shown,
 * and mAbleUp, which the concrete subclass turns into the visibility of ivTop. Both are set
 * through abstract setters, which the subclass ties to separate dirty bits, and the getters return
 * them at once.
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
 * One row of the batch group list: delete, name, move-to-top and a drag handle.
 */
public abstract class ItemGoodsGroupBatchManageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.ImageView ivSort;

    @NonNull
    public final android.widget.ImageView ivTop;

    /**
     * May be null, in which case the row shows no name.
     */
    @Bindable
    protected com.jaldalia.commodityManagement.bean.IGoodsGroup mData;

    /**
     * A Boolean, so it can be null; the subclass treats null as false.
     */
    @Bindable
    protected java.lang.Boolean mAbleUp;

    /**
     * ivTop is the third argument, and the subclass fills it from slot 2, the slot whose
     * visibility follows ableUp.
     */
    protected ItemGoodsGroupBatchManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivSort
        , android.widget.ImageView ivTop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivSort = ivSort;
        this.ivTop = ivTop;
    }

    public abstract void setData(@Nullable com.jaldalia.commodityManagement.bean.IGoodsGroup data);

    @Nullable
    public com.jaldalia.commodityManagement.bean.IGoodsGroup getData() {
        return mData;
    }

    /**
     * Only true makes ivTop visible. Both false and null hide it with GONE, so it takes no space
     * in the row.
     */
    public abstract void setAbleUp(@Nullable java.lang.Boolean ableUp);

    @Nullable
    public java.lang.Boolean getAbleUp() {
        return mAbleUp;
    }

    @NonNull
    public static ItemGoodsGroupBatchManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsGroupBatchManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGoodsGroupBatchManageBinding>inflateInternal(inflater, R.layout.item_goods_group_batch_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsGroupBatchManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsGroupBatchManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGoodsGroupBatchManageBinding>inflateInternal(inflater, R.layout.item_goods_group_batch_manage, null, false, component);
    }

    public static ItemGoodsGroupBatchManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsGroupBatchManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGoodsGroupBatchManageBinding)bind(component, view, R.layout.item_goods_group_batch_manage);
    }
}

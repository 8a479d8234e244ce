/*
 * Binds the include_goods_manage layout: a row of four text buttons above a category list and a
 * pull-to-refresh goods list. Callers reach the views through the final fields and supply one
 * click listener with setOnClickGoodsManage. The concrete subclass stores it in
 * mOnClickGoodsManage and attaches it to all four buttons, so the listener must tell them apart by
 * the clicked view. The static inflate and bind methods get the concrete subclass from the data
 * binding library.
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
 * Goods management body shared by the take-out and table-order screens: a menu row, the category
 * list and the refreshable goods list.
 */
public abstract class IncludeGoodsManageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodTypeRecycle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goodsProductRecycle;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefresh;

    @NonNull
    public final android.widget.TextView tvAddGoods;

    @NonNull
    public final android.widget.TextView tvBatchManage;

    @NonNull
    public final android.widget.TextView tvGoodsSort;

    @NonNull
    public final android.widget.TextView tvManageType;

    /**
     * Only the setter writes it and the getter reads it directly. A new value therefore shows in
     * getOnClickGoodsManage at once, before the buttons are updated.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickGoodsManage;

    /**
     * The views arrive in the parameter order, not the layout order. The subclass passes bindings
     * slots 5, 7, 6, 4, 2, 3 and 1 in turn.
     */
    protected IncludeGoodsManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView goodTypeRecycle
        , androidx.recyclerview.widget.RecyclerView goodsProductRecycle
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefresh
        , android.widget.TextView tvAddGoods
        , android.widget.TextView tvBatchManage
        , android.widget.TextView tvGoodsSort
        , android.widget.TextView tvManageType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodTypeRecycle = goodTypeRecycle;
        this.goodsProductRecycle = goodsProductRecycle;
        this.srlRefresh = srlRefresh;
        this.tvAddGoods = tvAddGoods;
        this.tvBatchManage = tvBatchManage;
        this.tvGoodsSort = tvGoodsSort;
        this.tvManageType = tvManageType;
    }

    /**
     * Implementations store the listener and schedule a rebind. Null is accepted, and the next
     * pass then clears the listener on all four buttons.
     */
    public abstract void setOnClickGoodsManage(@Nullable android.view.View.OnClickListener onClickGoodsManage);

    @Nullable
    public android.view.View.OnClickListener getOnClickGoodsManage() {
        return mOnClickGoodsManage;
    }

    @NonNull
    public static IncludeGoodsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeGoodsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root straight away.
        return ViewDataBinding.<IncludeGoodsManageBinding>inflateInternal(inflater, R.layout.include_goods_manage, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeGoodsManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeGoodsManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeGoodsManageBinding>inflateInternal(inflater, R.layout.include_goods_manage, null, false, component);
    }

    public static IncludeGoodsManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeGoodsManageBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeGoodsManageBinding)bind(component, view, R.layout.include_goods_manage);
    }
}

/*
 * Abstract binding for item_reorder_goods_list, covering five views of one row and two bindable
 * variables: an IReorderGoods row and a Boolean flag. Callers inflate the row with the static
 * inflate overloads or attach to an existing view with bind. They then supply the row's values
 * through setData and setIsShowToTop. Each variable lives in a @Bindable field that its getter
 * reads back. The implementing subclass turns these setters into a scheduled rebind of the views.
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
 * One draggable goods row of the reorder list.
 */
public abstract class ItemReorderGoodsListBinding extends ViewDataBinding {
    /**
     * All five view fields are set once in the constructor from views already located in the
     * layout, and are never reassigned.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDraggableSwipe;

    @NonNull
    public final android.widget.ImageView ivSort;

    @NonNull
    public final android.widget.ImageView ivTop;

    @NonNull
    public final android.widget.TextView tvDishName;

    @NonNull
    public final android.widget.TextView tvInventory;

    /**
     * Boxed Boolean, so the setter accepts null as well as true and false. getIsShowToTop returns
     * null until a value is set.
     */
    @Bindable
    protected java.lang.Boolean mIsShowToTop;

    /**
     * getData returns whatever was last set, including null. A row that is reused for another
     * goods entry keeps the old value until setData is called again.
     */
    @Bindable
    protected com.jaldalia.commodityManagement.bean.IReorderGoods mData;

    protected ItemReorderGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clDraggableSwipe
        , android.widget.ImageView ivSort
        , android.widget.ImageView ivTop
        , android.widget.TextView tvDishName
        , android.widget.TextView tvInventory
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDraggableSwipe = clDraggableSwipe;
        this.ivSort = ivSort;
        this.ivTop = ivTop;
        this.tvDishName = tvDishName;
        this.tvInventory = tvInventory;
    }

    /**
     * Abstract; the implementing class decides how the flag reaches the views and when they are
     * redrawn.
     */
    public abstract void setIsShowToTop(@Nullable java.lang.Boolean isShowToTop);

    @Nullable
    public java.lang.Boolean getIsShowToTop() {
        return mIsShowToTop;
    }

    /**
     * Abstract; like setIsShowToTop, it is expected to store the value in mData and schedule a
     * rebind.
     */
    public abstract void setData(@Nullable com.jaldalia.commodityManagement.bean.IReorderGoods data);

    @Nullable
    public com.jaldalia.commodityManagement.bean.IReorderGoods getData() {
        return mData;
    }

    @NonNull
    public static ItemReorderGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReorderGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, which suits RecyclerView
        // rows that the list attaches itself.
        return ViewDataBinding.<ItemReorderGoodsListBinding>inflateInternal(inflater, R.layout.item_reorder_goods_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReorderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReorderGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row's root gets no LayoutParams from a container.
        return ViewDataBinding.<ItemReorderGoodsListBinding>inflateInternal(inflater, R.layout.item_reorder_goods_list, null, false, component);
    }

    public static ItemReorderGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReorderGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_reorder_goods_list and casts the result to this
        // type.
        return (ItemReorderGoodsListBinding)bind(component, view, R.layout.item_reorder_goods_list);
    }
}

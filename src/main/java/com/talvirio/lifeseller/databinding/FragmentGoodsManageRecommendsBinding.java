/*
 * Abstract binding for the fragment_goods_manage_recommends layout. It exposes the sort button,
 * the RecyclerView and the SmartRefreshLayout, and it carries two bindable Boolean variables,
 * isInSort and isEmpty. The Impl setters store each value, mark its own dirty bit and request a
 * rebind; executeBindings then turns the values into the button text and the hint's visibility.
 * The static inflate and bind overloads fill in the default component and pass the layout id to
 * ViewDataBinding.
 */
package com.talvirio.lifeseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.lifeseller.R;

/**
 * Recommended goods tab: the sort button, the refreshable list and an empty hint.
 */
public abstract class FragmentGoodsManageRecommendsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSort;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefresh;

    /**
     * A boxed Boolean that may be null; the Impl unboxes null as false.
     */
    @Bindable
    protected java.lang.Boolean mIsInSort;

    /**
     * Also nullable; a null value hides the empty hint in the same way false does.
     */
    @Bindable
    protected java.lang.Boolean mIsEmpty;

    protected FragmentGoodsManageRecommendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSort
        , androidx.recyclerview.widget.RecyclerView list
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSort = btnSort;
        this.list = list;
        this.srlRefresh = srlRefresh;
    }

    /**
     * The Impl stores the value, sets dirty bit 0x1, reports id 36 and requests a rebind.
     */
    public abstract void setIsInSort(@Nullable java.lang.Boolean isInSort);

    @Nullable
    public java.lang.Boolean getIsInSort() {
        return mIsInSort;
    }

    /**
     * The Impl stores the value, sets dirty bit 0x2, reports id 35 and requests a rebind.
     */
    public abstract void setIsEmpty(@Nullable java.lang.Boolean isEmpty);

    @Nullable
    public java.lang.Boolean getIsEmpty() {
        return mIsEmpty;
    }

    @NonNull
    public static FragmentGoodsManageRecommendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and goes on to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoodsManageRecommendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root may be null and only supplies layout parameters.
        return ViewDataBinding.<FragmentGoodsManageRecommendsBinding>inflateInternal(inflater, R.layout.fragment_goods_manage_recommends, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGoodsManageRecommendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by way of the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoodsManageRecommendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching.
        return ViewDataBinding.<FragmentGoodsManageRecommendsBinding>inflateInternal(inflater, R.layout.fragment_goods_manage_recommends, null, false, component);
    }

    public static FragmentGoodsManageRecommendsBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoodsManageRecommendsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_goods_manage_recommends for this cast to hold.
        return (FragmentGoodsManageRecommendsBinding)bind(component, view, R.layout.fragment_goods_manage_recommends);
    }
}

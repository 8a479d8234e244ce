/*
 * Abstract binding for the fragment_goods_manage_all layout. It exposes the error view, the
 * no-data group, the add button and the binding of the included goods management layout, and it
 * carries one bindable click listener. The Impl sets the listener through setOnClickGoodsManage
 * and, on rebind, passes it to both the add button and the included binding. The static inflate
 * and bind overloads fill in the default component and pass the layout id to ViewDataBinding.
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
 * All goods tab: the shared goods management body, a no-data view with an add button, and the
 * loading/error view.
 */
public abstract class FragmentGoodsManageAllBinding extends ViewDataBinding {
    @NonNull
    public final com.belvivia.basis.widget.CommonEmptyView errView;

    @NonNull
    public final android.widget.LinearLayout groupNoData;

    @NonNull
    public final com.jaldalia.commodityManagement.databinding.IncludeGoodsManageBinding includeGoodsManage;

    @NonNull
    public final android.widget.TextView tvNowAdd;

    /**
     * Stays null until setOnClickGoodsManage runs; a null listener is still passed on, which
     * removes any click handler set before.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickGoodsManage;

    protected FragmentGoodsManageAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belvivia.basis.widget.CommonEmptyView errView
        , android.widget.LinearLayout groupNoData
        , com.jaldalia.commodityManagement.databinding.IncludeGoodsManageBinding includeGoodsManage
        , android.widget.TextView tvNowAdd
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errView = errView;
        this.groupNoData = groupNoData;
        this.includeGoodsManage = includeGoodsManage;
        // Registers the included binding as a child of this one, so it is handled together with
        // this binding.
        setContainedBinding(this.includeGoodsManage);
        this.tvNowAdd = tvNowAdd;
    }

    /**
     * The Impl stores the listener, marks its flag dirty, reports the change and asks for a
     * rebind.
     */
    public abstract void setOnClickGoodsManage(@Nullable android.view.View.OnClickListener onClickGoodsManage);

    @Nullable
    public android.view.View.OnClickListener getOnClickGoodsManage() {
        return mOnClickGoodsManage;
    }

    @NonNull
    public static FragmentGoodsManageAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and goes on to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoodsManageAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root may be null and only supplies layout parameters.
        return ViewDataBinding.<FragmentGoodsManageAllBinding>inflateInternal(inflater, R.layout.fragment_goods_manage_all, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGoodsManageAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGoodsManageAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Fixes a null parent and no attaching.
        return ViewDataBinding.<FragmentGoodsManageAllBinding>inflateInternal(inflater, R.layout.fragment_goods_manage_all, null, false, component);
    }

    public static FragmentGoodsManageAllBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoodsManageAllBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_goods_manage_all for the cast to hold.
        return (FragmentGoodsManageAllBinding)bind(component, view, R.layout.fragment_goods_manage_all);
    }
}

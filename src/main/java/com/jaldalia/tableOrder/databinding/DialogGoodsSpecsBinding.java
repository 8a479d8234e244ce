/*
 * Declares the typed view holder for the goods specs dialog layout: a spec RecyclerView, the
 * LinearLayout root and a bindable goods name. Callers get an instance through inflate or bind,
 * which pass this layout's id to the data binding library and receive the concrete subclass.
 * setGoodsName is left abstract so that subclass can record the change and schedule a rebind.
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
 * Goods specs dialog: the goods name over the spec list. The root stays invisible until the specs
 * are loaded.
 */
public abstract class DialogGoodsSpecsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcGoodsSpecs;

    /**
     * The layout's root view, taken from slot 0 of the mapped views.
     */
    @NonNull
    public final android.widget.LinearLayout rootView;

    /**
     * Last value given to setGoodsName; it is null until the first call.
     */
    @Bindable
    protected java.lang.String mGoodsName;

    /**
     * The view arguments arrive already found and cast by the subclass; this constructor only
     * stores them.
     */
    protected DialogGoodsSpecsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rcGoodsSpecs
        , android.widget.LinearLayout rootView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcGoodsSpecs = rcGoodsSpecs;
        this.rootView = rootView;
    }

    public abstract void setGoodsName(@Nullable java.lang.String goodsName);

    @Nullable
    public java.lang.String getGoodsName() {
        return mGoodsName;
    }

    @NonNull
    public static DialogGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever DataBindingUtil holds as its default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this class to dialog_goods_specs; attachToRoot decides whether the
        // inflated tree joins root.
        return ViewDataBinding.<DialogGoodsSpecsBinding>inflateInternal(inflater, R.layout.dialog_goods_specs, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is not attached and its layout params are not
        // resolved against a container.
        return ViewDataBinding.<DialogGoodsSpecsBinding>inflateInternal(inflater, R.layout.dialog_goods_specs, null, false, component);
    }

    public static DialogGoodsSpecsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGoodsSpecsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout; the cast relies on the library
        // returning this class's subclass for that id.
        return (DialogGoodsSpecsBinding)bind(component, view, R.layout.dialog_goods_specs);
    }
}

/*
 * Declares the typed view holder for the goods import dialog layout. It exposes the refresh
 * TextView and two bindable values, a countdown time and a loading flag. Instances come from
 * inflate or bind, which pass this layout's id to the data binding library and get back its
 * concrete subclass. That subclass implements the two abstract setters, which are the only way the
 * stored values change.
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
 * Import progress dialog: loading text, countdown text and a refresh button.
 */
public abstract class DialogImportGoodsBinding extends ViewDataBinding {
    /**
     * The one view exposed as a field; the layout's other views are reached only through the bound
     * values.
     */
    @NonNull
    public final android.widget.TextView tvRefresh;

    /**
     * Boxed, so it is null until setTime is first called.
     */
    @Bindable
    protected java.lang.Integer mTime;

    /**
     * Also boxed and null until set; how null is shown depends on the subclass.
     */
    @Bindable
    protected java.lang.Boolean mIsLoading;

    /**
     * Stores the view found by the subclass; nothing is bound yet at this point.
     */
    protected DialogImportGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRefresh = tvRefresh;
    }

    public abstract void setTime(@Nullable java.lang.Integer time);

    @Nullable
    public java.lang.Integer getTime() {
        return mTime;
    }

    public abstract void setIsLoading(@Nullable java.lang.Boolean isLoading);

    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }

    @NonNull
    public static DialogImportGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogImportGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes attachToRoot through, so with true the inflated tree is added to root.
        return ViewDataBinding.<DialogImportGoodsBinding>inflateInternal(inflater, R.layout.dialog_import_goods, root, attachToRoot, component);
    }

    @NonNull
    public static DialogImportGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogImportGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller has to add the root view itself.
        return ViewDataBinding.<DialogImportGoodsBinding>inflateInternal(inflater, R.layout.dialog_import_goods, null, false, component);
    }

    public static DialogImportGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogImportGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (DialogImportGoodsBinding)bind(component, view, R.layout.dialog_import_goods);
    }
}

/*
 * Binds the activity_reorder_goods layout and gives callers direct references to its two lists and
 * the empty or error view. The static inflate and bind methods are the entry points. Each one ends
 * in the data binding library, which picks the concrete subclass for this layout and passes the
 * located views into the protected constructor. The layout has no variables, so after creation
 * callers work only through the three final view fields.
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
 * Reorder screen: categories on the left, draggable goods on the right, and an empty or error view
 * over both.
 */
public abstract class ActivityReorderGoodsBinding extends ViewDataBinding {
    @NonNull
    public final com.belvivia.basis.widget.CommonEmptyView errView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listCategories;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listDishes;

    /**
     * Called only by a subclass. The view arguments must already be the views located inside
     * _root, because the fields are final and cannot be pointed elsewhere later.
     */
    protected ActivityReorderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belvivia.basis.widget.CommonEmptyView errView
        , androidx.recyclerview.widget.RecyclerView listCategories
        , androidx.recyclerview.widget.RecyclerView listDishes
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errView = errView;
        this.listCategories = listCategories;
        this.listDishes = listDishes;
    }

    @NonNull
    public static ActivityReorderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which stays null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReorderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReorderGoodsBinding>inflateInternal(inflater, R.layout.activity_reorder_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReorderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReorderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout params are not applied until the
        // caller attaches the view somewhere.
        return ViewDataBinding.<ActivityReorderGoodsBinding>inflateInternal(inflater, R.layout.activity_reorder_goods, null, false, component);
    }

    public static ActivityReorderGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReorderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the concrete binding by layout id, so view is expected to be the root of
        // activity_reorder_goods.
        return (ActivityReorderGoodsBinding)bind(component, view, R.layout.activity_reorder_goods);
    }
}

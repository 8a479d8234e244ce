/*
 * Abstract binding for the item_goods_type layout, holding the category TextView, the LinearLayout
 * row and the bound IGoodsGroup item. Callers either create the row with one of the static inflate
 * overloads or attach to a view that was already inflated with bind. They then hand the row its
 * item through setItem. ItemGoodsTypeBindingImpl implements that setter by storing the item and
 * scheduling a rebind, which later writes the group name.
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
 * One category in the category list; the adapter colours the checked one.
 */
public abstract class ItemGoodsTypeBinding extends ViewDataBinding {
    /**
     * Shows the item's group name, which ItemGoodsTypeBindingImpl writes in executeBindings.
     */
    @NonNull
    public final android.widget.TextView itemGoodsType;

    @NonNull
    public final android.widget.LinearLayout itemMain;

    @Bindable
    protected com.jaldalia.commodityManagement.bean.IGoodsGroup mItem;

    protected ItemGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemGoodsType
        , android.widget.LinearLayout itemMain
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemGoodsType = itemGoodsType;
        this.itemMain = itemMain;
    }

    /**
     * The subclass stores the item, marks it dirty and requests a rebind, so the text changes on
     * the next binding pass rather than inside this call.
     */
    public abstract void setItem(@Nullable com.jaldalia.commodityManagement.bean.IGoodsGroup item);

    @Nullable
    public com.jaldalia.commodityManagement.bean.IGoodsGroup getItem() {
        return mItem;
    }

    @NonNull
    public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingUtil holds as the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemGoodsTypeBinding>inflateInternal(inflater, R.layout.item_goods_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout's root gets no LayoutParams from a container and is
        // never attached.
        return ViewDataBinding.<ItemGoodsTypeBinding>inflateInternal(inflater, R.layout.item_goods_type, null, false, component);
    }

    public static ItemGoodsTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodsTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for item_goods_type on that existing view and casts it to this
        // type.
        return (ItemGoodsTypeBinding)bind(component, view, R.layout.item_goods_type);
    }
}

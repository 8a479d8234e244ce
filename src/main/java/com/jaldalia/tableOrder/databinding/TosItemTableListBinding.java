/*
 * Declares the view handles for one table list row, the QR code image, the swipe container and the
 * bind button, and two nullable variables: the table's detail response and whether it is bound.
 * Subclasses supply the setters that the row's expressions depend on, and the getters return the
 * stored values. The static inflate and bind methods create or attach the binding for
 * tos_item_table_list, usually one per list row.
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
 * One table row: a swipe layout (edit and delete behind it) around the table number, seats and
 * remark, the QR code button and the bind button.
 */
public abstract class TosItemTableListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCode;

    @NonNull
    public final com.jaldalia.tableOrder.widget.SwipeItemLayout layoutSwipe;

    @NonNull
    public final android.widget.TextView tvBind;

    @Bindable
    protected com.jaldalia.tableOrder.net.resps.TosTableDetailResp mTableItem;

    @Bindable
    protected java.lang.Boolean mIsBound;

    protected TosItemTableListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCode
        , com.jaldalia.tableOrder.widget.SwipeItemLayout layoutSwipe
        , android.widget.TextView tvBind
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCode = ivCode;
        this.layoutSwipe = layoutSwipe;
        this.tvBind = tvBind;
    }

    /**
     * Left abstract so the layout-specific subclass can store the item and schedule the row's
     * refresh.
     */
    public abstract void setTableItem(@Nullable com.jaldalia.tableOrder.net.resps.TosTableDetailResp tableItem);

    @Nullable
    public com.jaldalia.tableOrder.net.resps.TosTableDetailResp getTableItem() {
        return mTableItem;
    }

    public abstract void setIsBound(@Nullable java.lang.Boolean isBound);

    @Nullable
    public java.lang.Boolean getIsBound() {
        return mIsBound;
    }

    @NonNull
    public static TosItemTableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosItemTableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout. A list adapter would usually pass its parent with attachToRoot
        // false.
        return ViewDataBinding.<TosItemTableListBinding>inflateInternal(inflater, R.layout.tos_item_table_list, root, attachToRoot, component);
    }

    @NonNull
    public static TosItemTableListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row's layout params from its root element are not
        // applied until it is added to a list.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosItemTableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TosItemTableListBinding>inflateInternal(inflater, R.layout.tos_item_table_list, null, false, component);
    }

    public static TosItemTableListBinding bind(@NonNull View view) {
        // Reuses the binding stored on a row view that was already bound.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TosItemTableListBinding bind(@NonNull View view, @Nullable Object component) {
        // Assumes the view was inflated from tos_item_table_list.
        return (TosItemTableListBinding)bind(component, view, R.layout.tos_item_table_list);
    }
}

/*
 * Holds the cart stepper's two bound values and the ways to get a binding for its layout.
 * Subclasses implement both setters; the fields keep the last values set, and the getters return
 * them as stored. inflate builds the views from tos_layout_cart_addition, and bind wraps a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default one.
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
 * Cart count stepper: minus, count and plus, which call the owning TosCartAdditionLayout.
 */
public abstract class TosLayoutCartAdditionBinding extends ViewDataBinding {
    /**
     * Receiver of the minus and plus clicks. It is read when a click happens, and while it is null
     * the clicks do nothing.
     */
    @Bindable
    protected com.jaldalia.tableOrder.widget.TosCartAdditionLayout mCartAdditionLayout;

    /**
     * A null count is shown as 0, which also hides the minus button and the count.
     */
    @Bindable
    protected java.lang.Integer mCount;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * TosLayoutCartAdditionBindingImpl passes 0.
     */
    protected TosLayoutCartAdditionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCartAdditionLayout(@Nullable com.jaldalia.tableOrder.widget.TosCartAdditionLayout cartAdditionLayout);

    @Nullable
    public com.jaldalia.tableOrder.widget.TosCartAdditionLayout getCartAdditionLayout() {
        return mCartAdditionLayout;
    }

    public abstract void setCount(@Nullable java.lang.Integer count);

    @Nullable
    public java.lang.Integer getCount() {
        return mCount;
    }

    @NonNull
    public static TosLayoutCartAdditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosLayoutCartAdditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TosLayoutCartAdditionBinding>inflateInternal(inflater, R.layout.tos_layout_cart_addition, root, attachToRoot, component);
    }

    @NonNull
    public static TosLayoutCartAdditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosLayoutCartAdditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attaching, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<TosLayoutCartAdditionBinding>inflateInternal(inflater, R.layout.tos_layout_cart_addition, null, false, component);
    }

    public static TosLayoutCartAdditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TosLayoutCartAdditionBinding bind(@NonNull View view, @Nullable Object component) {
        return (TosLayoutCartAdditionBinding)bind(component, view, R.layout.tos_layout_cart_addition);
    }
}

/*
 * Declares the title view, a bindable DishTypeTipsDialog variable and the static factories for the
 * dish-type tips layout. Inflate overloads without a component pass DataBindingUtil's default
 * component on, and bind wraps a view already inflated from the same layout. The subclass
 * implements setDialog and uses the stored dialog when a click arrives.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.dialog.DishTypeTipsDialog;

public abstract class TosDialogDishTypeTipsBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    /**
     * Returns null until setDialog is called.
     */
    @Nullable
    public DishTypeTipsDialog getDialog() {
        return mDialog;
    }

    public abstract void setDialog(@Nullable DishTypeTipsDialog Dialog);

    @Bindable
    @Nullable
    protected DishTypeTipsDialog mDialog;

    protected TosDialogDishTypeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TosDialogDishTypeTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosDialogDishTypeTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TosDialogDishTypeTipsBinding>inflateInternal(inflater, R.layout.tos_dialog_dish_type_tips, root, attachToRoot, component);
    }

    @NonNull
    public static TosDialogDishTypeTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosDialogDishTypeTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is used, so the inflated root is returned unattached.
        return ViewDataBinding.<TosDialogDishTypeTipsBinding>inflateInternal(inflater, R.layout.tos_dialog_dish_type_tips, null, false, component);
    }

    public static TosDialogDishTypeTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TosDialogDishTypeTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views from tos_dialog_dish_type_tips.
        return (TosDialogDishTypeTipsBinding)bind(component, view, R.layout.tos_dialog_dish_type_tips);
    }
}

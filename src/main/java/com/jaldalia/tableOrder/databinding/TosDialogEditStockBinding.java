/*
 * Declares the stock editing dialog's views: two text fields, an auto-reset switch, and cancel and
 * save buttons. It also holds the three nullable variables these views are bound to. Subclasses
 * supply the setters, which store a value and schedule a rebind, and the getters return whatever
 * was last stored, including values typed by the user. The static inflate and bind methods create
 * or attach the binding for tos_dialog_edit_stock.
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
 * Stock dialog: initial and actual stock fields and the auto-reset switch, bound both ways to
 * their variables.
 */
public abstract class TosDialogEditStockBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etOriginalInventoryQuantity;

    @NonNull
    public final android.widget.EditText etStock;

    @NonNull
    public final android.widget.Switch switchAutoReset;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvSave;

    @Bindable
    protected java.lang.String mOriginalInventoryQuantity;

    @Bindable
    protected java.lang.String mInventoryQuantity;

    @Bindable
    protected java.lang.Boolean mIsAutoReset;

    protected TosDialogEditStockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etOriginalInventoryQuantity
        , android.widget.EditText etStock
        , android.widget.Switch switchAutoReset
        , android.widget.TextView tvCancel
        , android.widget.TextView tvSave
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOriginalInventoryQuantity = etOriginalInventoryQuantity;
        this.etStock = etStock;
        this.switchAutoReset = switchAutoReset;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

    /**
     * The subclass must store the value and raise its dirty flag, or the field would not update.
     */
    public abstract void setOriginalInventoryQuantity(@Nullable java.lang.String originalInventoryQuantity);

    @Nullable
    public java.lang.String getOriginalInventoryQuantity() {
        return mOriginalInventoryQuantity;
    }

    public abstract void setInventoryQuantity(@Nullable java.lang.String inventoryQuantity);

    @Nullable
    public java.lang.String getInventoryQuantity() {
        return mInventoryQuantity;
    }

    /**
     * Left abstract so the subclass can also mark the switch for re-checking on the next pass.
     */
    public abstract void setIsAutoReset(@Nullable java.lang.Boolean isAutoReset);

    @Nullable
    public java.lang.Boolean getIsAutoReset() {
        return mIsAutoReset;
    }

    @NonNull
    public static TosDialogEditStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosDialogEditStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed stock dialog layout and casts the result to this binding type.
        return ViewDataBinding.<TosDialogEditStockBinding>inflateInternal(inflater, R.layout.tos_dialog_edit_stock, root, attachToRoot, component);
    }

    @NonNull
    public static TosDialogEditStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which suits a dialog whose root is set as its content view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosDialogEditStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TosDialogEditStockBinding>inflateInternal(inflater, R.layout.tos_dialog_edit_stock, null, false, component);
    }

    public static TosDialogEditStockBinding bind(@NonNull View view) {
        // Reuses the binding already stored on the view, if one exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TosDialogEditStockBinding bind(@NonNull View view, @Nullable Object component) {
        // Assumes the view's root came from tos_dialog_edit_stock.
        return (TosDialogEditStockBinding)bind(component, view, R.layout.tos_dialog_edit_stock);
    }
}

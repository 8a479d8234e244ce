/*
 * Declares the order date range dialog's views: a year wheel, a quarter wheel, start and end day
 * wheels and a condition text. It also holds the nullable dialog variable whose methods the
 * buttons call. The subclass supplies setDialog and wires the clicks, and the static inflate and
 * bind methods create or attach the binding for tos_dialog_order_date_selection.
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
 * Order date range dialog: year, quarter and start/end day wheels, with cancel, criteria toggle
 * and confirm buttons that call the dialog.
 */
public abstract class TosDialogOrderDateSelectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSelectCondition;

    @NonNull
    public final com.bigkoo.pickerview.lib.WheelView wheelEndMonthDay;

    @NonNull
    public final com.bigkoo.pickerview.lib.WheelView wheelQuarter;

    @NonNull
    public final com.bigkoo.pickerview.lib.WheelView wheelStartMonthDay;

    @NonNull
    public final com.bigkoo.pickerview.lib.WheelView wheelYear;

    @Bindable
    protected com.jaldalia.tableOrder.dialog.OrderDateSelectDialog mDialog;

    protected TosDialogOrderDateSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvSelectCondition
        , com.bigkoo.pickerview.lib.WheelView wheelEndMonthDay
        , com.bigkoo.pickerview.lib.WheelView wheelQuarter
        , com.bigkoo.pickerview.lib.WheelView wheelStartMonthDay
        , com.bigkoo.pickerview.lib.WheelView wheelYear
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSelectCondition = tvSelectCondition;
        this.wheelEndMonthDay = wheelEndMonthDay;
        this.wheelQuarter = wheelQuarter;
        this.wheelStartMonthDay = wheelStartMonthDay;
        this.wheelYear = wheelYear;
    }

    /**
     * Must be called before the buttons are used, or their clicks have no dialog to call.
     */
    public abstract void setDialog(@Nullable com.jaldalia.tableOrder.dialog.OrderDateSelectDialog dialog);

    @Nullable
    public com.jaldalia.tableOrder.dialog.OrderDateSelectDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static TosDialogOrderDateSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosDialogOrderDateSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed date selection layout and casts the result to this binding type.
        return ViewDataBinding.<TosDialogOrderDateSelectionBinding>inflateInternal(inflater, R.layout.tos_dialog_order_date_selection, root, attachToRoot, component);
    }

    @NonNull
    public static TosDialogOrderDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the dialog must set the root as its
        // content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosDialogOrderDateSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TosDialogOrderDateSelectionBinding>inflateInternal(inflater, R.layout.tos_dialog_order_date_selection, null, false, component);
    }

    public static TosDialogOrderDateSelectionBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view if there is one, or else binds the view
        // to this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TosDialogOrderDateSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Assumes the view's root was inflated from tos_dialog_order_date_selection.
        return (TosDialogOrderDateSelectionBinding)bind(component, view, R.layout.tos_dialog_order_date_selection);
    }
}

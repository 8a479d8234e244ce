/*
 * Holds typed references to the four text views of the alert dialog layout, tvTitle, tvMsg, tvNeg
 * and tvPos, plus the static factories that inflate or bind that layout. It declares no variables,
 * so callers set texts and click handlers through the public fields. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which do the inflation through
 * ViewDataBinding.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.R;

public abstract class TosDialogAlertBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvNeg;

    @NonNull
    public final TextView tvPos;

    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive already found in the inflated layout and are kept as final fields.
     */
    protected TosDialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvMsg, TextView tvNeg, TextView tvPos, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMsg = tvMsg;
        this.tvNeg = tvNeg;
        this.tvPos = tvPos;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TosDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, receives the inflated
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TosDialogAlertBinding>inflateInternal(inflater, R.layout.tos_dialog_alert, root, attachToRoot, component);
    }

    @NonNull
    public static TosDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<TosDialogAlertBinding>inflateInternal(inflater, R.layout.tos_dialog_alert, null, false, component);
    }

    public static TosDialogAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TosDialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from tos_dialog_alert.
        return (TosDialogAlertBinding)bind(component, view, R.layout.tos_dialog_alert);
    }
}

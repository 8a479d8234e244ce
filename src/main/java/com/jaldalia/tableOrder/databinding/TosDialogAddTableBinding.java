/*
 * Declares the typed view references and two bindable variables, the AddTableDialog and a
 * TosTableDetailResp, for the add-table dialog layout, plus the static factories that create the
 * binding. The inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which inflate the layout through ViewDataBinding. bind wraps a view already
 * inflated from the same layout. Subclasses implement the setters and decide which variable
 * changes refresh the views.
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
import com.jaldalia.tableOrder.dialog.AddTableDialog;
import com.jaldalia.tableOrder.net.resps.TosTableDetailResp;
import com.jaldalia.tableOrder.widget.TosInputLayout;

public abstract class TosDialogAddTableBinding extends ViewDataBinding {

    @NonNull
    public final TosInputLayout inputDinerCount;

    @NonNull
    public final TosInputLayout inputRemark;

    @NonNull
    public final TosInputLayout inputTableId;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvSave;

    /**
     * Returns whatever setFragment last stored, or null before that.
     */
    @Nullable
    public AddTableDialog getFragment() {
        return mFragment;
    }

    public abstract void setFragment(@Nullable AddTableDialog Fragment);

    @Nullable
    public TosTableDetailResp getTableInfo() {
        return mTableInfo;
    }

    public abstract void setTableInfo(@Nullable TosTableDetailResp TableInfo);

    @Bindable
    @Nullable
    protected AddTableDialog mFragment;

    @Bindable
    @Nullable
    protected TosTableDetailResp mTableInfo;

    /**
     * Subclasses pass in the views found in the inflated layout, and they are kept as final public
     * fields.
     */
    protected TosDialogAddTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TosInputLayout inputDinerCount, TosInputLayout inputRemark, TosInputLayout inputTableId,
        TextView tvBack, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputDinerCount = inputDinerCount;
        this.inputRemark = inputRemark;
        this.inputTableId = inputTableId;
        this.tvBack = tvBack;
        this.tvSave = tvSave;
    }

    @NonNull
    public static TosDialogAddTableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, receives the inflated
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosDialogAddTableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TosDialogAddTableBinding>inflateInternal(inflater, R.layout.tos_dialog_add_table, root, attachToRoot, component);
    }

    @NonNull
    public static TosDialogAddTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosDialogAddTableBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<TosDialogAddTableBinding>inflateInternal(inflater, R.layout.tos_dialog_add_table, null, false, component);
    }

    public static TosDialogAddTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TosDialogAddTableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from tos_dialog_add_table.
        return (TosDialogAddTableBinding)bind(component, view, R.layout.tos_dialog_add_table);
    }
}

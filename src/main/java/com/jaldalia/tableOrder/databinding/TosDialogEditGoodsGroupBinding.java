/*
 * Gives typed access to the views of the goods-group edit layout: an EditText for the group name
 * and four text views. No variables are declared, so reading the entered name and handling clicks
 * are left to the code that holds this binding. The static inflate and bind methods create or
 * attach the binding; the ones without a component pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.R;

public abstract class TosDialogEditGoodsGroupBinding extends ViewDataBinding {

    /**
     * The only editable view in this binding.
     */
    @NonNull
    public final EditText etGroupName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives the views found in the inflated layout and keeps them as final fields.
     */
    protected TosDialogEditGoodsGroupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etGroupName, TextView tvCancel, TextView tvGroupName,
        TextView tvSave, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGroupName = etGroupName;
        this.tvCancel = tvCancel;
        this.tvGroupName = tvGroupName;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TosDialogEditGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, receives the inflated
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosDialogEditGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TosDialogEditGoodsGroupBinding>inflateInternal(inflater, R.layout.tos_dialog_edit_goods_group, root, attachToRoot, component);
    }

    @NonNull
    public static TosDialogEditGoodsGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosDialogEditGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<TosDialogEditGoodsGroupBinding>inflateInternal(inflater, R.layout.tos_dialog_edit_goods_group, null, false, component);
    }

    public static TosDialogEditGoodsGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TosDialogEditGoodsGroupBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view inflated from tos_dialog_edit_goods_group.
        return (TosDialogEditGoodsGroupBinding)bind(component, view, R.layout.tos_dialog_edit_goods_group);
    }
}

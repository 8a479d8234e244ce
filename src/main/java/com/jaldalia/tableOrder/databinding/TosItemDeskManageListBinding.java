/*
 * Declares the views of one desk card in the desk management list, tos_item_desk_manage_list, and
 * its two bound variables: a TosDeskStateResp and a button-name string. Static inflate and bind
 * methods create the binding for that layout or attach it to an existing view. How the views are
 * filled is left to the subclass through setData and setBtnName.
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
import com.jaldalia.tableOrder.net.resps.TosDeskStateResp;

public abstract class TosItemDeskManageListBinding extends ViewDataBinding {
    @NonNull
    public final View bottomBtn;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvDeskName;
    @NonNull
    public final TextView tvDiners;
    @NonNull
    public final TextView tvPayState;
    @NonNull
    public final TextView tvPrice;
    /**
     * Written by the subclass's setData and returned by getData.
     */
    @Bindable
    protected TosDeskStateResp mData;
    /**
     * Stored by the subclass's setBtnName and returned by getBtnName.
     */
    @Bindable
    protected String mBtnName;

    /**
     * The eight views arrive in the order the subclass takes them from its view array, and each is
     * final once set.
     */
    protected TosItemDeskManageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomBtn
        , android.widget.ImageView ivBg
        , View line
        , TextView tvBtn
        , TextView tvDeskName
        , TextView tvDiners
        , TextView tvPayState
        , TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBtn = bottomBtn;
        this.ivBg = ivBg;
        this.line = line;
        this.tvBtn = tvBtn;
        this.tvDeskName = tvDeskName;
        this.tvDiners = tvDiners;
        this.tvPayState = tvPayState;
        this.tvPrice = tvPrice;
    }
    public abstract void setData(@Nullable TosDeskStateResp Data);
    @Nullable
    public TosDeskStateResp getData() {
        return mData;
    }
    public abstract void setBtnName(@Nullable String BtnName);
    @Nullable
    public String getBtnName() {
        return mBtnName;
    }
    @NonNull
    public static TosItemDeskManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TosItemDeskManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TosItemDeskManageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tos_item_desk_manage_list, root, attachToRoot, component);
    }
    @NonNull
    public static TosItemDeskManageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TosItemDeskManageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TosItemDeskManageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tos_item_desk_manage_list, null, false, component);
    }
    /**
     * Attaches to a view already inflated from tos_item_desk_manage_list. The cast fails if a
     * different binding type comes back.
     */
    public static TosItemDeskManageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TosItemDeskManageListBinding bind(@NonNull View view, @Nullable Object component) {
        return (TosItemDeskManageListBinding)bind(component, view, R.layout.tos_item_desk_manage_list);
    }
}

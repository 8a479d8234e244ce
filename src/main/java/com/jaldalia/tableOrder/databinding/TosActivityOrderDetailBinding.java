/*
 * Declares the typed view holder for the order detail screen: an included order detail binding and
 * a print bills TextView. It carries two bindable values, the order detail response and a
 * show-print flag. Each is read through a getter and changed through an abstract setter that the
 * subclass implements. Instances come from inflate or bind using this layout's id, and the
 * constructor links the included binding as a child so that the two rebind together.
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
 * Order detail: the shared order detail block and a print button that calls the activity's
 * onOrderDetailClick.
 */
public abstract class TosActivityOrderDetailBinding extends ViewDataBinding {
    /**
     * Child binding for the shared order detail layout; its own fields and setters are reached
     * through this reference.
     */
    @NonNull
    public final com.jaldalia.tableOrder.databinding.TosIncludeOrderDetailBinding includeOrderDetail;

    @NonNull
    public final android.widget.TextView tvPrintBills;

    /**
     * The network response shown by the included block; it is null until setDetail is called.
     */
    @Bindable
    protected com.jaldalia.tableOrder.net.resps.TosOrderDetailResp mDetail;

    /**
     * Boxed, so it is null until set.
     */
    @Bindable
    protected java.lang.Boolean mShowPrint;

    protected TosActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jaldalia.tableOrder.databinding.TosIncludeOrderDetailBinding includeOrderDetail
        , android.widget.TextView tvPrintBills
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeOrderDetail = includeOrderDetail;
        // Registers the include as a contained binding, which makes this binding its container so
        // the child's rebind requests go through this one.
        setContainedBinding(this.includeOrderDetail);
        this.tvPrintBills = tvPrintBills;
    }

    /**
     * The subclass forwards the value to the included binding during the next rebind.
     */
    public abstract void setDetail(@Nullable com.jaldalia.tableOrder.net.resps.TosOrderDetailResp detail);

    @Nullable
    public com.jaldalia.tableOrder.net.resps.TosOrderDetailResp getDetail() {
        return mDetail;
    }

    public abstract void setShowPrint(@Nullable java.lang.Boolean showPrint);

    @Nullable
    public java.lang.Boolean getShowPrint() {
        return mShowPrint;
    }

    @NonNull
    public static TosActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating this layout also inflates the included one, whose binding comes from the same
        // call.
        return ViewDataBinding.<TosActivityOrderDetailBinding>inflateInternal(inflater, R.layout.tos_activity_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static TosActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the root.
        return ViewDataBinding.<TosActivityOrderDetailBinding>inflateInternal(inflater, R.layout.tos_activity_order_detail, null, false, component);
    }

    public static TosActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TosActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout; the include inside it is bound
        // as well.
        return (TosActivityOrderDetailBinding)bind(component, view, R.layout.tos_activity_order_detail);
    }
}

/*
 * Abstract binding for activity_tos_scanner_code that exposes the camera SurfaceView, the crop
 * RelativeLayout, the back ImageView and a RelativeLayout field called rootView. It has no data
 * variables, so any behaviour lives in the code that uses these views. The static inflate
 * overloads create the view tree from the layout, and bind wraps one that already exists. The
 * concrete subclass passes all four views to the constructor already located.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.R;

/**
 * Code scanner: the camera preview, the crop frame and a back button that calls the activity's
 * onClickView.
 */
public abstract class ActivityTosScannerCodeBinding extends ViewDataBinding {
    /**
     * A SurfaceView's surface can only be drawn to between its SurfaceHolder's created and
     * destroyed callbacks, so preview code has to wait for those callbacks.
     */
    @NonNull
    public final android.view.SurfaceView capturePreview;

    /**
     * Its position and size are only known after layout, for example once getWidth() is non-zero.
     */
    @NonNull
    public final android.widget.RelativeLayout cropLayout;

    /**
     * Exposed as a field; the click is wired to the layout's handler in onClickView.
     */
    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * A field of its own, set from the constructor argument rather than from getRoot().
     */
    @NonNull
    public final android.widget.RelativeLayout rootView;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The four views follow in the order the
     * fields are assigned.
     */
    protected ActivityTosScannerCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.SurfaceView capturePreview
        , android.widget.RelativeLayout cropLayout
        , android.widget.ImageView ivBack
        , android.widget.RelativeLayout rootView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capturePreview = capturePreview;
        this.cropLayout = cropLayout;
        this.ivBack = ivBack;
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityTosScannerCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTosScannerCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<ActivityTosScannerCodeBinding>inflateInternal(inflater, R.layout.activity_tos_scanner_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTosScannerCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTosScannerCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the new view is neither attached nor given parent LayoutParams.
        return ViewDataBinding.<ActivityTosScannerCodeBinding>inflateInternal(inflater, R.layout.activity_tos_scanner_code, null, false, component);
    }

    public static ActivityTosScannerCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTosScannerCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from activity_tos_scanner_code. The result is cast to this
        // type.
        return (ActivityTosScannerCodeBinding)bind(component, view, R.layout.activity_tos_scanner_code);
    }
}

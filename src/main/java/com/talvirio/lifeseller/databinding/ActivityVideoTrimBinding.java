/*
 * Abstract binding for the activity_video_trim layout, with no view fields and no bindable
 * variables. The static inflate and bind overloads fill in the default binding component when none
 * is given and pass the layout id to ViewDataBinding. The Impl subclass gives the concrete
 * constructor and the rebind logic.
 */
package com.talvirio.lifeseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.lifeseller.R;

/**
 * Video trimming screen: holds the trimmer view, which the activity finds by id.
 */
public abstract class ActivityVideoTrimBinding extends ViewDataBinding {
    /**
     * Just passes the local field count to ViewDataBinding; the Impl subclass passes 0.
     */
    protected ActivityVideoTrimBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, then goes on to the overload that takes a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root may be null and the inflated view is returned without
        // being attached.
        return ViewDataBinding.<ActivityVideoTrimBinding>inflateInternal(inflater, R.layout.activity_video_trim, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null and false are fixed here, so the inflated root gets no parent layout parameters.
        return ViewDataBinding.<ActivityVideoTrimBinding>inflateInternal(inflater, R.layout.activity_video_trim, null, false, component);
    }

    public static ActivityVideoTrimBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoTrimBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view is the root of activity_video_trim, since the
        // lookup is by layout id.
        return (ActivityVideoTrimBinding)bind(component, view, R.layout.activity_video_trim);
    }
}

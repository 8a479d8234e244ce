/*
 * Abstract binding for the activity_platform_announce_detail_skeleton layout, with no view fields
 * and no variables. Each static inflate and bind overload either fills in the default binding
 * component and delegates, or passes this layout id to ViewDataBinding's inflateInternal or bind.
 * The concrete work is done by the Impl subclass that data binding creates for this layout.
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
 * Placeholder blocks shown while a notice loads.
 */
public abstract class ActivityPlatformAnnounceDetailSkeletonBinding extends ViewDataBinding {
    /**
     * The local field count is only passed on; the Impl subclass passes 0 because nothing here is
     * observed.
     */
    protected ActivityPlatformAnnounceDetailSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPlatformAnnounceDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, then calls the deprecated overload that
        // takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlatformAnnounceDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters, and it may be null.
        return ViewDataBinding.<ActivityPlatformAnnounceDetailSkeletonBinding>inflateInternal(inflater, R.layout.activity_platform_announce_detail_skeleton, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPlatformAnnounceDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so the chain below inflates with a null parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlatformAnnounceDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means no parent layout parameters are applied to the inflated
        // root.
        return ViewDataBinding.<ActivityPlatformAnnounceDetailSkeletonBinding>inflateInternal(inflater, R.layout.activity_platform_announce_detail_skeleton, null, false, component);
    }

    public static ActivityPlatformAnnounceDetailSkeletonBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlatformAnnounceDetailSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of this layout; it is found by layout id,
        // not by the view's class.
        return (ActivityPlatformAnnounceDetailSkeletonBinding)bind(component, view, R.layout.activity_platform_announce_detail_skeleton);
    }
}

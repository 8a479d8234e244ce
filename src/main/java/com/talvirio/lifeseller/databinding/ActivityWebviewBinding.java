/*
 * Abstract binding for the activity_webview layout, holding one non-null field for the fragment
 * container. The Impl constructor sets that field from the array that mapBindings fills. The
 * static inflate and bind overloads fill in the default binding component when none is given and
 * pass the layout id to ViewDataBinding.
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
 * Web page screen: holds the WebViewFragment, tagged "webView".
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView webViewFragment;

    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView webViewFragment
        ) {
        // The super call must come first, so the field is set only after ViewDataBinding has
        // stored the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.webViewFragment = webViewFragment;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then delegates to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the inflated root is added to root; otherwise root, which may be
        // null, only supplies layout parameters.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by way of the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the root gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
    }

    public static ActivityWebviewBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only when the view is the root of activity_webview, because the binding is looked
        // up by that layout id.
        return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
    }
}

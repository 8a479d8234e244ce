/*
 * Exposes the progress bar and WebView of the fragment_webview layout, plus two bindable variables
 * the layout reads: the WebViewFragment that receives the retry click and a Boolean error flag.
 * The getters return the stored fields directly. The abstract setters are left to the subclass,
 * which must store the value and schedule a rebind for the views to change. All inflate and bind
 * overloads reach ViewDataBinding's inflateInternal or bind with fragment_webview, and those
 * without a component supply DataBindingUtil's default one.
 */
package com.talvirio.lifeseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.lifeseller.R;

/**
 * Web page: the WebView with its progress bar, and an error view whose retry button calls the
 * fragment.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar pbWeb;

    @NonNull
    public final android.webkit.WebView webview;

    /**
     * Set through setContext and may be null; the subclass then ignores retry clicks.
     */
    @Bindable
    protected com.talvirio.lifeseller.webview.WebViewFragment mContext;

    /**
     * Boxed, so it can be null; the subclass treats null like false when choosing which view to
     * show.
     */
    @Bindable
    protected java.lang.Boolean mIsWebError;

    protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar pbWeb
        , android.webkit.WebView webview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbWeb = pbWeb;
        this.webview = webview;
    }

    /**
     * Implementations must record the value in mContext, because getContext and the click handling
     * read that field.
     */
    public abstract void setContext(@Nullable com.talvirio.lifeseller.webview.WebViewFragment context);

    @Nullable
    public com.talvirio.lifeseller.webview.WebViewFragment getContext() {
        return mContext;
    }

    public abstract void setIsWebError(@Nullable java.lang.Boolean isWebError);

    @Nullable
    public java.lang.Boolean getIsWebError() {
        // Returns the value as last set, null included, not the unboxed value the views were drawn
        // from.
        return mIsWebError;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
    }

    public static FragmentWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
    }
}

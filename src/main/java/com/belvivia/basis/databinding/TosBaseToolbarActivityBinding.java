/*
 * Base type that callers use for the tos_base_toolbar_activity layout. It holds the ViewStub
 * proxy, the two side TextViews, the four bindable values, and factories that either inflate the
 * layout or bind an existing view. Each factory path ends in inflateInternal or bind with this
 * layout id, which reaches DataBinderMapperImpl and its tag check. The setters are abstract so the
 * Impl can mark the value dirty and schedule a rebind; the getters just return the stored fields.
 */
package com.belvivia.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvivia.basis.R;

/**
 * Toolbar shell of BaseToolbarActivity: a left bar, a title and a right bar, over a ViewStub that
 * takes the screen content.
 */
public abstract class TosBaseToolbarActivityBinding extends ViewDataBinding {
    /**
     * The stub's content exists only after the stub is inflated, so read it through the proxy
     * instead of assuming it is there.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy layoutContent;

    @NonNull
    public final android.widget.TextView tvLeftBar;

    @NonNull
    public final android.widget.TextView tvRightBar;

    /**
     * Holds the last value given to setTitleBg. The view changes only at the next executeBindings,
     * so for a moment this can differ from what is on screen.
     */
    @Bindable
    protected android.graphics.drawable.Drawable mTitleBg;

    /**
     * Assigning these fields directly, rather than through the setters, sets no dirty flag and
     * schedules no rebind.
     */
    @Bindable
    protected com.belvivia.basis.bean.titlebar.TitleBarAppearance mLeftAppearance;

    @Bindable
    protected com.belvivia.basis.bean.titlebar.TitleBarAppearance mMiddleAppearance;

    @Bindable
    protected com.belvivia.basis.bean.titlebar.TitleBarAppearance mRightAppearance;

    protected TosBaseToolbarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.databinding.ViewStubProxy layoutContent
        , android.widget.TextView tvLeftBar
        , android.widget.TextView tvRightBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.tvLeftBar = tvLeftBar;
        this.tvRightBar = tvRightBar;
    }

    public abstract void setTitleBg(@Nullable android.graphics.drawable.Drawable titleBg);

    @Nullable
    public android.graphics.drawable.Drawable getTitleBg() {
        return mTitleBg;
    }

    public abstract void setLeftAppearance(@Nullable com.belvivia.basis.bean.titlebar.TitleBarAppearance leftAppearance);

    @Nullable
    public com.belvivia.basis.bean.titlebar.TitleBarAppearance getLeftAppearance() {
        return mLeftAppearance;
    }

    public abstract void setMiddleAppearance(@Nullable com.belvivia.basis.bean.titlebar.TitleBarAppearance middleAppearance);

    @Nullable
    public com.belvivia.basis.bean.titlebar.TitleBarAppearance getMiddleAppearance() {
        return mMiddleAppearance;
    }

    public abstract void setRightAppearance(@Nullable com.belvivia.basis.bean.titlebar.TitleBarAppearance rightAppearance);

    @Nullable
    public com.belvivia.basis.bean.titlebar.TitleBarAppearance getRightAppearance() {
        return mRightAppearance;
    }

    @NonNull
    public static TosBaseToolbarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, so this form matches calling
        // the four-argument form with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosBaseToolbarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TosBaseToolbarActivityBinding>inflateInternal(inflater, R.layout.tos_base_toolbar_activity, root, attachToRoot, component);
    }

    @NonNull
    public static TosBaseToolbarActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TosBaseToolbarActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the root's layout params are not resolved against one; the
        // caller sets them when adding the view.
        return ViewDataBinding.<TosBaseToolbarActivityBinding>inflateInternal(inflater, R.layout.tos_base_toolbar_activity, null, false, component);
    }

    public static TosBaseToolbarActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TosBaseToolbarActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws from DataBinderMapperImpl when the view has no tag, or the wrong tag for this
        // layout.
        return (TosBaseToolbarActivityBinding)bind(component, view, R.layout.tos_base_toolbar_activity);
    }
}

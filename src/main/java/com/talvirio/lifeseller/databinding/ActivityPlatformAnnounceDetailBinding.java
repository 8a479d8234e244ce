/*
 * Declares the binding for the announcement detail layout: it holds the title, time, content and
 * container views plus a bindable announcement bean, and offers static inflate and bind factories.
 * Overloads without a component argument pass DataBindingUtil's default component on to the
 * overloads that take one. Every factory targets R.layout.activity_platform_announce_detail. A
 * subclass implements setBean and writes the bean's fields into the views.
 */
package com.talvirio.lifeseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.announce.data.bean.PlatformAnnounceBean;

/**
 * 系统公告-详情
 */
public abstract class ActivityPlatformAnnounceDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    @NonNull
    public final ConstraintLayout detailParent;

    @NonNull
    public final LinearLayout detailParentRoot;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Written by the subclass's setBean; getBean returns it, and it is null until a bean is set.
     */
    @Bindable
    protected PlatformAnnounceBean mBean;

    /**
     * Stores the views that the subclass resolved from its slot array; the fields are final, so
     * they stay fixed for the binding's lifetime.
     */
    protected ActivityPlatformAnnounceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView content, ConstraintLayout detailParent, LinearLayout detailParentRoot, TextView time,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.detailParent = detailParent;
        this.detailParentRoot = detailParentRoot;
        this.time = time;
        this.title = title;
    }

    public abstract void setBean(@Nullable PlatformAnnounceBean bean);

    @Nullable
    public PlatformAnnounceBean getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityPlatformAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlatformAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding created for it.
        return ViewDataBinding.<ActivityPlatformAnnounceDetailBinding>inflateInternal(inflater, R.layout.activity_platform_announce_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPlatformAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlatformAnnounceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the result is not attached and gets no parent layout params.
        return ViewDataBinding.<ActivityPlatformAnnounceDetailBinding>inflateInternal(inflater, R.layout.activity_platform_announce_detail, null, false, component);
    }

    public static ActivityPlatformAnnounceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlatformAnnounceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, since the result is cast to this binding type.
        return (ActivityPlatformAnnounceDetailBinding)bind(component, view, R.layout.activity_platform_announce_detail);
    }
}

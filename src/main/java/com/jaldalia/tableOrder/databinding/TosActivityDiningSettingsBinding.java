/*
 * Declares the binding for tos_activity_dining_settings: public final fields for its guideline,
 * two divider views, two switches and several text views, plus three bindable variables. The
 * variables are two Booleans for audio notice and auto accept and a TosDiningSettingsVM; their
 * setters are abstract and left to a concrete subclass, while the getters here read the stored
 * fields. Static inflate and bind methods create the concrete binding for that layout with the
 * default or a given binding component.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.viewmodel.TosDiningSettingsVM;

public abstract class TosActivityDiningSettingsBinding extends ViewDataBinding {

    /**
     * Bindable fields are protected so a subclass setter can store into them; each getter below
     * returns the matching field unchanged.
     */
    @Bindable
    protected Boolean mIsAudioNotice;
    @Bindable
    protected Boolean mIsAutoAccept;
    @Bindable
    protected TosDiningSettingsVM mViewModel;
    /**
     * View fields are final and assigned once, from views the subclass resolves before calling
     * this constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideMiddleLine;
    @NonNull
    public final View lineHallFood;
    @NonNull
    public final View lineTakeNumber;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchAudioNotice;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchAutoAccept;
    @NonNull
    public final android.widget.TextView tvAudioNoticeSwitch;
    @NonNull
    public final android.widget.TextView tvAutoAcceptSwitch;
    @NonNull
    public final android.widget.TextView tvHallFood;
    @NonNull
    public final android.widget.TextView tvPayLater;
    @NonNull
    public final android.widget.TextView tvPayTitle;
    @NonNull
    public final android.widget.TextView tvPrepay;
    @NonNull
    public final android.widget.TextView tvReceivingTitle;
    @NonNull
    public final android.widget.TextView tvTableInfo;
    @NonNull
    public final android.widget.TextView tvTakeNumber;

    /**
     * Stores each resolved view after the base class is set up with the component, root and local
     * field count.
     */
    protected TosActivityDiningSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideMiddleLine
        , View lineHallFood
        , View lineTakeNumber
        , androidx.appcompat.widget.SwitchCompat switchAudioNotice
        , androidx.appcompat.widget.SwitchCompat switchAutoAccept
        , android.widget.TextView tvAudioNoticeSwitch
        , android.widget.TextView tvAutoAcceptSwitch
        , android.widget.TextView tvHallFood
        , android.widget.TextView tvPayLater
        , android.widget.TextView tvPayTitle
        , android.widget.TextView tvPrepay
        , android.widget.TextView tvReceivingTitle
        , android.widget.TextView tvTableInfo
        , android.widget.TextView tvTakeNumber
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideMiddleLine = guideMiddleLine;
        this.lineHallFood = lineHallFood;
        this.lineTakeNumber = lineTakeNumber;
        this.switchAudioNotice = switchAudioNotice;
        this.switchAutoAccept = switchAutoAccept;
        this.tvAudioNoticeSwitch = tvAudioNoticeSwitch;
        this.tvAutoAcceptSwitch = tvAutoAcceptSwitch;
        this.tvHallFood = tvHallFood;
        this.tvPayLater = tvPayLater;
        this.tvPayTitle = tvPayTitle;
        this.tvPrepay = tvPrepay;
        this.tvReceivingTitle = tvReceivingTitle;
        this.tvTableInfo = tvTableInfo;
        this.tvTakeNumber = tvTakeNumber;
    }
    /**
     * Storing the value and scheduling any rebind is up to the subclass's implementation;
     * getViewModel only returns what was stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable TosDiningSettingsVM viewModel);
    @Nullable
    public TosDiningSettingsVM getViewModel() {
        return mViewModel;
    }
    public abstract void setIsAutoAccept(@Nullable Boolean isAutoAccept);
    @Nullable
    public Boolean getIsAutoAccept() {
        return mIsAutoAccept;
    }
    public abstract void setIsAudioNotice(@Nullable Boolean isAudioNotice);
    @Nullable
    public Boolean getIsAudioNotice() {
        return mIsAudioNotice;
    }

    /**
     * Uses the default binding component; inflateInternal chooses the concrete binding for the
     * layout id, and the result is cast to this type.
     */
    @NonNull
    public static TosActivityDiningSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TosActivityDiningSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TosActivityDiningSettingsBinding) ViewDataBinding.inflateInternal(inflater, com.jaldalia.tableOrder.R.layout.tos_activity_dining_settings, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view is not attached to a container.
     */
    @NonNull
    public static TosActivityDiningSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TosActivityDiningSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TosActivityDiningSettingsBinding) ViewDataBinding.inflateInternal(inflater, com.jaldalia.tableOrder.R.layout.tos_activity_dining_settings, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view, expected to be the root of tos_activity_dining_settings,
     * with the default component.
     */
    public static TosActivityDiningSettingsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TosActivityDiningSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TosActivityDiningSettingsBinding) bind(bindingComponent, view, com.jaldalia.tableOrder.R.layout.tos_activity_dining_settings);
    }
}

/*
 * Binds the dining-settings screen. Two Boolean variables drive the checked state of two switches.
 * A view model's pay-later and take-number flags choose text colours, checkbox icons and a group's
 * visibility. Each setter records a bit in mDirtyFlags and requests a rebind: bit 0x1 is
 * isAudioNotice, 0x2 is isAutoAccept, 0x4 is viewModel, and 0x8 is a full invalidation.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Two inverse listeners send the user's switch toggles back through
 * the Boolean setters.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class TosActivityDiningSettingsBindingImpl extends TosActivityDiningSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views located by id, each mapped to its slot in the bindings array. Slots 8 to 15 come
        // from these ids, and slots 0 to 7 hold the root and the views whose tags the constructor
        // clears, so mapBindings is given a size of 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pay_title, 8);
        sViewsWithIds.put(R.id.line_take_number, 9);
        sViewsWithIds.put(R.id.guide_middle_line, 10);
        sViewsWithIds.put(R.id.line_hall_food, 11);
        sViewsWithIds.put(R.id.tv_receiving_title, 12);
        sViewsWithIds.put(R.id.tv_auto_accept_switch, 13);
        sViewsWithIds.put(R.id.tv_audio_notice_switch, 14);
        sViewsWithIds.put(R.id.tv_table_info, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group whose visibility follows the view model's take-number flag; it has no field in the
     * parent class, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    public TosActivityDiningSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 16 views into an array once, then hands the array to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TosActivityDiningSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no local observable fields are registered, so onFieldChange has nothing
        // to handle. The slot order must match the parent constructor's parameter order; a
        // mismatch either fails the cast with ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[9]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once the views have been located.
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.switchAudioNotice.setTag(null);
        this.switchAutoAccept.setTag(null);
        this.tvHallFood.setTag(null);
        this.tvPayLater.setTag(null);
        this.tvPrepay.setTag(null);
        this.tvTakeNumber.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view reflects the initial, possibly null,
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already selects every branch. Each check
            // on the stored bits in executeBindings (0x9, 0xa, 0xc and 0x8) includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter's bit or a full invalidation has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a generic variable id to its typed setter and returns false for ids this layout
        // does not declare. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isAudioNotice == variableId) {
            setIsAudioNotice((java.lang.Boolean) variable);
        } else if (BR.isAutoAccept == variableId) {
            setIsAutoAccept((java.lang.Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.jaldalia.tableOrder.viewmodel.TosDiningSettingsVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsAudioNotice(@Nullable java.lang.Boolean IsAudioNotice) {
        // The value is stored before the bit is set, so a rebind that sees the bit also sees the
        // new value. notifyPropertyChanged then tells observers of this binding that the variable
        // changed.
        this.mIsAudioNotice = IsAudioNotice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAudioNotice);
        super.requestRebind();
    }

    @Override
    public void setIsAutoAccept(@Nullable java.lang.Boolean IsAutoAccept) {
        this.mIsAutoAccept = IsAutoAccept;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isAutoAccept);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.jaldalia.tableOrder.viewmodel.TosDiningSettingsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return false;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock, so a setter that runs during this pass
        // marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsAudioNotice = mIsAudioNotice;
        java.lang.Boolean IsAutoAccept = mIsAutoAccept;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAudioNotice = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAutoAccept = false;
        com.jaldalia.tableOrder.viewmodel.TosDiningSettingsVM ViewModel = mViewModel;
        boolean viewModelIsPayLater = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxviewModelIsTakeNumber = false;
        int vISIBLEGONE = 0;
        int tvPrepayAndroidColorIsPayLaterColor999Ui222222 = 0;
        int tvPayLaterAndroidColorDefaultIsPayLaterUi999 = 0;
        int icIconRoundCheckboxNormal = 0;
        int icIconRoundCheckboxSelected = 0;
        int tvTakeNumberDrawable = 0;
        int tvPrepayDrawable = 0;
        int tvHallFoodDrawable = 0;
        int tvPayLaterDrawable = 0;
        // safeUnbox turns a null Boolean into false, so an unset switch variable shows unchecked.
        if ((dirtyFlags & 0x9L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsAudioNotice = ViewDataBinding.safeUnbox(IsAudioNotice);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsAutoAccept = ViewDataBinding.safeUnbox(IsAutoAccept);
        }
        // Both flags stay false when the view model is null, which selects the prepay and
        // hall-food options below.
        if ((dirtyFlags & 0xcL) != 0) {
            if (ViewModel != null) {
                viewModelIsPayLater = ViewModel.isPayLater();
                androidxDatabindingViewDataBindingSafeUnboxviewModelIsTakeNumber = ViewModel.isTakeNumber();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // These bits live only in the local copy and decide which checkbox drawable ids
                // are resolved. Each pay-later branch sets one bit from the normal mask 0x28060
                // and one from the selected mask 0x14090, so both ids are loaded whenever the view
                // model is dirty.
                if (viewModelIsPayLater) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxviewModelIsTakeNumber) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
            }
            tvPrepayAndroidColorIsPayLaterColor999Ui222222 = ((viewModelIsPayLater) ? (getColorFromResource(tvPrepay, R.color.color_999)) : (getColorFromResource(tvPrepay, R.color.ui_222222)));
            tvPayLaterAndroidColorDefaultIsPayLaterUi999 = getColorFromResource(tvPayLater, viewModelIsPayLater ? R.color.ui_222222 : R.color.color_999);
            // The group is hidden when take-number is chosen and shown otherwise, including when
            // there is no view model.
            vISIBLEGONE = (androidxDatabindingViewDataBindingSafeUnboxviewModelIsTakeNumber) ? android.view.View.GONE : android.view.View.VISIBLE;
            if ((dirtyFlags & 0xcL) != 0) {
                if (!androidxDatabindingViewDataBindingSafeUnboxviewModelIsTakeNumber) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x28060L) != 0) {
            icIconRoundCheckboxNormal = R.drawable.ic_icon_round_checkbox_normal;
        }
        if ((dirtyFlags & 0x14090L) != 0) {
            icIconRoundCheckboxSelected = R.drawable.ic_icon_round_checkbox_selected;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each pair of options shows one selected and one normal icon. For example, isPayLater
            // true and isTakeNumber false give prepay normal, pay later selected, hall food
            // selected and take number normal, with prepay text in color_999 and pay-later text in
            // ui_222222.
            tvTakeNumberDrawable = (!androidxDatabindingViewDataBindingSafeUnboxviewModelIsTakeNumber) ? icIconRoundCheckboxNormal : icIconRoundCheckboxSelected;
            tvPrepayDrawable = (viewModelIsPayLater) ? icIconRoundCheckboxNormal : icIconRoundCheckboxSelected;
            tvHallFoodDrawable = (!androidxDatabindingViewDataBindingSafeUnboxviewModelIsTakeNumber) ? icIconRoundCheckboxSelected : icIconRoundCheckboxNormal;
            tvPayLaterDrawable = (viewModelIsPayLater) ? icIconRoundCheckboxSelected : icIconRoundCheckboxNormal;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Applies all view-model-driven state in one block, so colours, icons and group
            // visibility come from a single read of the view model.
            this.mboundView7.setVisibility(vISIBLEGONE);
            com.jaldalia.tableOrder.utils.ImageUtil.setTextViewDrawable(this.tvHallFood, tvHallFoodDrawable, 0, 0, 0);
            this.tvPayLater.setTextColor(tvPayLaterAndroidColorDefaultIsPayLaterUi999);
            com.jaldalia.tableOrder.utils.ImageUtil.setTextViewDrawable(this.tvPayLater, tvPayLaterDrawable, 0, 0, 0);
            this.tvPrepay.setTextColor(tvPrepayAndroidColorIsPayLaterColor999Ui222222);
            com.jaldalia.tableOrder.utils.ImageUtil.setTextViewDrawable(this.tvPrepay, tvPrepayDrawable, 0, 0, 0);
            com.jaldalia.tableOrder.utils.ImageUtil.setTextViewDrawable(this.tvTakeNumber, tvTakeNumberDrawable, 0, 0, 0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAudioNotice, androidxDatabindingViewDataBindingSafeUnboxIsAudioNotice);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full invalidation, which the constructor triggers,
            // so the inverse listeners are wired once rather than on every rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAudioNotice, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAudioNoticeandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoAccept, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAutoAcceptandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoAccept, androidxDatabindingViewDataBindingSafeUnboxIsAutoAccept);
        }
    }

    @Nullable
    private InverseBindingListener switchAudioNoticeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch's checked state back to isAudioNotice
            boolean callbackArg_0 = switchAudioNotice.isChecked();
            java.lang.Boolean viewModelIsAudioNotice = mIsAudioNotice;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (TosActivityDiningSettingsBindingImpl.this != null);
            if (viewModelJavaLangObjectNull) {
                TosActivityDiningSettingsBindingImpl.this.setIsAudioNotice(((callbackArg_0) ? true : false));
            }
        }
    };
    @Nullable
    private InverseBindingListener switchAutoAcceptandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch's checked state back to isAutoAccept
            boolean callbackArg_0 = switchAutoAccept.isChecked();
            java.lang.Boolean viewModelIsAutoAccept = mIsAutoAccept;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (TosActivityDiningSettingsBindingImpl.this != null);
            if (viewModelJavaLangObjectNull) {
                TosActivityDiningSettingsBindingImpl.this.setIsAutoAccept(((callbackArg_0) ? true : false));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

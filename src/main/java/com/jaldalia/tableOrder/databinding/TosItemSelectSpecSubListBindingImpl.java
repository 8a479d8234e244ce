/*
 * Binds a SpecItemInfo and a multiple-choice flag to an option row with a checkbox and a radio
 * button. Each setter sets its own bit under the lock and requests a rebind: 0x1 for the flag and
 * 0x2 for the spec, while invalidateAll uses 0x4. executeBindings splits the work by mask: 0x5
 * decides which button is visible, and 0x6 sets checked state and label. Both buttons always get
 * the same label and checked state, so a change of mode shows a button that is already correct.
 */
package com.jaldalia.tableOrder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.BR;

public class TosItemSelectSpecSubListBindingImpl extends TosItemSelectSpecSubListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; all three slots come from tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TosItemSelectSpecSubListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the checkbox in 1 and the radio button in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TosItemSelectSpecSubListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            );
        this.btnCheck.setTag(null);
        this.btnRadio.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is cleared after the two buttons; all three are found by tag, so each loses its
        // lookup tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both masks, so one full refresh updates visibility as well as
                // label and checked state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are known, the flag and the spec; any other id returns false.
        if (BR.isMultipleChoice == variableId) {
            setIsMultipleChoice((java.lang.Boolean) variable);
        }
        else if (BR.spec == variableId) {
            setSpec((com.jaldalia.tableOrder.adapter.SelectSpecAdapter.SpecItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsMultipleChoice(@Nullable java.lang.Boolean IsMultipleChoice) {
        // Bit 0x1 marks only the choice mode as changed.
        this.mIsMultipleChoice = IsMultipleChoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMultipleChoice);
        super.requestRebind();
    }
    public void setSpec(@Nullable com.jaldalia.tableOrder.adapter.SelectSpecAdapter.SpecItemInfo Spec) {
        // Bit 0x2 marks only the option as changed.
        this.mSpec = Spec;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.spec);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so changes made during this pass get
            // their own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMultipleChoice = mIsMultipleChoice;
        com.jaldalia.tableOrder.adapter.SelectSpecAdapter.SpecItemInfo spec = mSpec;
        int btnRadioVISIBLE = 0;
        boolean isMultipleChoiceGetValue = false;
        int btnCheckVISIBLE = 0;
        java.lang.String specSpecSpecsShowValue1 = null;
        boolean specIsSelected = false;
        com.jaldalia.tableOrder.bean.Specs specSpec = null;

        // Mask 0x5 means the flag bit or the full-refresh bit. Calling setIsMultipleChoice(true)
        // alone gives 0x1, which passes here but not the 0x6 test, so only visibility changes.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isMultipleChoice
                isMultipleChoiceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isMultipleChoice);

            if((dirtyFlags & 0x5L) != 0) {
                // Records which side of the condition was taken, in the local copy only, following
                // the flag mapping at the end of the class.
                if(isMultipleChoiceGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read isMultipleChoice ? View.GONE : View.VISIBLE
                btnRadioVISIBLE = ((isMultipleChoiceGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isMultipleChoice ? View.VISIBLE : View.GONE
                btnCheckVISIBLE = ((isMultipleChoiceGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 means the spec bit or the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null spec leaves the row unchecked with a null label.
                if (spec != null) {
                    // read spec.selected
                    specIsSelected = spec.isSelected();
                    // read spec.spec
                    specSpec = spec.getSpec();
                }


                // The label is read only when the nested Specs object is present; otherwise it
                // stays null.
                if (specSpec != null) {
                    // read spec.spec.specsShowValue1
                    specSpecSpecsShowValue1 = specSpec.getSpecsShowValue1();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both buttons receive the same checked state and label, including the hidden one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnCheck, specIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCheck, specSpecSpecsShowValue1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnRadio, specIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRadio, specSpecSpecsShowValue1);
        }
        // Exactly one button is visible. True shows the checkbox and hides the radio button; false
        // or null does the opposite.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnCheck.setVisibility(btnCheckVISIBLE);
            this.btnRadio.setVisibility(btnRadioVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMultipleChoice
        flag 1 (0x2L): spec
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): isMultipleChoice is false
        flag 4 (0x10L): isMultipleChoice is true
        flag 5 (0x20L): isMultipleChoice is false
        flag 6 (0x40L): isMultipleChoice is true
    flag mapping end*/
}

/*
 * Keeps a small dialog's three bound views in step with two bindable values, a countdown number
 * and a loading flag. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock, and recomputes
 * only the texts and visibilities that depend on bits that are set. invalidateAll sets a separate
 * full-refresh bit that every group of work checks, so one pass after construction fills in every
 * view.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class DialogImportGoodsBindingImpl extends DialogImportGoodsBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No views are mapped by id alone; all four binding slots are filled from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogImportGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the array that mapBindings returns: slot 0 is the root and slots 1
        // to 3 are the child views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogImportGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, and hands slot 3 to the base class as its public
        // tvRefresh field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag each view received once mapping has read it, so the views end up
        // untagged.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRefresh.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings never reads
        // an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits. 0x4 lies inside both masks used in
                // executeBindings (0x5 and 0x6), so both the countdown text and the loading views
                // are recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare. A value of the wrong type makes
        // the cast throw ClassCastException.
        if (BR.time == variableId) {
            setTime((Integer) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime(@Nullable Integer Time) {
        // Stores the value before marking it dirty, so a pass that sees bit 0x1 also sees the new
        // time.
        this.mTime = Time;
        synchronized(this) {
            // Guarded by the same lock that executeBindings uses to read and reset the flags, so
            // this bit cannot be lost between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    /**
     * The layout observes no fields, so a change is never reported for any local field id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during the pass sets
        // fresh bits and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView2JavaLangStringFormatPleaseWaitAfterRefreshViewTime = null;
        java.lang.String mboundView11 = null;
        int tvRefreshVisibility = 0;
        int mboundView2Visibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        java.lang.Integer Time = mTime;
        java.lang.Boolean IsLoading = mIsLoading;

        // Runs when time changed or on a full refresh. For example, time 5 is passed as the
        // argument to the format resource; a null time is passed as null.
        if ((dirtyFlags & 0x5L) != 0) {



                // read String.format(@string/please_wait_after_refresh_view, Time)
                mboundView2JavaLangStringFormatPleaseWaitAfterRefreshViewTime = java.lang.String.format(mboundView2.getResources().getString(R.string.please_wait_after_refresh_view), Time);
        }
        // Runs when isLoading changed or on a full refresh. safeUnbox turns a null Boolean into
        // false, so null behaves like "not loading".
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(IsLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(IsLoading);
                // read (IsLoading) ? (View.VISIBLE) : (View.GONE)
                mboundView2Visibility = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (IsLoading) ? (View.GONE) : (View.VISIBLE)
                tvRefreshVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read (IsLoading) ? (@string/text_data_loading) : (@string/text_data_loading_completed)
                mboundView11 = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (mboundView1.getResources().getString(R.string.text_data_loading)) : (mboundView1.getResources().getString(R.string.text_data_loading_completed)));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With isLoading true, view 1 shows the loading string, view 2 (the wait text) is
            // VISIBLE and tvRefresh is GONE. With false or null, each of these is reversed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView11);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.tvRefresh.setVisibility(tvRefreshVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Kept under the 0x5 mask apart from the loading block, so a change to isLoading alone
            // does not reformat this string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2JavaLangStringFormatPleaseWaitAfterRefreshViewTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): time
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): branches of isLoading
    flag mapping end*/
}

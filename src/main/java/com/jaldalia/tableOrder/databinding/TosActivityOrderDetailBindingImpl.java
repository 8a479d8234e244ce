/*
 * Drives the order detail screen by pushing the detail response and print flag into its views. The
 * setters store a value, set its dirty bit (detail 0x1, showPrint 0x2) and request a rebind, while
 * invalidateAll sets 0x4 and also invalidates the included binding. executeBindings takes and
 * clears the flags, passes detail to the include when that value or a full rebind is pending, sets
 * the print button's visibility, and then runs the include's own bindings in the same pass. The
 * lifecycle owner is forwarded to the include, and pending state is gathered from it.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

/**
 * Passes detail to the included block, which always shows the order state; the print button shows
 * when showPrint is true.
 */
public class TosActivityOrderDetailBindingImpl extends TosActivityOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Four slots in total; only slot 1 holds an include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The layout included inside the NestedScrollView in slot 1 becomes slot 3 of the bindings
        // array.
        sIncludes.setIncludes(1,
            new String[] {"tos_include_order_detail"},
            new int[] {3},
            new int[] {com.jaldalia.tableOrder.R.layout.tos_include_order_detail});
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public TosActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the scroll view, the print button and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TosActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds a binding object rather than a view, which is why it is cast to
        // TosIncludeOrderDetailBinding.
        super(bindingComponent, root, 0
            , (com.jaldalia.tableOrder.databinding.TosIncludeOrderDetailBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept so its tag can be cleared.
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPrintBills.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so its views are fully rebound in the next pass.
        includeOrderDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can have work pending even when this binding's own flags are clear.
        if (includeOrderDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((com.jaldalia.tableOrder.net.resps.TosOrderDetailResp) variable);
        }
        else if (BR.showPrint == variableId) {
            setShowPrint((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.jaldalia.tableOrder.net.resps.TosOrderDetailResp Detail) {
        // A null detail is stored and passed on to the include unchanged.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public void setShowPrint(@Nullable java.lang.Boolean ShowPrint) {
        // null is allowed here; the value is unboxed only in executeBindings.
        this.mShowPrint = ShowPrint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showPrint);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the include observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeOrderDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to locals after the lock is released; the flags decide which of them are used.
        com.jaldalia.tableOrder.net.resps.TosOrderDetailResp detail = mDetail;
        java.lang.Boolean showPrint = mShowPrint;
        // Mask 0x5 means detail or a full rebind: after setShowPrint alone the flags are 0x2, 0x2
        // & 0x5 is 0, and the include keeps its current detail.
        if ((dirtyFlags & 0x5L) != 0) {
            this.includeOrderDetail.setDetail(detail);
        }
        // Runs only on a full rebind, since the value is a constant that never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.includeOrderDetail.setShowOrderState(true);
        }
        // Mask 0x6 means showPrint or a full rebind. safeUnbox turns null into false, so with
        // showPrint unset the button is GONE, and with true it is VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvPrintBills.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showPrint) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs after the include's setters above, so its views get the new detail in this same
        // pass.
        executeBindingsOn(includeOrderDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): showPrint
        flag 2 (0x4L): null
    flag mapping end*/
}

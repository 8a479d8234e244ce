/*
 * Drives the cart stepper from the bound layout and count. Setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings sets the visibility and text of minus and count, and on the
 * first full pass only it attaches the two click listeners. Clicks come back through
 * _internalCallbackOnClick with the id each listener was built with, 1 for minus and 2 for plus.
 * The handler reads mCartAdditionLayout at click time, so a layout set after the listeners were
 * attached still gets the clicks.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalia.tableOrder.BR;

/**
 * Shows the count, hides minus and the count at 0, and routes minus and plus to the layout.
 */
public class TosLayoutCartAdditionBindingImpl extends TosLayoutCartAdditionBinding  implements com.jaldalia.tableOrder.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public TosLayoutCartAdditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: 0 the LinearLayout root, 1 minus, 2 the count and 3 plus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TosLayoutCartAdditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Both listeners call back into this binding's _internalCallbackOnClick with their own id.
        mCallback1 = new com.jaldalia.tableOrder.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jaldalia.tableOrder.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x6 and 0x4, so the next pass sets visibility, the count
                // text and the listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cartAdditionLayout == variableId) {
            setCartAdditionLayout((com.jaldalia.tableOrder.widget.TosCartAdditionLayout) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartAdditionLayout(@Nullable com.jaldalia.tableOrder.widget.TosCartAdditionLayout CartAdditionLayout) {
        this.mCartAdditionLayout = CartAdditionLayout;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings. A new layout needs no view update
            // because the clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartAdditionLayout);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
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
        com.jaldalia.tableOrder.widget.TosCartAdditionLayout cartAdditionLayout = mCartAdditionLayout;
        java.lang.Integer count = mCount;
        if ((dirtyFlags & 0x6L) != 0) {
            // Worked values: null or 0 gives 0, so minus and the count are GONE and the text is
            // "0". A count of 3 makes both VISIBLE with text "3". A negative count is hidden like
            // 0.
            int countValue = androidx.databinding.ViewDataBinding.safeUnbox(count);
            int countVisibility = countValue > 0 ? android.view.View.VISIBLE : android.view.View.GONE;
            // Plus, view 3, is never hidden, so the count can still be raised from zero.
            this.mboundView1.setVisibility(countVisibility);
            this.mboundView2.setVisibility(countVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java.lang.String.valueOf(countValue));
        }
        // Only invalidateAll sets 0x4 and the setters never do, so the listeners are attached once
        // rather than on every change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.jaldalia.tableOrder.widget.TosCartAdditionLayout cartAdditionLayout = mCartAdditionLayout;
                // Without a layout the click is dropped. Otherwise the clicked view is passed on
                // as the argument of minus or add.
                if (cartAdditionLayout != null) {
                    cartAdditionLayout.minus(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.jaldalia.tableOrder.widget.TosCartAdditionLayout cartAdditionLayout = mCartAdditionLayout;
                if (cartAdditionLayout != null) {
                    cartAdditionLayout.add(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartAdditionLayout
        flag 1 (0x2L): count
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Connects the customer ordering layout to its typed fields and keeps the isShowCartList value.
 * The constructor maps six slots, hands five views to the base class and keeps the FrameLayout
 * root. setVariable and setIsShowCartList store the flag, set dirty bit 0x1, notify listeners and
 * request a rebind. executeBindings then clears the flags, so a change reaches others only through
 * property change listeners.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

/**
 * isShowCartList is state for the activity; no view reads it.
 */
public class TosActivityOderForCustomerBindingImpl extends TosActivityOderForCustomerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views fill slots 1 to 5; slot 0 is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_categories, 1);
        sViewsWithIds.put(R.id.list_dishes, 2);
        sViewsWithIds.put(R.id.layout_cart_list_bg, 3);
        sViewsWithIds.put(R.id.layout_cart_list_container, 4);
        sViewsWithIds.put(R.id.cart_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TosActivityOderForCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TosActivityOderForCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor order differs from the slot order: the cart layout from slot 5
        // comes first, and the lists from slots 1 and 2 come last.
        super(bindingComponent, root, 0
            , (com.jaldalia.tableOrder.widget.TosCartLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Kept so its tag can be cleared; the base class has no root field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full rebind flag, kept apart from the isShowCartList bit 0x1.
                mDirtyFlags = 0x2L;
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
        // Other ids return false, letting a caller see that the variable is not part of this
        // layout.
        if (BR.isShowCartList == variableId) {
            setIsShowCartList((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowCartList(@Nullable java.lang.Boolean IsShowCartList) {
        // A null value is stored as it is; nothing here unboxes it.
        this.mIsShowCartList = IsShowCartList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners added through addOnPropertyChangedCallback hear of the change before the
        // rebind is requested.
        notifyPropertyChanged(BR.isShowCartList);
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
            // The flags are taken and reset under the lock, so a setter running in between is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowCartList = mIsShowCartList;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowCartList
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires the cart panel's clear button to the bound fragment. The RecyclerView is found through
 * sViewsWithIds by its id, while the root and the button are found by their binding indices. Only
 * one listener exists, and it is attached on the first full pass. Its clicks reach
 * _internalCallbackOnClick with id 1, which reads mFragment at that moment.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

/**
 * Routes the clear button to the fragment.
 */
public class TosLayoutCartDishListBindingImpl extends TosLayoutCartDishListBinding  implements com.jaldalia.tableOrder.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps R.id.dish_list to slot 2, the slot the private constructor casts to RecyclerView
        // and passes to the superclass.
        sViewsWithIds.put(R.id.dish_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TosLayoutCartDishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the LinearLayout root, 1 the clear button, 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TosLayoutCartDishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new com.jaldalia.tableOrder.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so this is what attaches the
                // listener.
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
        if (BR.fragment == variableId) {
            setFragment((com.jaldalia.tableOrder.fragment.CartListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jaldalia.tableOrder.fragment.CartListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 changes no view. The fragment is read only when the button is clicked, so a
            // fragment set after the first pass still receives the click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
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
        com.jaldalia.tableOrder.fragment.CartListFragment fragment = mFragment;
        // Runs on the first pass after construction or after invalidateAll; later setFragment
        // calls skip it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.jaldalia.tableOrder.fragment.CartListFragment fragment = mFragment;
                // A null fragment drops the click. Otherwise the clicked view goes to
                // showCartClearConfirmDialog.
                if (fragment != null) {
                    fragment.showCartClearConfirmDialog(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}

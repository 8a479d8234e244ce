/*
 * Concrete binding that puts an IGoodsGroup's group name into the row's TextView. setItem and
 * invalidateAll set bits in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings later takes and clears those bits under the same lock. If the item bit or the
 * invalidate-all bit was set, it reads getGroupName and writes it to the view. mDirtyFlags starts
 * with every bit set, so hasPendingBindings is true until the first executeBindings runs.
 */
package com.jaldalia.commodityManagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalia.commodityManagement.BR;

/**
 * Shows the category name.
 */
public class ItemGoodsTypeBindingImpl extends ItemGoodsTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views

    public ItemGoodsTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects two views into an array. Slot 0 holds
        // the LinearLayout root and slot 1 the TextView, which is the order the casts below rely
        // on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGoodsTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the lookup tags on both views. setRootTag then marks the root with this binding
        // so that bind(view) can find it again.
        this.itemMain.setTag(null);
        this.itemGoodsType.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass writes the text even if setItem is never
        // called. In that case the text comes from a null name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending item bit is dropped. That does no
                // harm, because 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only BR.item is accepted here, and any other id returns false so the caller can tell the
        // variable was not taken. Passing an object of the wrong type for BR.item throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.jaldalia.commodityManagement.bean.IGoodsGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jaldalia.commodityManagement.bean.IGoodsGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending invalidate-all bit, so both bits together give 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that BR.item changed. This happens before the rebind
        // has run.
        notifyPropertyChanged(BR.item);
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
            // The snapshot and the clear happen in one locked step. A setItem arriving during this
            // pass therefore sets a fresh bit and gets a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldalia.commodityManagement.bean.IGoodsGroup item = mItem;
        // 0x3 combines the item bit 0x1 and the invalidate bit 0x2. For example, after setItem
        // alone, 0x1 & 0x3 = 1, so the text is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemGroupName = null;
            // A null item leaves itemGroupName null, so the view is given a null text instead of
            // throwing.
            if (item != null) {
                // read item.getGroupName()
                itemGroupName = item.getGroupName();
            }
            // Writes the name through the TextView binding adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsType, itemGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a SelectSpecInfo to the spec-group item; only the title text follows the item, taken from
 * getName. setItem and invalidateAll record bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings takes and clears the bits and sets the title when bit 0x1 or
 * 0x2 is present. A null item empties the title.
 */
package com.jaldalia.tableOrder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class TosItemSelectSpecListBindingImpl extends TosItemSelectSpecListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The nested list has no bound expression, so it is located by id and stored in slot 2.
        sViewsWithIds.put(R.id.sub_spec_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TosItemSelectSpecListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the title in 1 and the list in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TosItemSelectSpecListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on views found by tag; the list was found by id and is left
        // alone.
        this.mboundView0.setTag(null);
        this.tvSpecTitle.setTag(null);
        setRootTag(root);
        // Requests the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone, which forces the title to refresh and
                // overwrites the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings consumes the recorded bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known; other ids return false, and a value of the wrong type
        // makes the cast throw.
        if (BR.item == variableId) {
            setItem((com.jaldalia.tableOrder.adapter.SelectSpecAdapter.SelectSpecInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jaldalia.tableOrder.adapter.SelectSpecAdapter.SelectSpecInfo Item) {
        // Bit 0x1 marks the item as changed, then item listeners are notified and a rebind is
        // requested.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        java.lang.String itemName = null;
        com.jaldalia.tableOrder.adapter.SelectSpecAdapter.SelectSpecInfo item = mItem;

        // Mask 0x3 means the item bit or the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemName null, so the title is emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecTitle, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

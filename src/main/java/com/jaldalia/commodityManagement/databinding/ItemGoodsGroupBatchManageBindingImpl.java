/*
 * Concrete row binding that updates the name text and the move-to-top button from two separate
 * dirty bits, so changing one value leaves the other view alone. mapBindings fills five slots: 0
 * the root, 1 the name text, 2 ivTop, and 3 and 4 the delete and sort images found by id. Each
 * setter stores its value, raises its bit, notifies property observers and schedules
 * executeBindings. That method reads and clears the flags under the lock before touching any view.
 */
package com.jaldalia.commodityManagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalia.commodityManagement.BR;
import com.jaldalia.commodityManagement.R;

/**
 * Shows the group name; the move-to-top button only when ableUp is true.
 */
public class ItemGoodsGroupBatchManageBindingImpl extends ItemGoodsGroupBatchManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.iv_sort, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemGoodsGroupBatchManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoodsGroupBatchManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ivTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies in both masks, 0x5 and 0x6, so the first
                // pass sets both the text and the visibility.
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.data == variableId) {
            setData((com.jaldalia.commodityManagement.bean.IGoodsGroup) variable);
        }
        else if (BR.ableUp == variableId) {
            setAbleUp((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jaldalia.commodityManagement.bean.IGoodsGroup Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setAbleUp(@Nullable java.lang.Boolean AbleUp) {
        this.mAbleUp = AbleUp;
        synchronized(this) {
            // 0x2 reaches only the visibility branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ableUp);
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
        // Both fields are copied first, so one pass works from a single snapshot of the two
        // values.
        com.jaldalia.commodityManagement.bean.IGoodsGroup data = mData;
        java.lang.Boolean ableUp = mAbleUp;
        // Example: after setData alone the flags are 0x1. Then 0x1 & 0x5 = 1 updates the name,
        // while 0x1 & 0x6 = 0 leaves ivTop as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String dataGroupName = null;
            // A null group leaves the name null, which clears the text.
            if (data != null) {
                // read data.getGroupName()
                dataGroupName = data.getGroupName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGroupName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false, so a null ableUp hides the button, and GONE closes
            // the gap in the row.
            this.ivTop.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(ableUp) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): ableUp
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * The concrete binding for the recommended goods layout. mapBindings fills five slots: the root,
 * the sort button, the empty hint, and the refresh layout and list, which are found by id. Each
 * setter sets its own dirty bit and asks for a rebind. executeBindings checks each bit together
 * with the full-rebind bit 0x4 and updates only the views whose input changed.
 */
package com.talvirio.lifeseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.lifeseller.R;

/**
 * The sort button reads "完成" while sorting; the empty hint shows when isEmpty is true.
 */
public class FragmentGoodsManageRecommendsBindingImpl extends FragmentGoodsManageRecommendsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout and the list are found by id; the sort button and the hint at
        // slots 1 and 2 are found by binding tags.
        sViewsWithIds.put(R.id.srl_refresh, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The empty hint TextView from slot 2; only its visibility is bound.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentGoodsManageRecommendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the root at slot 0 and the four views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsManageRecommendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the binding tags on the hint and on the sort button, which the views carried so
        // mapBindings could place them.
        this.mboundView2.setTag(null);
        this.btnSort.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the 0x5 and 0x6 masks include it, so both views get
                // their first values on the first pass.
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
        // 36 and 35 are the ids that setIsInSort and setIsEmpty report; any other id returns false
        // and changes nothing.
        if (36 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setIsInSort((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInSort(@Nullable java.lang.Boolean IsInSort) {
        this.mIsInSort = IsInSort;
        synchronized(this) {
            // Bit 0x1 marks only isInSort, so the next pass updates the button text and leaves the
            // hint alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0x2 marks only isEmpty, so the next pass updates only the hint's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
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
            // Taking and resetting the flags under the lock means any setter call made after this
            // point is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read after the flags are cleared, so every view updated in this pass
        // gets the latest stored values.
        java.lang.Boolean isInSort = mIsInSort;
        java.lang.Boolean isEmpty = mIsEmpty;
        // 0x5 is the isInSort bit or the full-rebind bit. safeUnbox turns null into false, so with
        // no value set the button reads "排序".
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSort, androidx.databinding.ViewDataBinding.safeUnbox(isInSort) ? "完成" : "排序");
        }
        // 0x6 is the isEmpty bit or the full-rebind bit. For example, a null isEmpty unboxes to
        // false and the hint is set to GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isEmpty) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isInSort
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}

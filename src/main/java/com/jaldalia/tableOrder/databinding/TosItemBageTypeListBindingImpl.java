/*
 * Fills one category row from a CategoryBean: the name goes into the inner TextView, the count
 * into the carBadge TextView, which shows only for a positive count, and the row background
 * follows the selected state. setItem and invalidateAll mark bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and pushes the
 * values to the views. Bit 0x1 means the item changed and 0x2 means a full refresh, and both lead
 * to the same single update path.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class TosItemBageTypeListBindingImpl extends TosItemBageTypeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public TosItemBageTypeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three views (root at 0, name text at 1, badge at 2) into the
        // array the private constructor reads. sIncludes and sViewsWithIds are null, so no view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TosItemBageTypeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing inside the item is observed, so only setItem or
        // invalidateAll lead to a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // The tags are reset to null once the views have been collected into bindings.
        this.carBadge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 and the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit. That is harmless, because 0x2 falls
                // under the same 0x3 mask and every view is rewritten.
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
        // Only BR.item is accepted, and other ids return false so the caller can tell the variable
        // is not part of this layout. A value that is not a CategoryBean throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.jaldalia.tableOrder.bean.CategoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jaldalia.tableOrder.bean.CategoryBean Item) {
        // mItem is stored before the dirty bit is set, so an executeBindings that consumes bit 0x1
        // reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock, so a change made while the views
        // are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCategoryName = null;
        int itemCategoryTotalCount = 0;
        com.jaldalia.tableOrder.bean.CategoryBean item = mItem;
        java.lang.String itemCategoryTotalCountIntToString = null;
        boolean itemSelected = false;
        boolean itemCategoryTotalCountInt0 = false;
        int itemCategoryTotalCountInt0ViewVISIBLEViewGONE = 0;
        int itemSelectedViewColorFFFFFFViewColor00000000 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults: count 0, null name and not selected. The badge
                // text becomes "0" but is hidden, the name is cleared and the ui_00000000 colour
                // is used.
                if (item != null) {
                    // read item.categoryTotalCount
                    itemCategoryTotalCount = item.getCategoryTotalCount();
                    // read item.categoryName
                    itemCategoryName = item.getCategoryName();
                    // read item.selected
                    itemSelected = item.isSelected();
                }


                // read String.valueOf(item.categoryTotalCount)
                itemCategoryTotalCountIntToString = java.lang.String.valueOf(itemCategoryTotalCount);
                // read item.categoryTotalCount > 0
                itemCategoryTotalCountInt0 = (itemCategoryTotalCount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCategoryTotalCountInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: a count of 3 gives the text "3" with VISIBLE (0). A count of 0 or a
            // negative count gives GONE (8), whatever text was set.
            if(itemCategoryTotalCountInt0) {
                    itemCategoryTotalCountInt0ViewVISIBLEViewGONE = 0;
            }
            else {
                    itemCategoryTotalCountInt0ViewVISIBLEViewGONE = 8;
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The colour resource is resolved through the root view, with ui_FFFFFF for selected
            // rows and ui_00000000 otherwise. It is then turned into a drawable for the
            // background.
            if(itemSelected) {
                    itemSelectedViewColorFFFFFFViewColor00000000 = getColorFromResource(mboundView0, R.color.ui_FFFFFF);
                }
            else {
                    itemSelectedViewColorFFFFFFViewColor00000000 = getColorFromResource(mboundView0, R.color.ui_00000000);
            }
        }

        // Every view is written whenever any bit in 0x3 is pending, so one setItem rewrites all
        // four view properties.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carBadge, itemCategoryTotalCountIntToString);
            this.carBadge.setVisibility(itemCategoryTotalCountInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemSelectedViewColorFFFFFFViewColor00000000));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

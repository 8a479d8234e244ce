/*
 * Keeps one table row in step with two bound values, a table item and an isBound flag. Each setter
 * stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * the bits and updates only the views whose inputs changed. The constructor maps the row's five
 * views and calls invalidateAll, so the first pass writes every view.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalia.tableOrder.BR;

/**
 * Shows the table; the code button only when a code is bound, and the bind button text follows
 * isBound.
 */
public class TosItemTableListBindingImpl extends TosItemTableListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TosItemTableListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views into an array whose indices the private constructor
        // relies on: 0 the SwipeItemLayout root, 1 and 2 the number and description texts, 3 the
        // code image, 4 the bind text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TosItemTableListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.jaldalia.tableOrder.widget.SwipeItemLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.layoutSwipe.setTag(null);
        this.ivCode.setTag(null);
        this.tvBind.setTag(null);
        // setRootTag ties this binding to the root view, which is what lets
        // DataBindingUtil.getBinding find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 lies inside both masks of executeBindings, 0x5 and
                // 0x6, so the next pass rewrites the texts, the image visibility and the bind
                // label.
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
        // Unknown ids leave everything untouched and return false, so a caller can tell the
        // variable is not part of this layout.
        if (BR.tableItem == variableId) {
            setTableItem((com.jaldalia.tableOrder.net.resps.TosTableDetailResp) variable);
        }
        else if (BR.isBound == variableId) {
            setIsBound((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTableItem(@Nullable com.jaldalia.tableOrder.net.resps.TosTableDetailResp TableItem) {
        this.mTableItem = TableItem;
        synchronized(this) {
            // Bit 0x1 only reaches the block guarded by 0x5, so setting the item never touches the
            // image or the bind label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tableItem);
        super.requestRebind();
    }

    @Override
    public void setIsBound(@Nullable java.lang.Boolean IsBound) {
        this.mIsBound = IsBound;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBound);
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
            // Taking and clearing the bits under the same lock the setters use means a setter that
            // runs during this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldalia.tableOrder.net.resps.TosTableDetailResp tableItem = mTableItem;
        java.lang.Boolean isBound = mIsBound;
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String tableItemTableNo = null;
            java.lang.String tableItemTableDesc = null;
            // With a null item both texts receive null rather than keeping the old table's values.
            if (tableItem != null) {
                // read tableItem.tableNo
                tableItemTableNo = tableItem.getTableNo();
                // read tableItem.getTableDesc()
                tableItemTableDesc = tableItem.getTableDesc();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tableItemTableNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tableItemTableDesc);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null isBound into false, so with no flag set the code image is
            // GONE and tvBind shows the second label; true shows the image and the first label.
            this.ivCode.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isBound) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBind, androidx.databinding.ViewDataBinding.safeUnbox(isBound) ? "修改绑定" : "绑定");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tableItem
        flag 1 (0x2L): isBound
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete row binding that shows an IGoodsGroup's name and goods count in two text views.
 * mapBindings fills five slots: 0 the root, 1 and 2 the texts bound to data, and 3 and 4 the edit
 * and add buttons found by id. setData stores the group, raises bit 0x1, notifies observers and
 * schedules executeBindings. invalidateAll raises 0x2 for a full refresh.
 */
package com.jaldalia.commodityManagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalia.commodityManagement.BR;
import com.jaldalia.commodityManagement.R;

/**
 * Shows the group name and its goods count.
 */
public class ItemGoodsGroupManageBindingImpl extends ItemGoodsGroupManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor, which passes slot 4
        // as tvAddGoods and slot 3 as tvEditType.
        sViewsWithIds.put(R.id.tv_edit_type, 3);
        sViewsWithIds.put(R.id.tv_add_goods, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGoodsGroupManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoodsGroupManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Construction ends with a full refresh, so the first pass fills both texts even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.data is accepted; any other id returns false and leaves the row unchanged.
        if (BR.data == variableId) {
            setData((com.jaldalia.commodityManagement.bean.IGoodsGroup) variable);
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
        // Reading mData once keeps the name and the count from the same group within one pass.
        com.jaldalia.commodityManagement.bean.IGoodsGroup data = mData;
        // 0x3 joins the data bit and the full-refresh bit. For example, a state of 0x2 from
        // invalidateAll gives 0x2 & 0x3 = 2, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String dataGroupName = null;
            java.lang.String dataGoodsCountStr = null;
            // Both getters run only for a non-null group. With null data both texts receive null
            // and are cleared together.
            if (data != null) {
                // read data.getGroupName()
                dataGroupName = data.getGroupName();
                // read data.getGoodsCountStr()
                dataGoodsCountStr = data.getGoodsCountStr();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGoodsCountStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

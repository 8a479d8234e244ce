/*
 * Fills one row of a specs list from a single bindable data object. setData stores the object,
 * sets bit 0x1 and requests a rebind. executeBindings then reads the spec name and the value
 * string from the object and writes them into the title and the category text views. invalidateAll
 * sets bit 0x2, which also falls under the 0x3 mask, so the first pass fills both views even if no
 * data has been set yet.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.adapter.AddGoodsSpecsAdapter;

public class ItemAddGoodsSpecsBindingImpl extends ItemAddGoodsSpecsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_more has no expression, so it is mapped by id into the last slot, 3.
        sViewsWithIds.put(R.id.iv_more, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddGoodsSpecsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, tvTitle, tvGoodsCategory and ivMore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddGoodsSpecsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor: ivMore, tvGoodsCategory, tvTitle, which are slots
        // 3, 2 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsCategory.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bit makes the 0x3 check in executeBindings pass, so both text views
                // are rewritten.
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
        // Only the data variable is accepted; other ids return false, and a wrong type throws at
        // the cast.
        if (BR.data == variableId) {
            setData((AddGoodsSpecsAdapter.SpecsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AddGoodsSpecsAdapter.SpecsData Data) {
        // Stores the reference before marking it dirty, so a pass that sees bit 0x1 reads the new
        // object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes inside the data object do not trigger a rebind;
        // only another setData call does.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setData call during the pass
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetSpecsValueStrDataGetSpecNameJavaLangStringStringDataGetSpecsValueStrJavaLangStringStringDataGetSpecName = null;
        java.lang.String dataGetSpecsValueStr = null;
        com.jaldalia.tableOrder.adapter.AddGoodsSpecsAdapter.SpecsData data = mData;
        java.lang.String dataGetSpecName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both getters are skipped and their results stay null.
                if (data != null) {
                    // read data.getSpecsValueStr()
                    dataGetSpecsValueStr = data.getSpecsValueStr();
                    // read data.getSpecName()
                    dataGetSpecName = data.getSpecName();
                }


                // read ("商品" + data.getSpecName())
                dataGetSpecsValueStrDataGetSpecNameJavaLangStringStringDataGetSpecsValueStrJavaLangStringStringDataGetSpecName = ("商品" + dataGetSpecName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null value string leaves the category view with null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsCategory, dataGetSpecsValueStr);
            // The title is a fixed prefix followed by the spec name. With null data or a null
            // name, Java string concatenation appends "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGetSpecsValueStrDataGetSpecNameJavaLangStringStringDataGetSpecsValueStrJavaLangStringStringDataGetSpecName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

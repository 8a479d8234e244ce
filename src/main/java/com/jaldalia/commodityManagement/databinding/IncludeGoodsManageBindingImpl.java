/*
 * Concrete binding for the goods management body. mapBindings fills an eight-slot array: slot 0 is
 * the root, slots 1 to 4 are the four buttons that take the click expression, and slots 5 to 7 are
 * views found only by id. A listener goes from setOnClickGoodsManage into mOnClickGoodsManage,
 * raises bit 0 of mDirtyFlags and schedules a pass. executeBindings then copies it onto all four
 * buttons at once.
 */
package com.jaldalia.commodityManagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalia.commodityManagement.BR;
import com.jaldalia.commodityManagement.R;

/**
 * Routes the four menu buttons to onClickGoodsManage.
 */
public class IncludeGoodsManageBindingImpl extends IncludeGoodsManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the views without expressions are listed here; the button slots 1 to 4 are found by
        // their binding tags instead.
        sViewsWithIds.put(R.id.good_type_recycle, 5);
        sViewsWithIds.put(R.id.srl_refresh, 6);
        sViewsWithIds.put(R.id.goods_product_recycle, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Takes the layout's root views as an array. views[0] becomes the binding root, and every
     * entry is tagged with this binding.
     */
    public IncludeGoodsManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 8, sIncludes, sViewsWithIds));
    }
    private IncludeGoodsManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four buttons carried binding tags only for mapping, and these are cleared once the
        // references are held.
        this.tvManageType.setTag(null);
        this.tvBatchManage.setTag(null);
        this.tvGoodsSort.setTag(null);
        this.tvAddGoods.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full refresh. It passes the 0x3 test in executeBindings, so
                // the first pass sets the listener on every button, even when that listener is
                // null.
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
        if (BR.onClickGoodsManage == variableId) {
            setOnClickGoodsManage((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickGoodsManage(@Nullable android.view.View.OnClickListener OnClickGoodsManage) {
        this.mOnClickGoodsManage = OnClickGoodsManage;
        synchronized(this) {
            // OR-ed in so that a pending full refresh (0x2) survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickGoodsManage);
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
        android.view.View.OnClickListener onClickGoodsManage = mOnClickGoodsManage;
        // 0x3 covers both the listener bit and the full-refresh bit. For example, a state of 0x1
        // after setOnClickGoodsManage gives 0x1 & 0x3 = 1, so all four buttons are updated
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAddGoods.setOnClickListener(onClickGoodsManage);
            this.tvBatchManage.setOnClickListener(onClickGoodsManage);
            this.tvGoodsSort.setOnClickListener(onClickGoodsManage);
            this.tvManageType.setOnClickListener(onClickGoodsManage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickGoodsManage
        flag 1 (0x2L): null
    flag mapping end*/
}

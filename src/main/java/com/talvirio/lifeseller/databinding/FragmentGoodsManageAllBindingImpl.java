/*
 * The concrete binding for the all-goods layout. Static tables place the included layout at slot 2
 * and two views with ids at slots 3 and 4, which mapBindings fills for the parent constructor. A
 * click listener set through setVariable or setOnClickGoodsManage sets dirty bit 0x1, and
 * executeBindings then passes it to the add button and the included binding. Invalidation, pending
 * checks and lifecycle owners are also passed on to the included binding.
 */
package com.talvirio.lifeseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.lifeseller.R;

/**
 * Routes the add button and the included menu buttons to onClickGoodsManage.
 */
public class FragmentGoodsManageAllBindingImpl extends FragmentGoodsManageAllBinding {

    /**
     * Built in the static block: the root at index 0 holds one include, include_goods_manage,
     * whose binding goes into slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 matches the size given to mapBindings: slot 0 for the root, 1 for the add button, 2
        // for the include, and 3 and 4 for the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_goods_manage"},
            new int[] {2},
            new int[] {com.jaldalia.commodityManagement.R.layout.include_goods_manage});
        // Only group_no_data and err_view are found by id; the add button at slot 1 is found
        // through its binding tag, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_no_data, 3);
        sViewsWithIds.put(R.id.err_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentGoodsManageAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 5-slot array laid out as the tables above
        // describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsManageAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belvivia.basis.widget.CommonEmptyView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jaldalia.commodityManagement.databinding.IncludeGoodsManageBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root FrameLayout stays in this class, because the parent exposes no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that put the add button in slot 1.
        this.tvNowAdd.setTag(null);
        setRootTag(root);
        // Must run after the fields are set, because invalidateAll also reaches
        // includeGoodsManage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Bit 0x1 is left clear, but the 0x3 mask in
                // executeBindings still applies the listener.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind of this layout also redoes its
        // bindings.
        includeGoodsManage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding counts as pending here, even when this
        // binding's own flags are clear.
        if (includeGoodsManage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the id that setOnClickGoodsManage reports through notifyPropertyChanged; any other
        // id leaves variableSet false and changes nothing.
        if (57 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setOnClickGoodsManage((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickGoodsManage(@Nullable android.view.View.OnClickListener OnClickGoodsManage) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // listener.
        this.mOnClickGoodsManage = OnClickGoodsManage;
        synchronized(this) {
            // OR-ing keeps any other pending bits, such as 0x2 left by the constructor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        // Only asks for a rebind; the listener reaches the views later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so its bindings are tied to the same
        // lifecycle.
        includeGoodsManage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock; a change made after this sets new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickGoodsManage = mOnClickGoodsManage;
        // 0x3 covers a listener change (0x1) and a full rebind (0x2). For example, right after
        // construction the flags are 0x2, so the current listener, null if none was set, is still
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.includeGoodsManage.setOnClickGoodsManage(onClickGoodsManage);
            this.tvNowAdd.setOnClickListener(onClickGoodsManage);
        }
        // Runs the included binding's own pending work after it has been given the listener in
        // this pass.
        executeBindingsOn(includeGoodsManage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickGoodsManage
        flag 1 (0x2L): null
    flag mapping end*/
}

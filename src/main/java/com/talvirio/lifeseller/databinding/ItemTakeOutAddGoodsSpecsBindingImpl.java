/*
 * Fills one take-out goods-spec row from SpecsData. setData stores the value and sets bit 0x1, and
 * invalidateAll sets refresh bit 0x2. executeBindings writes the spec values string to
 * tvGoodsCategory and a title built from the spec name to tvTitle. ivMore is located by id but is
 * not written here.
 */
package com.talvirio.lifeseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.lifeseller.R;

public class ItemTakeOutAddGoodsSpecsBindingImpl extends ItemTakeOutAddGoodsSpecsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only iv_more is looked up by id, and it goes into slot 3 of the four-slot bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_more, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTakeOutAddGoodsSpecsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTakeOutAddGoodsSpecsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is ivMore, slot 2 tvGoodsCategory and slot 1 tvTitle, in the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the root and on the two bound text views; ivMore's tag is left
        // alone.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoodsCategory.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Refresh bit 0x2 on its own falls inside the 0x3 mask, so the first pass writes
                // both text views.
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
        // Id 11 goes to setData after a cast to SpecsData; other ids change nothing and return
        // false.
        boolean variableSet = true;
        if (11 == variableId) {
            setData((com.talvirio.lifeseller.ui.adapter.TakeOutAddGoodsSpecsAdapter.SpecsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talvirio.lifeseller.ui.adapter.TakeOutAddGoodsSpecsAdapter.SpecsData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so bits set during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSpecsValueStr = null;
        java.lang.String titleText = null;
        com.talvirio.lifeseller.ui.adapter.TakeOutAddGoodsSpecsAdapter.SpecsData data = mData;
        java.lang.String dataSpecName = null;

        // Both bits share the mask 0x3. Java string concatenation turns a null spec name, whether
        // from null data or a null getter result, into the prefix followed by "null"; a spec name
        // of "X" gives "商品X".
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.specsValueStr
                    dataSpecsValueStr = data.getSpecsValueStr();
                    // read data.specName
                    dataSpecName = data.getSpecName();
                }

                // read "商品" + data.specName
                titleText = "商品" + dataSpecName;
        }
        // Both text views are rewritten together on any data change or refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsCategory, dataSpecsValueStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

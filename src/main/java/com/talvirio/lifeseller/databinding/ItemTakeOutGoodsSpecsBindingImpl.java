/*
 * Binds one GoodsSpecItem to a single-text row. The row's TextView shows the spec value, and its
 * background drawable and text color change with whether the item is the default one. setData
 * stores the item, sets a dirty bit and schedules a pass. executeBindings later reads the item and
 * writes all three view properties together. Pending work is tracked in mDirtyFlags, which every
 * reader and writer touches only inside the instance lock.
 */
package com.talvirio.lifeseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.lifeseller.R;

public class ItemTakeOutGoodsSpecsBindingImpl extends ItemTakeOutGoodsSpecsBinding {

    /**
     * This layout has no included layouts and no views that have only an id, so both lookup tables
     * stay null when they are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTakeOutGoodsSpecsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 2 slots: index 0 for the ConstraintLayout
        // root and index 1 for the TextView. The private constructor then casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTakeOutGoodsSpecsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag is needed only to find each view during mapBindings, so it is cleared
        // once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass is requested only after both view fields are
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". executeBindings tests mask 0x3, so this bit
                // alone refreshes the row even when no item has been set.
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

    /**
     * Entry point for callers that only know variable ids. Id 11 goes to setData, and a value that
     * is not a GoodsSpecItem throws ClassCastException at the cast. Any other id returns false so
     * the caller knows nothing was bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of "data"
        if (11 == variableId) {
            setData((com.talvirio.lifeseller.bean.GoodsSpecItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talvirio.lifeseller.bean.GoodsSpecItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. The field is written before the flag, so the pass
            // this triggers reads the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSpecValue = null;
        int dataIsDefault = 0;
        com.talvirio.lifeseller.bean.GoodsSpecItem data = mData;
        boolean dataIsDefaultEquals1 = false;
        android.graphics.drawable.Drawable mboundView1AndroidColorTransparentMboundView1AndroidDrawableShapeF9fafdR4 = null;
        int mboundView1AndroidColorWhiteMboundView1AndroidColor666 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the text stays null and isDefault stays 0, so the row gets the
                // non-default styling.
                if (data != null) {
                    // read data.specValue
                    dataSpecValue = data.getSpecValue();
                    // read data.isDefault
                    dataIsDefault = data.getIsDefault();
                }


                // read data.isDefault == 1
                dataIsDefaultEquals1 = (dataIsDefault) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsDefaultEquals1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.isDefault == 1 ? @drawable/shape_edf6fe_r4 : @drawable/shape_f9fafd_r4
                mboundView1AndroidColorTransparentMboundView1AndroidDrawableShapeF9fafdR4 = dataIsDefaultEquals1 ? getDrawableFromResource(mboundView1, R.drawable.shape_edf6fe_r4) : getDrawableFromResource(mboundView1, R.drawable.shape_f9fafd_r4);
                // read data.isDefault == 1 ? @color/color_1789FA : @color/color_666
                mboundView1AndroidColorWhiteMboundView1AndroidColor666 = dataIsDefaultEquals1 ? getColorFromResource(mboundView1, R.color.color_1789FA) : getColorFromResource(mboundView1, R.color.color_666);
        }
        // Only the exact value 1 counts as default. Example: isDefault 1 gives shape_edf6fe_r4
        // with color_1789FA, while 0, 2 or any other value gives shape_f9fafd_r4 with color_666.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidColorTransparentMboundView1AndroidDrawableShapeF9fafdR4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataSpecValue);
            this.mboundView1.setTextColor(mboundView1AndroidColorWhiteMboundView1AndroidColor666);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

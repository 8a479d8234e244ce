/*
 * Renders one Specs value into a single text view and highlights it when the spec is marked
 * default. setData stores the bean, sets bit 0x1 under a lock and requests a rebind; invalidateAll
 * sets 0x2 instead. executeBindings takes and clears the mask and acts when either bit is set
 * (mask 0x3). The bean is not registered for observation, so edits to the same Specs object appear
 * only after setData or invalidateAll is called again.
 */
package com.jaldalia.tableOrder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class ItemGoodsSpecsBindingImpl extends ItemGoodsSpecsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  ;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemGoodsSpecsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are two slots, both found through binding tags: the root and the value text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemGoodsSpecsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, so onFieldChange has no cases.
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-refresh bit, separate from setData's 0x1.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the data variable is known, so any other id returns false.
    if (BR.data == variableId) {
      setData((com.jaldalia.tableOrder.bean.Specs) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.jaldalia.tableOrder.bean.Specs Data) {
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock keeps a setData call made during this pass for the next one.
      mDirtyFlags = 0;
    }
    com.jaldalia.tableOrder.bean.Specs data = mData;
    java.lang.String dataSpecValue = null;
    int isDefault = 0;
    int selectedTextColor = 0;
    boolean isDefaultInt1 = false;
    android.graphics.drawable.Drawable isDefaultMboundView1AndroidDrawableShapeEdf6feR4MboundView1AndroidDrawableShapeF9fafdR4 = null;


    // has data
    if ((dirtyFlags & 0x3L) != 0) {


      // A null bean leaves isDefault at 0 and the value null, so it renders with the non-default
      // style and empty text.
      if (data != null) {
        // read data.isDefault
        isDefault = data.isDefault();
        // read data.specValue
        dataSpecValue = data.getSpecValue();
      }


      // read isDefault == 1
      isDefaultInt1 = (isDefault) == (1);
      // The extra bits only record the branch taken in this local copy.
      if ((dirtyFlags & 0x3L) != 0) {
        if (isDefaultInt1) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
        }
      }

      // read isDefault == 1 ? @drawable/shape_edf6fe_r4 : @drawable/shape_f9fafd_r4
      isDefaultMboundView1AndroidDrawableShapeEdf6feR4MboundView1AndroidDrawableShapeF9fafdR4 =
          (isDefaultInt1) ? (getDrawableFromResource(mboundView1, R.drawable.shape_edf6fe_r4)) : (getDrawableFromResource(mboundView1, R.drawable.shape_f9fafd_r4));

      // read isDefault == 1 ? @color/color_1789FA : @color/color_666
      selectedTextColor = (isDefaultInt1) ? getColorFromResource(mboundView1
          , R.color.color_1789FA) : getColorFromResource(mboundView1, R.color.color_666);
    }
    // has data
    if ((dirtyFlags & 0x3L) != 0) {

      // For example, isDefault 1 selects shape_edf6fe_r4 and color_1789FA. Any other value, such
      // as 0 or 2, selects shape_f9fafd_r4 and color_666.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1,
          isDefaultMboundView1AndroidDrawableShapeEdf6feR4MboundView1AndroidDrawableShapeF9fafdR4);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataSpecValue);
      this.mboundView1.setTextColor(selectedTextColor);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

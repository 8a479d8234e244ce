/*
 * Concrete spec-header binding: it holds the root ConstraintLayout and one TextView, and pushes
 * the spec name into that TextView. setSpecsName stores the value, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings later takes and clears the flags under the object lock. It
 * writes the text if either the name bit or the full-rebind bit 0x2 is set.
 */
package com.jaldalia.tableOrder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.BR;

public class ItemGoodsSpecsHeaderBindingImpl extends ItemGoodsSpecsHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  // A sticky variable representing dirty expressions
  private long mDirtyFlags = -1L;

  public ItemGoodsSpecsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's two bound views into an array, with index 0 the root and
    // index 1 the text view; there are no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemGoodsSpecsHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The tags only served to locate these views during mapping, so they are cleared once the
    // views are captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first pass shows the current spec name, which is still
    // null at this point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR: earlier bits are replaced by the full-rebind bit, which
      // already covers every expression.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An unknown variable id returns false, so a generic caller can tell that the variable does
    // not belong to this layout.
    if (BR.specsName == variableId) {
      setSpecsName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSpecsName(@Nullable String SpecsName) {
    this.mSpecsName = SpecsName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.specsName);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String specsName = mSpecsName;
    // 0x3 combines the name bit and the full-rebind bit. For example, right after invalidateAll
    // the flags are 0x2, so the text is set even while specsName is null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, specsName);
    }
  }
  /* flag mapping
        flag 0 (0x1L): specsName
        flag 1 (0x2L): null
      flag mapping end*/
}

/*
 * Binds the print-bill dialog layout and passes its order detail into an included order-detail
 * binding. Pending work is kept in a two-bit dirty mask: setDetail ORs in 0x1 and schedules a
 * rebind, while invalidateAll resets the mask to 0x2 and also invalidates the child.
 * executeBindings clears the mask under the lock and forwards the detail when either bit is set.
 * It switches on the child's order state only after a full invalidation, then runs the child's own
 * bindings, so both layouts update in one pass.
 */
package com.jaldalia.tableOrder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class TosDialogPrintBillsBindingImpl extends TosDialogPrintBillsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven binding slots: 0 is the root, 1 the scroll container, 2 the included order-detail
    // binding, and 3 to 6 the id-matched views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits inside slot 1 and fills slot 2, so mapBindings creates the child binding
    // for tos_include_order_detail there.
    sIncludes.setIncludes(1, 
        new String[] {"tos_include_order_detail"},
        new int[] {2},
        new int[] {R.layout.tos_include_order_detail});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.bottom_bar, 4);
    sViewsWithIds.put(R.id.tv_cancel, 5);
    sViewsWithIds.put(R.id.tv_ok, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView1;

  @NonNull
  private final com.jaldalia.tableOrder.databinding.TosIncludeOrderDetailBinding mboundView11;

  // state
  private long mDirtyFlags = -1L;

  public TosDialogPrintBillsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TosDialogPrintBillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable object is ever registered, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.jaldalia.tableOrder.databinding.TosIncludeOrderDetailBinding) bindings[2];
    // Registering the child as contained lets its rebinds and lifecycle follow this binding.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, because 0x2 already stands for every input of this
        // layout.
        mDirtyFlags = 0x2L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout also counts, so a clean parent with a dirty child still
    // reports true.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.detail == variableId) {
      setDetail((com.jaldalia.tableOrder.net.resps.TosPreviewOrderDetailResp) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDetail(@Nullable com.jaldalia.tableOrder.net.resps.TosPreviewOrderDetailResp Detail) {
    this.mDetail = Detail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.detail);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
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
    com.jaldalia.tableOrder.net.resps.TosPreviewOrderDetailResp detail = mDetail;

    // Mask 0x3 covers the detail bit and the full-invalidation bit. Right after construction the
    // mask is 0x2, so the current detail is pushed even if it is still null.
    if ((dirtyFlags & 0x3L) != 0) {

      mboundView11.setDetail(detail);
    }
    // Only a full invalidation sets showOrderState; a later setDetail alone (mask 0x1) leaves the
    // child's value as it was.
    if ((dirtyFlags & 0x2L) != 0) {

      mboundView11.setShowOrderState(true);
    }
    // Runs the child's pending bindings now instead of waiting for its own scheduled pass.
    executeBindingsOn(mboundView11);
  }
}

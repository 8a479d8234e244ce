/*
 * Implements the goods-row binding by recording changed inputs as bits in a mask and refreshing
 * only the affected views when executeBindings runs. The bits are 0x1 for data, 0x2 for selection,
 * 0x4 for a dishName change and 0x8 for a full refresh. Setters and observable callbacks set bits
 * under a lock and request a rebind. The DishBean is registered for observation, so a dishName
 * change inside it refreshes the name text. The selection flag refreshes only when it is set
 * again.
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

public class ItemBatchManageGoodsBindingImpl extends ItemBatchManageGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views without binding expressions are found by id and get fixed slots 3 to 6 of the
    // seven-slot bindings array. Slots 0 to 2 hold the root, the name text and the checkbox image,
    // which are found through binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cd_img, 3);
    sViewsWithIds.put(R.id.iv_goods_img, 4);
    sViewsWithIds.put(R.id.tv_rmb, 5);
    sViewsWithIds.put(R.id.tv_price, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView2;

  public ItemBatchManageGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemBatchManageGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvGoodsName.setTag(null);
    setRootTag(root);
    // Forces a full first bind so every view reflects the initial null inputs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings contains the full-refresh bit, so this rebinds both
        // views.
        mDirtyFlags = 0x8L;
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
    if (BR.isSelected == variableId) {
      setIsSelected((Boolean) variable);
    }
    else if (BR.data == variableId) {
      setData((com.jaldalia.tableOrder.bean.DishBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSelected);
    super.requestRebind();
  }
  public void setData(@Nullable com.jaldalia.tableOrder.bean.DishBean Data) {
    // Slot 0 is the only observable slot, since a count of 1 was passed to the base constructor.
    // Registering here replaces any earlier bean's listener, so this bean's property changes reach
    // onFieldChange.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.jaldalia.tableOrder.bean.DishBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.jaldalia.tableOrder.bean.DishBean Data, int fieldId) {
    // Returning true makes the base class schedule a rebind. A whole-object notification counts as
    // a new bean (0x1) and a dishName change sets 0x4. Changes to any other property return false
    // and leave the views as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.dishName) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSelected = mIsSelected;
    com.jaldalia.tableOrder.bean.DishBean data = mData;
    java.lang.String dataDishName = null;
    boolean jave_langBooleanIsSelected = false;
    android.graphics.drawable.Drawable isSelectedMboundView2AndroidDrawableIconBatchSelectedMboundView2AndroidDrawableIconBatchNormal = null;

    // has selected
    if ((dirtyFlags & 0xaL) != 0) {
      // read java.lang.Boolean.booleanValue(isSelected)
      jave_langBooleanIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
      // Bits 0x10 and 0x20 record which branch of the selection choice was taken, and they exist
      // only in this local copy.
      if((dirtyFlags & 0xaL) != 0) {
        if(jave_langBooleanIsSelected) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

        // read java.lang.Boolean.booleanValue(isSelected) ? @drawable/icon_batch_selected : @drawable/icon_batch_normal
      isSelectedMboundView2AndroidDrawableIconBatchSelectedMboundView2AndroidDrawableIconBatchNormal = (jave_langBooleanIsSelected) ? (getDrawableFromResource(this.mboundView2, R.drawable.icon_batch_selected)) : (getDrawableFromResource(this.mboundView2, R.drawable.icon_batch_normal));
    }
    // has data
    if ((dirtyFlags & 0xdL) != 0) {
      // read data.dishName
      dataDishName = data != null ? data.getDishName() : null;
    }
    // has selected
    if ((dirtyFlags & 0xaL) != 0) {

      // Runs for mask 0xa, the selection bit or full refresh. For example, setIsSelected(true)
      // leaves 0x2, so icon_batch_selected becomes the image's background, while a null flag picks
      // icon_batch_normal.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, isSelectedMboundView2AndroidDrawableIconBatchSelectedMboundView2AndroidDrawableIconBatchNormal);
    }
    // has data
    if ((dirtyFlags & 0xdL) != 0) {

      // Runs for mask 0xd, which covers a new bean, a dishName change or full refresh. A null bean
      // yields a null name, which shows as empty text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, dataDishName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

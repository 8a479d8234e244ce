/*
 * Implements the category header binding with one bit per input: isSelected 0x1, item 0x2,
 * selectedNumber 0x4, plus 0x8 for a full refresh. Each setter stores its value, sets its bit
 * under a lock and requests a rebind. executeBindings later takes and clears the mask and updates
 * only the views whose mask matches. No bean is registered for observation, so the header
 * refreshes only through these setters or invalidateAll. The selected flag drives the checkbox
 * icon and text color, the count drives a count text's content and visibility, and the item
 * supplies the category name.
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

public class ItemBatchManageGoodsHeaderBindingImpl extends ItemBatchManageGoodsHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  ;

  // views
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemBatchManageGoodsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are four slots: root, category name, count text and checkbox text, at indexes 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemBatchManageGoodsHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable object can be registered, which matches the
    // empty onFieldChange.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
    );
    this.itemGoodsType.setTag(null);
    this.itemMain.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvCheckbox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 is in each of the 0x9, 0xa and 0xc masks, so every view is rebound.
      mDirtyFlags = 0x8L;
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
    // An id this layout does not declare returns false and changes nothing.
    boolean variableSet = true;
    if (BR.isSelected == variableId) {
      setIsSelected((Boolean) variable);
    } else if (BR.item == variableId) {
      setItem((com.jaldalia.tableOrder.bean.CategoryBean) variable);
    } else if (BR.selectedNumber == variableId) {
      setSelectedNumber((java.lang.Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isSelected);
    super.requestRebind();
  }

  /**
   * Only the reference is stored, so property changes inside the same CategoryBean never reach
   * this binding.
   */
  public void setItem(@Nullable com.jaldalia.tableOrder.bean.CategoryBean Item) {
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  public void setSelectedNumber(@Nullable java.lang.Integer SelectedNumber) {
    this.mSelectedNumber = SelectedNumber;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.selectedNumber);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every callback reports no change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the mask under the lock keeps setter calls made during binding for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSelected = mIsSelected;
    com.jaldalia.tableOrder.bean.CategoryBean item = mItem;
    java.lang.Integer selectedNumber = mSelectedNumber;
    java.lang.String itemCategoryName = null;
    java.lang.String selectedNumberToString = null;
    int tvCheckboxTextColor = 0;
    int selectedNumberVisibility = 0;
    android.graphics.drawable.Drawable isSelectedTvCheckboxAndroidDrawableIconBatchAllSelectedTvCheckboxAndroidDrawableIconBatchNormal = null;
    int safeUnboxSelectedNumber = 0;
    boolean jave_langBooleanIsSelected = false;
    boolean selectedNumberInt0 = false;

    // has isSelected
    if ((dirtyFlags & 0x9L) != 0) {
      // read java.lang.Boolean.booleanValue(isSelected)
      jave_langBooleanIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
      // Bits 0x10 to 0x200 only note which branch was chosen in this local copy, and nothing reads
      // them afterwards.
      if ((dirtyFlags & 0x9L) != 0) {
        if (jave_langBooleanIsSelected) {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x100L;
        }
      }

      // read java.lang.Boolean.booleanValue(isSelected) ? @color/color_1789FA : @color/ui_222222
      tvCheckboxTextColor =
          jave_langBooleanIsSelected ? getColorFromResource(tvCheckbox
              , R.color.color_1789FA) : getColorFromResource(tvCheckbox, R.color.ui_222222);

      // read java.lang.Boolean.booleanValue(isSelected) ? @drawable/icon_batch_all_selected : @drawable/icon_batch_normal
      isSelectedTvCheckboxAndroidDrawableIconBatchAllSelectedTvCheckboxAndroidDrawableIconBatchNormal =
          (jave_langBooleanIsSelected) ? (getDrawableFromResource(this.tvCheckbox, R.drawable.icon_batch_all_selected)) : (getDrawableFromResource(this.tvCheckbox, R.drawable.icon_batch_normal));
    }
    // has item
    if ((dirtyFlags & 0xaL) != 0) {
      // read item.categoryName
      itemCategoryName = item != null ? item.getCategoryName() : null;
    }
    // has selectedNumber
    if ((dirtyFlags & 0xcL) != 0) {
      // read safeUnbox(selectedNumber)
      safeUnboxSelectedNumber = androidx.databinding.ViewDataBinding.safeUnbox(selectedNumber);
      // read java.lang.String.valueOf(safeUnbox(selectedNumber))
      selectedNumberToString = java.lang.String.valueOf(safeUnboxSelectedNumber);
      // read safeUnbox(selectedNumber) == 0
      selectedNumberInt0 = (safeUnboxSelectedNumber) == (0);
      if ((dirtyFlags & 0xcL) != 0) {
        if (selectedNumberInt0) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }

      // read selectedNumber == 0 ? View.GONE : View.VISIBLE
      selectedNumberVisibility =
          (selectedNumberInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
    }
    // has item
    if ((dirtyFlags & 0xaL) != 0) {

      // Runs for mask 0xa, item or full refresh. A null item shows empty text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsType,
          itemCategoryName);
    }
    // has selectedNumber
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
          selectedNumberToString);
      // Runs for mask 0xc, selectedNumber or full refresh. For example, 3 sets the text to "3" and
      // makes it VISIBLE. Null unboxes to 0, so the text becomes "0" but the view is GONE.
      this.mboundView2.setVisibility(selectedNumberVisibility);
    }
    // has isSelected
    if ((dirtyFlags & 0x9L) != 0) {

      // Runs for mask 0x9, isSelected or full refresh. True gives icon_batch_all_selected and
      // color_1789FA. False or null gives icon_batch_normal and ui_222222.
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvCheckbox,
          isSelectedTvCheckboxAndroidDrawableIconBatchAllSelectedTvCheckboxAndroidDrawableIconBatchNormal);
      this.tvCheckbox.setTextColor(tvCheckboxTextColor);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

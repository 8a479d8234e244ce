/*
 * Connects the goods-management screen to a view model and a shared click listener. The view
 * model's import and no-data flags choose the visibility of two groups and the manual-add button's
 * background, label and text colour. The listener goes to the two text buttons and into the
 * included goods-manage binding. Setters mark bits in mDirtyFlags (0x1 included binding, 0x2
 * listener, 0x4 view model, 0x8 full invalidation) and request a rebind. executeBindings consumes
 * the bits and then runs the included binding's pending work. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the included binding.
 */
package com.jaldalia.tableOrder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.jaldalia.commodityManagement.R;
import com.jaldalia.commodityManagement.databinding.IncludeGoodsManageBinding;
import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.viewmodel.ScanGoodsManageVM;

public class TosActivityGoodsManageBindingImpl extends TosActivityGoodsManageBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: the root in slot 0 includes include_goods_manage, whose binding lands in slot 4.
    // Slots 5 to 8 come from view ids.
    sIncludes = new IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[]{"include_goods_manage"},
        new int[]{4},
        new int[]{R.layout.include_goods_manage});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.jaldalia.tableOrder.R.id.iv_no_data, 5);
    sViewsWithIds.put(com.jaldalia.tableOrder.R.id.tv_no_data_hint, 6);
    sViewsWithIds.put(com.jaldalia.tableOrder.R.id.tv_auto_import, 7);
    sViewsWithIds.put(com.jaldalia.tableOrder.R.id.err_view, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TosActivityGoodsManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps all nine slots once, including the nested binding created for the include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private TosActivityGoodsManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: observed field 0 is the included binding, which is why onFieldChange
    // handles case 0.
    super(bindingComponent, root, 1
        , (com.belvivia.basis.widget.CommonEmptyView) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (com.jaldalia.commodityManagement.databinding.IncludeGoodsManageBinding) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.groupNoData.setTag(null);
    this.groupNoDataAndNotAbleImport.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvManualAdd.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The nested binding is invalidated too, so a full rebind here also refreshes the included
    // layout.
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
    // Pending work in the included binding counts as pending here, so a caller waiting on this
    // binding also waits for the include.
    if (includeGoodsManage.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.onClickGoodsManage == variableId) {
      setOnClickGoodsManage((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.jaldalia.tableOrder.viewmodel.ScanGoodsManageVM) variable);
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClickGoodsManage);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ScanGoodsManageVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same lifecycle owner as this one.
    includeGoodsManage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeGoodsManage((com.jaldalia.commodityManagement.databinding.IncludeGoodsManageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeGoodsManage(IncludeGoodsManageBinding IncludeGoodsManage,
      int fieldId) {
    // Only a whole-binding change (BR._all) is recorded, as bit 0x1; any other property id from
    // the include returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so a setter called during this pass schedules
    // another rebind instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickGoodsManage = mOnClickGoodsManage;
    java.lang.String viewModelTvAddGoodsStr = null;
    android.graphics.drawable.Drawable viewModelAbleImportTvManualAddBgAndroidDrawableShape1789faR4TvManualAddBgAndroidDrawableShapeFffR24S1789fa = null;
    int viewModelAbleImportTvManualAddTextColorAndroidColorColor1789FaTvManualAddTextColorAndroidColorUiFFFFFF = 0;
    com.jaldalia.tableOrder.viewmodel.ScanGoodsManageVM viewModel = mViewModel;
     boolean viewModelAbleImport = false;
    int viewModelShowNoDataView1GroupNoDataAndNotAbleImportVisibility8 = 0;
    int viewModelAbleImport0GroupNoDataVisibility8 = 0;
    boolean viewModelShowNoData = false;

    if ((dirtyFlags & 0xcL) != 0) {



        // With a null view model both flags stay false, so manual add gets the non-import style
        // and both groups are hidden.
        if (viewModel != null) {
          // read viewModel.ableImport
          viewModelAbleImport = viewModel.getAbleImport();
          // read viewModel.showNoDataView
          viewModelShowNoData = viewModel.getShowNoDataView();
        }
      if((dirtyFlags & 0xcL) != 0) {
        if(viewModelAbleImport) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
        }
      }


        if((dirtyFlags & 0xcL) != 0) {
            if(viewModelShowNoData) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }


        // The label is one of two fixed strings, chosen by ableImport.
        viewModelTvAddGoodsStr = ((viewModelAbleImport) ? ("\u81ea\u5df1\u5f55\u5165") : ("\u7acb\u5373\u5f55\u5165"));
        viewModelAbleImport0GroupNoDataVisibility8 = ((viewModelAbleImport) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // For example, ableImport true gives the shape_fff_r24_s1789fa background with
        // color_1789FA text and makes groupNoData visible. False gives shape_1789fa_r20 with
        // ui_FFFFFF text and hides the group.
        viewModelAbleImportTvManualAddBgAndroidDrawableShape1789faR4TvManualAddBgAndroidDrawableShapeFffR24S1789fa = ((viewModelAbleImport) ? (getDrawableFromResource(tvManualAdd, com.jaldalia.tableOrder.R.drawable.shape_fff_r24_s1789fa)) : (getDrawableFromResource(tvManualAdd, com.jaldalia.tableOrder.R.drawable.shape_1789fa_r20)));
        viewModelAbleImportTvManualAddTextColorAndroidColorColor1789FaTvManualAddTextColorAndroidColorUiFFFFFF = ((viewModelAbleImport) ? (getColorFromResource(tvManualAdd, com.jaldalia.tableOrder.R.color.color_1789FA)) : (getColorFromResource(tvManualAdd, com.jaldalia.tableOrder.R.color.ui_FFFFFF)));
        viewModelShowNoDataView1GroupNoDataAndNotAbleImportVisibility8 = ((viewModelShowNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.groupNoData.setVisibility(viewModelAbleImport0GroupNoDataVisibility8);
      this.groupNoDataAndNotAbleImport.setVisibility(viewModelShowNoDataView1GroupNoDataAndNotAbleImportVisibility8);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvManualAdd, viewModelAbleImportTvManualAddBgAndroidDrawableShape1789faR4TvManualAddBgAndroidDrawableShapeFffR24S1789fa);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManualAdd, viewModelTvAddGoodsStr);
      this.tvManualAdd.setTextColor(viewModelAbleImportTvManualAddTextColorAndroidColorColor1789FaTvManualAddTextColorAndroidColorUiFFFFFF);
    }
    // The same listener object is handed to the include and to both text buttons; a null listener
    // is passed on as is.
    if ((dirtyFlags & 0xaL) != 0) {

      this.includeGoodsManage.setOnClickGoodsManage(onClickGoodsManage);
      this.tvAutoImport.setOnClickListener(onClickGoodsManage);
      this.tvManualAdd.setOnClickListener(onClickGoodsManage);
    }
    // Runs last, so the include applies the listener just set on it in this same pass.
    executeBindingsOn(includeGoodsManage);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

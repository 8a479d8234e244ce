/*
 * Drives the batch goods screen's header and footer from three numbers and a view model: dish
 * status, total goods count and selected count. Setters store a value, set one bit and request a
 * rebind. executeBindings recomputes the button label, the background, the select-all icon, the
 * text colour and the selection caption only for the bits that changed. Clicks on the two buttons
 * are routed by a source id to the view model's submit or toggleAllSelected, whichever view model
 * is current at click time. For that reason a new view model needs no rebinding of views.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.viewmodel.BatchManageVM;

/**
 * 批量管理
 */
public class FragmentBatchManageGoodsBindingImpl extends FragmentBatchManageGoodsBinding implements com.jaldalia.tableOrder.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts in this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rc_goods and line have ids but no expressions, so they take fixed slots 4 and 5 after
        // the tagged views 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rc_goods, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentBatchManageGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, tvCheckbox, tvBatchDeal, the caption TextView, rcGoods and line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBatchManageGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: line, rcGoods, tvBatchDeal, tvCheckbox.
        // This is why slots 5, 4, 2 and 1 appear in that order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBatchDeal.setTag(null);
        this.tvCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.jaldalia.tableOrder.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.jaldalia.tableOrder.generated.callback.OnClickListener(this, 1);
        // Called after the listeners are created, because the full-refresh pass is what attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask checked in executeBindings, so a full refresh
                // recomputes every value and reattaches both click listeners.
                mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.dishStatus == variableId) {
            setDishStatus((java.lang.Integer) variable);
        }
        else if (BR.goodsTotalNumber == variableId) {
            setGoodsTotalNumber((java.lang.Integer) variable);
        }
        else if (BR.selectedTotalNumber == variableId) {
            setSelectedTotalNumber((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BatchManageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDishStatus(@Nullable Integer DishStatus) {
        this.mDishStatus = DishStatus;
        synchronized(this) {
            // Bit 0x1 feeds only the batch-deal label, through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dishStatus);
        super.requestRebind();
    }
    @Override
    public void setGoodsTotalNumber(@Nullable Integer GoodsTotalNumber) {
        this.mGoodsTotalNumber = GoodsTotalNumber;
        synchronized(this) {
            // Bit 0x2 feeds the select-all icon and the text colour through mask 0x16, but not the
            // caption or the background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.goodsTotalNumber);
        super.requestRebind();
    }
    @Override
    public void setSelectedTotalNumber(@Nullable Integer SelectedTotalNumber) {
        this.mSelectedTotalNumber = SelectedTotalNumber;
        synchronized(this) {
            // Bit 0x4 is in both 0x14 and 0x16, so a change in the selection count refreshes the
            // caption, the background, the icon and the colour.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedTotalNumber);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BatchManageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in no mask, so a new view model redraws nothing. Only the click handlers
            // read it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field id yields false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags atomically, so values set during this pass schedule another
        // pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dishStatus = mDishStatus;
        boolean dishStatusInt1 = false;
        java.lang.String dishStatusAjavaLangStringStringBatchDeal = null;
        android.graphics.drawable.Drawable tvCheckboxBooleanTrueViewIconBatchAllSelectedViewIconBatchNormal = null;
        java.lang.Integer goodsTotalNumber = mGoodsTotalNumber;
        java.lang.String mboundView3AjavaLangStringStringTextAlreadyChooseGoodsNumSelectedTotalNumber = null;
        int mboundView3SelectedTotalNumberGoodsTotalNumberColorColor1789FAColorUi222222 = 0;
        boolean mboundView3SelectedTotalNumberGoodsTotalNumber = false;
        java.lang.Integer selectedTotalNumber = mSelectedTotalNumber;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedTotalNumber = 0;
        boolean selectedTotalNumberIntNot0 = false;
        boolean selectedTotalNumberIntInt0 = false;
        boolean selectedTotalNumberIntNot0SelectedTotalNumberGoodsTotalNumberBooleanFalse = false;
        android.graphics.drawable.Drawable tvBatchDealSelectedTotalNumberIntInt0ViewShapeRect201789FAViewShapeRect20Ccc = null;
        java.lang.String mboundView3TvBatchDealSelectedTotalNumberIntInt0PleaseChooseGoodsMboundView3AjavaLangStringStringTextAlreadyChooseGoodsNumSelectedTotalNumber = null;
        com.jaldalia.tableOrder.viewmodel.BatchManageVM viewModel = mViewModel;

        // safeUnbox turns a null status into 0. Only status 1 selects the first of the two label
        // strings; 0, null or any other value selects the second.
        if ((dirtyFlags & 0x11L) != 0) {



                // read dishStatus == 1
                dishStatusInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(dishStatus)) == (1);
            if((dirtyFlags & 0x11L) != 0) {
                if(dishStatusInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (dishStatus == 1) ? ("批量下架") : ("批量上架")
                dishStatusAjavaLangStringStringBatchDeal = ((dishStatusInt1) ? ("\u6279\u91cf\u4e0b\u67b6") : ("\u6279\u91cf\u4e0a\u67b6"));
        }
        // Objects.equals treats two null counts as equal and one null as unequal. safeUnbox maps a
        // null selected count to 0 for the checks that follow.
        if ((dirtyFlags & 0x16L) != 0) {



                // read selectedTotalNumber == goodsTotalNumber
                mboundView3SelectedTotalNumberGoodsTotalNumber = java.util.Objects.equals(selectedTotalNumber, goodsTotalNumber);
                // read androidx.databinding.ViewDataBinding.safeUnbox(selectedTotalNumber)
                androidxDatabindingViewDataBindingSafeUnboxSelectedTotalNumber = androidx.databinding.ViewDataBinding.safeUnbox(selectedTotalNumber);
            if((dirtyFlags & 0x16L) != 0) {
                if(mboundView3SelectedTotalNumberGoodsTotalNumber) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (selectedTotalNumber == goodsTotalNumber) ? (@color/color_1789FA) : (@color/ui_222222)
                mboundView3SelectedTotalNumberGoodsTotalNumberColorColor1789FAColorUi222222 = ((mboundView3SelectedTotalNumberGoodsTotalNumber) ? (getColorFromResource(tvCheckbox, R.color.color_1789FA)) : (getColorFromResource(tvCheckbox, R.color.ui_222222)));
                // read selectedTotalNumber != 0
                selectedTotalNumberIntNot0 = (androidxDatabindingViewDataBindingSafeUnboxSelectedTotalNumber) != (0);
            if((dirtyFlags & 0x16L) != 0) {
                if(selectedTotalNumberIntNot0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The extra branch bits recorded here feed the later checks: 0x20 is set further down
            // when the count is non-zero, and it gates the formatted caption.
            if((dirtyFlags & 0x14L) != 0) {
                if(selectedTotalNumberIntNot0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Only a change in the selection count or a full refresh reaches this block, so the
            // background and the zero check are not recomputed when only the goods total changes.
            if ((dirtyFlags & 0x14L) != 0) {


                    // read (selectedTotalNumber != 0) ? (@drawable/shape_1789fa_r20) : (@drawable/shape_ccc_r20)
                    tvBatchDealSelectedTotalNumberIntInt0ViewShapeRect201789FAViewShapeRect20Ccc = getDrawableFromResource(tvBatchDeal, (selectedTotalNumberIntNot0) ? (R.drawable.shape_1789fa_r20) : (R.drawable.shape_ccc_r20));
                    // read selectedTotalNumber == 0
                    selectedTotalNumberIntInt0 = (androidxDatabindingViewDataBindingSafeUnboxSelectedTotalNumber) == (0);
                if((dirtyFlags & 0x14L) != 0) {
                    if(selectedTotalNumberIntInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // All-selected needs a non-zero count equal to the total. For example, 3 of 3 gives the
        // all-selected icon; 0 of 0 is equal but zero, so it gives the normal icon while the
        // colour still takes the equal-case colour.
        if ((dirtyFlags & 0x16L) != 0) {



                // read (selectedTotalNumber != 0) ? (selectedTotalNumber == goodsTotalNumber) : (false)
                selectedTotalNumberIntNot0SelectedTotalNumberGoodsTotalNumberBooleanFalse = ((selectedTotalNumberIntNot0) ? (mboundView3SelectedTotalNumberGoodsTotalNumber) : (false));
            if((dirtyFlags & 0x16L) != 0) {
                if(selectedTotalNumberIntNot0SelectedTotalNumberGoodsTotalNumberBooleanFalse) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (all selected) ? @drawable/icon_batch_all_selected : @drawable/icon_batch_normal
                tvCheckboxBooleanTrueViewIconBatchAllSelectedViewIconBatchNormal = ((selectedTotalNumberIntNot0SelectedTotalNumberGoodsTotalNumberBooleanFalse) ? (getDrawableFromResource(tvCheckbox, R.drawable.icon_batch_all_selected)) : (getDrawableFromResource(tvCheckbox, R.drawable.icon_batch_normal)));
        }
        // Bit 0x20 is set only when the selected count is non-zero, so the count string is
        // formatted only when the caption will use it. For example, 2 selected formats the
        // resource with 2.
        if ((dirtyFlags & 0x20L) != 0) {



                // read String.format(@string/text_already_choose_goods_num, selectedTotalNumber)
                mboundView3AjavaLangStringStringTextAlreadyChooseGoodsNumSelectedTotalNumber = String.format(mboundView3.getResources().getString(R.string.text_already_choose_goods_num), selectedTotalNumber);
        }
        // For a zero count the please-choose string is used and the formatted string stays null.
        // For a non-zero count the string formatted above is used.
        if ((dirtyFlags & 0x14L) != 0) {



                // read (selectedTotalNumber == 0) ? (@string/please_choose_goods) : (String.format(@string/text_already_choose_goods_num, selectedTotalNumber))
                mboundView3TvBatchDealSelectedTotalNumberIntInt0PleaseChooseGoodsMboundView3AjavaLangStringStringTextAlreadyChooseGoodsNumSelectedTotalNumber = ((selectedTotalNumberIntInt0) ? (mboundView3.getResources().getString(R.string.please_choose_goods)) : (mboundView3AjavaLangStringStringTextAlreadyChooseGoodsNumSelectedTotalNumber));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // The caption and the background share mask 0x14 because both depend only on the
            // selected count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3TvBatchDealSelectedTotalNumberIntInt0PleaseChooseGoodsMboundView3AjavaLangStringStringTextAlreadyChooseGoodsNumSelectedTotalNumber);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBatchDeal, tvBatchDealSelectedTotalNumberIntInt0ViewShapeRect201789FAViewShapeRect20Ccc);
        }
        // Listeners are attached only on a full refresh. They are final fields, so later passes
        // have nothing to replace.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvBatchDeal.setOnClickListener(mCallback8);
            this.tvCheckbox.setOnClickListener(mCallback7);
        }
        // Rewrites the label only when the status changed or on a full refresh, independent of the
        // selection state.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatchDeal, dishStatusAjavaLangStringStringBatchDeal);
        }
        // The icon and the colour share mask 0x16, so they update on a change in either count.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvCheckbox, tvCheckboxBooleanTrueViewIconBatchAllSelectedViewIconBatchNormal);
            this.tvCheckbox.setTextColor(mboundView3SelectedTotalNumberGoodsTotalNumberColorColor1789FAColorUi222222);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time, so it uses the model most recently passed to
        // setViewModel.
        switch(sourceId) {
            case 2: {
                com.jaldalia.tableOrder.viewmodel.BatchManageVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before any view model is set does nothing instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submit();
                }
                break;
            }
            case 1: {
                com.jaldalia.tableOrder.viewmodel.BatchManageVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same null guard as the submit case: with no view model, toggling select-all is a
                // no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleAllSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dishStatus
        flag 1 (0x2L): goodsTotalNumber
        flag 2 (0x3L): selectedTotalNumber
        flag 3 (0x4L): viewModel
        flag 4 (0x10L): null
        flags 0x20L / 0x40L: selectedTotalNumber == 0 false / true
        flags 0x80L / 0x100L: selectedTotalNumber != 0 false / true
        flags 0x200L / 0x400L: selectedTotalNumber != 0 false / true
        flags 0x800L / 0x1000L: selectedTotalNumber == goodsTotalNumber false / true
        flags 0x2000L / 0x4000L: all selected false / true
        flags 0x8000L / 0x10000L: dishStatus == 1 false / true
    flag mapping end*/
}

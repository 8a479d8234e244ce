/*
 * Keeps the views of a sortable dish row in step with three inputs: a ShopDishesMapBean, an
 * in-sort Boolean and a show-to-top Boolean. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object lock and refreshes only the views whose bits are set. Bit 0x1 marks IsShowToTop, 0x2
 * Data, 0x4 IsInSort and 0x8 a full refresh from invalidateAll, so the masks 0xa, 0xc and 0xd each
 * pair one or two inputs with the full-refresh bit.
 */
package com.talvirio.lifeseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.ShopDishesMapBean;

@SuppressWarnings("unchecked")
public class LayoutRecommandFoodSortItemBindingImpl extends LayoutRecommandFoodSortItemBinding  {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_dish_status is located by id, and it goes into slot 9 of the array that
        // mapBindings fills; the other slots are resolved from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dish_status, 9);
    }

    public LayoutRecommandFoodSortItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array gets ten slots because the highest index in use, 9, needs a tenth entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutRecommandFoodSortItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable local fields exist, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view reached through the layout has its tag cleared; the id-mapped view in
        // slot 9 is not touched here.
        this.clDraggableSwipe.setTag(null);
        this.ivGoodsImg.setTag(null);
        this.ivSort.setTag(null);
        this.ivTop.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvLimited.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSalesNumber.setTag(null);
        setRootTag(root);
        // Schedules a first pass so every view is filled before any setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 alone matches all three masks in
                // executeBindings, so earlier per-input bits add nothing. During construction it
                // also replaces the field's initial all-ones value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock because setters change them inside the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 44, 11 and 36 are the ids each setter also passes to notifyPropertyChanged. An
            // unmatched id returns false so the caller knows this layout has no such variable. A
            // value of the wrong type fails in the cast.
            if (44 == variableId) {
                setIsShowToTop((Boolean) variable);
            }
            else if (11 == variableId) {
                setData((ShopDishesMapBean) variable);
            }
            else if (36 == variableId) {
                setIsInSort((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setIsShowToTop(@Nullable Boolean IsShowToTop) {
        this.mIsShowToTop = IsShowToTop;
        synchronized(this) {
            // The bit is set before requestRebind so that the pending pass sees this input as
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setData(@Nullable ShopDishesMapBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setIsInSort(@Nullable Boolean IsInSort) {
        this.mIsInSort = IsInSort;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so bits set by a setter during the pass
        // drive the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowToTop = mIsShowToTop;
        com.talvirio.lifeseller.bean.ShopDishesMapBean data = mData;
        java.lang.Boolean isInSort = mIsInSort;
        java.lang.String dataDishImgUrl = null;
        java.lang.String dataLimitString = null;
        java.lang.CharSequence dataShowPriceStr = null;
        int isInSortViewGONEViewVISIBLE = 0;
        int dataNum = 0;
        boolean dataHasDiscount = false;
        java.lang.String dataDiscountString = null;
        int isShowToTopViewGONEViewVISIBLE = 0;
        java.lang.String dataDishName = null;
        java.lang.String dataNumInt1 = null;
        boolean isShowToTopBoolean = false;
        int dataHasLimitedViewGONEViewVISIBLE = 0;
        boolean dataHasLimited = false;
        int dataHasDiscountViewVISIBLEViewGONE = 0;
        boolean isInSortBoolean = false;

        // The data-driven views are refreshed when bit 0x2 or the full-refresh bit is set.
        if ((dirtyFlags & 0xaL) != 0) {



                // When data is null the defaults stay: null texts, num 0 and both flags false. The
                // discount and limit labels become GONE, and the sales text shows its prefix
                // followed by 0.
                if (data != null) {
                    // read data.hasDiscount
                    dataHasDiscount = data.hasDiscount();
                    // read data.hasLimited
                    dataHasLimited = data.hasLimited();
                    // read data.discountString
                    dataDiscountString = data.getDiscountString();
                    // read data.dishImgUrl
                    dataDishImgUrl = data.getDishImgUrl();
                    // read data.num
                    dataNum = data.getNum();
                    // read data.limitString
                    dataLimitString = data.getLimitString();
                    // read data.dishName
                    dataDishName = data.getDishName();
                    // read data.showPriceStr
                    dataShowPriceStr = data.getShowPriceStr();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataHasDiscount) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataHasLimited) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read data.hasDiscount ? View.VISIBLE : View.GONE
                dataHasDiscountViewVISIBLEViewGONE = ((dataHasDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.hasLimited ? View.VISIBLE : View.GONE
                dataHasLimitedViewGONEViewVISIBLE = ((dataHasLimited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ("月售:") + data.num
            dataNumInt1 = ("月售:") + (dataNum);
        }
        // IsInSort feeds both ivSort and ivTop, and ivTop also depends on IsShowToTop, so this
        // block runs for any of the bits 0x1, 0x4 or 0x8.
        if ((dirtyFlags & 0xdL) != 0) {

                // A null IsInSort leaves isInSortBoolean false, which makes ivSort GONE.
                if(isInSort != null) {
                    // read ViewDataBinding.safeUnbox(isInSort)
                    isInSortBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isInSort);
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(isInSortBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isInSortBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read IsInSort ? View.VISIBLE : View.GONE
                isInSortViewGONEViewVISIBLE = ((isInSortBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // ivTop is visible only when both flags are true, and safeUnbox turns a null IsShowToTop
        // into false. For example, IsShowToTop true with IsInSort null gives false, so ivTop is
        // GONE.
        if ((dirtyFlags & 0xdL) != 0) {

                // read IsShowToTop && IsInSort
                isShowToTopBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowToTop) && isInSortBoolean;
            if((dirtyFlags & 0xdL) != 0) {
                if(isShowToTopBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read IsShowToTop && IsInSort ? View.VISIBLE : View.GONE
                isShowToTopViewGONEViewVISIBLE = ((isShowToTopBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Loading the image is left to ImageUtil; when data is null the URL passed is null.
            com.jaldalia.tableOrder.utils.ImageUtil.loadImage(this.ivGoodsImg, dataDishImgUrl, com.talvirio.lifeseller.R.mipmap.img_default, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, dataDiscountString);
            this.tvDiscount.setVisibility(dataHasDiscountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, dataDishName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimited, dataLimitString);
            this.tvLimited.setVisibility(dataHasLimitedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataShowPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesNumber, dataNumInt1);
        }
        // ivSort is gated by 0xc, not 0xd. After setIsShowToTop alone the flags are 0x1, and 0x1 &
        // 0xc is 0, so ivSort keeps its current visibility even though isInSortBoolean was
        // recomputed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivSort.setVisibility(isInSortViewGONEViewVISIBLE);
        }
        // ivTop is gated by 0xd, so a change to either Boolean or a full refresh updates it.
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivTop.setVisibility(isShowToTopViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one category row: a DishBean supplies the image, category, name and price text. setData
 * and bean-change callbacks set bits in mDirtyFlags under a lock and request a rebind;
 * executeBindings takes and clears them and updates only views whose mask matches. The bean sits
 * in observer slot 0, so dishName and dishSellPrice changes arrive through onFieldChange.
 */
package com.jaldalia.tableOrder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class ItemTransformGoodsCategoryBindingImpl extends ItemTransformGoodsCategoryBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTransformGoodsCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five mapped views are 0 root, 1 image, 2 name, 3 category, 4 price; the private
        // constructor passes bindings[3] as tvGoodsCategory and bindings[2] as tvGoodsName, so
        // this index order must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTransformGoodsCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves the single observer slot used for the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivGoodsImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsCategory.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in every mask (0xf, 0x9, 0xb, 0xd), so the next bind
                // refreshes all views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout has only the data variable; any other id returns false.
        if (BR.data == variableId) {
            setData((com.jaldalia.tableOrder.bean.DishBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.jaldalia.tableOrder.bean.DishBean Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in all four masks, so a new bean refreshes every view.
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
        // BR._all is treated like a new bean.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dishName) {
            synchronized(this) {
                    // A dishName change sets 0x2: 0x2 & 0xb is nonzero so the name is rebound,
                    // while 0x2 & 0x9 is zero so image and category are skipped.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.dishSellPrice) {
            synchronized(this) {
                    // Bit 0x4 falls in masks 0xf and 0xd, so only the getters and the price text
                    // run.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits set by callbacks during the bind stay
            // pending for the next pass.
            mDirtyFlags = 0;
        }
        int roundedCorners = 0;
        com.jaldalia.tableOrder.bean.DishBean Data = mData;
        java.lang.String dataSellPriceMDishSellPriceTvPriceResourcesGetStringR_string_text_rmb = null;
        java.lang.String dataGetDishCategory = null;
        java.lang.String dataGetDishName = null;
        java.lang.String dataGetDishImgUrl = null;


        // rounded corner type passed to ImageUtil.loadImage
        roundedCorners = 4;
        if ((dirtyFlags & 0xfL) != 0) {
            // All three getters run together whenever any bit is set; a null bean leaves all three
            // values null.
            if(Data != null) {
                // read data.dishCategory
                dataGetDishCategory = Data.getDishCategory();
                // read data.dishName
                dataGetDishName = Data.getDishName();
                // read data.dishImgUrl
                dataGetDishImgUrl = Data.getDishImgUrl();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The image reloads only for a new bean or full invalidation.
            com.jaldalia.tableOrder.utils.ImageUtil.loadImage(this.ivGoodsImg, dataGetDishImgUrl, R.mipmap.img_default, androidx.databinding.ViewDataBinding.safeUnbox(roundedCorners));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // read String.valueOf(data.dishSellPrice)
            dataSellPriceMDishSellPriceTvPriceResourcesGetStringR_string_text_rmb = this.tvPrice.getResources().getString(R.string.text_rmb) + String.valueOf(Data != null ? Data.getDishSellPrice() : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Category text updates only under mask 0x9, so a category change on the same bean
            // appears only after setData or BR._all.
            TextViewBindingAdapter.setText(this.tvGoodsCategory, dataGetDishCategory);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tvGoodsName, dataGetDishName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, dataSellPriceMDishSellPriceTvPriceResourcesGetStringR_string_text_rmb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.dishName
        flag 2 (0x4L): data.dishSellPrice
        flag 3 (0x8L): null
    flag mapping end*/
}

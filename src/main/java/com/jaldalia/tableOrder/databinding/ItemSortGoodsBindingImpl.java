/*
 * Binds one sortable dish row: a DishBean supplies the goods image, name and price, and a Boolean
 * sorting flag shows or hides a second image. Setters and bean-change callbacks only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose mask matches. setData registers the bean in observer slot 0, so
 * later dishName and dishSellPrice changes arrive through onFieldChange without another setData
 * call.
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

public class ItemSortGoodsBindingImpl extends ItemSortGoodsBinding  {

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
    private final android.widget.ImageView mboundView2;

    public ItemSortGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five views, and the private constructor reads them by
        // index: 0 root layout, 1 goods image, 2 sorting image, 3 name, 4 price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSortGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves a single observer slot, which setData fills with the bean.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view has its tag reset to null after mapping.
        this.clDraggableSwipe.setTag(null);
        this.ivGoodsImg.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here makes the first pending bind refresh every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, but every mask in executeBindings (0x11, 0x12, 0x15, 0x19)
                // includes it, so all four view updates run on the next bind.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.isSorting == variableId) {
            setIsSorting((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.jaldalia.tableOrder.bean.DishBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSorting(@Nullable Boolean IsSorting) {
        this.mIsSorting = IsSorting;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x12 mask, so changing the flag re-evaluates the sorting
            // image's visibility and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSorting);
        super.requestRebind();
    }
    public void setData(@Nullable com.jaldalia.tableOrder.bean.DishBean Data) {
        // Slot 0 is pointed at the new bean so its property changes reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in the 0x11, 0x15 and 0x19 masks, so a new bean refreshes image, name and
            // price but not the sorting image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.jaldalia.tableOrder.bean.DishBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.jaldalia.tableOrder.bean.DishBean Data, int fieldId) {
        // BR._all means any property may have changed, so it is handled like a new bean.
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
        else if (fieldId == BR.dishSellPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other bean properties return false because no view here reads them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter call during the rest of the bind
        // sets fresh bits that stay pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsSorting = mIsSorting;
        com.jaldalia.tableOrder.bean.DishBean Data = mData;
        java.lang.String dataGetDishName = null;
        java.lang.String dataSellPriceMDishSellPriceTvPriceResourcesGetStringR_string_text_rmb = null;
        int IsSortingViewVISIBLEViewGONE = 0;
        java.lang.String dataGetDishImgUrl = null;
        int roundedCorners = 0;

        if ((dirtyFlags & 0x12L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset flag gives GONE and the
            // sorting image takes no layout space.
            if (androidx.databinding.ViewDataBinding.safeUnbox(IsSorting)) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if (androidx.databinding.ViewDataBinding.safeUnbox(IsSorting)) {
                    IsSortingViewVISIBLEViewGONE = View.VISIBLE;
            }
            else {
                    IsSortingViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // With a null bean the name stays null.
            if(Data != null) {
                // read data.dishName
                dataGetDishName = Data.getDishName();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            if(Data != null) {
                // read data.dishImgUrl
                dataGetDishImgUrl = Data.getDishImgUrl();
            }
            // rounded corner type passed to ImageUtil.loadImage
            roundedCorners = 4;
        }
        // The text is the text_rmb string followed by the price in String.valueOf form; a price of
        // 12.5 gives that prefix then "12.5".
        if ((dirtyFlags & 0x19L) != 0) {
            // read String.valueOf(data.dishSellPrice)
            dataSellPriceMDishSellPriceTvPriceResourcesGetStringR_string_text_rmb = this.tvPrice.getResources().getString(R.string.text_rmb) + String.valueOf(Data != null ? Data.getDishSellPrice() : null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Loads with img_default and corner value 4; this runs only for a new bean or full
            // invalidation, never for name or price changes alone.
            com.jaldalia.tableOrder.utils.ImageUtil.loadImage(this.ivGoodsImg, dataGetDishImgUrl, R.mipmap.img_default, androidx.databinding.ViewDataBinding.safeUnbox(roundedCorners));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView2.setVisibility(IsSortingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.tvGoodsName, dataGetDishName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, dataSellPriceMDishSellPriceTvPriceResourcesGetStringR_string_text_rmb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): isSorting
        flag 2 (0x4L): data.dishName
        flag 3 (0x8L): data.dishSellPrice
        flag 4 (0x10L): null
        flag 5 (0x20L): isSorting ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isSorting ? View.VISIBLE : View.GONE
    flag mapping end*/
}

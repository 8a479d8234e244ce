/*
 * Fills one cart dish row from a CartDishInfo: the selected-count badge, the visibility of the
 * addition and spec controls, and the dish image, name, configuration text, status marker and
 * price. setData stores the value, sets a dirty bit and requests a rebind; executeBindings later
 * takes a snapshot of mDirtyFlags and updates only the views whose inputs changed. The dish inside
 * the data is watched as observable field 0, so a change to the whole dish or to its dishName
 * arrives through onFieldChange and sets its own bit. The methods read and write mDirtyFlags only
 * inside synchronized(this).
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class TosItemOrderForCustomerDishListBindingImpl extends TosItemOrderForCustomerDishListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts layout_btns at binding slot 9, which the constructor passes on as layoutBtns;
        // executeBindings never updates that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_btns, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    public TosItemOrderForCustomerDishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 10 views into an array indexed by binding slot, then hands the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TosItemOrderForCustomerDishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observable this row watches, the
        // dish registered as field 0. Array slots follow the layout, not the parameter order:
        // carBadge comes from slot 6 and ivGoodsImg from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.jaldalia.tableOrder.widget.TosCartAdditionLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Resets each bound view's tag to null once mapping is done.
        this.carBadge.setTag(null);
        this.ivGoodsImg.setTag(null);
        this.layoutAddition.setTag(null);
        // The root (slot 0) and the configuration text (slot 8) are held in private fields because
        // the base class has no public field for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDishName.setTag(null);
        this.tvDishStatus.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSelectSpec.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it;
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x8, the full-refresh bit, which lies inside the 0xa, 0xb and 0xf
     * masks, so the next executeBindings updates every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            setData((com.jaldalia.tableOrder.cart.CartDishInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which every mask tested in executeBindings contains, so a new value refreshes
     * all bound views; requestRebind schedules that pass instead of running it here.
     */
    public void setData(@Nullable com.jaldalia.tableOrder.cart.CartDishInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataDish((com.jaldalia.tableOrder.bean.DishBean) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-dish change (BR._all) sets 0x1, which refreshes every dish-derived view; a dishName
     * change sets only 0x4, which falls inside the 0xf mask alone and so updates only tvDishName.
     * Other properties return false and set no bit.
     */
    private boolean onChangeDataDish(com.jaldalia.tableOrder.bean.DishBean DataDish, int fieldId) {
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
        // Copies and clears the bits in one locked step, so a change arriving during the pass sets
        // fresh bits that stay pending for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever data or dish is null: count 0, flags false, texts null,
        // status 0.
        int dataDishDishStatus0 = 0;
        int dataHintImgDefault = 0;
        android.text.Spannable dataDishShowPrice = null;
        boolean dataShowAdditionalButton = false;
        boolean dataShowSpecButton = false;
        int dataSelectedCount = 0;
        com.jaldalia.tableOrder.bean.DishBean dataDish = null;
        java.lang.String dataDishDishName = null;
        int dataVisibleShowAdditionalButtonViewVISIBLEViewGONE = 0;
        boolean dataDishDishStatus = false;
        int dataVisibleDataDishDishStatus0ViewVISIBLEViewGONE = 0;
        int dataVisibleShowSpecButtonViewVISIBLEViewGONE = 0;
        java.lang.String dataSelectedCountJavaLangString = null;
        int dataVisibleShowBadgeViewVISIBLEViewGONE = 0;
        boolean dataShowBadge = false;
        java.lang.String dataDishCfgString = null;
        java.lang.String dataDishDishImgUrl = null;

        com.jaldalia.tableOrder.cart.CartDishInfo data = mData;

        // 0xb is data, dish or full refresh; the image, configuration text, status and price below
        // use the same mask.
        if ((dirtyFlags & 0xbL) != 0) {
                // read R.mipmap.img_default
                dataHintImgDefault = R.mipmap.img_default;
        }
        // 0xf adds the dishName bit 0x4, so a name-only change enters this block without passing
        // the inner masks.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xa is a new data value or a full refresh; a dish-only change (0x1) leaves the badge
            // and control visibilities as they were.
            if ((dirtyFlags & 0xaL) != 0) {

                // With data null the flags stay false and the count 0, so the badge text becomes
                // "0" and the badge, addition layout and spec button all become GONE.
                if (data != null) {
                    // read data.showAdditionalButton
                    dataShowAdditionalButton = data.isShowAdditionalButton();
                    // read data.selectedCount
                    dataSelectedCount = data.getSelectedCount();
                    // read data.showBadge
                    dataShowBadge = data.isShowBadge();
                    // read data.showSpecButton
                    dataShowSpecButton = data.isShowSpecButton();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (dataShowAdditionalButton) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (dataShowBadge) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (dataShowSpecButton) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read data.showAdditionalButton ? View.VISIBLE : View.GONE
                    dataVisibleShowAdditionalButtonViewVISIBLEViewGONE = ((dataShowAdditionalButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read String.valueOf(data.selectedCount)
                    dataSelectedCountJavaLangString = java.lang.String.valueOf(dataSelectedCount);
                    // read data.showBadge ? View.VISIBLE : View.GONE
                    dataVisibleShowBadgeViewVISIBLEViewGONE = ((dataShowBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.showSpecButton ? View.VISIBLE : View.GONE
                    dataVisibleShowSpecButtonViewVISIBLEViewGONE = ((dataShowSpecButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The dish is read on every pass through this block, even a dishName-only one, so
                // updateRegistration always receives the current dish.
                if (data != null) {
                    // read data.dish
                    dataDish = data.getDish();
                }
                // Watches the dish as local field 0, replacing any earlier dish; passing null just
                // drops the watch. This registration is how dish changes reach onChangeDataDish.
                updateRegistration(0, dataDish);

            if ((dirtyFlags & 0xbL) != 0) {

                // With a null dish the status stays 0, so the status test is true and tvDishStatus
                // becomes VISIBLE while the image URL, configuration text and price stay null; any
                // non-zero status, e.g. 2, sets it to GONE.
                if (dataDish != null) {
                    // read data.dish.showPrice
                    dataDishShowPrice = dataDish.getShowPrice();
                    // read data.dish.dishStatus
                    dataDishDishStatus0 = dataDish.getDishStatus();
                    // read data.dish.dishImgUrl
                    dataDishDishImgUrl = dataDish.getDishImgUrl();
                    // read data.dish.dishCfgString
                    dataDishCfgString = dataDish.getDishCfgString();
                }

                // read data.dish.dishStatus ==0
                dataDishDishStatus = (dataDishDishStatus0) == (0);
            if ((dirtyFlags & 0xbL) != 0) {
                if (dataDishDishStatus) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read data.dish.dishStatus ==0 ? View.VISIBLE : View.GONE
                dataVisibleDataDishDishStatus0ViewVISIBLEViewGONE = (dataDishDishStatus ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Read outside the 0xb check so that a dishName-only pass (bit 0x4) still fetches the
            // current name.
            if (dataDish != null) {
                // read data.dish.dishName
                dataDishDishName = dataDish.getDishName();
            }
        }

        // Updates are grouped by mask so each view is touched only when an input changed: after a
        // dishName change dirtyFlags is 0x4, which fails the 0xa and 0xb tests and passes only
        // 0xf; after a dish-only change (0x1) the 0xb and 0xf groups run but this one does not.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carBadge, dataSelectedCountJavaLangString);
            this.carBadge.setVisibility(dataVisibleShowBadgeViewVISIBLEViewGONE);
            this.layoutAddition.setVisibility(dataVisibleShowAdditionalButtonViewVISIBLEViewGONE);
            this.tvSelectSpec.setVisibility(dataVisibleShowSpecButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Passes the dish image URL, the R.mipmap.img_default resource and 0 to
            // ImageUtil.loadImage; mboundView8 then receives the dish configuration string.
            com.jaldalia.tableOrder.utils.ImageUtil.loadImage(this.ivGoodsImg, dataDishDishImgUrl, dataHintImgDefault, 0
            );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataDishCfgString);
            this.tvDishStatus.setVisibility(dataVisibleDataDishDishStatus0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataDishShowPrice);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDishName, dataDishDishName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.dish
        flag 1 (0x2L): data
        flag 2 (0x4L): data.dish.dishName
        flag 3 (0x8L): null
        flag 4 (0x10L): data.showBadge ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.showBadge ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.showSpecButton ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.showSpecButton ? View.VISIBLE : View.GONE
        flag 8 (0x100L): data.dish.dishStatus ==0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): data.dish.dishStatus ==0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): data.showAdditionalButton ? View.VISIBLE : View.GONE
        flag 11 (0x800L): data.showAdditionalButton ? View.VISIBLE : View.GONE
    flag mapping end*/
}

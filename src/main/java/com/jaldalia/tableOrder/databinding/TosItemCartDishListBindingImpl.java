/*
 * Fills one cart dish row from a CartDishInfo: the dish name, the price text, and the
 * selected-spec line, which is hidden when empty. Besides the item itself, the DishBean returned
 * by getDish() is observed in local field slot 0. A change on that bean therefore reaches
 * onFieldChange and marks bits without a new setItem. Bits 0x2 (item) and 0x8 (full refresh)
 * refresh every view, while the dish bits 0x1 and 0x4 refresh only the dish name. executeBindings
 * moves the dish registration to whichever dish the current item holds.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class TosItemCartDishListBindingImpl extends TosItemCartDishListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_addition is located by id and stored at index 4. The other views fill indexes 0
        // to 3.
        sViewsWithIds.put(R.id.layout_addition, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TosItemCartDishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 5 holds the root (0), dish name (1), specs (2), price (3) and the addition
        // layout (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TosItemCartDishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed DishBean. The argument order takes tvPrice
        // from index 3 and tvSpecs from index 2.
        super(bindingComponent, root, 1
            , (com.jaldalia.tableOrder.widget.TosCartAdditionLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDishName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSpecs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1, 0x2 or 0x4 bits. 0x8 alone lies in both the
                // 0xf and 0xa masks, so every view is still rewritten.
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
        if (BR.item == variableId) {
            setItem((com.jaldalia.tableOrder.cart.CartDishInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x2 and schedules a rebind. The observed dish is switched only
     * later, in executeBindings.
     */
    public void setItem(@Nullable com.jaldalia.tableOrder.cart.CartDishInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the dish registered in executeBindings, and no other slot exists.
                return onChangeItemDish((com.jaldalia.tableOrder.bean.DishBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDish(com.jaldalia.tableOrder.bean.DishBean ItemDish, int fieldId) {
        // A change of all properties sets 0x1 and a dishName change sets 0x4. Returning true lets
        // the base class schedule a rebind, while any other property returns false and causes
        // none.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spannable itemDishPriceString = null;
        java.lang.String itemDishDishName = null;
        java.lang.String itemSelectedSpecString = null;
        boolean textUtilsIsEmptyItemSelectedSpecString = false;
        com.jaldalia.tableOrder.bean.DishBean itemDish = null;
        com.jaldalia.tableOrder.cart.CartDishInfo item = mItem;
        int textUtilsIsEmptyItemSelectedSpecStringViewGONEViewVISIBLE = 0;

        // 0xf covers every source bit, so the dish is re-read and re-registered on any change.
        if ((dirtyFlags & 0xfL) != 0) {



                if (item != null) {
                    // read item.dish
                    itemDish = item.getDish();
                }
                // Re-registering moves the listener from the previously observed dish to the
                // current one, or removes it when the item or its dish is null. Only the shown
                // dish's changes then reach onFieldChange.
                updateRegistration(0, itemDish);


                if (itemDish != null) {
                    // read item.dish.dishName
                    itemDishDishName = itemDish.getDishName();
                }
            // Price and specs depend only on the item, so they are read only for bit 0x2 or 0x8.
            // Example: a dish-only pass with bits 0x4 gives 0x4 & 0xa = 0 and skips them.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (item != null) {
                        // read item.dishPriceString
                        itemDishPriceString = item.getDishPriceString();
                        // read item.selectedSpecString()
                        itemSelectedSpecString = item.selectedSpecString();
                    }


                    // read TextUtils.isEmpty(item.selectedSpecString())
                    textUtilsIsEmptyItemSelectedSpecString = android.text.TextUtils.isEmpty(itemSelectedSpecString);
                if((dirtyFlags & 0xaL) != 0) {
                    if(textUtilsIsEmptyItemSelectedSpecString) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A null item or an empty spec string hides tvSpecs with GONE, and a non-empty
                // string shows it.
                if(textUtilsIsEmptyItemSelectedSpecString) {
                        textUtilsIsEmptyItemSelectedSpecStringViewGONEViewVISIBLE = View.GONE;
                }
                else {
                        textUtilsIsEmptyItemSelectedSpecStringViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
        }
        // The dish name is written on any bit, as null when the item or its dish is null.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDishName, itemDishDishName);
        }
        // This uses the same 0xa mask as the reads, so the null defaults left on a dish-only pass
        // are never written to price or specs.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemDishPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecs, itemSelectedSpecString);
            this.tvSpecs.setVisibility(textUtilsIsEmptyItemSelectedSpecStringViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.dish
        flag 1 (0x2L): item
        flag 2 (0x4L): item.dish.dishName
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(item.selectedSpecString()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(item.selectedSpecString()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}

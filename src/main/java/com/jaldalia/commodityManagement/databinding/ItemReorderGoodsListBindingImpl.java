/*
 * Binds one reorder-goods list row: a Boolean that shows or hides the "to top" icon and an
 * IReorderGoods item whose name, price text and hint text fill three TextViews. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots
 * and clears the bits and updates only the views whose inputs changed. Bit 0x1 tracks isShowToTop,
 * 0x2 tracks data and 0x4 forces a full refresh; the masks 0x5 and 0x6 pair each variable's bit
 * with that full-refresh bit.
 */
package com.jaldalia.commodityManagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.commodityManagement.BR;
import com.jaldalia.commodityManagement.R;
import com.jaldalia.commodityManagement.bean.IReorderGoods;

public class ItemReorderGoodsListBindingImpl extends ItemReorderGoodsListBinding  {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are located by id and given fixed slots in
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The sort icon has no expression, so it is mapped by id into slot 5, the last of the six
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.iv_sort, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemReorderGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root ConstraintLayout, 1 to 4 are views tagged by the layout's
        // binding expressions, and 5 is the id-only sort icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReorderGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The layout tags views for mapBindings to find; clearing the tags afterwards leaves them
        // free for other code.
        this.clDraggableSwipe.setTag(null);
        this.ivTop.setTag(null);
        // The price TextView has no id, so it is kept in a private field here rather than as a
        // public field of the base class.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDishName.setTag(null);
        this.tvInventory.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame is bound from the current (initially null)
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x4 alone already satisfies both the 0x5 and
                // the 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable id this layout does not declare, so callers can tell that
        // the value was not taken.
        boolean variableSet = true;
        if (BR.isShowToTop == variableId) {
            setIsShowToTop((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((IReorderGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowToTop(@Nullable Boolean IsShowToTop) {
        this.mIsShowToTop = IsShowToTop;
        synchronized(this) {
            // Dirtying only 0x1 means the next executeBindings touches the icon visibility but
            // leaves the three texts untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowToTop);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable IReorderGoods Data) {
        this.mData = Data;
        synchronized(this) {
            // Dirtying only 0x2 refreshes the three texts without recomputing the icon visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observable, so there are no field listeners to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during binding leaves its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowToTop = mIsShowToTop;
        com.jaldalia.commodityManagement.bean.IReorderGoods data = mData;
        java.lang.CharSequence dataGoodsHintStr = null;
        java.lang.CharSequence dataShowPriceStr = null;
        java.lang.String dataGoodsName = null;
        int isShowToTopViewVISIBLEViewGONE = 0;

        // Runs when isShowToTop changed or a full refresh is pending; safeUnbox turns a null
        // Boolean into false, so null hides the icon with GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                    // mark which branch of isShowToTop was taken
                    dirtyFlags |= (androidx.databinding.ViewDataBinding.safeUnbox(isShowToTop)) ? (0x10L) : (0x8L);


                // read isShowToTop ? View.VISIBLE : View.GONE
                isShowToTopViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(isShowToTop)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data all three strings stay null, which clears the TextViews instead
                // of keeping the previous row's text.
                if (data != null) {
                    // read data.getGoodsHintStr()
                    dataGoodsHintStr = data.getGoodsHintStr();
                    // read data.getShowPriceStr()
                    dataShowPriceStr = data.getShowPriceStr();
                    // read data.getGoodsName()
                    dataGoodsName = data.getGoodsName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivTop.setVisibility(isShowToTopViewVISIBLEViewGONE);
        }
        // Example: after setData alone the flags are 0x2, so 0x2 & 0x6 is non-zero and the texts
        // update, while 0x2 & 0x5 is zero and the icon is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataShowPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDishName, dataGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInventory, dataGoodsHintStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

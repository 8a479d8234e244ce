/*
 * Binds one row of an in-shop group-buy order list: a list bean supplies the sell price, set name,
 * remark and fold state, and a separate order-state string fills the state label. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later takes a snapshot
 * of those bits, clears them and writes only the views whose bits are set. Bit 0x1 marks data, 0x2
 * the order state and 0x4 a full refresh, so the invalidateAll call in the constructor makes the
 * first pass write every view.
 */
package com.talvirio.lifeseller.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.BigDecimalUtils;

public class ItemGroupBuyInShopOrderListBindingImpl extends ItemGroupBuyInShopOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are located by resource id rather than written by expressions; each id maps
        // to its slot in the 14-entry bindings array that mapBindings fills, here slots 8 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_table_label, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.tv_order_price_label, 10);
        sViewsWithIds.put(R.id.rv_goods, 11);
        sViewsWithIds.put(R.id.line_goods, 12);
        sViewsWithIds.put(R.id.tv_call_user, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final androidx.constraintlayout.widget.Group goodsInfoGroup;

    public ItemGroupBuyInShopOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns 14 slots, which the private constructor
        // casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemGroupBuyInShopOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 5 the price text and slot 7 the goods-info
        // Group; the other slots go to the parent's fields in the order of its constructor's
        // parameters, so reordering these casts would assign the wrong views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on views written by bindings now that they are held in fields.
        this.lineRemark.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (android.widget.TextView) bindings[5];
        this.priceView.setTag(null);
        this.goodsInfoGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.goodsInfoGroup.setTag(null);
        this.tvGoodsInfoSwitch.setTag(null);
        this.tvOrderState.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTableNumber.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 instead of OR-ing it in; both masks in
                // executeBindings include 0x4, so one pass rewrites every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still set; the read uses the same lock as the setters and
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 11 goes to setData and 60 to setOrderState, each after a
        // cast, so a value of the wrong type throws ClassCastException; any other id changes
        // nothing and returns false.
        boolean variableSet = true;
        if (11 == variableId) {
            setData((com.talvirio.lifeseller.bean.UnderWayDinnerInShopListBean) variable);
        }
        else if (60 == variableId) {
            setOrderState((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talvirio.lifeseller.bean.UnderWayDinnerInShopListBean Data) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also reads
        // the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the change, and requestRebind schedules executeBindings rather
        // than running it here.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setOrderState(@Nullable java.lang.String OrderState) {
        // Uses bit 0x2, which only the order-state mask 0x6 tests, so changing the state rewrites
        // just tvOrderState.
        this.mOrderState = OrderState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    /**
     * The local field count is 0 and no observable fields are tracked, so there is never a field
     * change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter called during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSellSetName = null;
        double dataSellPrice = 0.0;
        java.lang.String priceText = null;
        java.lang.String switchText = null;
        Drawable switchDrawable = null;
        com.talvirio.lifeseller.bean.UnderWayDinnerInShopListBean data = mData;
        boolean dataIsFold = false;
        java.lang.String dataRemark = null;
        boolean remarkEmpty = false;
        int lineRemarkVisibility = 0;
        int tvRemarkVisibility = 0;
        int goodsGroupVisibility = 0;
        java.lang.String orderState = mOrderState;

        // Mask 0x5 means data or full refresh. With a null bean the defaults stand: price 0.0, not
        // folded, and a null remark and set name. The goods group then shows with the collapse
        // label and up arrow, and the remark line shows.
        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.sellPrice
                    dataSellPrice = data.getSellPrice();
                    // read data.isFold
                    dataIsFold = data.isFold();
                    // read data.remark
                    dataRemark = data.getRemark();
                    // read data.getSellSetName()
                    dataSellSetName = data.getSellSetName();
                }

            if ((dirtyFlags & 0x5L) != 0) {
                if(dataIsFold) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // The double sell price is formatted through BigDecimalUtils; with a null bean it
                // formats 0.0.
                priceText = BigDecimalUtils.showNoZeroTwoFloorStr(dataSellPrice);
                // folded: "展开信息" with a down arrow and the goods group hidden
                switchText = ((dataIsFold) ? ("展开信息") : ("收起信息"));
                // The arrow drawable is loaded through the switch TextView's own resources.
                switchDrawable = ((dataIsFold) ? (getDrawableFromResource(tvGoodsInfoSwitch, R.drawable.icon_arrow_down)) : (getDrawableFromResource(tvGoodsInfoSwitch, R.drawable.icon_arrow_up)));
                goodsGroupVisibility = ((dataIsFold) ? (View.GONE) : (View.VISIBLE));

                // read TextUtils.isEmpty(data.remark)
                remarkEmpty = TextUtils.isEmpty(dataRemark);
            if((dirtyFlags & 0x5L) != 0) {
                if(remarkEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // the remark line shows when there is no remark, the remark text only when there is one
                lineRemarkVisibility = ((remarkEmpty) ? (View.VISIBLE) : (View.GONE));
                tvRemarkVisibility = ((remarkEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Every view driven by the bean is written in this block, including both the end drawable
        // and the text of the switch.
        if ((dirtyFlags & 0x5L) != 0) {
            this.lineRemark.setVisibility(lineRemarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceText);
            this.goodsInfoGroup.setVisibility(goodsGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvGoodsInfoSwitch, switchDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsInfoSwitch, switchText);
            this.tvRemark.setVisibility(tvRemarkVisibility);
            // The sell-set name is shown in tvTableNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTableNumber, dataSellSetName);
        }
        // Mask 0x6 means order state or full refresh; a data change alone, bit 0x1, leaves the
        // state label unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderState, orderState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

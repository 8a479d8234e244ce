/*
 * Fills one delivery-order row from a bean and a separate order-state string. setData and
 * setOrderState each store their value, raise their own dirty bit and request a rebind.
 * executeBindings then uses those bits to choose which views to rewrite, so a state change alone
 * touches only tvOrderState. From the bean it derives the price and distance text, the fold state
 * that hides or shows a view group and switches the toggle's label and arrow, and the visibility
 * of the remark pair. mDirtyFlags is shared between the setters and the binding pass under
 * synchronized(this).
 */
package com.talvirio.lifeseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.lifeseller.R;

public class ItemGroupBuyDeliveryOrderListBindingImpl extends ItemGroupBuyDeliveryOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 12 hold views that have ids but no expressions: rvGoods and three text views are
     * only exposed as references and are never written here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_expected_delivery_time, 9);
        sViewsWithIds.put(R.id.tv_start_time, 10);
        sViewsWithIds.put(R.id.tv_order_price_label, 11);
        sViewsWithIds.put(R.id.rv_goods, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    /**
     * The array has 13 slots (indices 0 to 12), and the private constructor passes them to the
     * superclass by position; for example, slot 5 becomes lineRemark and slot 1 becomes
     * tvTableNumber.
     */
    public ItemGroupBuyDeliveryOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGroupBuyDeliveryOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // The lookup tag is cleared on every view that carries an expression before the root is
        // tagged and the first full bind is scheduled.
        this.lineRemark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDistance.setTag(null);
        this.tvGoodsInfoSwitch.setTag(null);
        this.tvOrderState.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTableNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to 0x4 alone. Both masks used later (0x5 and 0x6) contain that bit, so one
     * call rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 11 is cast and routed to setData, and id 60 to setOrderState; any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setData((com.talvirio.lifeseller.bean.GroupDeliveryOrderBean.ObjBean) variable);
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
    public void setData(@Nullable com.talvirio.lifeseller.bean.GroupDeliveryOrderBean.ObjBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Raises only 0x2, so the next executeBindings skips all bean-derived views and writes
     * tvOrderState alone.
     */
    @Override
    public void setOrderState(@Nullable java.lang.String OrderState) {
        this.mOrderState = OrderState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a setter that runs mid-pass raises new
        // bits for a later pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataFoldViewGONEViewVISIBLE = 0;
        java.lang.String dataSellPriceShowNoZeroTwoFloorStr = null;
        int dataRemarkIsEmptyViewGONEViewVISIBLE = 0;
        boolean dataIsFold = false;
        double dataDistance = 0;
        int dataRemarkIsEmptyViewVISIBLE = 0;
        java.lang.String dataDistanceShowNoZeroTwoFloorStr = null;
        java.lang.String dataDistanceShowNoZeroTwoFloorStrKm = null;
        boolean dataRemarkIsEmpty = false;
        double dataSellPrice = 0;
        java.lang.String dataRemark = null;
        java.lang.String dataSellSetName = null;
        com.talvirio.lifeseller.bean.GroupDeliveryOrderBean.ObjBean data = mData;
        android.graphics.drawable.Drawable dataIsFoldViewGetDrawableFromResourceTvGoodsInfoSwitchIconArrowDownIconArrowUp = null;
        java.lang.String dataIsFoldTextNull = null;
        java.lang.String orderState = mOrderState;

        // 0x5 means the bean changed (0x1) or a full invalidate happened (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // Trace with null data: isFold stays false, remark stays null (so isEmpty is
                // true), and distance and price stay 0. The row then shows the group, the up arrow
                // and the second label, with the remark line visible and the remark text hidden.
                if (data != null) {
                    // read data.sellPrice
                    dataSellPrice = data.getSellPrice();
                    // read data.isFold
                    dataIsFold = data.isFold();
                    // read data.distance
                    dataDistance = data.getDistance();
                    // read data.remark
                    dataRemark = data.getRemark();
                    // read data.sellSetName
                    dataSellSetName = data.getSellSetName();
                }


                // read BigDecimalUtils.showNoZeroTwoFloorStr(data.sellPrice)
                dataSellPriceShowNoZeroTwoFloorStr = com.talvirio.lifeseller.util.BigDecimalUtils.showNoZeroTwoFloorStr(dataSellPrice);
                // read data.isFold ? View.GONE : View.VISIBLE
                dataFoldViewGONEViewVISIBLE = ((dataIsFold) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.isFold ? "展开信息" : "收起信息"
                dataIsFoldTextNull = ((dataIsFold) ? ("展开信息") : ("收起信息"));
                // read BigDecimalUtils.showNoZeroTwoFloorStr(data.distance)
                dataDistanceShowNoZeroTwoFloorStr = com.talvirio.lifeseller.util.BigDecimalUtils.showNoZeroTwoFloorStr(dataDistance);
                // read TextUtils.isEmpty(data.remark)
                dataRemarkIsEmpty = android.text.TextUtils.isEmpty(dataRemark);
            // These higher bits record which fold and remark branch was taken; they go into the
            // local copy only, and mDirtyFlags is not touched.
            if((dirtyFlags & 0x5L) != 0) {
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
            if((dirtyFlags & 0x5L) != 0) {
                if(dataRemarkIsEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read data.isFold ? @drawable/icon_arrow_down : @drawable/icon_arrow_up
                dataIsFoldViewGetDrawableFromResourceTvGoodsInfoSwitchIconArrowDownIconArrowUp = getDrawableFromResource(tvGoodsInfoSwitch, ((dataIsFold) ? (R.drawable.icon_arrow_down) : (R.drawable.icon_arrow_up)));
                // read BigDecimalUtils.showNoZeroTwoFloorStr(data.distance) + "km"
                dataDistanceShowNoZeroTwoFloorStrKm = (dataDistanceShowNoZeroTwoFloorStr) + ("km");
                // read TextUtils.isEmpty(data.remark) ? View.VISIBLE : View.GONE
                dataRemarkIsEmptyViewVISIBLE = ((dataRemarkIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(data.remark) ? View.GONE : View.VISIBLE
                dataRemarkIsEmptyViewGONEViewVISIBLE = ((dataRemarkIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // mboundView8 is a ConstraintLayout Group, so setting its visibility shows or hides every
        // view it references.
        if ((dirtyFlags & 0x5L) != 0) {

            this.lineRemark.setVisibility(dataRemarkIsEmptyViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataSellPriceShowNoZeroTwoFloorStr);
            this.mboundView8.setVisibility(dataFoldViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, dataDistanceShowNoZeroTwoFloorStrKm);
            // The end drawable and the label both come from the same isFold value, so the arrow
            // and the text always switch together.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvGoodsInfoSwitch, dataIsFoldViewGetDrawableFromResourceTvGoodsInfoSwitchIconArrowDownIconArrowUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsInfoSwitch, dataIsFoldTextNull);
            this.tvRemark.setVisibility(dataRemarkIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTableNumber, dataSellSetName);
        }
        // 0x6 means the order state changed (0x2) or a full invalidate happened (0x4); a null
        // orderState clears the text.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderState, orderState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): orderState
        flag 2 (0x4L): null
    flag mapping end*/
}

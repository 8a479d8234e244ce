/*
 * Binds one completed group-buy order row. The constructor looks up the row's root layout and text
 * views once, and setData stores a single order bean. executeBindings later copies the bean's
 * table name, order number, formatted price and formatted creation time into the views. The
 * setters, invalidateAll and executeBindings share mDirtyFlags, a bit set guarded by
 * synchronized(this): setters raise bits and request a rebind, and the binding pass takes and
 * clears those bits before it reads mData.
 */
package com.talvirio.lifeseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.lifeseller.R;

public class ItemGroupBuyCompletedOrderListBindingImpl extends ItemGroupBuyCompletedOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are mapped to slots 5 and 6 of the bindings
     * array so mapBindings still finds them; the constructor hands those two slots to the
     * superclass as the two label views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_table_label, 5);
        sViewsWithIds.put(R.id.tv_order_price_label, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the inflated root and fills a 7-slot array (indices 0 to 6), which the
     * private constructor unpacks by position.
     */
    public ItemGroupBuyCompletedOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGroupBuyCompletedOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each view that carries an expression has its lookup tag cleared once its reference is
        // held. setRootTag then ties this binding to the root, and invalidateAll schedules the
        // first full bind.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvTableNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are replaced, not ORed, with 0x2 alone, which also overwrites the all-ones start
     * value; because executeBindings tests 0x3, this one bit is enough to rewrite every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll call until the next executeBindings clears the
     * bits.
     */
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
     * Only variable id 11 is accepted, and it is cast and routed to setData; any other id leaves
     * state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setData((com.talvirio.lifeseller.bean.OrderManageBean.ObjBean.OrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mData is assigned before the lock is taken; the lock guards only the flag update, and the
     * rebind request shows the new bean on the next pass.
     */
    @Override
    public void setData(@Nullable com.talvirio.lifeseller.bean.OrderManageBean.ObjBean.OrderListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count passed up is 0, so this
     * never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // raises fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSellSetName = null;
        double dataSellPrice = 0;
        java.lang.String dataCreateTimeToHH = null;
        long dataCreateTime = 0;
        java.lang.String dataOrderNo = null;
        java.lang.String dataSellPriceShowNoZeroTwoFloorStr = null;
        com.talvirio.lifeseller.bean.OrderManageBean.ObjBean.OrderListBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the locals keep their defaults (strings null, price 0, time 0).
                // The two helpers still run on zero, and the order number and table name views get
                // null text.
                if (data != null) {
                    // read data.sellPrice
                    dataSellPrice = data.getSellPrice();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                    // read data.sellSetName
                    dataSellSetName = data.getSellSetName();
                    // read data.orderNo
                    dataOrderNo = data.getOrderNo();
                }


                // read BigDecimalUtils.showNoZeroTwoFloorStr(data.sellPrice)
                dataSellPriceShowNoZeroTwoFloorStr = com.talvirio.lifeseller.util.BigDecimalUtils.showNoZeroTwoFloorStr(dataSellPrice);
                // read StringUtils.getDateToHH(data.createTime)
                dataCreateTimeToHH = com.wxy.frame.utils.StringUtils.getDateToHH(dataCreateTime);
        }
        // This uses the same mask as the computation above, so the views are written exactly when
        // their values were just derived.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCreateTimeToHH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, dataOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, dataSellPriceShowNoZeroTwoFloorStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTableNumber, dataSellSetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

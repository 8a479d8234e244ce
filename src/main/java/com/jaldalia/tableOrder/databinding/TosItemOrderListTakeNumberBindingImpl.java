/*
 * Binds one order record to the take-number list item: every bound text, price, time and button
 * visibility comes from the OrderListBean getters. Setters and invalidateAll record changes as
 * bits in mDirtyFlags under the object's lock and request a rebind. Later, executeBindings takes
 * and clears those bits. If the order bit or the full-refresh bit is set, it reads every value
 * once and writes all ten bound views. With a null order, all buttons are hidden, the take number
 * shows a dash and the diner count shows zero.
 */
package com.jaldalia.tableOrder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class TosItemOrderListTakeNumberBindingImpl extends TosItemOrderListTakeNumberBinding {

    /**
     * No included layouts, so only views declared in this layout are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The symbol view has no bound expression, so it is found by its id and stored in slot 11
        // of the bindings array; the other slots are found through tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_take_number_symbol, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The status text view is bound but has no public field, so it is kept privately here and
     * filled from the order status string.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public TosItemOrderListTakeNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root in slot 0, and the ten public text views plus the status view in
        // slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TosItemOrderListTakeNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order. For example, slot 9
        // becomes tvAcceptOrder and slot 1 becomes tvTakeNumber; a swap would send values to the
        // wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags on each view found by tag. tvTakeNumberSymbol was found by id, so
        // it is left alone.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAcceptOrder.setTag(null);
        this.tvCancelOrder.setTag(null);
        this.tvDiners.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvPickUp.setTag(null);
        this.tvRefuseOrder.setTag(null);
        this.tvSaleCount.setTag(null);
        this.tvTakeNumber.setTag(null);
        // Ties the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Requests the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them. Bit 0x2 alone makes
                // executeBindings recompute everything, and it also overwrites the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the orderItem variable is known; any other id returns false so the caller can tell
        // it does not belong to this layout. A value of another type makes the cast throw.
        if (BR.orderItem == variableId) {
            setOrderItem((com.jaldalia.tableOrder.net.resps.TosOrdeResp.OrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderItem(@Nullable com.jaldalia.tableOrder.net.resps.TosOrdeResp.OrderListBean OrderItem) {
        // The field is written before the lock is taken. Bit 0x1 then marks the order as changed,
        // listeners for orderItem are notified, and a rebind is requested.
        this.mOrderItem = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setter that runs during this pass
            // therefore sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowConfirmPickUpGetValue = false;
        java.lang.String orderItemPlateNumber = null;
        java.lang.String tvOrderTimeAndroidStringSymbolTimeS = null;
        // Reads the field once, so the whole pass uses the same order even if it is replaced
        // meanwhile.
        com.jaldalia.tableOrder.net.resps.TosOrdeResp.OrderListBean orderItem = mOrderItem;
        java.lang.String orderItemOrderStatusString = null;
        java.lang.String tvTakeNumberOrderItemPlateNumber = null;
        boolean isAbleCancelGetValue = false;
        java.lang.String tvDinersAndroidStringSymbolPersonS = null;
        int isShowAcceptAndRefuseVISIBLE = 0;
        boolean isShowAcceptAndRefuseGetValue = false;
        long orderItemCreateTime = 0;
        int orderItemDiners = 0;
        android.text.Spannable orderItemShowSaleCount = null;
        android.text.Spannable orderItemShowPrice = null;
        int isShowConfirmPickUpVISIBLE = 0;
        int ableCancelVISIBLE = 0;

        // Mask 0x3 means the order bit or the full-refresh bit. Every bound value depends on the
        // order, so this one test covers all views.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the order is null, the locals keep their defaults: false, zero and null.
                // Those defaults hide all buttons, show 0 diners and pass a createTime of 0 to
                // DateUtil.
                if (orderItem != null) {
                    // read orderItem.ableCancel()
                    isAbleCancelGetValue = orderItem.ableCancel();
                    // read orderItem.diners
                    orderItemDiners = orderItem.getDiners();
                    // read orderItem.showPrice
                    orderItemShowPrice = orderItem.getShowPrice();
                    // read orderItem.isShowConfirmPickUp()
                    isShowConfirmPickUpGetValue = orderItem.isShowConfirmPickUp();
                    // read orderItem.orderStatusString
                    orderItemOrderStatusString = orderItem.getOrderStatusString();
                    // read orderItem.showSaleCount
                    orderItemShowSaleCount = orderItem.getShowSaleCount();
                    // read orderItem.isShowAcceptAndRefuse()
                    isShowAcceptAndRefuseGetValue = orderItem.isShowAcceptAndRefuse();
                    // read orderItem.plateNumber
                    orderItemPlateNumber = orderItem.getPlateNumber();
                    // read orderItem.createTime
                    orderItemCreateTime = orderItem.getCreateTime();
                }
            // Records which side of each condition was taken, in the local copy only, following
            // the flag mapping at the end of the class.
            if((dirtyFlags & 0x3L) != 0) {
                if(isAbleCancelGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isShowConfirmPickUpGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isShowAcceptAndRefuseGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isAbleCancel ? View.VISIBLE : View.GONE
                ableCancelVISIBLE = ((isAbleCancelGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read ("就餐人数：" + orderItem.diners) + "人"
                tvDinersAndroidStringSymbolPersonS = (("就餐人数：") + (orderItemDiners)) + ("人");


                // read isShowConfirmPickUp ? View.VISIBLE : View.GONE
                isShowConfirmPickUpVISIBLE = ((isShowConfirmPickUpGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isShowAcceptAndRefuse ? View.VISIBLE : View.GONE
                isShowAcceptAndRefuseVISIBLE = ((isShowAcceptAndRefuseGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(orderItem.plateNumber)
                boolean plateNumberJavaLangObjectNull = android.text.TextUtils.isEmpty(orderItemPlateNumber);
                // read DateUtil.getMinutes(orderItem.createTime)
                tvOrderTimeAndroidStringSymbolTimeS = com.jaldalia.tableOrder.utils.DateUtil.getMinutes(orderItemCreateTime);

            // TextUtils.isEmpty is true for both null and an empty plate number. Null or "" shows
            // a dash, while "A12" is shown as is.
            if((dirtyFlags & 0x3L) != 0) {
                if(plateNumberJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (plateNumberJavaLangObjectNull) ? ("—") : (orderItem.plateNumber)
                tvTakeNumberOrderItemPlateNumber = ((plateNumberJavaLangObjectNull) ? ("—") : (orderItemPlateNumber));
        }
        // Writes all bound views together under the same mask used when the values were read, so
        // no view gets a stale default.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderItemOrderStatusString);
            // Accept and refuse both take isShowAcceptAndRefuse, so they always show or hide
            // together. GONE also removes their space from the layout.
            this.tvAcceptOrder.setVisibility(isShowAcceptAndRefuseVISIBLE);
            // Cancel shows only when ableCancel is true.
            this.tvCancelOrder.setVisibility(ableCancelVISIBLE);
            // The diner line is a fixed prefix, the count, then a fixed suffix. A count of 3 puts
            // "3" between them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiners, tvDinersAndroidStringSymbolPersonS);
            // Price and sale count are passed as Spannable values; null leaves the text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, orderItemShowPrice);
            // The time text is whatever DateUtil.getMinutes returns for the order's createTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, tvOrderTimeAndroidStringSymbolTimeS);
            // Pick-up shows only when isShowConfirmPickUp is true.
            this.tvPickUp.setVisibility(isShowConfirmPickUpVISIBLE);
            this.tvRefuseOrder.setVisibility(isShowAcceptAndRefuseVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleCount, orderItemShowSaleCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTakeNumber, tvTakeNumberOrderItemPlateNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItem
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): TextUtils.isEmpty(orderItem.plateNumber) is false
        flag 3 (0x8L): TextUtils.isEmpty(orderItem.plateNumber) is true
        flag 4 (0x10L): orderItem.isShowConfirmPickUp() is false
        flag 5 (0x20L): orderItem.isShowConfirmPickUp() is true
        flag 6 (0x40L): orderItem.isShowAcceptAndRefuse() is false
        flag 7 (0x80L): orderItem.isShowAcceptAndRefuse() is true
        flag 8 (0x100L): orderItem.ableCancel() is false
        flag 9 (0x200L): orderItem.ableCancel() is true
    flag mapping end*/
}

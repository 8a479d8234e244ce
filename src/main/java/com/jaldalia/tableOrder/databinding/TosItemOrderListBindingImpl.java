/*
 * Fills one order row from an order item: status text, table number, diner count, creation time,
 * price, sale count, and the visibility of the accept, refuse, cancel, offline-pay and print
 * actions. setOrderItem stores the item, sets a dirty bit and requests a rebind; executeBindings
 * takes a snapshot of the bits and, if the item or a full refresh is pending, updates all eleven
 * bound views together. Nothing inside the item is watched, so changes to its fields appear only
 * after setOrderItem is called again or invalidateAll runs.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class TosItemOrderListBindingImpl extends TosItemOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is kept by id alone; every non-root view in the bindings array
        // receives a value in executeBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TosItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 12 views, with the root at slot 0, into an array indexed by
        // binding slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TosItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable is registered. Array slots
        // follow the layout, not the parameter order: tvTableNo is slot 1 and
        // tvPrintAdditionalOrder is slot 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root and the status text (slot 2) are kept in private fields because the base class
        // exposes no field for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAcceptOrder.setTag(null);
        this.tvCancelOrder.setTag(null);
        this.tvDiners.setTag(null);
        this.tvOfflinePay.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvPrintAdditionalOrder.setTag(null);
        this.tvRefuseOrder.setTag(null);
        this.tvSaleCount.setTag(null);
        this.tvTableNo.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it, then
        // queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.orderItem == variableId) {
            setOrderItem((com.jaldalia.tableOrder.net.resps.TosOrdeResp.OrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a rebind; a null item is accepted and binds the default values
     * set in executeBindings.
     */
    public void setOrderItem(@Nullable com.jaldalia.tableOrder.net.resps.TosOrdeResp.OrderListBean OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so an update that arrives during the pass
        // sets new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when orderItem is null: texts null, flags false, diners 0,
        // createTime 0.
        android.text.Spannable orderItemShowPrice = null;
        boolean orderItemAbleOfflinePay = false;
        java.lang.String orderItemDinersJavaLangString = null;
        com.jaldalia.tableOrder.net.resps.TosOrdeResp.OrderListBean orderItem = mOrderItem;
        int orderItemAbleCancelViewVISIBLEViewGONE = 0;
        int orderItemShowPrintViewVISIBLEViewGONE = 0;
        java.lang.String orderItemTableNoJavaLangString = null;
        java.lang.String orderItemTableNo = null;
        android.text.Spannable orderItemShowSaleCount = null;
        boolean orderItemAbleCancel = false;
        boolean orderItemShowPrint = false;
        java.lang.String orderItemOrderStatusString = null;
        int orderItemAbleOfflinePayViewVISIBLEViewGONE = 0;
        boolean orderItemShowAcceptAndRefuse = false;
        java.lang.String orderItemCreateTimeStringJavaLangString = null;
        int orderItemShowAcceptAndRefuseViewVISIBLEViewGONE = 0;
        int orderItemDiners = 0;
        long orderItemCreateTime = 0;

        // Either the item bit or the full-refresh bit leads here, and either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all flags stay false, so the cancel, offline-pay, print, accept
                // and refuse views become GONE, while diners 0 and createTime 0 are still
                // formatted.
                if (orderItem != null) {
                    // read orderItem.ableCancel
                    orderItemAbleCancel = orderItem.ableCancel();
                    // read orderItem.diners
                    orderItemDiners = orderItem.getDiners();
                    // read orderItem.showPrice
                    orderItemShowPrice = orderItem.getShowPrice();
                    // read orderItem.ableOfflinePay
                    orderItemAbleOfflinePay = orderItem.ableOfflinePay();
                    // read orderItem.orderStatusString
                    orderItemOrderStatusString = orderItem.getOrderStatusString();
                    // read orderItem.tableNo
                    orderItemTableNo = orderItem.getTableNo();
                    // read orderItem.showSaleCount
                    orderItemShowSaleCount = orderItem.getShowSaleCount();
                    // read orderItem.showPrint
                    orderItemShowPrint = orderItem.isShowPrint();
                    // read orderItem.showAcceptAndRefuse
                    orderItemShowAcceptAndRefuse = orderItem.isShowAcceptAndRefuse();
                    // read orderItem.createTime
                    orderItemCreateTime = orderItem.getCreateTime();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderItemAbleCancel) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderItemAbleOfflinePay) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderItemShowPrint) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderItemShowAcceptAndRefuse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read orderItem.ableCancel ? View.VISIBLE : View.GONE
                orderItemAbleCancelViewVISIBLEViewGONE = ((orderItemAbleCancel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read ("就餐人数："+orderItem.diners)
                orderItemDinersJavaLangString = ("就餐人数："+orderItemDiners);


                // read orderItem.ableOfflinePay ? View.VISIBLE : View.GONE
                orderItemAbleOfflinePayViewVISIBLEViewGONE = ((orderItemAbleOfflinePay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read @string/format_table_no
                orderItemTableNoJavaLangString = tvTableNo.getResources().getString(R.string.format_table_no, orderItemTableNo);


                // read orderItem.showPrint ? View.VISIBLE : View.GONE
                orderItemShowPrintViewVISIBLEViewGONE = ((orderItemShowPrint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read orderItem.showAcceptAndRefuse ? View.VISIBLE : View.GONE
                orderItemShowAcceptAndRefuseViewVISIBLEViewGONE = ((orderItemShowAcceptAndRefuse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Formats createTime with DateUtil.getMinutes and rebuilds the diner text with a
            // trailing suffix, replacing the prefix-only value built above; with diners 4 the
            // result is the fixed prefix, then "4", then the suffix.
            if ((dirtyFlags & 0x3L) != 0) {


                    // read DateUtil.getMinutes(orderItem.createTime)
                    orderItemCreateTimeStringJavaLangString = com.jaldalia.tableOrder.utils.DateUtil.getMinutes(orderItemCreateTime);


                    // read (("就餐人数："+orderItem.diners)+"人")
                    orderItemDinersJavaLangString = (("就餐人数："+orderItemDiners)+"人");
            }
        }
        // Every view updates under the same 0x3 mask; tvAcceptOrder and tvRefuseOrder take one
        // shared visibility value, so they always show or hide together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderItemOrderStatusString);
            this.tvAcceptOrder.setVisibility(orderItemShowAcceptAndRefuseViewVISIBLEViewGONE);
            this.tvCancelOrder.setVisibility(orderItemAbleCancelViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiners, orderItemDinersJavaLangString);
            this.tvOfflinePay.setVisibility(orderItemAbleOfflinePayViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, orderItemShowPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, orderItemCreateTimeStringJavaLangString);
            this.tvPrintAdditionalOrder.setVisibility(orderItemShowPrintViewVISIBLEViewGONE);
            this.tvRefuseOrder.setVisibility(orderItemShowAcceptAndRefuseViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleCount, orderItemShowSaleCount);
            // The table number, formatted through the R.string.format_table_no resource with
            // tableNo as its argument, is applied with TextUtil.spanText and fixed numeric
            // arguments rather than a plain setText.
            com.jaldalia.tableOrder.utils.TextUtil.spanText(this.tvTableNo, orderItemTableNoJavaLangString, 0 ,3 ,0 ,12);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItem
        flag 1 (0x2L): null
        flag 2 (0x4L): orderItem.ableOfflinePay ? View.VISIBLE : View.GONE
        flag 3 (0x8L): orderItem.ableOfflinePay ? View.VISIBLE : View.GONE
        flag 4 (0x10L): orderItem.showAcceptAndRefuse ? View.VISIBLE : View.GONE
        flag 5 (0x20L): orderItem.showAcceptAndRefuse ? View.VISIBLE : View.GONE
        flag 6 (0x40L): orderItem.showPrint ? View.VISIBLE : View.GONE
        flag 7 (0x80L): orderItem.showPrint ? View.VISIBLE : View.GONE
        flag 8 (0x100L): orderItem.ableCancel ? View.VISIBLE : View.GONE
        flag 9 (0x200L): orderItem.ableCancel ? View.VISIBLE : View.GONE
    flag mapping end*/
}

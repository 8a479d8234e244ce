/*
 * Turns an order detail and a show-order-state flag into text and visibility on the order detail
 * views. Each setter stores its value, sets a bit in mDirtyFlags (0x1 for detail, 0x2 for the
 * flag, 0x4 for everything) and requests a rebind. executeBindings later copies and clears those
 * bits under the object's lock, then redoes only the work their masks select: 0x5 for everything
 * derived from the detail, 0x6 for the order-state group. During a pass, extra bits are set in the
 * local copy to record which branch each condition took, and those bits decide whether the date
 * formatting further down runs at all.
 */
package com.jaldalia.tableOrder.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.bean.TosPayMode;
import com.jaldalia.tableOrder.net.resps.TosOrderDetailBaseResp;
import com.jaldalia.tableOrder.utils.DateUtil;

public class TosIncludeOrderDetailBindingImpl extends TosIncludeOrderDetailBinding {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 16 to 37 are views found by id
        // alone; slot 0 is the root, and slots 1 to 15 are the views the bindings write to. The 38
        // passed to mapBindings must cover the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.desk_info_bg, 16);
        sViewsWithIds.put(R.id.tv_order_state_label, 17);
        sViewsWithIds.put(R.id.line_order_state, 18);
        sViewsWithIds.put(R.id.tv_plate_number_label, 19);
        sViewsWithIds.put(R.id.line_plate_number, 20);
        sViewsWithIds.put(R.id.tv_desk_no, 21);
        sViewsWithIds.put(R.id.line_desk_no, 22);
        sViewsWithIds.put(R.id.tv_diners, 23);
        sViewsWithIds.put(R.id.line_diners, 24);
        sViewsWithIds.put(R.id.tv_remark, 25);
        sViewsWithIds.put(R.id.rc_dish_list, 26);
        sViewsWithIds.put(R.id.order_info_bg, 27);
        sViewsWithIds.put(R.id.tv_order_time_label, 28);
        sViewsWithIds.put(R.id.line_1, 29);
        sViewsWithIds.put(R.id.tv_pay_way_label, 30);
        sViewsWithIds.put(R.id.line_2, 31);
        sViewsWithIds.put(R.id.tv_pay_time_label, 32);
        sViewsWithIds.put(R.id.line_3, 33);
        sViewsWithIds.put(R.id.tv_order_no_label, 34);
        sViewsWithIds.put(R.id.line_4, 35);
        sViewsWithIds.put(R.id.tv_cancel_order_time_label, 36);
        sViewsWithIds.put(R.id.group_order_bottom_info, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These two Groups have no field in the base class; mboundView14 follows the plate-number
     * rule, and mboundView15 is hidden for take-number orders.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView14;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView15;

    public TosIncludeOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings fills a 38-slot array from the inflated views; the private constructor then
        // casts each slot.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 38, sIncludes, sViewsWithIds));
    }
    private TosIncludeOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Each cast slot must line up with the base constructor's parameter order; a swapped index
        // binds the wrong view or throws ClassCastException.
        super(bindingComponent, views[0], 0
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that located the bound views, now that those views sit in the bindings
        // array.
        this.groupCancelTime.setTag(null);
        this.groupOrderState.setTag(null);
        this.groupPay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.Group) bindings[15];
        this.mboundView15.setTag(null);
        this.tvCancelOrderTime.setTag(null);
        this.tvDeskNoValue.setTag(null);
        this.tvDinersValue.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvOrderState2.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvPayTime.setTag(null);
        this.tvPayWay.setTag(null);
        this.tvPlateNumber.setTag(null);
        this.tvRemarkInfo.setTag(null);
        // setRootTag stores this binding on the root view so a later bind on that view finds it;
        // invalidateAll then schedules the first full pass.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones starting value with 0x4, which falls inside both the 0x5 and 0x6
        // masks, so the next pass refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between a setter or invalidateAll call and the executeBindings pass that clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by id; an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((com.jaldalia.tableOrder.net.resps.TosOrderDetailBaseResp) variable);
        }
        else if (BR.showOrderState == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setShowOrderState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.jaldalia.tableOrder.net.resps.TosOrderDetailBaseResp Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 selects only the 0x5 work, so the order-state group is not recomputed.
            mDirtyFlags |= 0x1L;
        }
        // The rebind is deferred, so the views still show the old detail right after this method
        // returns.
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    public void setShowOrderState(@Nullable java.lang.Boolean ShowOrderState) {
        this.mShowOrderState = ShowOrderState;
        synchronized(this) {
            // Bit 0x2 selects only the 0x6 work, which is the order-state group's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showOrderState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so changes inside the
        // detail object show up only after setDetail is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once; a setter call after these reads is left to the next pass.
        TosOrderDetailBaseResp detail = mDetail;
        java.lang.Boolean showOrderState = mShowOrderState;
        java.lang.String detailPlateNumber = null;
        java.lang.String detailOrderStatusString = null;
        java.lang.String detailTableNo = null;
        java.lang.String detailRemark = null;
        java.lang.String detailOrderId = null;
        java.lang.String detailPayWay = null;
        java.lang.String detailDinersCount = null;
        int detailTosPayMode = 0;
        boolean detailIsNull = false;
        boolean plateNumberEmpty = false;
        boolean isTakeNumber = false;
        int takeNumberHiddenVisibility = 0;
        int groupOrderStateVisibility = 0;
        java.lang.String payTimeString = null;
        java.lang.String orderTimeString = null;
        java.lang.String cancelTimeString = null;
        boolean cancelTimeIsZero = false;
        boolean showPlateNumber = false;
        boolean payTypeMissing = false;
        boolean hideCancelTime = true;
        int groupCancelTimeVisibility = 0;
        int groupPayVisibility = 0;
        int plateNumberGroupVisibility = 0;
        java.lang.String tvPlateNumberText = null;
        java.lang.String tvCancelOrderTimeText = null;

        // All detail-driven work runs when bit 0x1 or 0x4 is set; with a null detail every string
        // stays null and tosPayMode stays 0.
        if ((dirtyFlags & 0x5L) != 0) {
                // read TosPayMode.TakeNumber.value
                int takeNumberValue = TosPayMode.TakeNumber.getValue();

                if (detail != null) {
                    // read detail.plateNumber
                    detailPlateNumber = detail.getPlateNumber();
                    // read detail.orderStatusString
                    detailOrderStatusString = detail.getOrderStatusString();
                    // read detail.tableNo
                    detailTableNo = detail.getTableNo();
                    // read detail.remark
                    detailRemark = detail.getRemark();
                    // read detail.orderId
                    detailOrderId = detail.getOrderId();
                    // read detail.tosPayMode
                    detailTosPayMode = detail.getTosPayMode();
                    // read detail.payWay
                    detailPayWay = detail.getPayWay();
                    // read detail.dinersCount
                    detailDinersCount = detail.getDinersCount();
                }

                // read detail == null
                detailIsNull = (detail) == (null);
            // Records the null or non-null branch in the local copy; the non-null bits 0x2000,
            // 0x200000, 0x80 and 0x800000 later decide whether pay time, order time and cancel
            // time are read at all.
            if ((dirtyFlags & 0x5L) != 0) {
                if(detailIsNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }

                // read TextUtils.isEmpty(detail.plateNumber)
                plateNumberEmpty = TextUtils.isEmpty(detailPlateNumber);
                // read detail.tosPayMode == TosPayMode.TakeNumber.value
                isTakeNumber = (detailTosPayMode == takeNumberValue);
            if ((dirtyFlags & 0x5L) != 0) {
                if(plateNumberEmpty) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(isTakeNumber) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }

                // read detail.tosPayMode == TosPayMode.TakeNumber.value ? View.GONE : View.VISIBLE
                takeNumberHiddenVisibility = ((isTakeNumber) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs for bit 0x2 or 0x4; safeUnbox turns a null flag into false.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showOrderState)
                boolean showOrderStateUnboxed = ViewDataBinding.safeUnbox(showOrderState);
            if ((dirtyFlags & 0x6L) != 0) {
                if(showOrderStateUnboxed) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read safeUnbox(showOrderState) ? View.VISIBLE : View.GONE
                groupOrderStateVisibility = ((showOrderStateUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // read TextUtils.isEmpty(detail.plateNumber) ? "\u2014" : detail.plateNumber
            tvPlateNumberText = ((plateNumberEmpty) ? ("\u2014") : (detailPlateNumber));
        }
        // Formats only when the detail was non-null, which bit 0x2000 records.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read com.jaldalia.tableOrder.utils.DateUtil.getMinutes(detail.payTime)
            payTimeString = DateUtil.getMinutes(detail != null ? detail.getPayTime() : 0L);
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            // read com.jaldalia.tableOrder.utils.DateUtil.getMinutes(detail.orderTime)
            orderTimeString = DateUtil.getMinutes(detail != null ? detail.getOrderTime() : 0L);
        }
        // Reads cancelTime once for both uses: the zero test, which needs bit 0x800000, and the
        // formatted string, which needs bit 0x80.
        if ((dirtyFlags & 0x800080L) != 0) {
            long detailCancelTime = 0;
        if (detail != null) {
            // read detail.cancelTime
            detailCancelTime = detail.getCancelTime();
        }

            // read detail.cancelTime == 0
            cancelTimeIsZero = ((dirtyFlags & 0x800000L) != 0) && (detailCancelTime == 0);
        if ((dirtyFlags & 0x80L) != 0) {
            // read com.jaldalia.tableOrder.utils.DateUtil.getMinutes(detail.cancelTime)
            cancelTimeString = DateUtil.getMinutes(detailCancelTime);
        }
        }
        // Bit 0x400 is set only for take-number orders; for other modes showPlateNumber stays
        // false here.
        if ((dirtyFlags & 0x400L) != 0) {
            // read !TextUtils.isEmpty(detail.plateNumber)
            showPlateNumber = !plateNumberEmpty;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read detail.payType == null
            payTypeMissing = (detail != null ? detail.getPayType() : null) == null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read detail == null ? "" : DateUtil.getMinutes(detail.cancelTime)
                tvCancelOrderTimeText = ((detailIsNull) ? ("") : (cancelTimeString));
                // plate number row only for take-number orders
                if (!isTakeNumber) {
                    showPlateNumber = false;
                }
                // A null detail counts as missing a pay type and gets "" for both time strings, so
                // old times are overwritten rather than left on screen.
                if (detailIsNull) {
                    payTypeMissing = true;
                }
                if (detailIsNull) {
                    payTimeString = "";
                }
                if (detailIsNull) {
                    orderTimeString = "";
                }
                // read detail == null || detail.cancelTime == 0
                hideCancelTime = ((detailIsNull) ? (true) : (cancelTimeIsZero));
            // These branch bits exist only in the local copy and are discarded when the pass ends.
            if ((dirtyFlags & 0x5L) != 0) {
                if(showPlateNumber) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(payTypeMissing) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(hideCancelTime) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }

                // With a null detail, all three values come out GONE, because the plate test also
                // sees an empty plate number.
                groupPayVisibility = ((payTypeMissing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                plateNumberGroupVisibility = ((showPlateNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                groupCancelTimeVisibility = ((hideCancelTime) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        } else {
                // These strings go unused on this path, because the view writes below use the same
                // 0x5 mask.
                tvCancelOrderTimeText = null;
                orderTimeString = null;
                payTimeString = null;
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a null
        // value clears the text.
        if ((dirtyFlags & 0x5L) != 0) {
            this.groupCancelTime.setVisibility(groupCancelTimeVisibility);
            this.groupPay.setVisibility(groupPayVisibility);
            this.mboundView14.setVisibility(plateNumberGroupVisibility);
            this.mboundView15.setVisibility(takeNumberHiddenVisibility);
            TextViewBindingAdapter.setText(this.tvCancelOrderTime, tvCancelOrderTimeText);
            TextViewBindingAdapter.setText(this.tvDeskNoValue, detailTableNo);
            TextViewBindingAdapter.setText(this.tvDinersValue, detailDinersCount);
            TextViewBindingAdapter.setText(this.tvOrderNo, detailOrderId);
            TextViewBindingAdapter.setText(this.tvOrderState2, detailOrderStatusString);
            TextViewBindingAdapter.setText(this.tvOrderTime, orderTimeString);
            TextViewBindingAdapter.setText(this.tvPayTime, payTimeString);
            TextViewBindingAdapter.setText(this.tvPayWay, detailPayWay);
            TextViewBindingAdapter.setText(this.tvPlateNumber, tvPlateNumberText);
            TextViewBindingAdapter.setText(this.tvRemarkInfo, detailRemark);
        }
        // Only the order-state group depends on bit 0x2, so a change to the flag leaves every text
        // as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.groupOrderState.setVisibility(groupOrderStateVisibility);
        }
    }
    // dirty flag: 0x1L detail, 0x2L showOrderState, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

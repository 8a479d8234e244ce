/*
 * Binds a desk detail screen's views to four variables (an order detail response, a desk state
 * string, an Integer action-button state and a Boolean has-order flag) and to an included order
 * detail layout. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, derives text and
 * visibility values only where inputs changed, applies them, and then runs the included binding.
 * invalidateAll marks everything dirty, including the included binding, and the constructor calls
 * it so the first pass sets every view.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class TosActivityDeskDetailBindingImpl extends TosActivityDeskDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 21 binding slots; the view in slot 9 holds the include, whose binding is placed
        // in slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(9, 
            new String[] {"tos_include_order_detail"},
            new int[] {14},
            new int[] {com.jaldalia.tableOrder.R.layout.tos_include_order_detail});
        // Views found by id rather than by tag fill slots 15 to 20; they receive no values here
        // and are only handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_action_bar, 15);
        sViewsWithIds.put(R.id.line_order_price, 16);
        sViewsWithIds.put(R.id.tv_offline_pay, 17);
        sViewsWithIds.put(R.id.tv_add_dish, 18);
        sViewsWithIds.put(R.id.tv_edit_order, 19);
        sViewsWithIds.put(R.id.top_action_bar_bottom, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView13;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView9;
    @NonNull
    private final com.jaldalia.tableOrder.databinding.TosIncludeOrderDetailBinding mboundView91;

    /**
     * mapBindings walks the root's view tree and fills the 21-slot array that the private
     * constructor unpacks.
     */
    public TosActivityDeskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TosActivityDeskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since no observable is tracked, then the slot views in the base
        // constructor's parameter order; slots 0 and 9 to 14 are kept here as private fields
        // instead.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that marked each bound view for mapBindings once the view has been picked
        // up.
        this.guideView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView9 = (androidx.core.widget.NestedScrollView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.jaldalia.tableOrder.databinding.TosIncludeOrderDetailBinding) bindings[14];
        // Marks the included binding as contained by this one; executeBindings sets its detail and
        // executes it explicitly.
        setContainedBinding(this.mboundView91);
        this.tvAcceptOrder.setTag(null);
        this.tvClearDesk.setTag(null);
        this.tvOrderState.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPrintBills.setTag(null);
        this.tvRefuseOrder.setTag(null);
        this.tvSales.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then sets the
        // full-refresh bit so the first pass assigns every view even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: bit 0x10 alone is enough, because every variable mask
     * tested in executeBindings includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh also redoes its views.
        mboundView91.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or the included binding has pending
     * bindings; the flag read takes the same lock the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the matching typed setter; an unknown id returns false
     * and changes nothing, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((com.jaldalia.tableOrder.net.resps.TosOrderDetailResp) variable);
        }
        else if (BR.deskState == variableId) {
            setDeskState((java.lang.String) variable);
        }
        else if (BR.actionBtnShowState == variableId) {
            setActionBtnShowState((java.lang.Integer) variable);
        }
        else if (BR.hasOrder == variableId) {
            setHasOrder((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 drives the price and sales text, guideView, the included detail and, through the
     * unpaid check, mboundView13.
     */
    @Override
    public void setDetail(@Nullable com.jaldalia.tableOrder.net.resps.TosOrderDetailResp Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only drives the tvOrderState text.
     */
    @Override
    public void setDeskState(@Nullable java.lang.String DeskState) {
        this.mDeskState = DeskState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deskState);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the visibility of the action groups and buttons.
     */
    @Override
    public void setActionBtnShowState(@Nullable java.lang.Integer ActionBtnShowState) {
        this.mActionBtnShowState = ActionBtnShowState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionBtnShowState);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives mboundView10 and, together with detail, mboundView13.
     */
    @Override
    public void setHasOrder(@Nullable java.lang.Boolean HasOrder) {
        this.mHasOrder = HasOrder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasOrder);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding uses the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, since the base constructor got 0 local fields, so no
     * field change requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flag bits: 0x1 detail, 0x2 deskState, 0x4 actionBtnShowState, 0x8 hasOrder, 0x10 full
     * refresh. Mask 0x19 means detail, hasOrder or full; 0x11 detail or full; 0x14 action state or
     * full; 0x18 hasOrder or full; 0x12 desk state or full. Higher bits such as 0x1000, 0x8000 and
     * 0x40000 are set only on the local copy to record which branch a condition took, so later
     * steps read a getter only when its branch is live.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called while views are updated sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so every step of this pass sees the same values.
        com.jaldalia.tableOrder.net.resps.TosOrderDetailResp detail = mDetail;
        java.lang.String deskState = mDeskState;
        java.lang.Integer actionBtnShowState = mActionBtnShowState;
        java.lang.Boolean hasOrder = mHasOrder;
        boolean detailIsNotNull = false;
        android.text.Spannable showPriceGetDetail = null;
        android.text.Spannable showSaleCountGetDetail = null;
        int safeUnboxActionBtnShowState = 0;
        boolean actionBtnShowState1 = false;
        boolean actionBtnShowState10 = false;
        boolean actionBtnShowState2 = false;
        boolean actionBtnShowState0 = false;
        boolean actionBtnShowState1OrActionBtnShowState10 = false;
        int actionBtnShowState10ViewVISIBLEViewGONE = 0;
        int actionBtnShowState2ViewVISIBLEViewGONE = 0;
        int actionBtnShowState0ViewVISIBLEViewGONE = 0;
        int actionBtnShowState1OrActionBtnShowState10ViewVISIBLEViewGONE = 0;
        boolean safeUnboxHasOrder = false;
        int hasOrderViewVISIBLEViewGONE = 0;
        int detailTosPayMode = 0;
        boolean detailTosPayMode0 = false;
        boolean detailIsNotNullAndTosPayMode0 = false;
        int detailOrderStatus = 0;
        boolean isNoPay = false;
        boolean isUnpaidOfflineOrder = false;
        int guideViewVisibility = 0;
        boolean hasNoOrder = false;
        boolean isUnpaidOrHasNoOrder = false;
        int isUnpaidOrHasNoOrderViewGONEViewVISIBLE = 0;

        // detail is also null-tested when only hasOrder changed, because the unpaid check below
        // feeds mboundView13 together with hasOrder.
        if ((dirtyFlags & 0x19L) != 0) {

                // read detail != null
                detailIsNotNull = (detail) != (null);
            // 0x1000 marks a non-null detail and gates reading its pay mode; 0x800 marks null.
            if((dirtyFlags & 0x19L) != 0) {
                if(detailIsNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Price and sale count text are read only when detail itself changed; with null detail
            // both stay null.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (detail != null) {
                        // read detail.getShowPrice()
                        showPriceGetDetail = detail.getShowPrice();
                        // read detail.getShowSaleCount()
                        showSaleCountGetDetail = detail.getShowSaleCount();
                    }
            }
        }
        // safeUnbox turns a null Integer into 0, so a null state shows the same views as state 0.
        if ((dirtyFlags & 0x14L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(actionBtnShowState)
                safeUnboxActionBtnShowState = androidx.databinding.ViewDataBinding.safeUnbox(actionBtnShowState);


                // read safeUnbox(actionBtnShowState) == 1
                actionBtnShowState1 = (safeUnboxActionBtnShowState) == (1);
                // read safeUnbox(actionBtnShowState) == 10
                actionBtnShowState10 = (safeUnboxActionBtnShowState) == (10);
                // read safeUnbox(actionBtnShowState) == 2
                actionBtnShowState2 = (safeUnboxActionBtnShowState) == (2);
                // read safeUnbox(actionBtnShowState) == 0
                actionBtnShowState0 = (safeUnboxActionBtnShowState) == (0);
            // These branch bits record each comparison's outcome; the visibility values below use
            // the booleans directly.
            if((dirtyFlags & 0x14L) != 0) {
                if(actionBtnShowState1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(actionBtnShowState10) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(actionBtnShowState2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(actionBtnShowState0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read safeUnbox(actionBtnShowState) == 10 ? View.VISIBLE : View.GONE
                actionBtnShowState10ViewVISIBLEViewGONE = ((actionBtnShowState10) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(actionBtnShowState) == 2 ? View.VISIBLE : View.GONE
                actionBtnShowState2ViewVISIBLEViewGONE = ((actionBtnShowState2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(actionBtnShowState) == 0 ? View.VISIBLE : View.GONE
                actionBtnShowState0ViewVISIBLEViewGONE = ((actionBtnShowState0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null hasOrder unboxes to false, which hides mboundView10.
        if ((dirtyFlags & 0x18L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(hasOrder)
                safeUnboxHasOrder = androidx.databinding.ViewDataBinding.safeUnbox(hasOrder);
            if((dirtyFlags & 0x18L) != 0) {
                if(safeUnboxHasOrder) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read safeUnbox(hasOrder) ? View.VISIBLE : View.GONE
                hasOrderViewVISIBLEViewGONE = ((safeUnboxHasOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // State 1 or 10 shows mboundView12; for example state 10 also shows tvPrintBills, while
        // state 1 shows mboundView12 alone.
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(actionBtnShowState) == 1 || safeUnbox(actionBtnShowState) == 10
                actionBtnShowState1OrActionBtnShowState10 = ((actionBtnShowState1) ? (true) : (actionBtnShowState10));
            if((dirtyFlags & 0x14L) != 0) {
                if(actionBtnShowState1OrActionBtnShowState10) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(actionBtnShowState) == 1 || safeUnbox(actionBtnShowState) == 10 ? View.VISIBLE : View.GONE
                actionBtnShowState1OrActionBtnShowState10ViewVISIBLEViewGONE = ((actionBtnShowState1OrActionBtnShowState10) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Pay mode is read only for a non-null detail (bit 0x1000); otherwise detailTosPayMode0
        // stays false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (detail != null) {
                    // read detail.getTosPayMode()
                    detailTosPayMode = detail.getTosPayMode();
                }


                // read detail.getTosPayMode() == 0
                detailTosPayMode0 = (detailTosPayMode) == (0);
        }
        // Bit 0x40000 set here gates the status read, so getOrderStatus is called only for a
        // non-null detail in pay mode 0.
        if ((dirtyFlags & 0x19L) != 0) {

                // read detail != null ? detail.getTosPayMode() == 0 : false
                detailIsNotNullAndTosPayMode0 = ((detailIsNotNull) ? (detailTosPayMode0) : (false));
            if((dirtyFlags & 0x19L) != 0) {
                if(detailIsNotNullAndTosPayMode0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // When this step is skipped, isNoPay stays false.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (detail != null) {
                    // read detail.getOrderStatus()
                    detailOrderStatus = detail.getOrderStatus();
                }


                // read detail.getOrderStatus() == OrderState.NoPay.getValue()
                isNoPay = (detailOrderStatus) == (com.jaldalia.tableOrder.bean.OrderState.NoPay.getValue());
        }
        // Example: a detail in pay mode 0 with the NoPay status gives true; pay mode 1, any other
        // status or a null detail gives false.
        if ((dirtyFlags & 0x19L) != 0) {

                // unpaid order of pay mode 0
                isUnpaidOfflineOrder = ((detailIsNotNullAndTosPayMode0) ? (isNoPay) : (false));
            if((dirtyFlags & 0x11L) != 0) {
                if(isUnpaidOfflineOrder) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(isUnpaidOfflineOrder) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // guideView becomes GONE for an unpaid pay-mode-0 order and INVISIBLE otherwise, so
            // this pass never makes it VISIBLE; it is recomputed only when detail or a full
            // refresh is pending.
            if ((dirtyFlags & 0x11L) != 0) {

                    // read isUnpaidOfflineOrder ? View.GONE : View.INVISIBLE
                    guideViewVisibility = ((isUnpaidOfflineOrder) ? (android.view.View.GONE) : (android.view.View.INVISIBLE));
            }
        }
        // hasOrder is read here only when the order is not unpaid (bit 0x8000), since the OR below
        // is already true otherwise; in that case hasNoOrder keeps its default false.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(hasOrder)
                safeUnboxHasOrder = androidx.databinding.ViewDataBinding.safeUnbox(hasOrder);
            if((dirtyFlags & 0x18L) != 0) {
                if(safeUnboxHasOrder) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read !safeUnbox(hasOrder)
                hasNoOrder = !safeUnboxHasOrder;
        }
        // mboundView13 is GONE for an unpaid pay-mode-0 order or when hasOrder is false or null.
        // For example, pay mode 1 with hasOrder true gives VISIBLE, while pay mode 0 with the
        // NoPay status gives GONE whatever hasOrder holds.
        if ((dirtyFlags & 0x19L) != 0) {

                // read isUnpaidOfflineOrder || !safeUnbox(hasOrder)
                isUnpaidOrHasNoOrder = ((isUnpaidOfflineOrder) ? (true) : (hasNoOrder));
            if((dirtyFlags & 0x19L) != 0) {
                if(isUnpaidOrHasNoOrder) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read isUnpaidOrHasNoOrder ? View.GONE : View.VISIBLE
                isUnpaidOrHasNoOrderViewGONEViewVISIBLE = ((isUnpaidOrHasNoOrder) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Detail-dependent views are written together, and the included binding receives the same
        // detail object.
        if ((dirtyFlags & 0x11L) != 0) {

            this.guideView.setVisibility(guideViewVisibility);
            this.mboundView91.setDetail(detail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, showPriceGetDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSales, showSaleCountGetDetail);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView10.setVisibility(hasOrderViewVISIBLEViewGONE);
        }
        // State 0 shows mboundView11 with tvAcceptOrder and tvRefuseOrder, and state 2 shows only
        // tvClearDesk. Any value other than 0, 1, 2 or 10 hides every view in this block.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView11.setVisibility(actionBtnShowState0ViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(actionBtnShowState1OrActionBtnShowState10ViewVISIBLEViewGONE);
            this.tvAcceptOrder.setVisibility(actionBtnShowState0ViewVISIBLEViewGONE);
            this.tvClearDesk.setVisibility(actionBtnShowState2ViewVISIBLEViewGONE);
            this.tvPrintBills.setVisibility(actionBtnShowState10ViewVISIBLEViewGONE);
            this.tvRefuseOrder.setVisibility(actionBtnShowState0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView13.setVisibility(isUnpaidOrHasNoOrderViewGONEViewVISIBLE);
        }
        // Only a full refresh writes this constant false into the included binding; later variable
        // changes leave it as set.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView91.setShowOrderState(false);
        }
        // deskState goes to the text adapter as is, null included.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderState, deskState);
        }
        // Runs the included binding's pending bindings after its detail and flag were set above,
        // so it renders in the same pass.
        executeBindingsOn(mboundView91);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): deskState
        flag 2 (0x4L): actionBtnShowState
        flag 3 (0x4L << 1): hasOrder
        flag 4 (0x10L): null
    flag mapping end*/
}

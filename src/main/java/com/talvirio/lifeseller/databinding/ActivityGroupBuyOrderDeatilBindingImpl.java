/*
 * Binds three values onto a group-buy order detail screen: an order-type string, a remark
 * Spannable and a DinnerInShopDetailBean.ObjBean. The setters store their value, set one bit in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears the flags under the
 * lock, works out texts and visibilities only for the values that changed, and writes them to the
 * views. The constructor maps the inflated tree into a 45-slot array, passes most views to the
 * superclass and keeps seven as private fields. It then calls invalidateAll so the first pass
 * writes every view. Bits above 0x8 are set only inside executeBindings, to note which side of
 * each condition was taken so that the matching lazy reads run.
 */
package com.talvirio.lifeseller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.lifeseller.R;

public class ActivityGroupBuyOrderDeatilBindingImpl extends ActivityGroupBuyOrderDeatilBinding  {

    /**
     * Stays null because no included layouts are mapped for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that receive no bound value to array slots 17 to 44, so mapBindings can
        // put each such view at a fixed index. Slots 0 to 16 hold the views that do receive
        // values, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 17);
        sViewsWithIds.put(R.id.tv_order_status, 18);
        sViewsWithIds.put(R.id.bg_goods_info, 19);
        sViewsWithIds.put(R.id.iv_user_phone, 20);
        sViewsWithIds.put(R.id.line_real_income, 21);
        sViewsWithIds.put(R.id.tv_real_income_label, 22);
        sViewsWithIds.put(R.id.iv_real_income_explain, 23);
        sViewsWithIds.put(R.id.rv_order_detail, 24);
        sViewsWithIds.put(R.id.line_recycler, 25);
        sViewsWithIds.put(R.id.tv_weight_label, 26);
        sViewsWithIds.put(R.id.tv_send_price_label, 27);
        sViewsWithIds.put(R.id.tv_order_total_price, 28);
        sViewsWithIds.put(R.id.tv_discount_amount_label, 29);
        sViewsWithIds.put(R.id.tv_discount_amount, 30);
        sViewsWithIds.put(R.id.tv_user_real_pay_price, 31);
        sViewsWithIds.put(R.id.bg_base_info, 32);
        sViewsWithIds.put(R.id.tv_order_id, 33);
        sViewsWithIds.put(R.id.line_order_id, 34);
        sViewsWithIds.put(R.id.tv_order_type_label, 35);
        sViewsWithIds.put(R.id.line_order_type, 36);
        sViewsWithIds.put(R.id.tv_order_time, 37);
        sViewsWithIds.put(R.id.line_order_time, 38);
        sViewsWithIds.put(R.id.tv_delivery_time_label, 39);
        sViewsWithIds.put(R.id.tv_delivery_time, 40);
        sViewsWithIds.put(R.id.line_delivery_time, 41);
        sViewsWithIds.put(R.id.tv_verification_time_label, 42);
        sViewsWithIds.put(R.id.bottom_view, 43);
        sViewsWithIds.put(R.id.emptyView, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the order number. The digit in each private view field's name is its slot in the
     * bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Receives the formatted creation time.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Group whose visibility follows the weight rule: shown only when the delivery method is "1"
     * and the weight is not empty.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView14;
    /**
     * Group that is shown only when the delivery method is not "1", which is the opposite of
     * groupSendInfo.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView16;
    /**
     * Receives the yen-prefixed total price.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Receives the yen-prefixed actual payment.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * The slot count 45 is the 17 tagged slots (0 to 16) plus the 28 id slots (17 to 44).
     * mapBindings walks root and fills each slot with its view.
     */
    public ActivityGroupBuyOrderDeatilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot, and the argument order must match the
     * superclass constructor's parameters. Otherwise the cast fails, or a view lands in the wrong
     * field.
     */
    private ActivityGroupBuyOrderDeatilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[43]
            , (com.belvivia.basis.widget.CommonEmptyView) bindings[44]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            );
        // Clears each bound view's tag once mapping has used it.
        this.groupSendInfo.setTag(null);
        this.lineUserInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.Group) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvRealIncome.setTag(null);
        this.tvRemark.setTag(null);
        this.tvSendPrice.setTag(null);
        this.tvUserAddress.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVerificationTime.setTag(null);
        this.tvWeight.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view returns
        // this instance.
        setRootTag(root);
        // The first pass must write every view, even before any setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is tested by every mask in executeBindings (0x9, 0xa, 0xc), so this one bit
                // re-runs all three groups. It replaces the bits already pending rather than
                // adding to them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts as all ones, so a rebind is already pending before invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the numeric variable ids 61, 64 and 58 to their typed setters. A value of the wrong
     * type throws ClassCastException. An unknown id returns false, which tells the caller the
     * variable is not in this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setOrderType((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setRemark((android.text.Spannable) variable);
        }
        else if (58 == variableId) {
            setOrderDetail((com.talvirio.lifeseller.bean.DinnerInShopDetailBean.ObjBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderType(@Nullable java.lang.String OrderType) {
        // Bit 0x1 feeds only the 0x9 mask, so changing the order type rewrites tvOrderType alone.
        this.mOrderType = OrderType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so listeners watching this property see the change.
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setRemark(@Nullable android.text.Spannable Remark) {
        // Bit 0x2 feeds the 0xa mask: the remark text, its visibility and lineUserInfo.
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setOrderDetail(@Nullable com.talvirio.lifeseller.bean.DinnerInShopDetailBean.ObjBean OrderDetail) {
        // Bit 0x4 feeds the 0xc mask, which covers every view that takes its value from the order
        // detail.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock. A setter called during this pass then
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from one consistent set of values.
        java.lang.String orderType = mOrderType;
        android.text.Spannable remark = mRemark;
        com.talvirio.lifeseller.bean.DinnerInShopDetailBean.ObjBean orderDetail = mOrderDetail;
        boolean textUtilsIsEmptyRemark = false;
        int textUtilsIsEmptyRemarkViewVISIBLEViewGONE = 0;
        int textUtilsIsEmptyRemarkViewGONEViewVISIBLE = 0;
        java.lang.String orderDetailSendPrice = null;
        double orderDetailPayPrice = 0.0;
        java.lang.String orderDetailOrderNo = null;
        java.lang.String orderDetailUserName = null;
        java.lang.String orderDetailWeight = null;
        java.lang.String orderDetailDeliveryMethod = null;
        long orderDetailFinishTime = 0;
        java.lang.String orderDetailSendAddress = null;
        int orderDetailOrderType = 0;
        long orderDetailCreateTime = 0;
        java.lang.String sendPriceText = null;
        boolean orderDetailPayPriceLessThanZero = false;
        boolean deliveryMethodIsOne = false;
        boolean orderDetailFinishTimeIsZero = false;
        boolean orderDetailOrderTypeIsThree = false;
        java.lang.String createTimeText = null;
        int deliveryMethodIsOneViewGONEViewVISIBLE = 0;
        int deliveryMethodIsOneViewVISIBLEViewGONE = 0;
        double orderDetailSellPrice = 0.0;
        boolean orderDetailHasWeight = false;
        double groupbuyPrice = 0.0;
        double orderDetailTotalPrice = 0.0;
        double orderDetailSellSetMarketPrice = 0.0;
        java.lang.String finishTimeText = null;
        java.lang.String payPriceText = null;
        java.lang.String totalPriceText = null;
        java.lang.String realPayText = null;
        java.lang.String realIncomeText = null;
        java.lang.String verificationTimeText = null;
        int weightVisibility = 0;

        // Runs when the remark changed (0x2) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // read TextUtils.isEmpty(remark)
                textUtilsIsEmptyRemark = android.text.TextUtils.isEmpty(remark);
                if((dirtyFlags & 0xaL) != 0) {
                    // TextUtils.isEmpty is true for both null and length 0. An empty remark shows
                    // lineUserInfo and hides tvRemark, and a non-empty one does the reverse.
                    if(textUtilsIsEmptyRemark) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read TextUtils.isEmpty(remark) ? View.VISIBLE : View.GONE
                textUtilsIsEmptyRemarkViewVISIBLEViewGONE = ((textUtilsIsEmptyRemark) ? (View.VISIBLE) : (View.GONE));
                // read TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyRemarkViewGONEViewVISIBLE = ((textUtilsIsEmptyRemark) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs when the order detail changed (0x4) or on a full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null order detail every value keeps its default. The Strings are null,
                // the payPrice of 0 is not negative, and "1".equals(null) is false. A finishTime
                // of 0 gives an empty verification time, and an orderType of 0 is not 3.
                if (orderDetail != null) {
                    // read orderDetail.sendPrice
                    orderDetailSendPrice = orderDetail.getSendPrice();
                    // read orderDetail.payPrice
                    orderDetailPayPrice = orderDetail.getPayPrice();
                    // read orderDetail.orderNo
                    orderDetailOrderNo = orderDetail.getOrderNo();
                    // read orderDetail.userName
                    orderDetailUserName = orderDetail.getUserName();
                    // read orderDetail.weight
                    orderDetailWeight = orderDetail.getWeight();
                    // read orderDetail.deliveryMethod
                    orderDetailDeliveryMethod = orderDetail.getDeliveryMethod();
                    // read orderDetail.finishTime
                    orderDetailFinishTime = orderDetail.getFinishTime();
                    // read orderDetail.sendAddress
                    orderDetailSendAddress = orderDetail.getSendAddress();
                    // read orderDetail.orderType
                    orderDetailOrderType = orderDetail.getOrderType();
                    // read orderDetail.createTime
                    orderDetailCreateTime = orderDetail.getCreateTime();
                }


                // read ("\u00a5") + (orderDetail.sendPrice)
                sendPriceText = ("\u00a5") + (orderDetailSendPrice);
                // read orderDetail.payPrice < 0
                orderDetailPayPriceLessThanZero = (orderDetailPayPrice) < (0.0);
                // read "1".equals(orderDetail.deliveryMethod)
                deliveryMethodIsOne = "1".equals(orderDetailDeliveryMethod);
                // read orderDetail.finishTime == 0L
                orderDetailFinishTimeIsZero = (orderDetailFinishTime) == (0L);
                // read orderDetail.orderType == 3
                orderDetailOrderTypeIsThree = (orderDetailOrderType) == (3);
                // read StringUtils.getTimeLongYY(orderDetail.createTime)
                createTimeText = com.wxy.frame.utils.StringUtils.getTimeLongYY(orderDetailCreateTime);
                // A negative pay price never reaches the formatter, because only the 0x100 branch
                // formats it. For payPrice -3.5 the paid field shows "¥0".
                if((dirtyFlags & 0xcL) != 0) {
                    if(orderDetailPayPriceLessThanZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Only the "1" branch sets 0x800, so the weight is checked for emptiness only for
                // that delivery method.
                if((dirtyFlags & 0xcL) != 0) {
                    if(deliveryMethodIsOne) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // A nonzero finish time sets 0x100000, which formats it further down. A finish
                // time of 0 skips formatting and shows an empty string.
                if((dirtyFlags & 0xcL) != 0) {
                    if(orderDetailFinishTimeIsZero) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Order type 3 asks for totalPrice (0x20) and the group-buy price (0x2000). Any
                // other type asks for sellSetMarketPrice (0x10) and sellPrice (0x1000). Only the
                // fields the chosen branch needs are read.
                if((dirtyFlags & 0xcL) != 0) {
                    if(orderDetailOrderTypeIsThree) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read "1".equals(orderDetail.deliveryMethod) ? View.GONE : View.VISIBLE
                deliveryMethodIsOneViewGONEViewVISIBLE = ((deliveryMethodIsOne) ? (View.GONE) : (View.VISIBLE));
                // read "1".equals(orderDetail.deliveryMethod) ? View.VISIBLE : View.GONE
                deliveryMethodIsOneViewVISIBLEViewGONE = ((deliveryMethodIsOne) ? (View.VISIBLE) : (View.GONE));
        }

        // Reached only when the order type is not 3, where sellPrice becomes the real income.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (orderDetail != null) {
                    // read orderDetail.sellPrice
                    orderDetailSellPrice = orderDetail.getSellPrice();
                }
        }
        // The weight is read again through a null check because this block can run apart from the
        // earlier read.
        if ((dirtyFlags & 0x800L) != 0) {
                // read !TextUtils.isEmpty(orderDetail.weight)
                orderDetailHasWeight = !android.text.TextUtils.isEmpty(orderDetail != null ? orderDetail.getWeight() : null);
        }
        // If the bean or its groupbuyOrderResults is null, groupbuyPrice stays 0.0 and the real
        // income is formatted from zero.
        if ((dirtyFlags & 0x2000L) != 0) {
                com.talvirio.lifeseller.bean.order.GroupbuyOrderResults orderDetailGroupbuyOrderResults = null;

                if (orderDetail != null) {
                    // read orderDetail.groupbuyOrderResults
                    orderDetailGroupbuyOrderResults = orderDetail.getGroupbuyOrderResults();
                }
                if (orderDetailGroupbuyOrderResults != null) {
                    // read orderDetail.groupbuyOrderResults.groupbuyPrice
                    groupbuyPrice = orderDetailGroupbuyOrderResults.getGroupbuyPrice();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (orderDetail != null) {
                    // read orderDetail.totalPrice
                    orderDetailTotalPrice = orderDetail.getTotalPrice();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (orderDetail != null) {
                    // read orderDetail.sellSetMarketPrice
                    orderDetailSellSetMarketPrice = orderDetail.getSellSetMarketPrice();
                }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                // read StringUtils.getTimeLongYY(orderDetail.finishTime)
                finishTimeText = com.wxy.frame.utils.StringUtils.getTimeLongYY(orderDetailFinishTime);
        }
        // Reached only for a pay price of zero or more.
        if ((dirtyFlags & 0x100L) != 0) {
                // read BigDecimalUtils.showNoZeroTwoFloorStr(orderDetail.payPrice)
                payPriceText = com.talvirio.lifeseller.util.BigDecimalUtils.showNoZeroTwoFloorStr(orderDetailPayPrice);
        }

        // Merges the lazy reads picked by the branch bits. For example, orderType 3 with
        // totalPrice 12.5 and groupbuyPrice 10 formats the total from 12.5 and the income from 10.
        // Other types use sellSetMarketPrice and sellPrice instead.
        if ((dirtyFlags & 0xcL) != 0) {

                // read orderDetail.orderType == 3 ? orderDetail.totalPrice : orderDetail.sellSetMarketPrice
                double totalPrice = ((orderDetailOrderTypeIsThree) ? (orderDetailTotalPrice) : (orderDetailSellSetMarketPrice));
                // read orderDetail.payPrice < 0 ? "0" : BigDecimalUtils.showNoZeroTwoFloorStr(orderDetail.payPrice)
                java.lang.String realPay = ((orderDetailPayPriceLessThanZero) ? ("0") : (payPriceText));
                // read "1".equals(orderDetail.deliveryMethod) ? !TextUtils.isEmpty(orderDetail.weight) : false
                boolean showWeight = ((deliveryMethodIsOne) ? (orderDetailHasWeight) : (false));
                // read orderDetail.orderType == 3 ? groupbuyOrderResults.groupbuyPrice : orderDetail.sellPrice
                double realIncome = ((orderDetailOrderTypeIsThree) ? (groupbuyPrice) : (orderDetailSellPrice));
                // read orderDetail.finishTime == 0L ? "" : StringUtils.getTimeLongYY(orderDetail.finishTime)
                verificationTimeText = ((orderDetailFinishTimeIsZero) ? ("") : (finishTimeText));
                // Notes which side of the weight condition was taken.
                if((dirtyFlags & 0xcL) != 0) {
                    if(showWeight) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read ("\u00a5") + (orderDetail.payPrice < 0 ? "0" : BigDecimalUtils.showNoZeroTwoFloorStr(orderDetail.payPrice))
                realPayText = ("\u00a5") + (realPay);
                // read showWeight ? View.VISIBLE : View.GONE
                weightVisibility = ((showWeight) ? (View.VISIBLE) : (View.GONE));
                // read BigDecimalUtils.showNoZeroTwoFloorStr(realIncome)
                realIncomeText = com.talvirio.lifeseller.util.BigDecimalUtils.showNoZeroTwoFloorStr(realIncome);
                // read ("\u00a5") + (BigDecimalUtils.showNoZeroTwoFloorStr(totalPrice))
                totalPriceText = ("\u00a5") + (com.talvirio.lifeseller.util.BigDecimalUtils.showNoZeroTwoFloorStr(totalPrice));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.groupSendInfo.setVisibility(deliveryMethodIsOneViewVISIBLEViewGONE);
            // The views in this group are always written together when the flag is set. With a
            // null order detail the texts become null or their defaults, so earlier values do not
            // remain.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderDetailOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, createTimeText);
            // Visible only when the delivery method is "1" and the weight is not empty. Otherwise
            // the group is GONE.
            this.mboundView14.setVisibility(weightVisibility);
            // Uses the inverse of groupSendInfo's visibility, so exactly one of the two is shown.
            this.mboundView16.setVisibility(deliveryMethodIsOneViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, totalPriceText);
            // The pay price shown here is clamped at zero by the realPay choice above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, realPayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealIncome, realIncomeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendPrice, sendPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAddress, orderDetailSendAddress);
            // Shares groupSendInfo's rule: the address shows only when the delivery method is "1".
            this.tvUserAddress.setVisibility(deliveryMethodIsOneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, orderDetailUserName);
            // Empty when finishTime is 0, otherwise the formatted finish time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationTime, verificationTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, orderDetailWeight);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.lineUserInfo.setVisibility(textUtilsIsEmptyRemarkViewVISIBLEViewGONE);
            // Passes the Spannable through unchanged, so any spans on the remark stay in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, remark);
            this.tvRemark.setVisibility(textUtilsIsEmptyRemarkViewGONEViewVISIBLE);
        }
        // The 0x9 mask matches either a new order type (0x1) or a full invalidate (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

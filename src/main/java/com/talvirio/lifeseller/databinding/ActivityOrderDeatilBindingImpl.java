/*
 * Fills the order detail screen from an OrderDeatilEntity.ObjBean and its shop order. The
 * constructor gathers the layout's views into an index array, hands them to the base class and
 * schedules a first bind. setOrderDetail and invalidateAll mark a dirty bit and request a rebind.
 * executeBindings takes and clears the flags under the object's lock, then turns prices, times,
 * rider and user fields into text and visibility values. It writes them to the views only when bit
 * 0x1 or 0x2 was set. Extra bits in its local copy of the flags carry branch results between
 * steps.
 */
package com.talvirio.lifeseller.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.wxy.frame.utils.StringUtils;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.OrderDeatilEntity;
import com.talvirio.lifeseller.bean.ShopOrderInfo;
import com.talvirio.lifeseller.util.BigDecimalUtils;

/**
 * The only bindable input is the order detail, and no observable fields are watched, so every
 * change arrives through setOrderDetail or invalidateAll.
 */
public class ActivityOrderDeatilBindingImpl extends ActivityOrderDeatilBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives fixed array slots 17 to 45 to views that are found by id, so mapBindings can place
     * them; slots 0 to 16 hold the root and the views that carry binding expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_status, 17);
        sViewsWithIds.put(R.id.bg_goods_info, 18);
        sViewsWithIds.put(R.id.iv_user_phone, 19);
        sViewsWithIds.put(R.id.tv_rider_timeout, 20);
        sViewsWithIds.put(R.id.tv_remark, 21);
        sViewsWithIds.put(R.id.line_real_income, 22);
        sViewsWithIds.put(R.id.tv_real_income_label, 23);
        sViewsWithIds.put(R.id.iv_real_income_explain, 24);
        sViewsWithIds.put(R.id.rv_order_detail, 25);
        sViewsWithIds.put(R.id.line_recycler, 26);
        sViewsWithIds.put(R.id.tv_cost_of_package, 27);
        sViewsWithIds.put(R.id.tv_send_price_label, 28);
        sViewsWithIds.put(R.id.tv_order_total_price, 29);
        sViewsWithIds.put(R.id.tv_discount_amount, 30);
        sViewsWithIds.put(R.id.tv_user_real_pay_price, 31);
        sViewsWithIds.put(R.id.bg_base_info, 32);
        sViewsWithIds.put(R.id.tv_order_id, 33);
        sViewsWithIds.put(R.id.line_order_id, 34);
        sViewsWithIds.put(R.id.tv_order_type_label, 35);
        sViewsWithIds.put(R.id.tv_order_type, 36);
        sViewsWithIds.put(R.id.line_order_type, 37);
        sViewsWithIds.put(R.id.tv_order_time, 38);
        sViewsWithIds.put(R.id.line_order_time, 39);
        sViewsWithIds.put(R.id.tv_delivery_time_label, 40);
        sViewsWithIds.put(R.id.tv_delivery_time, 41);
        sViewsWithIds.put(R.id.tv_verification_time_label, 42);
        sViewsWithIds.put(2131299153, 43);
        sViewsWithIds.put(R.id.bottom_view, 44);
        sViewsWithIds.put(R.id.group_take_out, 45);
    }
    /**
     * Bit 0x1 means the order detail changed and bit 0x2 means a full invalidation. The
     * constructor's invalidateAll replaces this all-ones start value with 0x2 before any bind, so
     * the local branch bits begin clear.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final Group mboundView16;

    public ActivityOrderDeatilBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the view array at 46, covering slot 0 for the root LinearLayout through slot 45.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDeatilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, then the views in the order the base
        // constructor declares them; each cast must match the view type at that slot in the
        // layout.
        super(bindingComponent, root, 0
            , (View) bindings[32]
            , (View) bindings[18]
            , (View) bindings[44]
            , (Group) bindings[45]
            , (ImageView) bindings[24]
            , (ImageView) bindings[6]
            , (ImageView) bindings[19]
            , (View) bindings[34]
            , (View) bindings[39]
            , (View) bindings[37]
            , (View) bindings[22]
            , (View) bindings[26]
            , (View) bindings[3]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[8]
            , (TextView) bindings[41]
            , (TextView) bindings[40]
            , (TextView) bindings[30]
            , (TextView) bindings[33]
            , (TextView) bindings[17]
            , (TextView) bindings[38]
            , (TextView) bindings[29]
            , (TextView) bindings[36]
            , (TextView) bindings[35]
            , (TextView) bindings[7]
            , (TextView) bindings[23]
            , (TextView) bindings[43]
            , (TextView) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[9]
            , (TextView) bindings[28]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[31]
            , (TextView) bindings[15]
            , (TextView) bindings[42]
            );
        // Clears the lookup tags on the bound views now that they are mapped to slots.
        this.ivRiderPhone.setTag(null);
        this.lineUserInfo.setTag(null);
        this.llRoot.setTag(null);
        // Slots 10 to 14 and 16 have no public field in the base class, so they are kept here.
        // They receive the order price, discount, actual paid price, order id, creation time and
        // the take-out group visibility.
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (Group) bindings[16];
        this.mboundView16.setTag(null);
        this.tvCostOfPackagePrice.setTag(null);
        this.tvRealIncome.setTag(null);
        this.tvRiderName.setTag(null);
        this.tvRiderTag.setTag(null);
        this.tvSendPrice.setTag(null);
        this.tvUserAddress.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVerificationTime.setTag(null);
        // Attaches this binding to the root view; invalidateAll then schedules the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 alone is enough for executeBindings to
                // recompute and rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending work.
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
        // Only variable id 58 is accepted and routed to setOrderDetail; any other id returns false
        // so the caller knows it was not handled.
        if (58 == variableId) {
            setOrderDetail((OrderDeatilEntity.ObjBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable OrderDeatilEntity.ObjBean OrderDetail) {
        // The field is stored before the dirty bit is raised, so a bind triggered by that bit sees
        // the new object.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on the same id 58 before requesting the rebind.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter call made while views are
        // being written raises bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDeatilEntity.ObjBean orderDetail = mOrderDetail;
        boolean hideUserAddress = true;
        boolean showMoneyOff = false;
        ShopOrderInfo objOrder;
        long userSureTime;
        String moneyOff;
        String riderName;
        boolean userSureTimeIsZero;
        boolean dishTypeEquals0;
        boolean actualPriceIsEmpty;
        boolean riderPhoneIsNull;
        boolean riderNameIsNull;
        String userAddress;
        String orderPriceText;
        boolean hasMoneyOff;
        int riderNameVisibility;
        int riderPhoneVisibility;
        String sendPriceText;
        String createTimeText;
        String orderId;
        String actualPrice;
        String userName;
        int takeOutVisibility;
        String realIncomeText;
        String costOfPackageText;
        // Derived values are computed only when bit 0x1 or 0x2 is set; otherwise the else branch
        // gives placeholders.
        if ((dirtyFlags & 0x3L) != 0) {
            ShopOrderInfo orderDetailShopOrder;
            // Both locals receive the shop order; prices and times are read through one, and rider
            // and user fields through the other.
            if (orderDetail != null) {
                orderDetailShopOrder = orderDetail.getShopOrder();
                objOrder = orderDetail.getShopOrder();
            } else {
                objOrder = null;
                orderDetailShopOrder = null;
            }
            long createTime;
            double sellPrice;
            double orderPrice;
            double sendPrice;
            double costOfPackage;
            String dishType;
            if (orderDetailShopOrder != null) {
                createTime = orderDetailShopOrder.getCreateTime();
                sellPrice = orderDetailShopOrder.getSellPrice();
                userSureTime = orderDetailShopOrder.getUserSureTime();
                dishType = orderDetailShopOrder.getDishType();
                actualPrice = orderDetailShopOrder.getActualPrice();
                orderPrice = orderDetailShopOrder.getOrderPrice();
                moneyOff = orderDetailShopOrder.getMoneyOff();
                sendPrice = orderDetailShopOrder.getSendPrice();
                costOfPackage = orderDetailShopOrder.getCostOfPackage();
            } else {
                // With no shop order, numeric fields become zero, so price texts still show a
                // formatted zero rather than staying blank.
                createTime = 0L;
                userSureTime = 0L;
                sellPrice = 0.0;
                orderPrice = 0.0;
                sendPrice = 0.0;
                costOfPackage = 0.0;
                dishType = null;
                actualPrice = null;
                moneyOff = null;
            }
            String tagRiderPhone;
            String lineRiderName;
            String iconRiderPhone;
            ShopOrderInfo.UserAccountBean objOrderUserAccount;
            if (objOrder != null) {
                tagRiderPhone = objOrder.getRiderPhone();
                lineRiderName = objOrder.getRiderName();
                orderId = objOrder.getOrderId();
                riderName = objOrder.getRiderName();
                iconRiderPhone = objOrder.getRiderPhone();
                objOrderUserAccount = objOrder.getUserAccount();
            } else {
                tagRiderPhone = null;
                lineRiderName = null;
                orderId = null;
                riderName = null;
                iconRiderPhone = null;
                objOrderUserAccount = null;
            }
            createTimeText = StringUtils.getTimeLongYY(createTime);
            realIncomeText = BigDecimalUtils.showNoZeroTwoFloorStr(sellPrice);
            // Each null, empty or equality test is evaluated once here and reused by the
            // visibility and text rules below.
            userSureTimeIsZero = userSureTime == 0L;
            dishTypeEquals0 = "0".equals(dishType);
            actualPriceIsEmpty = TextUtils.isEmpty(actualPrice);
            String orderPriceStr = BigDecimalUtils.showNoZeroTwoFloorStr(orderPrice);
            boolean moneyOffIsEmpty = TextUtils.isEmpty(moneyOff);
            String sendPriceStr = BigDecimalUtils.showNoZeroTwoFloorStr(sendPrice);
            String costOfPackageStr = BigDecimalUtils.showNoZeroTwoFloorStr(costOfPackage);
            riderPhoneIsNull = tagRiderPhone == null;
            boolean lineRiderNameIsNull = lineRiderName == null;
            riderNameIsNull = riderName == null;
            boolean iconRiderPhoneIsNull = iconRiderPhone == null;
            // These blocks store each test's outcome as a bit in the local flags. For example,
            // 0x1000 means userSureTime is nonzero and 0x2000 means it is zero. Later expressions
            // read those bits to decide whether to compute a value at all.
            if((dirtyFlags & 0x3L) != 0) {
                if (userSureTimeIsZero) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (dishTypeEquals0) {
                    // dishType "0" sets 0x20 and 0x80000; any other value, or null, sets 0x10 and
                    // 0x40000. Of these, 0x40000 is read later to decide whether the user address
                    // is tested.
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (actualPriceIsEmpty) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (riderPhoneIsNull) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (lineRiderNameIsNull) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (riderNameIsNull) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (iconRiderPhoneIsNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // A missing user account leaves the user name and address null, which clears both text
            // views.
            if (objOrderUserAccount != null) {
                userAddress = objOrderUserAccount.getUserAddress();
                userName = objOrderUserAccount.getUserName();
            } else {
                userAddress = null;
                userName = null;
            }
            // The take-out group is shown only when dishType is exactly "0"; null or any other
            // value hides it.
            takeOutVisibility = dishTypeEquals0 ? View.VISIBLE : View.GONE;
            // Prices are prefixed with the ¥ sign; with no shop order this gives ¥ followed by the
            // formatted zero.
            orderPriceText = "\u00a5" + orderPriceStr;
            hasMoneyOff = !moneyOffIsEmpty;
            sendPriceText = "\u00a5" + sendPriceStr;
            costOfPackageText = "\u00a5" + costOfPackageStr;
            // The same visibility is later applied to both lineUserInfo and tvRiderName, so a null
            // rider name hides both.
            riderNameVisibility = lineRiderNameIsNull ? View.GONE : View.VISIBLE;
            riderPhoneVisibility = iconRiderPhoneIsNull ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks a non-empty moneyOff and guards the numeric parse of moneyOff below.
                if (hasMoneyOff) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            // These placeholders only satisfy definite assignment; the final writes are guarded by
            // the same 0x3 mask, so they never reach the views.
            objOrder = null;
            orderPriceText = null;
            orderId = null;
            costOfPackageText = null;
            userAddress = null;
            createTimeText = null;
            realIncomeText = null;
            actualPrice = null;
            userName = null;
            sendPriceText = null;
            moneyOff = null;
            riderName = null;
            userSureTime = 0L;
            hasMoneyOff = false;
            takeOutVisibility = 0;
            dishTypeEquals0 = false;
            actualPriceIsEmpty = false;
            riderNameVisibility = 0;
            riderPhoneVisibility = 0;
            riderPhoneIsNull = false;
            userSureTimeIsZero = false;
            riderNameIsNull = false;
        }
        // The verification time is formatted only when userSureTime is nonzero; a zero value is
        // replaced by an empty string further down.
        String verificationTimeText = (dirtyFlags & 0x1000L) != 0 ? StringUtils.getTimeLongYY(userSureTime) : null;
        // The && short-circuits, so moneyOff is parsed only when it is non-empty, and a non-empty
        // value must parse as a number. For example, "5" gives 5.0 > 0, so the discount is shown,
        // while "0" gives false.
        boolean moneyOffPositive = (dirtyFlags & 0x8L) != 0 && ViewDataBinding.safeUnbox(Double.valueOf(moneyOff)) > 0.0;
        String actualPriceText;
        String riderNameText;
        if ((dirtyFlags & 0x3L) != 0) {
            riderNameText = riderNameIsNull ? "" : riderName;
            // An empty or null actualPrice is treated as "0.0"; any other value must parse as a
            // double before it is formatted and prefixed with ¥.
            actualPriceText = "\u00a5" + BigDecimalUtils.showNoZeroTwoFloorStr(Double.parseDouble(actualPriceIsEmpty ? "0.0" : actualPrice));
        } else {
            actualPriceText = null;
            riderNameText = null;
        }
        // The address emptiness test runs only for a dishType other than "0"; otherwise the value
        // stays false and is not used.
        boolean userAddressIsEmpty = (dirtyFlags & 0x40000L) != 0 ? TextUtils.isEmpty(userAddress) : false;
        // the rider tag is hidden only when both rider phone and rider name are missing
        boolean riderTagHidden = (dirtyFlags & 0x800000L) != 0 && (objOrder != null ? objOrder.getRiderName() : null) == null;
        int riderTagVisibility;
        int userAddressVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // moneyOffPositive ends up true only for a non-empty moneyOff greater than zero.
            if (!hasMoneyOff) {
                moneyOffPositive = false;
            }
            // A userSureTime of zero gives an empty verification time instead of a formatted
            // epoch.
            if (userSureTimeIsZero) {
                verificationTimeText = "";
            }
            // hideUserAddress starts true, so for dishType "0" the address is always hidden, and
            // for other types it is hidden only when empty. For example, dishType "1" with address
            // "A" shows it, while dishType "0" hides it.
            if (!dishTypeEquals0) {
                hideUserAddress = userAddressIsEmpty;
            }
            // A non-null rider phone keeps the rider tag visible whatever the rider name is.
            if (!riderPhoneIsNull) {
                riderTagHidden = false;
            }
            // Records the final choices as bits 0x200/0x100, 0x20000/0x10000 and 0x800/0x400; only
            // 0x200 is read afterwards, to gate building the discount text.
            if((dirtyFlags & 0x3L) != 0) {
                if (moneyOffPositive) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (hideUserAddress) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (riderTagHidden) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            userAddressVisibility = hideUserAddress ? View.GONE : View.VISIBLE;
            showMoneyOff = moneyOffPositive;
            riderTagVisibility = riderTagHidden ? View.GONE : View.VISIBLE;
        } else {
            verificationTimeText = null;
            riderTagVisibility = 0;
            userAddressVisibility = 0;
        }
        String moneyOffText;
        // Built only for a positive moneyOff, which is parsed again here and shown as a minus
        // sign, ¥ and the formatted amount.
        if ((dirtyFlags & 0x200L) != 0) {
            moneyOffText = "-\u00a5" + BigDecimalUtils.showNoZeroTwoFloorStr(ViewDataBinding.safeUnbox(Double.valueOf(moneyOff)));
        } else {
            moneyOffText = null;
        }
        // A missing, zero or negative moneyOff shows "-¥0" instead.
        String discountText = (dirtyFlags & 0x3L) != 0 ? (showMoneyOff ? moneyOffText : "-\u00a50") : null;
        // All view writes happen together and only when bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivRiderPhone.setVisibility(riderPhoneVisibility);
            this.lineUserInfo.setVisibility(riderNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, orderPriceText);
            TextViewBindingAdapter.setText(this.mboundView11, discountText);
            TextViewBindingAdapter.setText(this.mboundView12, actualPriceText);
            TextViewBindingAdapter.setText(this.mboundView13, orderId);
            TextViewBindingAdapter.setText(this.mboundView14, createTimeText);
            this.mboundView16.setVisibility(takeOutVisibility);
            TextViewBindingAdapter.setText(this.tvCostOfPackagePrice, costOfPackageText);
            TextViewBindingAdapter.setText(this.tvRealIncome, realIncomeText);
            TextViewBindingAdapter.setText(this.tvRiderName, riderNameText);
            this.tvRiderName.setVisibility(riderNameVisibility);
            this.tvRiderTag.setVisibility(riderTagVisibility);
            TextViewBindingAdapter.setText(this.tvSendPrice, sendPriceText);
            TextViewBindingAdapter.setText(this.tvUserAddress, userAddress);
            this.tvUserAddress.setVisibility(userAddressVisibility);
            TextViewBindingAdapter.setText(this.tvUserName, userName);
            TextViewBindingAdapter.setText(this.tvVerificationTime, verificationTimeText);
        }
    }
}

/*
 * Abstract base for the order detail layout's binding: one final field for each view named in the
 * layout, plus the bindable order detail bean. A subclass constructor passes in the views it has
 * looked up, and a subclass implements setOrderDetail to store the bean and refresh the views. The
 * static inflate and bind methods create or attach a binding for R.layout.activity_order_deatil.
 * The variants without a component argument use DataBindingUtil's default component.
 */
package com.talvirio.lifeseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.OrderDeatilEntity;

public abstract class ActivityOrderDeatilBinding extends ViewDataBinding {
    @NonNull
    public final View bgBaseInfo;
    @NonNull
    public final View bgGoodsInfo;
    @NonNull
    public final View bottomView;
    /**
     * A ConstraintLayout Group, which shows or hides every view it references together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupTakeOut;
    @NonNull
    public final android.widget.ImageView ivRealIncomeExplain;
    @NonNull
    public final android.widget.ImageView ivRiderPhone;
    @NonNull
    public final android.widget.ImageView ivUserPhone;
    @NonNull
    public final View lineOrderId;
    @NonNull
    public final View lineOrderTime;
    @NonNull
    public final View lineOrderType;
    @NonNull
    public final View lineRealIncome;
    @NonNull
    public final View lineRecycler;
    @NonNull
    public final View lineUserInfo;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * List of order line items. Its adapter is set elsewhere, not through this binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrderDetail;
    @NonNull
    public final android.widget.TextView tvCostOfPackage;
    @NonNull
    public final android.widget.TextView tvCostOfPackagePrice;
    @NonNull
    public final android.widget.TextView tvDeliveryTime;
    @NonNull
    public final android.widget.TextView tvDeliveryTimeLabel;
    @NonNull
    public final android.widget.TextView tvDiscountAmount;
    @NonNull
    public final android.widget.TextView tvOrderId;
    @NonNull
    public final android.widget.TextView tvOrderStatus;
    @NonNull
    public final android.widget.TextView tvOrderTime;
    @NonNull
    public final android.widget.TextView tvOrderTotalPrice;
    @NonNull
    public final android.widget.TextView tvOrderType;
    @NonNull
    public final android.widget.TextView tvOrderTypeLabel;
    @NonNull
    public final android.widget.TextView tvRealIncome;
    @NonNull
    public final android.widget.TextView tvRealIncomeLabel;
    @NonNull
    public final android.widget.TextView tvRefund;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvRiderName;
    @NonNull
    public final android.widget.TextView tvRiderTag;
    @NonNull
    public final android.widget.TextView tvRiderTimeout;
    @NonNull
    public final android.widget.TextView tvSendPrice;
    @NonNull
    public final android.widget.TextView tvSendPriceLabel;
    @NonNull
    public final android.widget.TextView tvUserAddress;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvUserRealPayPrice;
    @NonNull
    public final android.widget.TextView tvVerificationTime;
    @NonNull
    public final android.widget.TextView tvVerificationTimeLabel;
    @Bindable
    protected OrderDeatilEntity.ObjBean mOrderDetail;

    /**
     * The parameter order is the contract with the subclass constructor, and each view passed in
     * is stored as it is. _localFieldCount tells ViewDataBinding how many observable fields to
     * track.
     */
    protected ActivityOrderDeatilBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgBaseInfo, View bgGoodsInfo, View bottomView, androidx.constraintlayout.widget.Group groupTakeOut
        , android.widget.ImageView ivRealIncomeExplain, android.widget.ImageView ivRiderPhone, android.widget.ImageView ivUserPhone
        , View lineOrderId, View lineOrderTime, View lineOrderType, View lineRealIncome
        , View lineRecycler, View lineUserInfo, android.widget.LinearLayout llRoot, androidx.recyclerview.widget.RecyclerView rvOrderDetail
        , android.widget.TextView tvCostOfPackage, android.widget.TextView tvCostOfPackagePrice, android.widget.TextView tvDeliveryTime
        , android.widget.TextView tvDeliveryTimeLabel, android.widget.TextView tvDiscountAmount, android.widget.TextView tvOrderId
        , android.widget.TextView tvOrderStatus, android.widget.TextView tvOrderTime, android.widget.TextView tvOrderTotalPrice
        , android.widget.TextView tvOrderType, android.widget.TextView tvOrderTypeLabel, android.widget.TextView tvRealIncome
        , android.widget.TextView tvRealIncomeLabel, android.widget.TextView tvRefund, android.widget.TextView tvRemark
        , android.widget.TextView tvRiderName, android.widget.TextView tvRiderTag, android.widget.TextView tvRiderTimeout
        , android.widget.TextView tvSendPrice, android.widget.TextView tvSendPriceLabel, android.widget.TextView tvUserAddress
        , android.widget.TextView tvUserName, android.widget.TextView tvUserRealPayPrice, android.widget.TextView tvVerificationTime
        , android.widget.TextView tvVerificationTimeLabel
    ) {
        // Java requires the superclass constructor to run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgBaseInfo = bgBaseInfo;
        this.bgGoodsInfo = bgGoodsInfo;
        this.bottomView = bottomView;
        this.groupTakeOut = groupTakeOut;
        this.ivRealIncomeExplain = ivRealIncomeExplain;
        this.ivRiderPhone = ivRiderPhone;
        this.ivUserPhone = ivUserPhone;
        this.lineOrderId = lineOrderId;
        this.lineOrderTime = lineOrderTime;
        this.lineOrderType = lineOrderType;
        this.lineRealIncome = lineRealIncome;
        this.lineRecycler = lineRecycler;
        this.lineUserInfo = lineUserInfo;
        this.llRoot = llRoot;
        this.rvOrderDetail = rvOrderDetail;
        this.tvCostOfPackage = tvCostOfPackage;
        this.tvCostOfPackagePrice = tvCostOfPackagePrice;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvDeliveryTimeLabel = tvDeliveryTimeLabel;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvOrderId = tvOrderId;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderTotalPrice = tvOrderTotalPrice;
        this.tvOrderType = tvOrderType;
        this.tvOrderTypeLabel = tvOrderTypeLabel;
        this.tvRealIncome = tvRealIncome;
        this.tvRealIncomeLabel = tvRealIncomeLabel;
        this.tvRefund = tvRefund;
        this.tvRemark = tvRemark;
        this.tvRiderName = tvRiderName;
        this.tvRiderTag = tvRiderTag;
        this.tvRiderTimeout = tvRiderTimeout;
        this.tvSendPrice = tvSendPrice;
        this.tvSendPriceLabel = tvSendPriceLabel;
        this.tvUserAddress = tvUserAddress;
        this.tvUserName = tvUserName;
        this.tvUserRealPayPrice = tvUserRealPayPrice;
        this.tvVerificationTime = tvVerificationTime;
        this.tvVerificationTimeLabel = tvVerificationTimeLabel;
    }
    /**
     * The subclass decides how the value is stored and how the views are refreshed afterwards.
     */
    public abstract void setOrderDetail(@Nullable OrderDeatilEntity.ObjBean OrderDetail);
    @Nullable
    public OrderDeatilEntity.ObjBean getOrderDetail() {
        // Returns the last value passed to setOrderDetail, or null if none has been set.
        return mOrderDetail;
    }

    /**
     * The parent root supplies layout parameters. With attachToRoot true, the inflated view is
     * also added to root.
     */
    @NonNull
    public static ActivityOrderDeatilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderDeatilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through data binding and returns the binding created
        // for it, typed through the explicit type argument.
        return androidx.databinding.ViewDataBinding.<ActivityOrderDeatilBinding>inflateInternal(inflater, R.layout.activity_order_deatil, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderDeatilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderDeatilBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, which makes it the same as the one-argument inflate apart
        // from the component.
        return androidx.databinding.ViewDataBinding.<ActivityOrderDeatilBinding>inflateInternal(inflater, R.layout.activity_order_deatil, null, false, component);
    }
    /**
     * For a view already inflated from this layout, such as one set as an activity's content view.
     */
    public static ActivityOrderDeatilBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderDeatilBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the binding found for the view is not of this type.
        return (ActivityOrderDeatilBinding)bind(component, view, R.layout.activity_order_deatil);
    }
}

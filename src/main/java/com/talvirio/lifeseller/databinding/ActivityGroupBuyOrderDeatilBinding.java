/*
 * Holds final references to the views of the activity_group_buy_order_deatil layout, among them a
 * RecyclerView, a ConstraintLayout Group, a CommonEmptyView and many text views. It also holds
 * three bindable values: a DinnerInShopDetailBean.ObjBean, a Spannable remark and an order type
 * string. Instances come from the inflate and bind factories, which pass that layout resource to
 * ViewDataBinding. The three setters are abstract, and the getters return the protected fields as
 * last stored. The constructor only forwards the binding component, root and local field count to
 * ViewDataBinding and stores each view once.
 */
package com.talvirio.lifeseller.databinding;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvivia.basis.widget.CommonEmptyView;
import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.bean.DinnerInShopDetailBean;

/**
 * Every view field is final and set once; the bindable fields stay null until a value is stored in
 * them.
 */
public abstract class ActivityGroupBuyOrderDeatilBinding extends ViewDataBinding {
  @NonNull
  public final View bgBaseInfo;

  @NonNull
  public final View bgGoodsInfo;

  @NonNull
  public final View bottomView;

  @NonNull
  public final CommonEmptyView emptyView;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * changing this one field shows or hides a whole block of the layout.
   */
  @NonNull
  public final Group groupSendInfo;

  @NonNull
  public final ImageView ivRealIncomeExplain;

  @NonNull
  public final ImageView ivUserPhone;

  @NonNull
  public final View lineDeliveryTime;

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
  public final LinearLayout llRoot;

  /**
   * This class only holds the reference; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvOrderDetail;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTimeLabel;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountAmountLabel;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTotalPrice;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderTypeLabel;

  @NonNull
  public final TextView tvRealIncome;

  @NonNull
  public final TextView tvRealIncomeLabel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendPrice;

  @NonNull
  public final TextView tvSendPriceLabel;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRealPayPrice;

  @NonNull
  public final TextView tvVerificationTime;

  @NonNull
  public final TextView tvVerificationTimeLabel;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightLabel;

  /**
   * Null until an order detail is stored; its type is the nested ObjBean of
   * DinnerInShopDetailBean.
   */
  @Bindable
  protected DinnerInShopDetailBean.ObjBean mOrderDetail;

  /**
   * A Spannable rather than a String, so styling spans applied by the caller are kept.
   */
  @Bindable
  protected Spannable mRemark;

  /**
   * Plain text value, null until set.
   */
  @Bindable
  protected String mOrderType;

  /**
   * Views arrive in a fixed positional order that a concrete subclass must match when it calls
   * this constructor. Swapping two parameters of the same type, such as two TextViews, would still
   * compile but put the wrong view in each field.
   */
  protected ActivityGroupBuyOrderDeatilBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgBaseInfo, View bgGoodsInfo, View bottomView,
      CommonEmptyView emptyView, Group groupSendInfo, ImageView ivRealIncomeExplain,
      ImageView ivUserPhone, View lineDeliveryTime, View lineOrderId, View lineOrderTime,
      View lineOrderType, View lineRealIncome, View lineRecycler, View lineUserInfo,
      LinearLayout llRoot, RecyclerView rvOrderDetail, TextView tvDeliveryTime,
      TextView tvDeliveryTimeLabel, TextView tvDiscountAmount, TextView tvDiscountAmountLabel,
      TextView tvOrderId, TextView tvOrderStatus, TextView tvOrderTime, TextView tvOrderTotalPrice,
      TextView tvOrderType, TextView tvOrderTypeLabel, TextView tvRealIncome,
      TextView tvRealIncomeLabel, TextView tvRemark, TextView tvSendPrice,
      TextView tvSendPriceLabel, TextView tvUserAddress, TextView tvUserName,
      TextView tvUserRealPayPrice, TextView tvVerificationTime, TextView tvVerificationTimeLabel,
      TextView tvWeight, TextView tvWeightLabel) {
    // ViewDataBinding stores the component, the root and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBaseInfo = bgBaseInfo;
    this.bgGoodsInfo = bgGoodsInfo;
    this.bottomView = bottomView;
    this.emptyView = emptyView;
    this.groupSendInfo = groupSendInfo;
    this.ivRealIncomeExplain = ivRealIncomeExplain;
    this.ivUserPhone = ivUserPhone;
    this.lineDeliveryTime = lineDeliveryTime;
    this.lineOrderId = lineOrderId;
    this.lineOrderTime = lineOrderTime;
    this.lineOrderType = lineOrderType;
    this.lineRealIncome = lineRealIncome;
    this.lineRecycler = lineRecycler;
    this.lineUserInfo = lineUserInfo;
    this.llRoot = llRoot;
    this.rvOrderDetail = rvOrderDetail;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeLabel = tvDeliveryTimeLabel;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountAmountLabel = tvDiscountAmountLabel;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTotalPrice = tvOrderTotalPrice;
    this.tvOrderType = tvOrderType;
    this.tvOrderTypeLabel = tvOrderTypeLabel;
    this.tvRealIncome = tvRealIncome;
    this.tvRealIncomeLabel = tvRealIncomeLabel;
    this.tvRemark = tvRemark;
    this.tvSendPrice = tvSendPrice;
    this.tvSendPriceLabel = tvSendPriceLabel;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.tvUserRealPayPrice = tvUserRealPayPrice;
    this.tvVerificationTime = tvVerificationTime;
    this.tvVerificationTimeLabel = tvVerificationTimeLabel;
    this.tvWeight = tvWeight;
    this.tvWeightLabel = tvWeightLabel;
  }

  /**
   * Abstract, so a subclass decides how a new bean reaches the views; getOrderDetail returns only
   * what sits in mOrderDetail.
   */
  public abstract void setOrderDetail(DinnerInShopDetailBean.ObjBean orderDetail);

  public DinnerInShopDetailBean.ObjBean getOrderDetail() {
    return mOrderDetail;
  }

  /**
   * The getter returns mRemark as stored, spans included.
   */
  public abstract void setRemark(Spannable remark);

  public Spannable getRemark() {
    return mRemark;
  }

  public abstract void setOrderType(String orderType);

  public String getOrderType() {
    return mOrderType;
  }

  @NonNull
  public static ActivityGroupBuyOrderDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBuyOrderDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is always activity_group_buy_order_deatil; attachToRoot true also adds the
    // inflated layout to root.
    return ViewDataBinding.<ActivityGroupBuyOrderDeatilBinding>inflateInternal(inflater, R.layout.activity_group_buy_order_deatil, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupBuyOrderDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    // For a layout with no parent, such as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBuyOrderDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityGroupBuyOrderDeatilBinding>inflateInternal(inflater, R.layout.activity_group_buy_order_deatil, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityGroupBuyOrderDeatilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupBuyOrderDeatilBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned for the layout id to this type.
    return (ActivityGroupBuyOrderDeatilBinding)bind(component, view, R.layout.activity_group_buy_order_deatil);
  }
}

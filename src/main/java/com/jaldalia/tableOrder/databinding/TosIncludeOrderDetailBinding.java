/*
 * Holds a direct reference to each view of the tos_include_order_detail layout, plus two bindable
 * inputs: an order detail response and a Boolean flag that controls whether the order state is
 * shown. Callers get an instance through inflate or bind, which pass that layout resource to
 * ViewDataBinding. TosIncludeOrderDetailBindingImpl implements setDetail and setShowOrderState: it
 * stores each value in the protected field and refreshes the views. The getters return only what
 * the last setter stored, so they return null until a value is set.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.net.resps.TosOrderDetailBaseResp;

/**
 * The setters are abstract and the subclass supplies all binding logic; every view field is final
 * and assigned once in the constructor.
 */
public abstract class TosIncludeOrderDetailBinding extends ViewDataBinding {
  /**
   * Background, divider and label views are only held here; the subclass writes only to the value
   * TextViews and three of the Groups.
   */
  @NonNull
  public final View deskInfoBg;

  /**
   * No binding expression writes to the dish list, so its adapter and items are left to the code
   * that holds this binding.
   */
  @NonNull
  public final RecyclerView rcDishList;

  /**
   * The subclass sets visibility on groupCancelTime, groupPay and groupOrderState;
   * groupOrderBottomInfo is only held.
   */
  @NonNull
  public final Group groupCancelTime;

  @NonNull
  public final Group groupOrderBottomInfo;

  @NonNull
  public final Group groupOrderState;

  @NonNull
  public final Group groupPay;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View lineDeskNo;

  @NonNull
  public final View lineDiners;

  @NonNull
  public final View lineOrderState;

  @NonNull
  public final View linePlateNumber;

  @NonNull
  public final View orderInfoBg;

  @NonNull
  public final TextView tvCancelOrderTime;

  @NonNull
  public final TextView tvCancelOrderTimeLabel;

  @NonNull
  public final TextView tvDeskNo;

  @NonNull
  public final TextView tvDeskNoValue;

  @NonNull
  public final TextView tvDiners;

  @NonNull
  public final TextView tvDinersValue;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoLabel;

  @NonNull
  public final TextView tvOrderState2;

  @NonNull
  public final TextView tvOrderStateLabel;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeLabel;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeLabel;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPayWayLabel;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvPlateNumberLabel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkInfo;

  /**
   * Last detail passed to setDetail; a null detail makes the subclass empty the time texts and
   * hide the pay and cancel-time groups.
   */
  @Bindable
  protected TosOrderDetailBaseResp mDetail;

  /**
   * Boxed flag; the subclass unboxes null to false, so the order-state group stays hidden unless
   * true is set.
   */
  @Bindable
  protected Boolean mShowOrderState;

  /**
   * The parameter order differs from the field order (rcDishList comes after orderInfoBg), so a
   * subclass must pass the views in exactly this order; the subclass passes 0 for
   * _localFieldCount, which matches its onFieldChange that ignores field changes.
   */
  protected TosIncludeOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deskInfoBg, Group groupCancelTime,
      Group groupOrderBottomInfo, Group groupOrderState,
      Group groupPay, View line1, View line2, View line3, View line4, View lineDeskNo,
      View lineDiners, View lineOrderState, View linePlateNumber, View orderInfoBg,
      RecyclerView rcDishList,
      TextView tvCancelOrderTime, TextView tvCancelOrderTimeLabel, TextView tvDeskNo,
      TextView tvDeskNoValue, TextView tvDiners, TextView tvDinersValue, TextView tvOrderNo,
      TextView tvOrderNoLabel, TextView tvOrderState2, TextView tvOrderStateLabel,
      TextView tvOrderTime, TextView tvOrderTimeLabel, TextView tvPayTime, TextView tvPayTimeLabel,
      TextView tvPayWay, TextView tvPayWayLabel, TextView tvPlateNumber, TextView tvPlateNumberLabel,
      TextView tvRemark, TextView tvRemarkInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deskInfoBg = deskInfoBg;
    this.rcDishList = rcDishList;
    this.groupCancelTime = groupCancelTime;
    this.groupOrderBottomInfo = groupOrderBottomInfo;
    this.groupOrderState = groupOrderState;
    this.groupPay = groupPay;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.lineDeskNo = lineDeskNo;
    this.lineDiners = lineDiners;
    this.lineOrderState = lineOrderState;
    this.linePlateNumber = linePlateNumber;
    this.orderInfoBg = orderInfoBg;
    this.tvCancelOrderTime = tvCancelOrderTime;
    this.tvCancelOrderTimeLabel = tvCancelOrderTimeLabel;
    this.tvDeskNo = tvDeskNo;
    this.tvDeskNoValue = tvDeskNoValue;
    this.tvDiners = tvDiners;
    this.tvDinersValue = tvDinersValue;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoLabel = tvOrderNoLabel;
    this.tvOrderState2 = tvOrderState2;
    this.tvOrderStateLabel = tvOrderStateLabel;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeLabel = tvOrderTimeLabel;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeLabel = tvPayTimeLabel;
    this.tvPayWay = tvPayWay;
    this.tvPayWayLabel = tvPayWayLabel;
    this.tvPlateNumber = tvPlateNumber;
    this.tvPlateNumberLabel = tvPlateNumberLabel;
    this.tvRemark = tvRemark;
    this.tvRemarkInfo = tvRemarkInfo;
  }

  /**
   * Implementations store the value and request a rebind, so the views change on a later binding
   * pass and not during this call.
   */
  public abstract void setDetail(@Nullable TosOrderDetailBaseResp detail);

  @Nullable
  public TosOrderDetailBaseResp getDetail() {
    return mDetail;
  }

  public abstract void setShowOrderState(@Nullable Boolean showOrderState);

  @Nullable
  public Boolean getShowOrderState() {
    return mShowOrderState;
  }

  /**
   * Uses the default data binding component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static TosIncludeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths with a component end up here or in the root-less overload below, and each
   * names tos_include_order_detail.
   */
  @NonNull
  @Deprecated
  public static TosIncludeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TosIncludeOrderDetailBinding>inflateInternal(inflater, R.layout.tos_include_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TosIncludeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TosIncludeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TosIncludeOrderDetailBinding>inflateInternal(inflater, R.layout.tos_include_order_detail, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated; the cast assumes the view came from
   * tos_include_order_detail.
   */
  public static TosIncludeOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TosIncludeOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (TosIncludeOrderDetailBinding)bind(component, view, R.layout.tos_include_order_detail);
  }
}

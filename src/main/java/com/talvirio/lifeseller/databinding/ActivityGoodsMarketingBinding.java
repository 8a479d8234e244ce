/*
 * Gives typed access to the views of the activity_goods_marketing layout and holds three bindable
 * values shown in it: a market price, a goods image URL and a goods name. An instance comes from
 * one of the inflate or bind factories, which hand the layout resource to ViewDataBinding. The
 * caller then pushes values through the abstract setters. ActivityGoodsMarketingBindingImpl
 * implements each setter by storing the value and scheduling a rebind. The getters only return the
 * stored fields, so they show the last value set even before the views redraw. View references are
 * fixed at construction and never reassigned.
 */
package com.talvirio.lifeseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvirio.lifeseller.R;

/**
 * Abstract so that the rebinding logic of the setters sits in the subclass; every view field is
 * final and is filled once by the constructor.
 */
public abstract class ActivityGoodsMarketingBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBar;

  @NonNull
  public final EditText etDayLimit;

  @NonNull
  public final EditText etNowNumber;

  @NonNull
  public final EditText etOneOrderLimit;

  @NonNull
  public final EditText etSellPrice;

  @NonNull
  public final ImageView ivDayLimitCheckbox;

  @NonNull
  public final ImageView ivDayLimitExplain;

  @NonNull
  public final ImageView ivFullReduction;

  @NonNull
  public final RoundedImageView ivGoodsImg;

  @NonNull
  public final ImageView ivOneOrderLimitCheckbox;

  @NonNull
  public final ImageView ivOneOrderLimitExplain;

  @NonNull
  public final View lineDayLimit;

  @NonNull
  public final View lineFullReduction;

  @NonNull
  public final View lineGoodsName;

  @NonNull
  public final View lineMarketPrice;

  @NonNull
  public final View lineNowNumber;

  @NonNull
  public final View lineOneOrderLimit;

  @NonNull
  public final View lineSellPrice;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDayLimitLabel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNameLabel;

  @NonNull
  public final TextView tvJoinFullReduction;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMarketPriceLabel;

  @NonNull
  public final TextView tvNowNumberLabel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOneOrderLimitLabel;

  @NonNull
  public final TextView tvSellPriceLabel;

  @NonNull
  public final TextView tvSellPriceUnit;

  /**
   * Starts at 0.0 until setMarketPrice is called; the subclass formats it for tvMarketPrice.
   */
  @Bindable
  protected double mMarketPrice;

  /**
   * Null until set; the subclass reads it when loading ivGoodsImg.
   */
  @Bindable
  protected String mGoodsImgUrl;

  /**
   * Null until set; the subclass shows it in tvGoodsName.
   */
  @Bindable
  protected String mGoodsName;

  /**
   * Takes the views in a fixed positional order, and the subclass passes them from its bindings
   * array by index. If the parameters are reordered here, the subclass must be reordered the same
   * way, or views would land in the wrong fields or fail their casts.
   */
  protected ActivityGoodsMarketingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBar, EditText etDayLimit, EditText etNowNumber, EditText etOneOrderLimit,
      EditText etSellPrice, ImageView ivDayLimitCheckbox, ImageView ivDayLimitExplain,
      ImageView ivFullReduction, RoundedImageView ivGoodsImg, ImageView ivOneOrderLimitCheckbox,
      ImageView ivOneOrderLimitExplain, View lineDayLimit, View lineFullReduction,
      View lineGoodsName, View lineMarketPrice, View lineNowNumber, View lineOneOrderLimit,
      View lineSellPrice, TextView tvBaseInfo, TextView tvCancel, TextView tvDayLimitLabel,
      TextView tvGoodsName, TextView tvGoodsNameLabel, TextView tvJoinFullReduction,
      TextView tvMarketPrice, TextView tvMarketPriceLabel, TextView tvNowNumberLabel, TextView tvOk,
      TextView tvOneOrderLimitLabel, TextView tvSellPriceLabel, TextView tvSellPriceUnit) {
    // ViewDataBinding keeps the binding component, the root view and the count of observed local
    // fields; the subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.etDayLimit = etDayLimit;
    this.etNowNumber = etNowNumber;
    this.etOneOrderLimit = etOneOrderLimit;
    this.etSellPrice = etSellPrice;
    this.ivDayLimitCheckbox = ivDayLimitCheckbox;
    this.ivDayLimitExplain = ivDayLimitExplain;
    this.ivFullReduction = ivFullReduction;
    this.ivGoodsImg = ivGoodsImg;
    this.ivOneOrderLimitCheckbox = ivOneOrderLimitCheckbox;
    this.ivOneOrderLimitExplain = ivOneOrderLimitExplain;
    this.lineDayLimit = lineDayLimit;
    this.lineFullReduction = lineFullReduction;
    this.lineGoodsName = lineGoodsName;
    this.lineMarketPrice = lineMarketPrice;
    this.lineNowNumber = lineNowNumber;
    this.lineOneOrderLimit = lineOneOrderLimit;
    this.lineSellPrice = lineSellPrice;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCancel = tvCancel;
    this.tvDayLimitLabel = tvDayLimitLabel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNameLabel = tvGoodsNameLabel;
    this.tvJoinFullReduction = tvJoinFullReduction;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMarketPriceLabel = tvMarketPriceLabel;
    this.tvNowNumberLabel = tvNowNumberLabel;
    this.tvOk = tvOk;
    this.tvOneOrderLimitLabel = tvOneOrderLimitLabel;
    this.tvSellPriceLabel = tvSellPriceLabel;
    this.tvSellPriceUnit = tvSellPriceUnit;
  }

  /**
   * The subclass stores the value in mMarketPrice, sets its dirty bit and requests a rebind. The
   * getter below therefore changes at once, while the view updates only on the next binding pass.
   */
  public abstract void setMarketPrice(double marketPrice);

  public double getMarketPrice() {
    return mMarketPrice;
  }

  public abstract void setGoodsImgUrl(String goodsImgUrl);

  public String getGoodsImgUrl() {
    return mGoodsImgUrl;
  }

  public abstract void setGoodsName(String goodsName);

  public String getGoodsName() {
    return mGoodsName;
  }

  /**
   * Uses the default binding component from DataBindingUtil. root supplies layout parameters, and
   * when attachToRoot is true it also becomes the parent of the inflated layout.
   */
  @NonNull
  public static ActivityGoodsMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets a caller pass its own component; the layout id is always
   * activity_goods_marketing.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsMarketingBinding>inflateInternal(inflater, R.layout.activity_goods_marketing, root, attachToRoot, component);
  }

  /**
   * For a layout with no parent, such as an activity's content view.
   */
  @NonNull
  public static ActivityGoodsMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout is inflated without parent layout
    // parameters.
    return ViewDataBinding.<ActivityGoodsMarketingBinding>inflateInternal(inflater, R.layout.activity_goods_marketing, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_goods_marketing, using the default component.
   */
  public static ActivityGoodsMarketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsMarketingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (ActivityGoodsMarketingBinding)bind(component, view, R.layout.activity_goods_marketing);
  }
}

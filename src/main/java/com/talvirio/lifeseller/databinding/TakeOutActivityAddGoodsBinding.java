/*
 * Declares the binding for the take_out_activity_add_goods layout: a fixed set of view references,
 * two bindable variables and static factories. The constructor only stores the views it receives.
 * A concrete subclass supplies those views and implements setViewModel and setIsEdit. Callers
 * obtain an instance through inflate or bind, which pass the layout id to ViewDataBinding and
 * return the result typed as this class.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.viewmodel.TakeOutAddGoodsVM;

public abstract class TakeOutActivityAddGoodsBinding extends ViewDataBinding {

  @NonNull
  public final EditText etAddProductName;

  @NonNull
  public final EditText etBoxFee;

  @NonNull
  public final EditText etDescriptionOfDishes;

  @NonNull
  public final EditText etGoodsWeight;

  @NonNull
  public final EditText etOrigCost;

  @NonNull
  public final EditText etProductTime;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references as one unit.
   */
  @NonNull
  public final Group groupSelectCategory;

  @NonNull
  public final ImageView ivAddDishImg;

  @NonNull
  public final ImageView ivBoxFeeQuestion;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivProductTimeQuestion;

  @NonNull
  public final TextView labelBoxFee;

  @NonNull
  public final TextView labelCategory;

  @NonNull
  public final TextView labelGoodsWeight;

  @NonNull
  public final TextView labelOrigPrice;

  @NonNull
  public final TextView labelProductDes;

  @NonNull
  public final TextView labelProductTime;

  @NonNull
  public final TextView labelTvProductName;

  @NonNull
  public final View lineBottomMenu;

  @NonNull
  public final View lineBoxFee;

  @NonNull
  public final View lineGoodsGroup;

  @NonNull
  public final View lineGoodsName;

  @NonNull
  public final View lineGoodsWeight;

  @NonNull
  public final View lineOrigCost;

  @NonNull
  public final View lineProductTime;

  @NonNull
  public final RecyclerView rcDishSpecs;

  @NonNull
  public final TextView tvAddCategory;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvBoxFeeUnit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodsCategory;

  @NonNull
  public final TextView tvGoodsWeightHint;

  @NonNull
  public final TextView tvGoodsWeightTag;

  @NonNull
  public final TextView tvOrigCostUnit;

  @NonNull
  public final TextView tvSaleInfo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveAndBack;

  @NonNull
  public final TextView tvSaveAndContinue;

  @NonNull
  public final View viewGoodsGroup;

  /**
   * This field is written through the subclass's setViewModel; until then it keeps its default
   * null, which getViewModel returns.
   */
  @Bindable
  protected TakeOutAddGoodsVM mViewModel;

  /**
   * The Boolean is boxed, so it can be unset: getIsEdit returns null until setIsEdit has run.
   */
  @Bindable
  protected Boolean mIsEdit;

  protected TakeOutActivityAddGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddProductName, EditText etBoxFee, EditText etDescriptionOfDishes,
      EditText etGoodsWeight, EditText etOrigCost, EditText etProductTime, Group groupSelectCategory,
      ImageView ivAddDishImg, ImageView ivBoxFeeQuestion, ImageView ivCategory,
      ImageView ivProductTimeQuestion, TextView labelBoxFee, TextView labelCategory,
      TextView labelGoodsWeight, TextView labelOrigPrice, TextView labelProductDes,
      TextView labelProductTime, TextView labelTvProductName, View lineBottomMenu, View lineBoxFee,
      View lineGoodsGroup, View lineGoodsName, View lineGoodsWeight, View lineOrigCost,
      View lineProductTime, RecyclerView rcDishSpecs, TextView tvAddCategory, TextView tvBaseInfo,
      TextView tvBoxFeeUnit, TextView tvDelete, TextView tvGoodsCategory,
      TextView tvGoodsWeightHint, TextView tvGoodsWeightTag, TextView tvOrigCostUnit,
      TextView tvSaleInfo, TextView tvSave, TextView tvSaveAndBack, TextView tvSaveAndContinue,
      View viewGoodsGroup) {
    // The base class uses _localFieldCount to know how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddProductName = etAddProductName;
    this.etBoxFee = etBoxFee;
    this.etDescriptionOfDishes = etDescriptionOfDishes;
    this.etGoodsWeight = etGoodsWeight;
    this.etOrigCost = etOrigCost;
    this.etProductTime = etProductTime;
    this.groupSelectCategory = groupSelectCategory;
    this.ivAddDishImg = ivAddDishImg;
    this.ivBoxFeeQuestion = ivBoxFeeQuestion;
    this.ivCategory = ivCategory;
    this.ivProductTimeQuestion = ivProductTimeQuestion;
    this.labelBoxFee = labelBoxFee;
    this.labelCategory = labelCategory;
    this.labelGoodsWeight = labelGoodsWeight;
    this.labelOrigPrice = labelOrigPrice;
    this.labelProductDes = labelProductDes;
    this.labelProductTime = labelProductTime;
    this.labelTvProductName = labelTvProductName;
    this.lineBottomMenu = lineBottomMenu;
    this.lineBoxFee = lineBoxFee;
    this.lineGoodsGroup = lineGoodsGroup;
    this.lineGoodsName = lineGoodsName;
    this.lineGoodsWeight = lineGoodsWeight;
    this.lineOrigCost = lineOrigCost;
    this.lineProductTime = lineProductTime;
    this.rcDishSpecs = rcDishSpecs;
    this.tvAddCategory = tvAddCategory;
    this.tvBaseInfo = tvBaseInfo;
    this.tvBoxFeeUnit = tvBoxFeeUnit;
    this.tvDelete = tvDelete;
    this.tvGoodsCategory = tvGoodsCategory;
    this.tvGoodsWeightHint = tvGoodsWeightHint;
    this.tvGoodsWeightTag = tvGoodsWeightTag;
    this.tvOrigCostUnit = tvOrigCostUnit;
    this.tvSaleInfo = tvSaleInfo;
    this.tvSave = tvSave;
    this.tvSaveAndBack = tvSaveAndBack;
    this.tvSaveAndContinue = tvSaveAndContinue;
    this.viewGoodsGroup = viewGoodsGroup;
  }

  /**
   * This setter is abstract, so each concrete binding decides how a new view model reaches the
   * views.
   */
  public abstract void setViewModel(@Nullable TakeOutAddGoodsVM viewModel);

  @Nullable
  public TakeOutAddGoodsVM getViewModel() {
    return mViewModel;
  }

  /**
   * This setter is abstract like setViewModel; the getter below only reads the stored field.
   */
  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  /**
   * This overload supplies the default binding component from DataBindingUtil. When attachToRoot
   * is true, the inflated view is added to root.
   */
  @NonNull
  public static TakeOutActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeOutActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads take an explicit component and pass it, with the layout
    // id, to inflateInternal.
    return ViewDataBinding.<TakeOutActivityAddGoodsBinding>inflateInternal(inflater, R.layout.take_out_activity_add_goods, root, attachToRoot, component);
  }

  @NonNull
  public static TakeOutActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, inflation uses a null root and attachToRoot false, so the caller must
    // attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeOutActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TakeOutActivityAddGoodsBinding>inflateInternal(inflater, R.layout.take_out_activity_add_goods, null, false, component);
  }

  /**
   * bind wraps a view that has already been inflated instead of inflating a new one.
   */
  @NonNull
  public static TakeOutActivityAddGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakeOutActivityAddGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding for the take_out_activity_add_goods
    // layout id given here.
    return (TakeOutActivityAddGoodsBinding)bind(component, view, R.layout.take_out_activity_add_goods);
  }
}

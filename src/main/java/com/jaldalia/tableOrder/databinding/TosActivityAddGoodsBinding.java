/*
 * Declares the binding for the tos_activity_add_goods layout: public final fields give typed
 * access to each mapped view, including four EditText inputs, a RecyclerView, several ImageView
 * and TextView widgets, and plain View dividers. It also holds the AddGoodsVM in mViewModel. A
 * subclass supplies the views through the constructor and implements setViewModel, and callers get
 * an instance from the inflate or bind factories, which all use the same layout id.
 */
package com.jaldalia.tableOrder.databinding;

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

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.viewmodel.AddGoodsVM;

public abstract class TosActivityAddGoodsBinding extends ViewDataBinding {
  /**
   * The EditText fields are plain view references; this class sets no text on them.
   */
  @NonNull
  public final EditText etAddProductName;

  @NonNull
  public final EditText etDescriptionOfDishes;

  @NonNull
  public final EditText etOrigCost;

  @NonNull
  public final EditText etSellPrice;

  /**
   * A ConstraintLayout Group applies visibility to all views it references, so changing this one
   * shows or hides its members together.
   */
  @NonNull
  public final Group groupSelectCategory;

  @NonNull
  public final ImageView ivAddDishImg;

  @NonNull
  public final ImageView ivBindDinners;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivVisibility;

  @NonNull
  public final TextView labelCategory;

  @NonNull
  public final TextView labelOrigPrice;

  @NonNull
  public final TextView labelProductDes;

  @NonNull
  public final TextView labelSellPrice;

  @NonNull
  public final TextView labelStock;

  @NonNull
  public final TextView labelTvProductName;

  /**
   * Fields typed as View expose only the base View API; reaching a more specific widget needs a
   * cast.
   */
  @NonNull
  public final View lineBindDinners;

  @NonNull
  public final View lineBottomMenu;

  @NonNull
  public final View lineGoodsGroup;

  @NonNull
  public final View lineGoodsName;

  @NonNull
  public final View lineGoodsStock;

  @NonNull
  public final View lineOrigCost;

  @NonNull
  public final View lineSellPrice;

  @NonNull
  public final View lineUserVisibility;

  /**
   * A RecyclerView shows rows only after the caller sets an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rcDishSpecs;

  @NonNull
  public final TextView tvAddCategory;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvBindDinners;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodsCategory;

  @NonNull
  public final TextView tvGoodsStock;

  @NonNull
  public final TextView tvOrigCostUnit;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvSaleInfo;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveAndBack;

  @NonNull
  public final TextView tvSaveAndContinue;

  @NonNull
  public final TextView tvSellPriceUnit;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final View viewGoodsGroup;

  @NonNull
  public final View viewStock;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected AddGoodsVM mViewModel;

  /**
   * Views must arrive in field declaration order; with many parameters sharing the TextView or
   * View type, swapped arguments still compile but bind the wrong views.
   */
  protected TosActivityAddGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddProductName, EditText etDescriptionOfDishes, EditText etOrigCost,
      EditText etSellPrice, Group groupSelectCategory, ImageView ivAddDishImg,
      ImageView ivBindDinners, ImageView ivCategory, ImageView ivVisibility, TextView labelCategory,
      TextView labelOrigPrice, TextView labelProductDes, TextView labelSellPrice,
      TextView labelStock, TextView labelTvProductName, View lineBindDinners, View lineBottomMenu,
      View lineGoodsGroup, View lineGoodsName, View lineGoodsStock, View lineOrigCost,
      View lineSellPrice, View lineUserVisibility, RecyclerView rcDishSpecs,
      TextView tvAddCategory, TextView tvBaseInfo, TextView tvBindDinners, TextView tvDelete,
      TextView tvGoodsCategory, TextView tvGoodsStock, TextView tvOrigCostUnit,
      TextView tvOtherInfo, TextView tvSaleInfo, TextView tvSave, TextView tvSaveAndBack,
      TextView tvSaveAndContinue, TextView tvSellPriceUnit, TextView tvVisibility,
      View viewGoodsGroup, View viewStock) {
    // The local field count comes from the subclass and sizes the observer slots ViewDataBinding
    // keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddProductName = etAddProductName;
    this.etDescriptionOfDishes = etDescriptionOfDishes;
    this.etOrigCost = etOrigCost;
    this.etSellPrice = etSellPrice;
    this.groupSelectCategory = groupSelectCategory;
    this.ivAddDishImg = ivAddDishImg;
    this.ivBindDinners = ivBindDinners;
    this.ivCategory = ivCategory;
    this.ivVisibility = ivVisibility;
    this.labelCategory = labelCategory;
    this.labelOrigPrice = labelOrigPrice;
    this.labelProductDes = labelProductDes;
    this.labelSellPrice = labelSellPrice;
    this.labelStock = labelStock;
    this.labelTvProductName = labelTvProductName;
    this.lineBindDinners = lineBindDinners;
    this.lineBottomMenu = lineBottomMenu;
    this.lineGoodsGroup = lineGoodsGroup;
    this.lineGoodsName = lineGoodsName;
    this.lineGoodsStock = lineGoodsStock;
    this.lineOrigCost = lineOrigCost;
    this.lineSellPrice = lineSellPrice;
    this.lineUserVisibility = lineUserVisibility;
    this.rcDishSpecs = rcDishSpecs;
    this.tvAddCategory = tvAddCategory;
    this.tvBaseInfo = tvBaseInfo;
    this.tvBindDinners = tvBindDinners;
    this.tvDelete = tvDelete;
    this.tvGoodsCategory = tvGoodsCategory;
    this.tvGoodsStock = tvGoodsStock;
    this.tvOrigCostUnit = tvOrigCostUnit;
    this.tvOtherInfo = tvOtherInfo;
    this.tvSaleInfo = tvSaleInfo;
    this.tvSave = tvSave;
    this.tvSaveAndBack = tvSaveAndBack;
    this.tvSaveAndContinue = tvSaveAndContinue;
    this.tvSellPriceUnit = tvSellPriceUnit;
    this.tvVisibility = tvVisibility;
    this.viewGoodsGroup = viewGoodsGroup;
    this.viewStock = viewStock;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AddGoodsVM viewModel);

  @Nullable
  public AddGoodsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TosActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
  */
  @NonNull
  @Deprecated
  public static TosActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater rules.
    return ViewDataBinding.<TosActivityAddGoodsBinding>inflateInternal(inflater, R.layout.tos_activity_add_goods, root, attachToRoot, component);
  }

  @NonNull
  public static TosActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Used where no parent is known, such as an activity setting its content view afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
  */
  @NonNull
  @Deprecated
  public static TosActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the result has no parent layout parameters.
    return ViewDataBinding.<TosActivityAddGoodsBinding>inflateInternal(inflater, R.layout.tos_activity_add_goods, null, false, component);
  }

  public static TosActivityAddGoodsBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
  */
  @Deprecated
  public static TosActivityAddGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the tos_activity_add_goods layout.
    return (TosActivityAddGoodsBinding)bind(component, view, R.layout.tos_activity_add_goods);
  }
}

package com.jaldalia.tableOrder.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.adapter.AddGoodsSpecsAdapter;

/**
 * Binding for one row of item_add_goods_specs, with a single SpecsData variable taken from
 * AddGoodsSpecsAdapter.
 */
public abstract class ItemAddGoodsSpecsBinding extends ViewDataBinding {
  // variables

  @Bindable
  protected AddGoodsSpecsAdapter.SpecsData mData;

  /**
   * Inflates the view and obtains an instance of the binding class.
   *
   * @param inflater   The LayoutInflater used to inflate the view.
   * @param parent     The parent view to use for layout params. Can be null.
   * @param attachToParent Whether the inflated view should be attached to the parent.
   * If false, <code>parent</code> is only used to create the correct subclass of layout params
   * for the root view in the XML.
   * @return A binding instance.
   */
  @NonNull
  public static ItemAddGoodsSpecsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passes the default binding component. The deprecated overload below does the inflation.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());  }
  /**
   * Inflates the view and obtains an instance of the binding class.
   *
   * @param inflater   The LayoutInflater used to inflate the view.
   * @param parent     The parent view to use for layout params. Can be null.
   * @param attachToParent Whether the inflated view should be attached to the parent.
   * If false, <code>parent</code> is only used to create the correct subclass of layout params
   * for the root view in the XML.
   * @param bindingComponent The bindingComponent to pass to data binding's inflate.
   * @return A binding instance.
   * @deprecated use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static ItemAddGoodsSpecsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The layout id fixed here decides what inflateInternal builds, and the result is cast to this
    // class.
    return (ItemAddGoodsSpecsBinding) ViewDataBinding.inflateInternal(inflater, com.jaldalia.tableOrder.R.layout.item_add_goods_specs, parent, attachToParent, bindingComponent);  }
  /**
   * Inflates the view and obtains an instance of the binding class.
   *
   * @param inflater   The LayoutInflater used to inflate the view.
   * @return A binding instance.
   */
  @NonNull
  public static ItemAddGoodsSpecsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With no parent, the row root is inflated unattached and takes no layout params from a list
    // container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the view and obtains an instance of the binding class.
   *
   * @param inflater   The LayoutInflater used to inflate the view.
   * @param bindingComponent The bindingComponent to pass to dataBinding's inflate.
   * @return A binding instance.
   * @deprecated use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static ItemAddGoodsSpecsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ItemAddGoodsSpecsBinding) ViewDataBinding.inflateInternal(inflater, com.jaldalia.tableOrder.R.layout.item_add_goods_specs, null, false, bindingComponent);
  }
  /**
   * Binds the given View to the data binding class.
   *
   * @param view The root view of the layout.
   * @return A binding instance.
   */
  @NonNull
  public static ItemAddGoodsSpecsBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds the given View to the data binding class.
   *
   * @param view The root view of the layout.
   * @param bindingComponent The bindingComponent to pass to data binding's bind.
   * @return A binding instance.
   */
  @Deprecated
  public static ItemAddGoodsSpecsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Binds a row that has already been inflated. The view must come from item_add_goods_specs for
    // the cast to succeed.
    return (ItemAddGoodsSpecsBinding)bind(bindingComponent, view, com.jaldalia.tableOrder.R.layout.item_add_goods_specs);
  }

  /**
   * ivMore has no binding expression. tvGoodsCategory and tvTitle are filled from data.
   */
  protected ItemAddGoodsSpecsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView ivMore, TextView tvGoodsCategory, TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.tvGoodsCategory = tvGoodsCategory;
    this.tvTitle = tvTitle;
  }
  /**
   * The Impl stores the value, sets the data bit and requests a rebind. getData returns the last
   * value set, which may be null.
   */
  public abstract void setData(@Nullable AddGoodsSpecsAdapter.SpecsData Data);
  @Nullable
  public AddGoodsSpecsAdapter.SpecsData getData() {
    return mData;
  }
  /**
   * These view fields are final and are assigned once, in the constructor.
   */
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final TextView tvGoodsCategory;
  @NonNull
  public final TextView tvTitle;

}

package com.jaldalia.tableOrder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.viewmodel.BatchManageVM;

/**
 * 批量管理
 */
public abstract class FragmentBatchManageGoodsBinding extends ViewDataBinding {
  // variables

  @Bindable
  protected BatchManageVM mViewModel;
  /**
   * Each bindable variable is null until its setter runs. The Impl unboxes a null count to 0 and a
   * null dishStatus to 0, which is not 1.
   */
  @Bindable
  protected Integer mSelectedTotalNumber;
  @Bindable
  protected Integer mGoodsTotalNumber;
  @Bindable
  protected Integer mDishStatus;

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
  public static FragmentBatchManageGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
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
  public static FragmentBatchManageGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The layout id fixed here decides what inflateInternal builds, and the result is cast to this
    // class.
    return (FragmentBatchManageGoodsBinding) ViewDataBinding.inflateInternal(inflater, com.jaldalia.tableOrder.R.layout.fragment_batch_manage_goods, parent, attachToParent, bindingComponent);  }
  /**
   * Inflates the view and obtains an instance of the binding class.
   *
   * @param inflater   The LayoutInflater used to inflate the view.
   * @return A binding instance.
   */
  @NonNull
  public static FragmentBatchManageGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and takes no layout params from a container.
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
  public static FragmentBatchManageGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentBatchManageGoodsBinding) ViewDataBinding.inflateInternal(inflater, com.jaldalia.tableOrder.R.layout.fragment_batch_manage_goods, null, false, bindingComponent);
  }
  /**
   * Binds the given View to the data binding class.
   *
   * @param view The root view of the layout.
   * @return A binding instance.
   */
  @NonNull
  public static FragmentBatchManageGoodsBinding bind(@NonNull android.view.View view) {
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
  public static FragmentBatchManageGoodsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Binds a tree that has already been inflated. The view must come from
    // fragment_batch_manage_goods for the cast to succeed.
    return (FragmentBatchManageGoodsBinding)bind(bindingComponent, view, com.jaldalia.tableOrder.R.layout.fragment_batch_manage_goods);
  }

  /**
   * Subclasses pass in the views they located. The four view fields are final and are assigned
   * only here.
   */
  protected FragmentBatchManageGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , View line, RecyclerView rcGoods, TextView tvBatchDeal, TextView tvCheckbox
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rcGoods = rcGoods;
    this.tvBatchDeal = tvBatchDeal;
    this.tvCheckbox = tvCheckbox;
  }
  /**
   * The Impl stores the value, sets that variable's dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable BatchManageVM ViewModel);
  @Nullable
  public BatchManageVM getViewModel() {
    return mViewModel;
  }
  public abstract void setSelectedTotalNumber(@Nullable Integer SelectedTotalNumber);
  @Nullable
  public Integer getSelectedTotalNumber() {
    return mSelectedTotalNumber;
  }
  public abstract void setGoodsTotalNumber(@Nullable Integer GoodsTotalNumber);
  @Nullable
  public Integer getGoodsTotalNumber() {
    return mGoodsTotalNumber;
  }
  public abstract void setDishStatus(@Nullable Integer DishStatus);
  @Nullable
  public Integer getDishStatus() {
    return mDishStatus;
  }
  /**
   * line and rcGoods have no bound expressions. They are exposed so that calling code can use them
   * directly.
   */
  @NonNull
  public final View line;
  @NonNull
  public final RecyclerView rcGoods;
  @NonNull
  public final TextView tvBatchDeal;
  @NonNull
  public final TextView tvCheckbox;

}

/*
 * Declares the bound views and bindable inputs for a category header row of
 * item_batch_manage_goods_header. The views are the root layout, the category name text and a
 * checkbox text. The inputs are a CategoryBean, a selected flag and a selected count. Static
 * inflate and bind factories pass the layout id to the data binding base class, and the overloads
 * without a component use DataBindingUtil's default one. The subclass implements the setters by
 * marking a dirty bit and requesting a rebind, and the getters return the last stored values.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.bean.CategoryBean;

public abstract class ItemBatchManageGoodsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemGoodsType;

  @NonNull
  public final ConstraintLayout itemMain;

  /**
   * Null unboxes to false, which shows the unselected icon and text color.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Category whose name is shown. Replacing it refreshes the name, but edits made later to the
   * same object are not tracked.
   */
  @Bindable
  protected CategoryBean mItem;

  /**
   * Count of selected goods in this category. Null is treated as 0, and 0 hides the count text.
   */
  @Bindable
  protected Integer mSelectedNumber;

  @NonNull
  public final TextView tvCheckbox;

  /**
   * Views arrive already resolved, and in the concrete subclass itemMain is the layout root.
   */
  protected ItemBatchManageGoodsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemGoodsType, ConstraintLayout itemMain,
      TextView tvCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGoodsType = itemGoodsType;
    this.itemMain = itemMain;
    this.tvCheckbox = tvCheckbox;
  }

  public abstract void setItem(@Nullable CategoryBean item);

  @Nullable
  public CategoryBean getItem() {
    return mItem;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setSelectedNumber(@Nullable Integer selectedNumber);

  @Nullable
  public Integer getSelectedNumber() {
    return mSelectedNumber;
  }

  @NonNull
  public static ItemBatchManageGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_batch_manage_goods_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBatchManageGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBatchManageGoodsHeaderBinding>inflateInternal(inflater, R.layout.item_batch_manage_goods_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBatchManageGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_batch_manage_goods_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBatchManageGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemBatchManageGoodsHeaderBinding>inflateInternal(inflater, R.layout.item_batch_manage_goods_header, null, false, component);
  }

  @NonNull
  public static ItemBatchManageGoodsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemBatchManageGoodsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBatchManageGoodsHeaderBinding)bind(component, view, R.layout.item_batch_manage_goods_header);
  }
}

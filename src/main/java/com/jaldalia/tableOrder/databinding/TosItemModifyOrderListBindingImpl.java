/*
 * Fills one modify-order row from a `DishListBean`. `setDish` or `setVariable` stores the dish,
 * raises dirty bit `0x1` and requests a rebind; `executeBindings` later copies the image, name,
 * spaces text, count and line total into the views. Dirty bits are read and written under
 * `synchronized(this)`: `0x1` means the dish changed and `0x2` comes from `invalidateAll`. Either
 * bit causes a full refresh of every view.
 */
package com.jaldalia.tableOrder.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.net.resps.TosOrderDetailBaseResp;
import com.jaldalia.tableOrder.utils.BigDecimalUtils;
import com.jaldalia.tableOrder.utils.ImageUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class TosItemModifyOrderListBindingImpl extends TosItemModifyOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // `tvMinus` has no bound value, so `mapBindings` locates it by this id and puts it in slot 7;
    // the other slots are found through the layout's binding tags.
    sViewsWithIds.put(R.id.tv_minus, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView3;

  public TosItemModifyOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array, covering slots 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TosItemModifyOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot numbers decide which view each field gets: 1 image, 6 add, 2 name, 4 price, 5
    // count, 7 minus; slot 0 is the root and slot 3 the spaces text. The 0 means no observable
    // objects are watched.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        );
    this.ivGoodsImg.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvAdd.setTag(null);
    this.tvDishName.setTag(null);
    this.tvDishPrice.setTag(null);
    this.tvGoodsCount.setTag(null);
    // `setRootTag` ties the root back to this binding; `invalidateAll` then schedules the first
    // bind, so the views are filled even if `setDish` is never called.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces the all-ones start value with only the invalidate bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setter or `invalidateAll` call until the next `executeBindings` clears the
      // flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only `BR.dish` is accepted and any other id returns false; a value that is not a
    // `DishListBean` throws `ClassCastException` at the cast.
    if (BR.dish == variableId) {
      setDish((TosOrderDetailBaseResp.DishListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDish(@Nullable TosOrderDetailBaseResp.DishListBean Dish) {
    this.mDish = Dish;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified before the rebind is requested, and the views update only when that
    // rebind runs `executeBindings`.
    notifyPropertyChanged(BR.dish);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because nothing is observed, so edits made inside a `DishListBean` reach the
    // views only after `setDish` is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a `setDish` that arrives during binding
      // sets a fresh bit and triggers its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TosOrderDetailBaseResp.DishListBean Dish = mDish;
    String dishName = null;
    String spaces = null;
    String dishImgUrl = null;
    int imgDefault = 0;
    boolean addEnabled = false;
    Drawable addBackground = null;
    String priceText = null;
    String countText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        double dishPrice = 0;
        int saleCount = 0;

        imgDefault = R.mipmap.img_default;
        // With a null dish every text stays null and price and count stay 0, so the row shows
        // count "0", an enabled add button and a formatted zero total.
        if (Dish != null) {
            spaces = Dish.getSpaces();
            dishName = Dish.getDishName();
            dishPrice = Dish.getDishPrice();
            dishImgUrl = Dish.getDishImgUrl();
            saleCount = Dish.getSaleCount();
        }

        // The row shows the line total, not the unit price: a price of 12.5 with count 3 gives
        // 37.5 before formatting.
        double dishSum = dishPrice * ((double) saleCount);
        countText = "" + saleCount;
        // the add button is only active below 99 items
        addEnabled = saleCount < 99;
        if (addEnabled) {
            dirtyFlags |= 0x8L | 0x20L;
        }
        else {
            dirtyFlags |= 0x4L | 0x10L;
        }
        String sumText = BigDecimalUtils.showNoZeroTwoFloorStr(dishSum);
        addBackground = getDrawableFromResource(tvAdd,
            addEnabled ? R.drawable.tos_icon_round_add : R.drawable.tos_icon_round_add_disable);
        priceText = "¥" + sumText;
    }
    // All six views are written together on every refresh, since both dirty bits mean the whole
    // dish may have changed.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageUtil.loadImage(this.ivGoodsImg, dishImgUrl, imgDefault, 0);
        TextViewBindingAdapter.setText(this.mboundView3, spaces);
        ViewBindingAdapter.setBackground(this.tvAdd, addBackground);
        this.tvAdd.setEnabled(addEnabled);
        TextViewBindingAdapter.setText(this.tvDishName, dishName);
        TextViewBindingAdapter.setText(this.tvDishPrice, priceText);
        TextViewBindingAdapter.setText(this.tvGoodsCount, countText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

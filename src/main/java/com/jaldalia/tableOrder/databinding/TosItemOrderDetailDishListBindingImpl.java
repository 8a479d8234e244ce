/*
 * Fills one order-detail dish row from a `DishListBean` in a read-only way, without add or minus
 * controls. `setDish` stores the dish, sets dirty bit `0x1` and requests a rebind;
 * `executeBindings` then writes the image, spaces text, name, unit price and count. Dirty flags
 * are guarded by `synchronized(this)`, and `0x1` or the `0x2` from `invalidateAll` each trigger a
 * full refresh.
 */
package com.jaldalia.tableOrder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.net.resps.TosOrderDetailBaseResp;
import com.jaldalia.tableOrder.utils.BigDecimalUtils;
import com.jaldalia.tableOrder.utils.ImageUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class TosItemOrderDetailDishListBindingImpl extends TosItemOrderDetailDishListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No views are looked up by id; all five bound slots come from the layout's binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView4;

  public TosItemOrderDetailDishListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: 0 is the root, 1 to 5 are the bound views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TosItemOrderDetailDishListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping: 1 image, 3 name, 5 price, 2 count; slot 4 is the spaces text kept in
    // `mboundView4`, and the 0 means no observed objects.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.ivGoodsImg.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvDishName.setTag(null);
    this.tvDishPrice.setTag(null);
    this.tvGoodsCount.setTag(null);
    // The first full bind is scheduled immediately, so a row without a dish still gets the default
    // image and empty texts.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR, so the all-ones start value becomes just the invalidate bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only `BR.dish` is handled and other ids return false; a value of another type fails with
    // `ClassCastException` at the cast.
    if (BR.dish == variableId) {
      setDish((TosOrderDetailBaseResp.DishListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDish(
      @Nullable TosOrderDetailBaseResp.DishListBean Dish) {
    this.mDish = Dish;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dish);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false since nothing is observed, so changes inside the bean appear only after another
    // `setDish`.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared atomically so that a set arriving mid-bind schedules another
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TosOrderDetailBaseResp.DishListBean Dish = mDish;
    String dishName = null;
    String spaces = null;
    String dishImgUrl = null;
    int imgDefault = 0;
    String priceText = null;
    String countText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        double dishPrice = 0;
        int saleCount = 0;

        imgDefault = R.mipmap.img_default;
        // A null dish leaves price and count at 0 and all strings null, giving a formatted zero
        // price and "共0件".
        if (Dish != null) {
            dishPrice = Dish.getDishPrice();
            spaces = Dish.getSpaces();
            dishImgUrl = Dish.getDishImgUrl();
            dishName = Dish.getDishName();
            saleCount = Dish.getSaleCount();
        }

        // Unlike the modify-order row, this shows the unit price, not price times count.
        String unitPriceText = BigDecimalUtils.showNoZeroTwoFloorStr(dishPrice);
        priceText = "¥" + unitPriceText;
        // Example: a sale count of 3 produces "共3件".
        countText = "共" + saleCount + "件";
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // All views are rewritten together whenever either dirty bit is set.
        ImageUtil.loadImage(this.ivGoodsImg, dishImgUrl, imgDefault, 0);
        TextViewBindingAdapter.setText(this.mboundView4, spaces);
        TextViewBindingAdapter.setText(this.tvDishName, dishName);
        TextViewBindingAdapter.setText(this.tvDishPrice, priceText);
        TextViewBindingAdapter.setText(this.tvGoodsCount, countText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

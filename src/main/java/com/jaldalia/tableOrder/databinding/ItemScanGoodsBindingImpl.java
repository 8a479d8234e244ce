/*
 * Renders a DishBean into the scan-goods row and keeps it current. setData and setShowMarketPrice
 * store their input, set a dirty bit and request a rebind. setData also registers a listener on
 * the bean, so its property changes reach onFieldChange and set bits too. executeBindings
 * snapshots and clears the bits under the lock, derives texts, drawables, colours and
 * visibilities, and writes only the views whose inputs changed. The low bits are 0x1 data, 0x2
 * showMarketPrice, 0x4 data.dishName and 0x8 full rebind.
 */
package com.jaldalia.tableOrder.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.bean.DishBean;
import com.jaldalia.tableOrder.utils.BigDecimalUtils;
import com.jaldalia.tableOrder.utils.ImageUtil;

public class ItemScanGoodsBindingImpl extends ItemScanGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These ids belong to views that have an id but no expressions; they take slots 8 to 10, after
    // the seven bound views in slots 1 to 7, so mapBindings fills all eleven slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_next, 8);
    sViewsWithIds.put(R.id.tv_price, 9);
    sViewsWithIds.put(R.id.tv_modify_stock, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // A sticky variable representing dirty expressions
  private long mDirtyFlags = -1L;

  public ItemScanGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemScanGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A localFieldCount of 1 reserves one observable slot, used for data. The arguments follow the
    // base constructor's parameter order, not slot order; for example, tvStock is slot 4 while
    // tvMarketPrice is slot 5.
    super(bindingComponent, root, 1
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // Tags are cleared only on the views that carry expressions; the three id-only views are left
    // alone.
    this.ivGoodsImg.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDishStatus.setTag(null);
    this.tvGoodsName.setTag(null);
    this.tvMarketPrice.setTag(null);
    this.tvSelectSpec.setTag(null);
    this.tvStock.setTag(null);
    this.tvToggleState.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind bit, and every mask tested in executeBindings includes it.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.showMarketPrice == variableId) {
      setShowMarketPrice((Boolean) variable);
    }
    else if (BR.data == variableId) {
      setData((DishBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setShowMarketPrice(@Nullable Boolean ShowMarketPrice) {
    this.mShowMarketPrice = ShowMarketPrice;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showMarketPrice);
    super.requestRebind();
  }

  public void setData(@Nullable DishBean Data) {
    // Registering before storing moves the listener from the previous bean to this one in slot 0;
    // a null bean only removes the old registration.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the data bean registered in setData.
        return onChangeData((DishBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(DishBean Data, int fieldId) {
    // BR._all means the whole bean changed, so bit 0x1 marks every data-driven view. A dishName
    // change sets only 0x4, and any other property returns false without a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.dishName) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean showMarketPrice = mShowMarketPrice;
    DishBean data = mData;
    int showMarketPriceViewVISIBLEViewGONE = 0;
    Drawable toggleStateBackground = null;
    String toggleStateText = null;
    int toggleStateTextColor = 0;
    String dishStatusText = null;
    int showGoodsTagViewVISIBLEViewGONE = 0;
    int hasSpecViewVISIBLEViewGONE = 0;
    String marketPriceText = null;
    String dishDataStockString = null;
    String dishDataDishImgUrl = null;
    String dishDataDishName = null;

    // The masks are 0xa for showMarketPrice or full rebind, 0xd for data, dishName or full rebind,
    // and 0x9 for data or full rebind.
    if ((dirtyFlags & 0xaL) != 0) {
      // safeUnbox turns null into false, so an unset showMarketPrice gives View.GONE.
      boolean showMarketPriceUnboxed = ViewDataBinding.safeUnbox(showMarketPrice);
      dirtyFlags |= showMarketPriceUnboxed ? 0x200L : 0x100L;
      showMarketPriceViewVISIBLEViewGONE = showMarketPriceUnboxed ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xdL) != 0) {
      if ((dirtyFlags & 0x9L) != 0) {
        boolean dishDataIsOff = false;
        int dishDataHasSpec = 0;
        int dishDataDishStatus = 0;
        double dishDataMarketPrice = 0;
        boolean dishDataShowGoodsTag = false;
        // With a null bean the defaults stand: not off, no spec, status 0, market price 0 and no
        // goods tag, with null stock text and null image url.
        if (data != null) {
          dishDataIsOff = data.isOff();
          dishDataHasSpec = data.getHasSpec();
          dishDataDishStatus = data.getDishStatus();
          dishDataStockString = data.getStockString();
          dishDataMarketPrice = data.getMarketPriceDouble();
          dishDataShowGoodsTag = data.showGoodsTag();
          dishDataDishImgUrl = data.getDishImgUrl();
        }
        if (dishDataIsOff) {
          dirtyFlags |= 0x80L | 0x800L | 0x8000L;
        } else {
          dirtyFlags |= 0x40L | 0x400L | 0x4000L;
        }
        dirtyFlags |= dishDataShowGoodsTag ? 0x20000L : 0x10000L;

        // The toggle style flips on isOff. An off dish gets the shape_1789fa_r20 background, the
        // text_put_on string and white text; otherwise it gets shape_fff_r20_se8e8e8,
        // text_offline_goods and color_262626.
        toggleStateBackground = dishDataIsOff
            ? getDrawableFromResource(this.tvToggleState, R.drawable.shape_1789fa_r20)
            : getDrawableFromResource(this.tvToggleState, R.drawable.shape_fff_r20_se8e8e8);
        toggleStateText = dishDataIsOff
            ? this.tvToggleState.getResources().getString(R.string.text_put_on)
            : this.tvToggleState.getResources().getString(R.string.text_offline_goods);
        toggleStateTextColor = getColorFromResource(this.tvToggleState,
            dishDataIsOff ? R.color.white : R.color.color_262626);

        // Only hasSpec exactly 1 shows the spec selector, so a value of 0 or 2 hides it. Status 0
        // picks the first label below, and any other status picks the second.
        boolean hasSpec = dishDataHasSpec == 1;
        boolean dishStatusOff = dishDataDishStatus == 0;
        String marketPriceNoZero = BigDecimalUtils.showNoZeroTwoFloorStr(dishDataMarketPrice);
        showGoodsTagViewVISIBLEViewGONE = dishDataShowGoodsTag ? View.VISIBLE : View.GONE;
        dirtyFlags |= hasSpec ? 0x2000L : 0x1000L;
        dirtyFlags |= dishStatusOff ? 0x20L : 0x10L;
        hasSpecViewVISIBLEViewGONE = hasSpec ? View.VISIBLE : View.GONE;
        // status 0: taken off the shelf, otherwise sold out
        dishStatusText = dishStatusOff ? "\u5df2\u4e0b\u67b6" : "\u5df2\u552e\u7f44";
        // The market price text is the text_rmb string followed by the value formatted by
        // BigDecimalUtils.
        marketPriceText = this.tvMarketPrice.getResources().getString(R.string.text_rmb) + marketPriceNoZero;
      }
      // The name is read under 0xd rather than 0x9, so a dishName-only change (0x4) refreshes
      // tvGoodsName without recomputing the other values.
      if (data != null) {
        dishDataDishName = data.getDishName();
      }
    }
    // Every value written here is computed only under 0x9. Writing them outside this check would
    // overwrite the views with the null and zero defaults.
    if ((dirtyFlags & 0x9L) != 0) {
      ImageUtil.loadImage(this.ivGoodsImg, dishDataDishImgUrl, R.mipmap.img_default, 0);
      TextViewBindingAdapter.setText(this.tvDishStatus, dishStatusText);
      // tvDishStatus takes its text from dishStatus but its visibility from showGoodsTag.
      this.tvDishStatus.setVisibility(showGoodsTagViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.tvMarketPrice, marketPriceText);
      this.tvSelectSpec.setVisibility(hasSpecViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.tvStock, dishDataStockString);
      ViewBindingAdapter.setBackground(this.tvToggleState, toggleStateBackground);
      TextViewBindingAdapter.setText(this.tvToggleState, toggleStateText);
      this.tvToggleState.setTextColor(toggleStateTextColor);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.tvGoodsName, dishDataDishName);
    }
    // Visibility is applied apart from the price text, so toggling showMarketPrice (0x2) shows or
    // hides tvMarketPrice without rebuilding its text.
    if ((dirtyFlags & 0xaL) != 0) {
      this.tvMarketPrice.setVisibility(showMarketPriceViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): showMarketPrice
        flag 2 (0x4L): data.dishName
        flag 3 (0x8L): null
        flags 4-17 (0x10L-0x20000L): branches of the conditional expressions
      flag mapping end*/
}

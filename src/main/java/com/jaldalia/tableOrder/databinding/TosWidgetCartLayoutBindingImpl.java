/*
 * Implements the cart bar binding by recording changed inputs as bits in mDirtyFlags and applying
 * only the affected view updates when executeBindings runs. Each setter stores its value, sets its
 * own bit under the instance lock, notifies property listeners and requests a rebind.
 * invalidateAll sets bit 0x20, which every update mask includes, so the first pass after
 * construction refreshes all views. setVariable routes a BR id to the matching setter. The count
 * alone drives the badge text, badge visibility, the confirm label's enabled state and its
 * background tint.
 */
package com.jaldalia.tableOrder.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class TosWidgetCartLayoutBindingImpl extends TosWidgetCartLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only layout_cart_left_part is found by id, into slot 5 of the bindings array; no expression
    // uses it and the constructor clears no tag on it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_cart_left_part, 5);
  }

  public TosWidgetCartLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0, the views with expressions at 1 to 4 (icon, price, right label,
    // badge) and the id-only left part at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TosWidgetCartLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable objects are tracked, matching onFieldChange returning
    // false unconditionally.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.carBadge.setTag(null);
    this.ivCartState.setTag(null);
    this.layoutCart.setTag(null);
    this.layoutCartRightPart.setTag(null);
    this.tvCartPrice.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the views get their first values even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: any pending bits are replaced by 0x20, which already
        // covers every update.
        mDirtyFlags = 0x20L;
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
    if (BR.onClickConfirm == variableId) {
      setOnClickConfirm((android.view.View.OnClickListener) variable);
    }
    else if (BR.cartTotalPrice == variableId) {
      setCartTotalPrice((android.text.Spannable) variable);
    }
    else if (BR.count == variableId) {
      setCount((java.lang.Integer) variable);
    }
    else if (BR.cartRightText == variableId) {
      setCartRightText((java.lang.String) variable);
    }
    else if (BR.onClickCart == variableId) {
      setOnClickCart((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickConfirm(@Nullable View.OnClickListener OnClickConfirm) {
    this.mOnClickConfirm = OnClickConfirm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickConfirm);
    super.requestRebind();
  }
  @Override
  public void setCartTotalPrice(@Nullable Spannable CartTotalPrice) {
    this.mCartTotalPrice = CartTotalPrice;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.cartTotalPrice);
    super.requestRebind();
  }
  @Override
  public void setCount(@Nullable Integer Count) {
    this.mCount = Count;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.count);
    super.requestRebind();
  }
  @Override
  public void setCartRightText(@Nullable String CartRightText) {
    this.mCartRightText = CartRightText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.cartRightText);
    super.requestRebind();
  }
  @Override
  public void setOnClickCart(@Nullable View.OnClickListener OnClickCart) {
    this.mOnClickCart = OnClickCart;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.onClickCart);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter running during this pass sets
      // its bit again for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so later checks in this pass all use the same values.
    android.view.View.OnClickListener onClickConfirm = mOnClickConfirm;
    android.text.Spannable cartTotalPrice = mCartTotalPrice;
    java.lang.Integer count = mCount;
    java.lang.String cartRightText = mCartRightText;
    android.view.View.OnClickListener onClickCart = mOnClickCart;
    boolean countEmptyJavaLangObjectNullCountJavaLangObjectNull0Localfield1JavaLangObjectCount0LocalfieldCount0 = false;
    int countEmptyJavaLangObjectNullCountJavaLangObjectNull0ViewVISIBLEViewINVISIBLE = 0;
    int countEmptyJavaLangObjectNullCountJavaLangObjectNull0Localfield1JavaLangObjectCount0LocalfieldCount0ColorCartRightTextEnabledColorRes960Nullable = 0;
    java.lang.String countJavaLangObjectNullCountJavaLangStringValueOfCount = null;
    int count_01 = 0;

    // safeUnbox turns a null count into 0. Example: count 3 gives badge text "3", VISIBLE, label
    // enabled and the color_1789FA tint. Null or 0 gives "0", INVISIBLE (the badge still keeps its
    // space), label disabled and the res_color_afaeb6 tint. A negative count takes the same branch
    // as 0.
    if ((dirtyFlags & 0x24L) != 0) {
        // read count
        count_01 = androidx.databinding.ViewDataBinding.safeUnbox(count);
        // read count > 0
        countEmptyJavaLangObjectNullCountJavaLangObjectNull0Localfield1JavaLangObjectCount0LocalfieldCount0 = (count_01) > (0);
        // read String.valueOf(count)
        countJavaLangObjectNullCountJavaLangStringValueOfCount = java.lang.String.valueOf(count_01);
        // read count > 0 ? View.VISIBLE : View.INVISIBLE
        countEmptyJavaLangObjectNullCountJavaLangObjectNull0ViewVISIBLEViewINVISIBLE = ((countEmptyJavaLangObjectNullCountJavaLangObjectNull0Localfield1JavaLangObjectCount0LocalfieldCount0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        if ((dirtyFlags & 0x24L) != 0) {
            if(countEmptyJavaLangObjectNullCountJavaLangObjectNull0Localfield1JavaLangObjectCount0LocalfieldCount0) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
        // read count > 0 ? @color/color_1789FA : @color/res_color_afaeb6
        countEmptyJavaLangObjectNullCountJavaLangObjectNull0Localfield1JavaLangObjectCount0LocalfieldCount0ColorCartRightTextEnabledColorRes960Nullable = ((countEmptyJavaLangObjectNullCountJavaLangObjectNull0Localfield1JavaLangObjectCount0LocalfieldCount0) ? (getColorFromResource(layoutCartRightPart, R.color.color_1789FA)) : (getColorFromResource(layoutCartRightPart, R.color.res_color_afaeb6)));
    }

    if ((dirtyFlags & 0x24L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carBadge, countJavaLangObjectNullCountJavaLangStringValueOfCount);
        this.carBadge.setVisibility(countEmptyJavaLangObjectNullCountJavaLangObjectNull0ViewVISIBLEViewINVISIBLE);
        this.layoutCartRightPart.setEnabled(countEmptyJavaLangObjectNullCountJavaLangObjectNull0Localfield1JavaLangObjectCount0LocalfieldCount0);
        // setBackgroundTintList exists only from API 21, so on older devices the label keeps
        // whatever background tint it already had.
        if(getBuildSdkInt() >= 21) {

            this.layoutCartRightPart.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(countEmptyJavaLangObjectNullCountJavaLangObjectNull0Localfield1JavaLangObjectCount0LocalfieldCount0ColorCartRightTextEnabledColorRes960Nullable));
        }
    }
    // Mask 0x30: the cart icon's listener is re-applied only after invalidateAll or
    // setOnClickCart.
    if ((dirtyFlags & 0x30L) != 0) {
        this.ivCartState.setOnClickListener(onClickCart);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutCartRightPart, cartRightText);
    }
    // The confirm listener sits on the same label whose enabled state follows count > 0, so with
    // no items that label is disabled and does not perform clicks.
    if ((dirtyFlags & 0x21L) != 0) {
        this.layoutCartRightPart.setOnClickListener(onClickConfirm);
    }
    // Mask 0x22: the price text changes only through setCartTotalPrice or a full invalidation,
    // independent of count.
    if ((dirtyFlags & 0x22L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartPrice, cartTotalPrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

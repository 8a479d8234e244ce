/*
 * Drives the spec-selection dialog by mapping the layout's views and tracking which bindable
 * inputs changed in a bit mask, then writing only the affected views in executeBindings. The bits
 * are 0x1 dish, 0x2 dialog, 0x4 add-cart flag, 0x8 price, 0x10 the dish's name property and 0x20
 * full invalidation. Setters OR in their bit and request a rebind, and property changes notified
 * by the observed dish reach the mask through onFieldChange. Clicks take two paths: the close icon
 * uses a numbered callback that dismisses the dialog, and the add-to-cart text uses a reusable
 * listener that forwards to the dialog's addToCart.
 */
package com.jaldalia.tableOrder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class TosDialogSelectSpecsBindingImpl extends TosDialogSelectSpecsBinding implements com.jaldalia.tableOrder.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts. Slots 6 and 7 hold views found by id, and slots 0 to 5 are
    // the bound views whose tags the constructor clears.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spec_list, 6);
    sViewsWithIds.put(R.id.line, 7);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView5;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  private OnClickListenerImpl mDialogAddToCartAndroidViewViewOnClickListener;

  // state
  private long mDirtyFlags = -1L;

  public TosDialogSelectSpecsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TosDialogSelectSpecsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observable slot, index 0, which setDish uses
    // for the dish.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (com.jaldalia.tableOrder.widget.TosCartAdditionLayout) bindings[4]
        , (android.view.View) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views, leaving the tags free for other
    // code.
    this.ivClose.setTag(null);
    this.layoutAddition.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvDishName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.jaldalia.tableOrder.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-invalidation bit; because setters only OR into the mask, the first pass after
        // construction writes every view.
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
    if (BR.dish == variableId) {
      setDish((com.jaldalia.tableOrder.bean.DishBean) variable);
    }
    else if (BR.dialog == variableId) {
      setDialog((com.jaldalia.tableOrder.dialog.SelectSpecsDialog) variable);
    }
    else if (BR.isShowAddCartBtn == variableId) {
      setIsShowAddCartBtn((java.lang.Boolean) variable);
    }
    else if (BR.price == variableId) {
      setPrice((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDish(@Nullable com.jaldalia.tableOrder.bean.DishBean Dish) {
    // Registers the dish as observable field 0 and replaces any previous dish's registration, so
    // only the current dish's property changes arrive at onFieldChange.
    updateRegistration(0, Dish);
    this.mDish = Dish;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dish);
    super.requestRebind();
  }
  public void setDialog(@Nullable com.jaldalia.tableOrder.dialog.SelectSpecsDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }
  public void setIsShowAddCartBtn(@Nullable Boolean IsShowAddCartBtn) {
    this.mIsShowAddCartBtn = IsShowAddCartBtn;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isShowAddCartBtn);
    super.requestRebind();
  }
  public void setPrice(@Nullable java.lang.String Price) {
    this.mPrice = Price;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.price);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDish((com.jaldalia.tableOrder.bean.DishBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDish(com.jaldalia.tableOrder.bean.DishBean Dish, int fieldId) {
    // BR._all means the whole object changed and is treated like a new dish. BR.dishName gets its
    // own bit, and both bits fall under the 0x31 mask that refreshes the name.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.dishName) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means a setter running during this pass sets a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jaldalia.tableOrder.bean.DishBean dish = mDish;
    com.jaldalia.tableOrder.dialog.SelectSpecsDialog dialog = mDialog;
    java.lang.Boolean isShowAddCartBtn = mIsShowAddCartBtn;
    java.lang.String price = mPrice;
    java.lang.String dishDishName = null;
    int isShowAddCartBtnViewVISIBLEViewGONE = 0;
    android.view.View.OnClickListener dialogOnClickListenerImplAndroidViewViewOnClickListener1 = null;
    int isShowAddCartBtnViewVISIBLEViewGONE1 = 0;

    // Mask 0x31 is dish, dish name or full invalidation. With a null dish the name stays null, and
    // tvDishName's text is set to null.
    if ((dirtyFlags & 0x31L) != 0) {



            if (dish != null) {
                // read dish.dishName
                dishDishName = dish.getDishName();
            }
    }
    if ((dirtyFlags & 0x22L) != 0) {



            // A single OnClickListenerImpl is created lazily and reused, with only its target
            // dialog swapped. With a null dialog the local stays null and mboundView5 gets no
            // click listener.
            if (dialog != null) {
                // read dialog::addToCart
                dialogOnClickListenerImplAndroidViewViewOnClickListener1 = (((mDialogAddToCartAndroidViewViewOnClickListener == null) ? (mDialogAddToCartAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogAddToCartAndroidViewViewOnClickListener).setValue(dialog));
            }
    }
    // safeUnbox turns a null flag into false. Example: true makes layoutAddition GONE and
    // mboundView5 VISIBLE, while false or null gives the reverse, so exactly one of the two is
    // shown.
    if ((dirtyFlags & 0x24L) != 0) {



            // read safeUnbox(isShowAddCartBtn)
            boolean isShowAddCartBtnJavaLangBooleanFalse = false;
            // read safeUnbox(isShowAddCartBtn) ? View.VISIBLE : View.GONE
            isShowAddCartBtnViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(isShowAddCartBtn)) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read safeUnbox(isShowAddCartBtn) ? View.GONE : View.VISIBLE
            isShowAddCartBtnViewVISIBLEViewGONE1 = (androidx.databinding.ViewDataBinding.safeUnbox(isShowAddCartBtn)) ? android.view.View.GONE : android.view.View.VISIBLE;


            // read safeUnbox(isShowAddCartBtn)
            isShowAddCartBtnJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isShowAddCartBtn);
            if((dirtyFlags & 0x24L) != 0) {
                if(isShowAddCartBtnJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
    }

    if ((dirtyFlags & 0x20L) != 0) {

        // The close callback never changes, so it is attached only on full invalidation.
        this.ivClose.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x24L) != 0) {

            this.layoutAddition.setVisibility(isShowAddCartBtnViewVISIBLEViewGONE1);
            this.mboundView5.setVisibility(isShowAddCartBtnViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x28L) != 0) {

            // The price string is shown exactly as given; no formatting happens here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, price);
    }
    if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView5.setOnClickListener(dialogOnClickListenerImplAndroidViewViewOnClickListener1);
    }
    if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDishName, dishDishName);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // dialog
    com.jaldalia.tableOrder.dialog.SelectSpecsDialog dialog = mDialog;
    // dialog != null
    boolean dialogJavaLangObjectNull = false;



    // Reads mDialog once into a local, so a concurrent setDialog cannot turn it null between the
    // check and dismiss. mCallback2 is the only callback, created with source id 1, so sourceId is
    // not inspected.
    dialogJavaLangObjectNull = (dialog) != (null);
    if (dialogJavaLangObjectNull) {



        dialog.dismiss();
    }
  }

  // forwards clicks to the dialog's addToCart
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.jaldalia.tableOrder.dialog.SelectSpecsDialog value;

    public OnClickListenerImpl setValue(com.jaldalia.tableOrder.dialog.SelectSpecsDialog value) {
      this.value = value;
      // Returning null for a null dialog makes the caller install no listener instead of one whose
      // click would call addToCart on null.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View view) {
      // value is non-null whenever this listener gets installed, because setValue hands out this
      // instance only for a non-null dialog.
      this.value.addToCart(view);
    }
  }
}

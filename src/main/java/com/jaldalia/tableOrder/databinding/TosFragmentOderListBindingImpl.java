/*
 * Binds the order-list fragment layout. Two sales strings are formatted into labels, and three
 * click views are routed to the fragment's search, chooseDate and resetDate methods. Each setter
 * stores its value and sets one dirty bit under the object lock: 0x1 for the count, 0x2 for the
 * fragment, 0x4 for the amount. invalidateAll sets 0x8. executeBindings takes and clears the bits
 * and tests them with masks that OR one input bit with 0x8: 0x9, 0xa and 0xc. A full invalidation
 * therefore refreshes everything, while a single setter touches only its own views. For example,
 * setSalesAmount leaves 0x4, which matches only 0xc, so only the amount label is rewritten.
 */
package com.jaldalia.tableOrder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.fragment.TosOrderListFragment;

public class TosFragmentOderListBindingImpl extends TosFragmentOderListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These views carry no expression and are placed by id into slots 6 to 10, which the
    // constructor casts by index.
    sViewsWithIds.put(R.id.layout_title, 6);
    sViewsWithIds.put(R.id.tv_order_date_title, 7);
    sViewsWithIds.put(R.id.layout_query, 8);
    sViewsWithIds.put(R.id.srl_refresh, 9);
    sViewsWithIds.put(R.id.tos_order_list, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private OnClickListenerImpl1 mChooseDateListener;
  /**
   * Each listener instance is created on first use, then reused and re-pointed at the current
   * fragment on later passes.
   */
  private OnClickListenerImpl2 mResetDateListener;
  private OnClickListenerImpl mSearchListener;

  public TosFragmentOderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: 0 is the root, 1 to 5 are tagged views, 6 to 10 are id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private TosFragmentOderListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in superclass parameter order, not slot order. For example, slot 5
    // becomes clearTv and slot 1 becomes tvMothSellValue.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    this.clearTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.queryTv.setTag(null);
    this.tvMothSellPriceValue.setTag(null);
    this.tvMothSellValue.setTag(null);
    this.tvTakeOutDateSelection.setTag(null);
    setRootTag(root);
    // Called after all fields are set, so the first pass can reach every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier setter bits are replaced. 0x8 still falls inside all
        // three masks, so nothing is skipped.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches on the BR id. A wrong value type throws ClassCastException, and an unknown id
    // returns false.
    if (BR.salesCount == variableId) {
      setSalesCount((String) variable);
    }
    else if (BR.fragment == variableId) {
      setFragment((TosOrderListFragment) variable);
    }
    else if (BR.salesAmount == variableId) {
      setSalesAmount((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSalesCount(@Nullable String SalesCount) {
    this.mSalesCount = SalesCount;
    synchronized(this) {
        // Bit 0x1 is picked up by mask 0x9, which covers the count label only.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.salesCount);
    super.requestRebind();
  }

  @Override
  public void setFragment(@Nullable TosOrderListFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        // Bit 0x2 is picked up by mask 0xa, which covers the three click listeners only.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  public void setSalesAmount(@Nullable String SalesAmount) {
    this.mSalesAmount = SalesAmount;
    synchronized(this) {
        // Bit 0x4 is picked up by mask 0xc, which covers the amount label only.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.salesAmount);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty and the method always returns false, because no observable field is
    // tracked.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the bits together under the lock means a setter racing this pass sets
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String salesCount = mSalesCount;
    com.jaldalia.tableOrder.fragment.TosOrderListFragment fragment = mFragment;
    java.lang.String salesAmount = mSalesAmount;
    java.lang.String salesAmountText = null;
    java.lang.String salesCountText = null;
    android.view.View.OnClickListener fragmentResetDateAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener fragmentSearchAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener fragmentChooseDateAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x9L) != 0) {
        // format the sales count into its label
        salesCountText = tvMothSellValue.getResources().getString(R.string.format_sales_current_time, salesCount);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // With a null fragment, all three listeners stay null and the click views lose their
        // listeners.
        if (fragment != null) {
            // read fragment::search
            fragmentSearchAndroidViewViewOnClickListener = (((mSearchListener == null) ? (mSearchListener = new OnClickListenerImpl()) : mSearchListener).setValue(fragment));
            // read fragment::chooseDate
            fragmentChooseDateAndroidViewViewOnClickListener = (((mChooseDateListener == null) ? (mChooseDateListener = new OnClickListenerImpl1()) : mChooseDateListener).setValue(fragment));
            // read fragment::resetDate
            fragmentResetDateAndroidViewViewOnClickListener = (((mResetDateListener == null) ? (mResetDateListener = new OnClickListenerImpl2()) : mResetDateListener).setValue(fragment));
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // format the sales amount into its label
        salesAmountText = tvMothSellPriceValue.getResources().getString(R.string.format_amount_current_time, salesAmount);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // The views are wired as clear to resetDate, query to search, and date selection to
        // chooseDate.
        this.clearTv.setOnClickListener(fragmentResetDateAndroidViewViewOnClickListener);
        this.queryTv.setOnClickListener(fragmentSearchAndroidViewViewOnClickListener);
        this.tvTakeOutDateSelection.setOnClickListener(fragmentChooseDateAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMothSellPriceValue, salesAmountText);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMothSellValue, salesCountText);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private TosOrderListFragment value;
    public OnClickListenerImpl2 setValue(TosOrderListFragment value) {
      this.value = value;
      // A null result stops the caller from installing a listener that would dereference a null
      // fragment.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls value without a null check. It relies on being installed only when setValue returned
      // this.
      this.value.resetDate(arg0); 
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private TosOrderListFragment value;
    public OnClickListenerImpl setValue(TosOrderListFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click view to the fragment's search method.
      this.value.search(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private TosOrderListFragment value;
    public OnClickListenerImpl1 setValue(TosOrderListFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click view to the fragment's chooseDate method.
      this.value.chooseDate(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): salesCount
      flag 1 (0x2L): fragment
      flag 2 (0x4L): salesAmount
      flag 3 (0x8L): null
  flag mapping end*/
}

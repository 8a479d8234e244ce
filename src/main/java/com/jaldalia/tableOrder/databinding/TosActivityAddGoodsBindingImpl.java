/*
 * Keeps the add/edit goods screen in step with an AddGoodsVM in both directions. executeBindings
 * copies four text values from the view model's DishBean into four EditTexts: name, description,
 * market price and sell price. It also shows one of two Groups according to isEdit, and four
 * InverseBindingListeners write typed text back into the same bean. The shared state is one long
 * of dirty bits guarded by synchronized(this): setViewModel, invalidateAll and
 * onChangeViewModelDishBean set bits, and executeBindings snapshots and clears them, then
 * refreshes only the views whose mask matches. Clicks go through _internalCallbackOnClick to the
 * view model's save and update methods.
 */
package com.jaldalia.tableOrder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.bean.DishBean;
import com.jaldalia.tableOrder.generated.callback.OnClickListener;
import com.jaldalia.tableOrder.viewmodel.AddGoodsVM;

public class TosActivityAddGoodsBindingImpl extends TosActivityAddGoodsBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its slot in the array filled by mapBindings. Slots 0 to 9 are not
     * listed: they hold the root, the four EditTexts, three TextViews and the two Groups used in
     * expressions, and they are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_base_info, 10);
        sViewsWithIds.put(R.id.iv_add_dish_img, 11);
        sViewsWithIds.put(R.id.label_tv_product_name, 12);
        sViewsWithIds.put(R.id.line_goods_name, 13);
        sViewsWithIds.put(R.id.view_goods_group, 14);
        sViewsWithIds.put(R.id.label_category, 15);
        sViewsWithIds.put(R.id.iv_category, 16);
        sViewsWithIds.put(R.id.tv_goods_category, 17);
        sViewsWithIds.put(R.id.tv_add_category, 18);
        sViewsWithIds.put(R.id.line_goods_group, 19);
        sViewsWithIds.put(R.id.label_product_des, 20);
        sViewsWithIds.put(R.id.tv_sale_info, 21);
        sViewsWithIds.put(R.id.label_orig_price, 22);
        sViewsWithIds.put(R.id.tv_orig_cost_unit, 23);
        sViewsWithIds.put(R.id.line_orig_cost, 24);
        sViewsWithIds.put(R.id.label_sell_price, 25);
        sViewsWithIds.put(R.id.tv_sell_price_unit, 26);
        sViewsWithIds.put(R.id.line_sell_price, 27);
        sViewsWithIds.put(R.id.view_stock, 28);
        sViewsWithIds.put(R.id.label_stock, 29);
        sViewsWithIds.put(R.id.tv_goods_stock, 30);
        sViewsWithIds.put(R.id.line_goods_stock, 31);
        sViewsWithIds.put(R.id.rc_dish_specs, 32);
        sViewsWithIds.put(R.id.tv_other_info, 33);
        sViewsWithIds.put(R.id.tv_visibility, 34);
        sViewsWithIds.put(R.id.iv_visibility, 35);
        sViewsWithIds.put(R.id.line_user_visibility, 36);
        sViewsWithIds.put(R.id.tv_bind_dinners, 37);
        sViewsWithIds.put(R.id.iv_bind_dinners, 38);
        sViewsWithIds.put(R.id.line_bind_dinners, 39);
        sViewsWithIds.put(R.id.group_select_category, 40);
        sViewsWithIds.put(R.id.line_bottom_menu, 41);
        sViewsWithIds.put(R.id.tv_delete, 42);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shown only while isEdit is false or no view model is set; executeBindings sets its
     * visibility.
     */
    @NonNull
    private final Group mboundView8;
    /**
     * Shown only while isEdit is true; after every pass that touches visibility it is in the
     * opposite state to mboundView8.
     */
    @NonNull
    private final Group mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddProductNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the product name EditText changes: it reads the current text as a String and
        // stores it through setDishName on the view model's current DishBean.
        @Override
        public void onChange() {
            // Inverse of viewModel.dishBean.dishName
            //         is viewModel.dishBean.setDishName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddProductName);
            // localize variables for thread safety
            // viewModel.dishBean != null
            boolean viewModelDishBeanJavaLangObjectNull = false;
            // viewModel.dishBean
            DishBean viewModelDishBean = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddGoodsVM viewModel = mViewModel;



            // With no view model, or a view model whose DishBean is null, the typed text is
            // dropped and no bean is created.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDishBean = viewModel.getDishBean();

                viewModelDishBeanJavaLangObjectNull = (viewModelDishBean) != (null);
                if (viewModelDishBeanJavaLangObjectNull) {




                    viewModelDishBean.setDishName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the name listener, for the description EditText into setDishDesc.
     */
    private InverseBindingListener etDescriptionOfDishesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dishBean.dishDesc
            //         is viewModel.dishBean.setDishDesc((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etDescriptionOfDishes);
            // localize variables for thread safety
            // viewModel.dishBean != null
            boolean viewModelDishBeanJavaLangObjectNull = false;
            // viewModel.dishBean
            DishBean viewModelDishBean = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddGoodsVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDishBean = viewModel.getDishBean();

                viewModelDishBeanJavaLangObjectNull = (viewModelDishBean) != (null);
                if (viewModelDishBeanJavaLangObjectNull) {




                    viewModelDishBean.setDishDesc(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the original cost EditText's raw text into setDishMarketPrice; the value stays a
     * String and is neither parsed nor checked here.
     */
    private InverseBindingListener etOrigCostandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dishBean.dishMarketPrice
            //         is viewModel.dishBean.setDishMarketPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etOrigCost);
            // localize variables for thread safety
            // viewModel.dishBean != null
            boolean viewModelDishBeanJavaLangObjectNull = false;
            // viewModel.dishBean
            DishBean viewModelDishBean = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddGoodsVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDishBean = viewModel.getDishBean();

                viewModelDishBeanJavaLangObjectNull = (viewModelDishBean) != (null);
                if (viewModelDishBeanJavaLangObjectNull) {




                    viewModelDishBean.setDishMarketPrice(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the sell price EditText's raw text into setDishSellPrice, likewise unparsed.
     */
    private InverseBindingListener etSellPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dishBean.dishSellPrice
            //         is viewModel.dishBean.setDishSellPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSellPrice);
            // localize variables for thread safety
            // viewModel.dishBean != null
            boolean viewModelDishBeanJavaLangObjectNull = false;
            // viewModel.dishBean
            DishBean viewModelDishBean = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddGoodsVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDishBean = viewModel.getDishBean();

                viewModelDishBeanJavaLangObjectNull = (viewModelDishBean) != (null);
                if (viewModelDishBeanJavaLangObjectNull) {




                    viewModelDishBean.setDishSellPrice(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public TosActivityAddGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 43 views into slots 0 to 42; the count must reach the highest
        // slot, 42 for tv_delete, or that view would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the parent expects; the parent stores them in its public
     * fields.
     */
    private TosActivityAddGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable field slot; slot 0 is the DishBean that executeBindings
        // registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (Group) bindings[40]
            , (ImageView) bindings[11]
            , (ImageView) bindings[38]
            , (ImageView) bindings[16]
            , (ImageView) bindings[35]
            , (TextView) bindings[15]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[25]
            , (TextView) bindings[29]
            , (TextView) bindings[12]
            , (View) bindings[39]
            , (View) bindings[41]
            , (View) bindings[19]
            , (View) bindings[13]
            , (View) bindings[31]
            , (View) bindings[24]
            , (View) bindings[27]
            , (View) bindings[36]
            , (RecyclerView) bindings[32]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[37]
            , (TextView) bindings[42]
            , (TextView) bindings[17]
            , (TextView) bindings[30]
            , (TextView) bindings[23]
            , (TextView) bindings[33]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[26]
            , (TextView) bindings[34]
            , (View) bindings[14]
            , (View) bindings[28]
            );
        // Clears the binding tags on bound views once mapBindings has located them.
        this.etAddProductName.setTag(null);
        this.etDescriptionOfDishes.setTag(null);
        this.etOrigCost.setTag(null);
        this.etSellPrice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (Group) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Group) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSave.setTag(null);
        this.tvSaveAndBack.setTag(null);
        this.tvSaveAndContinue.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.jaldalia.tableOrder.generated.callback.OnClickListener(this, 3);
        // Callback id 1 leads to onClickSave(false), id 2 to onClickSave(true) and id 3 to
        // onClickUpdate. The three are created before invalidateAll because the first binding pass
        // attaches them.
        mCallback5 = new com.jaldalia.tableOrder.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.jaldalia.tableOrder.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 is in every refresh mask below (0x47, 0x4b,
                // 0x53, 0x63, 0x42), so this one bit forces a full refresh and also gates the
                // listener setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the bits, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known: any other id returns false and the value is
        // ignored. A value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AddGoodsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddGoodsVM ViewModel) {
        // The reference is stored before bit 0x2 is set, so the next pass reads the new view
        // model. Bit 0x2 is in every mask, so the bean, all four texts and isEdit are re-read.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own viewModel property, then schedules a binding
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered observable, the view model's DishBean.
            case 0 :
                return onChangeViewModelDishBean((DishBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDishBean(DishBean ViewModelDishBean, int fieldId) {
        // BR._all means the whole bean changed, so bit 0x1 is set; every text mask includes 0x1,
        // so all four fields are refreshed.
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
        else if (fieldId == BR.dishDesc) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.dishMarketPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.dishSellPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other bean properties return false, so ViewDataBinding does not schedule a rebind for
        // them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 whole DishBean, 0x2 view model, 0x4 name, 0x8 description, 0x10 market price,
        // 0x20 sell price, 0x40 full invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDishBeanDishDesc = null;
        java.lang.String viewModelDishBeanDishMarketPrice = null;
        DishBean viewModelDishBean = null;
        int viewModelIsEditViewVISIBLEViewGONE = 0;
        int viewModelIsEditViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDishBeanDishSellPrice = null;
        java.lang.String viewModelDishBeanDishName = null;
        AddGoodsVM viewModel = mViewModel;
        boolean viewModelIsEdit = false;

        // 0x7f covers all seven input bits; any of them means the bean or isEdit may need
        // re-reading.
        if ((dirtyFlags & 0x7fL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dishBean
                        viewModelDishBean = viewModel.getDishBean();
                    }

                    // Moves observation of slot 0 to the current bean, so its later property
                    // changes reach onFieldChange; a null bean leaves the slot observing nothing.
                    updateRegistration(0, viewModelDishBean);

                // 0x47 is full invalidation, view model, whole bean or dishName. With flags 0x8
                // (description only), 0x8 & 0x47 is 0, so the name is left alone.
                if ((dirtyFlags & 0x47L) != 0) {

                        if (viewModelDishBean != null) {
                            // read viewModel.dishBean.dishName
                            viewModelDishBeanDishName = viewModelDishBean.getDishName();
                        }
                }
                // 0x4b combines the description bit 0x8 with the shared bits 0x43.
                if ((dirtyFlags & 0x4bL) != 0) {

                        if (viewModelDishBean != null) {
                            // read viewModel.dishBean.dishDesc
                            viewModelDishBeanDishDesc = viewModelDishBean.getDishDesc();
                        }
                }
                // 0x53 combines the market price bit 0x10 with the shared bits 0x43.
                if ((dirtyFlags & 0x53L) != 0) {

                        if (viewModelDishBean != null) {
                            // read viewModel.dishBean.dishMarketPrice
                            viewModelDishBeanDishMarketPrice = viewModelDishBean.getDishMarketPrice();
                        }
                }
                // 0x63 combines the sell price bit 0x20 with the shared bits 0x43.
                if ((dirtyFlags & 0x63L) != 0) {

                        if (viewModelDishBean != null) {
                            // read viewModel.dishBean.dishSellPrice
                            viewModelDishBeanDishSellPrice = viewModelDishBean.getDishSellPrice();
                        }
                }
            // isEdit is not observed, so it is re-read only on full invalidation or a new view
            // model. A later change to it leaves the Groups as they are until one of those
            // happens.
            if ((dirtyFlags & 0x42L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEdit
                        viewModelIsEdit = viewModel.isEdit();
                    }
                if ((dirtyFlags & 0x42L) != 0) {
                    if (viewModelIsEdit) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isEdit ? View.VISIBLE : View.GONE
                    viewModelIsEditViewVISIBLEViewGONE = (viewModelIsEdit) ? (View.VISIBLE) : (View.GONE);
                    // read viewModel.isEdit ? View.GONE : View.VISIBLE
                    viewModelIsEditViewGONEViewVISIBLE = (viewModelIsEdit) ? (View.GONE) : (View.VISIBLE);
            }
        }
        // With a null view model or bean, the name string stays null and that null is what the
        // EditText receives.
        if ((dirtyFlags & 0x47L) != 0) {

            TextViewBindingAdapter.setText(this.etAddProductName, viewModelDishBeanDishName);
        }
        // Only a full invalidation attaches the four inverse text watchers and the three click
        // listeners, so ordinary property changes don't register them again.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAddProductName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddProductNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDescriptionOfDishes, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etDescriptionOfDishesandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOrigCost, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etOrigCostandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSellPrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSellPriceandroidTextAttrChanged);
            this.tvSave.setOnClickListener(mCallback6);
            this.tvSaveAndBack.setOnClickListener(mCallback5);
            this.tvSaveAndContinue.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            TextViewBindingAdapter.setText(this.etDescriptionOfDishes, viewModelDishBeanDishDesc);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            TextViewBindingAdapter.setText(this.etOrigCost, viewModelDishBeanDishMarketPrice);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            TextViewBindingAdapter.setText(this.etSellPrice, viewModelDishBeanDishSellPrice);
        }
        // isEdit true shows mboundView9 and hides mboundView8; false, or no view model, does the
        // reverse.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView8.setVisibility(viewModelIsEditViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelIsEditViewVISIBLEViewGONE);
        }
    }
    /**
     * Each forwards clicks to _internalCallbackOnClick: mCallback6 with id 3, mCallback5 with id
     * 2, mCallback4 with id 1. They are set once in the constructor.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {



        // Each case reads mViewModel once into a local and does nothing when it is null, so a
        // click before a view model is set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                AddGoodsVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 1, attached to tvSaveAndContinue.
                    viewModel.onClickSave(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                AddGoodsVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 2, attached to tvSaveAndBack.
                    viewModel.onClickSave(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                AddGoodsVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 3, attached to tvSave.
                    viewModel.onClickUpdate();
                }
                break;
            }
        }
    }
}

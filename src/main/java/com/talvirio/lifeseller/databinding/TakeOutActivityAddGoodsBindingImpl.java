/*
 * Binds the add/edit takeout-dish form to a TakeOutAddGoodsVM and an isEdit flag. Six EditTexts
 * are two-way bound to fields of the view model's dishBean. One group is shown only when that bean
 * enables the weight fee, and two other groups switch visibility in opposite directions based on
 * isEdit. The setters record dirty bits and request a rebind. executeBindings consumes those bits
 * and pushes values into the views, the inverse listeners write user edits back into the bean, and
 * the three save buttons send their clicks through _internalCallbackOnClick to the view model.
 */
package com.talvirio.lifeseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.talvirio.lifeseller.R;

/**
 * Implementing the click Listener interface lets each of the three OnClickListener wrappers built
 * in the constructor call back into _internalCallbackOnClick with its own source id. That avoids
 * three separate anonymous listeners.
 */
public class TakeOutActivityAddGoodsBindingImpl extends TakeOutActivityAddGoodsBinding implements com.talvirio.lifeseller.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings gets nothing to expand
     * for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14–42 of the bindings array, which holds 43 slots. These views
        // are only reached by id. Slots 0–13 hold the root and the views that receive bound values
        // or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_base_info, 14);
        sViewsWithIds.put(R.id.iv_add_dish_img, 15);
        sViewsWithIds.put(R.id.label_tv_product_name, 16);
        sViewsWithIds.put(R.id.line_goods_name, 17);
        sViewsWithIds.put(R.id.view_goods_group, 18);
        sViewsWithIds.put(R.id.label_category, 19);
        sViewsWithIds.put(R.id.iv_category, 20);
        sViewsWithIds.put(R.id.tv_goods_category, 21);
        sViewsWithIds.put(R.id.tv_add_category, 22);
        sViewsWithIds.put(R.id.line_goods_group, 23);
        sViewsWithIds.put(R.id.label_product_des, 24);
        sViewsWithIds.put(R.id.tv_sale_info, 25);
        sViewsWithIds.put(R.id.label_orig_price, 26);
        sViewsWithIds.put(R.id.tv_orig_cost_unit, 27);
        sViewsWithIds.put(R.id.line_orig_cost, 28);
        sViewsWithIds.put(R.id.label_box_fee, 29);
        sViewsWithIds.put(R.id.tv_box_fee_unit, 30);
        sViewsWithIds.put(R.id.iv_box_fee_question, 31);
        sViewsWithIds.put(R.id.line_box_fee, 32);
        sViewsWithIds.put(R.id.label_product_time, 33);
        sViewsWithIds.put(R.id.iv_product_time_question, 34);
        sViewsWithIds.put(R.id.line_product_time, 35);
        sViewsWithIds.put(R.id.label_goods_weight, 36);
        sViewsWithIds.put(R.id.tv_goods_weight_tag, 37);
        sViewsWithIds.put(R.id.line_goods_weight, 38);
        sViewsWithIds.put(R.id.rc_dish_specs, 39);
        sViewsWithIds.put(R.id.group_select_category, 40);
        sViewsWithIds.put(R.id.line_bottom_menu, 41);
        sViewsWithIds.put(R.id.tv_delete, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView12 and mboundView13 always get opposite visibilities from isEdit. When isEdit is
     * true, 12 is GONE and 13 is VISIBLE, and the reverse when it is false or null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView13;
    /**
     * Shown only while dishBean.getEnableWeightFee() is true. A null view model or bean hides it,
     * because the flag then keeps its default of false.
     */
    @Nullable
    private final androidx.constraintlayout.widget.Group mboundView8;
    // dirty bits: 0x1 viewModel, 0x2 isEdit, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source ids: mCallback3 is 1 (save and continue), mCallback4 is 2 (save and back), and
     * mCallback5 is 3 (save). The switch in _internalCallbackOnClick depends on these numbers, so
     * they must stay in step with it.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Fires on every text change in etAddProductName and copies the current text into
     * dishBean.dishName. This half of the two-way binding runs from view to model.
     */
    private InverseBindingListener etAddProductNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dishBean.dishName
            //         is viewModel.getDishBean().setDishName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddProductName);
            // localize variables for thread safety
            // viewModel.dishBean
            com.talvirio.lifeseller.bean.TakeOutAddGoodsReq viewModelDishBean = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dishBean != null
            boolean viewModelDishBeanJavaLangObjectNull = false;
            // viewModel
            com.talvirio.lifeseller.viewmodel.TakeOutAddGoodsVM viewModel = mViewModel;



            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it between the null check and the call. If either the view model or its bean is
            // null, the typed text is dropped and never stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDishBean = viewModel.getDishBean();

                viewModelDishBeanJavaLangObjectNull = (viewModelDishBean) != (null);
                if (viewModelDishBeanJavaLangObjectNull) {




                    // No dirty bit is set here, so writing the edit back does not trigger a rebind
                    // that would push the same text into the field again.
                    viewModelDishBean.setDishName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same view-to-model path for the box-fee field. For example, typing "2" ends up as
     * setBoxFee("2"), stored as a String with no numeric parsing at this point.
     */
    private InverseBindingListener etBoxFeeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dishBean.boxFee
            //         is viewModel.getDishBean().setBoxFee((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBoxFee);
            // localize variables for thread safety
            // viewModel.dishBean
            com.talvirio.lifeseller.bean.TakeOutAddGoodsReq viewModelDishBean = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dishBean != null
            boolean viewModelDishBeanJavaLangObjectNull = false;
            // viewModel
            com.talvirio.lifeseller.viewmodel.TakeOutAddGoodsVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDishBean = viewModel.getDishBean();

                viewModelDishBeanJavaLangObjectNull = (viewModelDishBean) != (null);
                if (viewModelDishBeanJavaLangObjectNull) {




                    viewModelDishBean.setBoxFee(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the dish description field, which writes to dishInfo.
     */
    private InverseBindingListener etDescriptionOfDishesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dishBean.dishInfo
            //         is viewModel.getDishBean().setDishInfo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescriptionOfDishes);
            // localize variables for thread safety
            // viewModel.dishBean
            com.talvirio.lifeseller.bean.TakeOutAddGoodsReq viewModelDishBean = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dishBean != null
            boolean viewModelDishBeanJavaLangObjectNull = false;
            // viewModel
            com.talvirio.lifeseller.viewmodel.TakeOutAddGoodsVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDishBean = viewModel.getDishBean();

                viewModelDishBeanJavaLangObjectNull = (viewModelDishBean) != (null);
                if (viewModelDishBeanJavaLangObjectNull) {




                    viewModelDishBean.setDishInfo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the weight field, which writes to dishWeight as raw text.
     */
    private InverseBindingListener etGoodsWeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dishBean.dishWeight
            //         is viewModel.getDishBean().setDishWeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGoodsWeight);
            // localize variables for thread safety
            // viewModel.dishBean
            com.talvirio.lifeseller.bean.TakeOutAddGoodsReq viewModelDishBean = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dishBean != null
            boolean viewModelDishBeanJavaLangObjectNull = false;
            // viewModel
            com.talvirio.lifeseller.viewmodel.TakeOutAddGoodsVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDishBean = viewModel.getDishBean();

                viewModelDishBeanJavaLangObjectNull = (viewModelDishBean) != (null);
                if (viewModelDishBeanJavaLangObjectNull) {




                    viewModelDishBean.setDishWeight(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the original-price field, which writes to dishMarketPrice. Typing "12.5" calls
     * setDishMarketPrice("12.5").
     */
    private InverseBindingListener etOrigCostandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dishBean.dishMarketPrice
            //         is viewModel.getDishBean().setDishMarketPrice((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOrigCost);
            // localize variables for thread safety
            // viewModel.dishBean
            com.talvirio.lifeseller.bean.TakeOutAddGoodsReq viewModelDishBean = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dishBean != null
            boolean viewModelDishBeanJavaLangObjectNull = false;
            // viewModel
            com.talvirio.lifeseller.viewmodel.TakeOutAddGoodsVM viewModel = mViewModel;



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
     * Same path for the production-time field, which writes to dishUseTime.
     */
    private InverseBindingListener etProductTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dishBean.dishUseTime
            //         is viewModel.getDishBean().setDishUseTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProductTime);
            // localize variables for thread safety
            // viewModel.dishBean
            com.talvirio.lifeseller.bean.TakeOutAddGoodsReq viewModelDishBean = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dishBean != null
            boolean viewModelDishBeanJavaLangObjectNull = false;
            // viewModel
            com.talvirio.lifeseller.viewmodel.TakeOutAddGoodsVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDishBean = viewModel.getDishBean();

                viewModelDishBeanJavaLangObjectNull = (viewModelDishBean) != (null);
                if (viewModelDishBeanJavaLangObjectNull) {




                    viewModelDishBean.setDishUseTime(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Lets mapBindings walk the inflated tree into a 43-slot array, using sViewsWithIds for the
     * id-only views, and then hands that array to the private constructor.
     */
    public TakeOutActivityAddGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 tells the base class that no observable fields are tracked, which matches
     * onFieldChange always returning false. Each slot index cast below must match the index that
     * mapBindings placed that view at.
     */
    private TakeOutActivityAddGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[18]
            );
        // Clears the tags that the bound views carried while mapBindings located them, so the
        // layout's binding markers do not stay on the views.
        this.etAddProductName.setTag(null);
        this.etBoxFee.setTag(null);
        this.etDescriptionOfDishes.setTag(null);
        this.etGoodsWeight.setTag(null);
        this.etOrigCost.setTag(null);
        this.etProductTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.tvGoodsWeightHint.setTag(null);
        this.tvSave.setTag(null);
        this.tvSaveAndBack.setTag(null);
        this.tvSaveAndContinue.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.talvirio.lifeseller.generated.callback.OnClickListener(this, 3);
        // Every wrapper holds this binding plus a fixed source id. A click calls back here, and
        // the id alone decides which view-model method runs.
        mCallback4 = new com.talvirio.lifeseller.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.talvirio.lifeseller.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass. This is the pass that attaches the
        // text watchers and click listeners, because those are set only when the invalidate-all
        // bit is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is enough because bit 0x4 alone satisfies both the
                // 0x5 view-model mask and the 0x6 isEdit mask in executeBindings, so every block
                // runs.
                mDirtyFlags = 0x4L;
        }
        // Rebinding is deferred. Views change only when executeBindings later runs, not during
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one that only affects visibility, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 84 goes to setViewModel and 34 to setIsEdit. A wrong object type
        // for either id fails with a ClassCastException in the cast.
        if (84 == variableId) {
            setViewModel((com.talvirio.lifeseller.viewmodel.TakeOutAddGoodsVM) variable);
        }
        else if (34 == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            // Unknown ids are reported by returning false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talvirio.lifeseller.viewmodel.TakeOutAddGoodsVM ViewModel) {
        // The field is written before the bit is set under the lock. A pass that runs in between
        // may already see the new view model and then run once more for the pending bit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with the same id 84 that setVariable routes here,
        // then schedules a rebind.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        // A null IsEdit is stored as is. executeBindings later unboxes it as false.
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false. The constructor registers zero observed fields, so no field change
        // can request a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A setter that runs
            // while this pass executes then sets fresh bits for the next pass instead of losing
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDishMarketPrice = null;
        int isEditViewGONEViewVISIBLE = 0;
        java.lang.String viewModelStartOverWeight = null;
        java.lang.String viewModelDishWeight = null;
        java.lang.String viewModelDishInfo = null;
        java.lang.String viewModelBoxFee = null;
        boolean viewModelEnableWeightFee = false;
        java.lang.String viewModelDishName = null;
        int isEditViewVISIBLEViewGONE = 0;
        com.talvirio.lifeseller.viewmodel.TakeOutAddGoodsVM viewModel = mViewModel;
        java.lang.String javaLangStringFormatStringViewModelStartOverWeight = null;
        java.lang.Boolean isEdit = mIsEdit;
        java.lang.String viewModelDishUseTime = null;
        com.talvirio.lifeseller.bean.TakeOutAddGoodsReq viewModelDishBean = null;
        android.content.res.Resources tvGoodsWeightHintAndroidResourcesResources = null;
        int viewModelEnableWeightFeeViewVISIBLEViewGONE = 0;

        // Runs when the view model changed or everything was invalidated. All bean values start
        // out null or false, so a null view model clears the six fields and hides the weight-fee
        // group.
        if ((dirtyFlags & 0x5L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                // startOverWeight is read from the view model itself, not from the bean. The hint
                // text therefore updates even when dishBean is null.
                if (viewModelJavaLangObjectNull) {

                        viewModelDishBean = viewModel.getDishBean();
                        viewModelStartOverWeight = viewModel.getStartOverWeight();
                }


                // read tvGoodsWeightHint.getResources()
                tvGoodsWeightHintAndroidResourcesResources = tvGoodsWeightHint.getResources();

                // read viewModel.dishBean != null
                boolean viewModelDishBeanJavaLangObjectNull = (viewModelDishBean) != (null);


                // Every text value comes from this single read of the bean. A null bean leaves
                // each of them null, which empties the corresponding EditText.
                if (viewModelDishBeanJavaLangObjectNull) {




                        viewModelDishMarketPrice = viewModelDishBean.getDishMarketPrice();
                        viewModelDishWeight = viewModelDishBean.getDishWeight();
                        viewModelDishInfo = viewModelDishBean.getDishInfo();
                        viewModelBoxFee = viewModelDishBean.getBoxFee();
                        viewModelEnableWeightFee = viewModelDishBean.getEnableWeightFee();
                        viewModelDishName = viewModelDishBean.getDishName();
                        viewModelDishUseTime = viewModelDishBean.getDishUseTime();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelEnableWeightFee) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.dishBean.enableWeightFee ? View.VISIBLE : View.GONE
                viewModelEnableWeightFeeViewVISIBLEViewGONE = ((viewModelEnableWeightFee) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.format(@string/hint_take_out_add_goods_weight, viewModel.startOverWeight)
                javaLangStringFormatStringViewModelStartOverWeight = java.lang.String.format(tvGoodsWeightHintAndroidResourcesResources.getString(R.string.hint_take_out_add_goods_weight), viewModelStartOverWeight);
        }
        // Runs when isEdit changed or everything was invalidated. safeUnbox turns a null Boolean
        // into false, so null behaves like "not editing": mboundView12 VISIBLE and mboundView13
        // GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ViewDataBinding.safeUnbox(isEdit)
                boolean isEditBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
            if((dirtyFlags & 0x6L) != 0) {
                if(isEditBoolean) {
                        dirtyFlags |= 0x10L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x80L;
                }
            }


                // read ViewDataBinding.safeUnbox(isEdit) ? View.GONE : View.VISIBLE
                isEditViewGONEViewVISIBLE = ((isEditBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewDataBinding.safeUnbox(isEdit) ? View.VISIBLE : View.GONE
                isEditViewVISIBLEViewGONE = ((isEditBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The text values are pushed together with the weight-fee visibility and the hint. The
        // library's TextViewBindingAdapter.setText skips a view whose text already matches, which
        // keeps the cursor in place when the model already holds the typed text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddProductName, viewModelDishName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBoxFee, viewModelBoxFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescriptionOfDishes, viewModelDishInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsWeight, viewModelDishWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOrigCost, viewModelDishMarketPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductTime, viewModelDishUseTime);
            // With enableWeightFee true this becomes VISIBLE (0), and with false it becomes GONE
            // (8).
            this.mboundView8.setVisibility(viewModelEnableWeightFeeViewVISIBLEViewGONE);
            // The hint is built by String.format from the hint_take_out_add_goods_weight resource
            // and startOverWeight. A null startOverWeight is passed to format as a null argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsWeightHint, javaLangStringFormatStringViewModelStartOverWeight);
        }
        // Only the invalidate-all bit attaches the watchers and click listeners, so they are wired
        // once after invalidateAll. Changing the view model later reuses them, and they read
        // mViewModel afresh on each event.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddProductName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddProductNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBoxFee, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBoxFeeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescriptionOfDishes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionOfDishesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoodsWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsWeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOrigCost, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOrigCostandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProductTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProductTimeandroidTextAttrChanged);
            // tvSave gets source id 3 (onClickUpdate), tvSaveAndBack gets 2 (onClickSave(true)),
            // and tvSaveAndContinue gets 1 (onClickSave(false)).
            this.tvSave.setOnClickListener(mCallback5);
            this.tvSaveAndBack.setOnClickListener(mCallback4);
            this.tvSaveAndContinue.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The two groups always receive opposite visibility values computed from the same
            // unboxed isEdit.
            this.mboundView12.setVisibility(isEditViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(isEditViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.talvirio.lifeseller.viewmodel.TakeOutAddGoodsVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case checks the view model read above for null. A click arriving while no view
        // model is set does nothing, and an unknown source id also does nothing.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 1, from tvSaveAndContinue, calls onClickSave with false.
                    viewModel.onClickSave(false);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 2, from tvSaveAndBack, calls the same method with true. The two buttons
                    // differ only in this flag.
                    viewModel.onClickSave(true);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 3, from tvSave, calls onClickUpdate instead of onClickSave.
                    viewModel.onClickUpdate();
                }
                break;
            }
        }
    }
}

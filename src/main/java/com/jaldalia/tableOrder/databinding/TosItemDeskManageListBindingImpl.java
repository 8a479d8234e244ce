/*
 * Fills a desk card from a TosDeskStateResp: table number, diners, price, payment-state text and
 * an action button. Text colours and visibilities are chosen from the desk status and from flags
 * on the response. setData marks bit 0x1 and invalidateAll marks 0x4. executeBindings consumes
 * either bit under the lock, reads each value from the response once and writes the views in one
 * pass. Nothing inside the response is observed, so changes to its properties show only after
 * setData or invalidateAll is called again.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.BR;
import com.jaldalia.tableOrder.R;

public class TosItemDeskManageListBindingImpl extends TosItemDeskManageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_bg and line are found by id at indexes 7 and 8.
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TosItemDeskManageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 9 holds the root card (0), desk name (1), diners (2), price (3), bottom
        // button area (4), pay state (5), button text (6), background image (7) and divider (8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TosItemDeskManageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the response is not observed. ivBg and line are passed through
        // but never written in this class.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.bottomBtn.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBtn.setTag(null);
        this.tvDeskName.setTag(null);
        this.tvDiners.setTag(null);
        this.tvPayState.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x4, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Both data and btnName ids are accepted, and any other id returns false. A value of the
        // wrong type throws ClassCastException.
        if (BR.data == variableId) {
            setData((com.jaldalia.tableOrder.net.resps.TosDeskStateResp) variable);
        }
        else if (BR.btnName == variableId) {
            setBtnName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the response, marks bit 0x1 and schedules a rebind. Null is allowed and resets the
     * card to the defaults traced in executeBindings.
     */
    public void setData(@Nullable com.jaldalia.tableOrder.net.resps.TosDeskStateResp Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setBtnName(@Nullable java.lang.String BtnName) {
        this.mBtnName = BtnName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a property change inside the response never triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock, so bits set while the views are
        // being written start another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldalia.tableOrder.net.resps.TosDeskStateResp data = mData;
        boolean dataShowPriceFlag = false;
        android.text.Spannable dataShowPrice = null;
        boolean dataShowDinersFlag = false;
        android.text.Spannable dataShowDiners = null;
        java.lang.String dataDeskStatusText = null;
        int dataStatus = 0;
        java.lang.String dataTableNo = null;
        java.lang.String dataDeskActionText = null;
        boolean textUtilsIsEmptyDataDeskStatusText = false;
        boolean dataStatusInt0 = false;
        boolean dataStatusIntEquals0 = false;
        boolean textUtilsIsEmptyDataDeskActionText = false;
        int dataShowPriceViewVISIBLEViewGONE = 0;
        int dataShowDinersViewVISIBLEViewGONE = 0;
        int textUtilsIsEmptyDataDeskStatusTextViewGONEViewVISIBLE = 0;
        int dataStatusInt0ColorColor262626ColorColor666 = 0;
        int dataStatusInt0ColorColor666ColorColor999 = 0;
        int dataStatusIntEquals0ViewVISIBLEViewGONE = 0;
        int dataStatusIntEquals0ColorResColor9ea7b0ColorColor1789fa = 0;
        int textUtilsIsEmptyDataDeskActionTextViewGONEViewVISIBLE = 0;


        if ((dirtyFlags & 0x5L) != 0) {
            // With a null response every value keeps its default: flags false, texts null and
            // status 0. That hides price, diners, pay state and button text, shows the bottom
            // button area and uses the status-0 colours.
            if(data != null) {
                // read data.showPrice()
                dataShowPriceFlag = data.showPrice();
                // read data.showPrice
                dataShowPrice = data.getShowPrice();
                // read data.showDiners()
                dataShowDinersFlag = data.showDiners();
                // read data.showDiners
                dataShowDiners = data.getShowDiners();
                // read data.deskStatusText
                dataDeskStatusText = data.getDeskStatusText();
                // read data.status
                dataStatus = data.getStatus();
                // read data.tableNo
                dataTableNo = data.getTableNo();
                // read data.deskActionText
                dataDeskActionText = data.getDeskActionText();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataShowPriceFlag) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataShowDinersFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Price visibility comes from the boolean showPrice() while its text comes from
                // getShowPrice(). A true flag with empty text still shows an empty view.
                if(dataShowPriceFlag) {
                    dataShowPriceViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                    dataShowPriceViewVISIBLEViewGONE = View.GONE;
                }
                // Diners follow the same split: visibility from showDiners() and text from
                // getShowDiners().
                if(dataShowDinersFlag) {
                    dataShowDinersViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                    dataShowDinersViewVISIBLEViewGONE = View.GONE;
                }


                // read TextUtils.isEmpty(data.deskStatusText)
                textUtilsIsEmptyDataDeskStatusText = android.text.TextUtils.isEmpty(dataDeskStatusText);
                // read data.status != 0
                dataStatusInt0 = (dataStatus) != (0);
                // read data.status == 0
                dataStatusIntEquals0 = (dataStatus) == (0);
                // read TextUtils.isEmpty(data.deskActionText)
                textUtilsIsEmptyDataDeskActionText = android.text.TextUtils.isEmpty(dataDeskActionText);
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyDataDeskStatusText) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataStatusInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataStatusIntEquals0) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptyDataDeskActionText) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // The pay-state and button texts hide themselves when empty or null, unlike price
                // and diners, which follow their flags.
                if(textUtilsIsEmptyDataDeskStatusText) {
                    textUtilsIsEmptyDataDeskStatusTextViewGONEViewVISIBLE = View.GONE;
                }
                else {
                    textUtilsIsEmptyDataDeskStatusTextViewGONEViewVISIBLE = View.VISIBLE;
                }
                // A non-zero status gives the desk name color_262626 and the diners color_666, and
                // status 0 gives color_666 and color_999. Each colour is resolved through the view
                // it styles.
                if(dataStatusInt0) {
                    dataStatusInt0ColorColor262626ColorColor666 = getColorFromResource(tvDeskName, R.color.color_262626);
                }
                else {
                    dataStatusInt0ColorColor262626ColorColor666 = getColorFromResource(tvDeskName, R.color.color_666);
                }
                if(dataStatusInt0) {
                    dataStatusInt0ColorColor666ColorColor999 = getColorFromResource(tvDiners, R.color.color_666);
                }
                else {
                    dataStatusInt0ColorColor666ColorColor999 = getColorFromResource(tvDiners, R.color.color_999);
                }
                // Status 0 shows the bottom button area and gives the button the res_color_9ea7b0
                // background. Any other status hides the area and uses color_1789fa.
                if(dataStatusIntEquals0) {
                    dataStatusIntEquals0ViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                    dataStatusIntEquals0ViewVISIBLEViewGONE = View.GONE;
                }
                if(dataStatusIntEquals0) {
                    dataStatusIntEquals0ColorResColor9ea7b0ColorColor1789fa = getColorFromResource(tvBtn, R.color.res_color_9ea7b0);
                }
                else {
                    dataStatusIntEquals0ColorResColor9ea7b0ColorColor1789fa = getColorFromResource(tvBtn, R.color.color_1789fa);
                }
                if(textUtilsIsEmptyDataDeskActionText) {
                    textUtilsIsEmptyDataDeskActionTextViewGONEViewVISIBLE = View.GONE;
                }
                else {
                    textUtilsIsEmptyDataDeskActionTextViewGONEViewVISIBLE = View.VISIBLE;
                }
        }
        // All writes share the 0x5 mask, so any setData or full refresh rewrites every view
        // property. Example: status 2, showPrice() true, a non-empty deskStatusText and an empty
        // deskActionText give a hidden bottom area and a hidden button text on a color_1789fa
        // background. The desk name gets color_262626, the diners get color_666, and price and pay
        // state are visible.
        if ((dirtyFlags & 0x5L) != 0) {

            this.bottomBtn.setVisibility(dataStatusIntEquals0ViewVISIBLEViewGONE);
            // The button's background and its visibility are set independently of bottomBtn. tvBtn
            // follows the action text while bottomBtn follows the status, so one can show while
            // the other is gone.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBtn, androidx.databinding.adapters.Converters.convertColorToDrawable(dataStatusIntEquals0ColorResColor9ea7b0ColorColor1789fa));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtn, dataDeskActionText);
            this.tvBtn.setVisibility(textUtilsIsEmptyDataDeskActionTextViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeskName, dataTableNo);
            this.tvDeskName.setTextColor(dataStatusInt0ColorColor262626ColorColor666);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiners, dataShowDiners);
            this.tvDiners.setTextColor(dataStatusInt0ColorColor666ColorColor999);
            this.tvDiners.setVisibility(dataShowDinersViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayState, dataDeskStatusText);
            this.tvPayState.setVisibility(textUtilsIsEmptyDataDeskStatusTextViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataShowPrice);
            this.tvPrice.setVisibility(dataShowPriceViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

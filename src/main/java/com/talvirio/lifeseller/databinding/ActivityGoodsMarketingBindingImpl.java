/*
 * Concrete binding for the goods-marketing layout: it locates the layout's views, fills the base
 * class fields, and keeps three bindable values in step with three views through a bit mask of
 * dirty flags. Each setter stores its value, sets its own bit under the object lock, notifies
 * property listeners and requests a rebind. executeBindings then takes and clears the mask and
 * updates only the views whose inputs changed. The market price is shown as ￥ followed by
 * BigDecimalUtils.showNoZeroTwoFloorStr, the image URL goes to ImageUtil.loadImage and the name is
 * set as text. invalidateAll sets bit 0x8, which every update check includes, so each view is
 * filled once after construction.
 */
package com.talvirio.lifeseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.lifeseller.R;

public class ActivityGoodsMarketingBindingImpl extends ActivityGoodsMarketingBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, 4 through 31. Slots 0 to 3 (root,
        // image, goods name and market price, as the constructor shows) are not listed; those are
        // the views whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_base_info, 4);
        sViewsWithIds.put(R.id.tv_goods_name_label, 5);
        sViewsWithIds.put(R.id.line_goods_name, 6);
        sViewsWithIds.put(R.id.tv_market_price_label, 7);
        sViewsWithIds.put(R.id.line_market_price, 8);
        sViewsWithIds.put(R.id.tv_sell_price_label, 9);
        sViewsWithIds.put(R.id.tv_sell_price_unit, 10);
        sViewsWithIds.put(R.id.et_sell_price, 11);
        sViewsWithIds.put(R.id.line_sell_price, 12);
        sViewsWithIds.put(R.id.tv_join_full_reduction, 13);
        sViewsWithIds.put(R.id.iv_full_reduction, 14);
        sViewsWithIds.put(R.id.line_full_reduction, 15);
        sViewsWithIds.put(R.id.tv_now_number_label, 16);
        sViewsWithIds.put(R.id.et_now_number, 17);
        sViewsWithIds.put(R.id.line_now_number, 18);
        sViewsWithIds.put(R.id.iv_one_order_limit_checkbox, 19);
        sViewsWithIds.put(R.id.tv_one_order_limit_label, 20);
        sViewsWithIds.put(R.id.et_one_order_limit, 21);
        sViewsWithIds.put(R.id.iv_one_order_limit_explain, 22);
        sViewsWithIds.put(R.id.line_one_order_limit, 23);
        sViewsWithIds.put(R.id.iv_day_limit_checkbox, 24);
        sViewsWithIds.put(R.id.tv_day_limit_label, 25);
        sViewsWithIds.put(R.id.et_day_limit, 26);
        sViewsWithIds.put(R.id.iv_day_limit_explain, 27);
        sViewsWithIds.put(R.id.line_day_limit, 28);
        sViewsWithIds.put(R.id.bottom_bar, 29);
        sViewsWithIds.put(R.id.tv_cancel, 30);
        sViewsWithIds.put(R.id.tv_ok, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGoodsMarketingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: slots 0 through 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsMarketingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as local field count because no observable objects are tracked. Each cast picks
        // the slot assigned in sViewsWithIds; for example, bindings[29] is bottom_bar and
        // bindings[31] is tv_ok.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[29]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The views that carry binding expressions have their tags reset to null once they have
        // been collected into the array.
        this.ivGoodsImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvMarketPrice.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // Forces a first binding pass so the views are filled even if no setter has been called
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough because each update mask (0x9,
                // 0xa, 0xc) contains it, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setMarketPrice((double) variable);
        }
        else if (24 == variableId) {
            setGoodsImgUrl((String) variable);
        }
        else if (25 == variableId) {
            setGoodsName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarketPrice(double MarketPrice) {
        this.mMarketPrice = MarketPrice;
        synchronized(this) {
            // Marks only the market price bit, so the next pass skips the image and name updates.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 50 hear of the change before the views redraw; requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setGoodsImgUrl(@Nullable String GoodsImgUrl) {
        this.mGoodsImgUrl = GoodsImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setGoodsName(@Nullable String GoodsName) {
        this.mGoodsName = GoodsName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked block. A setter that runs during this pass
        // therefore sets a new bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double marketPrice = mMarketPrice;
        java.lang.String goodsImgUrl = mGoodsImgUrl;
        java.lang.String goodsName = mGoodsName;
        java.lang.String stringValueMarketPriceBigDecimalUtilsShowNoZeroTwoFloorObjectJavaLangStringMarketPrice = null;

        // 0x9 is the market price bit plus the initial bit. For example, after only setMarketPrice
        // the mask is 0x1: 0x1 & 0x9 is 1, so the price text is built, while 0x1 & 0xa and 0x1 &
        // 0xc are 0, so the image and name are left alone.
        if ((dirtyFlags & 0x9L) != 0) {



                // read BigDecimalUtils.showNoZeroTwoFloorStr(marketPrice)
                java.lang.String valueMarketPriceBigDecimalUtilsShowNoZeroTwoFloor = com.talvirio.lifeseller.util.BigDecimalUtils.showNoZeroTwoFloorStr((marketPrice));
                // read ("￥") + (BigDecimalUtils.showNoZeroTwoFloorStr(marketPrice))
                stringValueMarketPriceBigDecimalUtilsShowNoZeroTwoFloorObjectJavaLangStringMarketPrice = ("￥") + (valueMarketPriceBigDecimalUtilsShowNoZeroTwoFloor);
        }
        // 0xa combines the image URL bit 0x2 with 0x8; a null URL is passed to ImageUtil
        // unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            com.jaldalia.tableOrder.utils.ImageUtil.loadImage(this.ivGoodsImg, goodsImgUrl, com.talvirio.lifeseller.R.mipmap.img_default, 0);
        }
        // 0xc combines the goods name bit 0x4 with 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, goodsName);
        }
        // The same 0x9 test as the first block guarantees the text was built here. String
        // concatenation makes it non-null even if the formatter returns null.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketPrice, stringValueMarketPriceBigDecimalUtilsShowNoZeroTwoFloorObjectJavaLangStringMarketPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marketPrice
        flag 1 (0x2L): goodsImgUrl
        flag 2 (0x4L): goodsName
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds one ShopDishesMapBean to a product row. setData stores the bean and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2, and both schedule a rebind through requestRebind.
 * executeBindings takes and clears those bits under the lock and reads the bean once. It turns the
 * bean's off, recommend, spec, num, dishNowNumber, name and image values into texts, drawables,
 * colours and visibilities, and writes them to the views in one pass. A null bean still updates
 * every view, using false, 0 and null defaults. The constructor ends with invalidateAll, so the
 * row is bound once even before setData is called.
 */
package com.talvirio.lifeseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.lifeseller.R;

public class GoodsProductItemBindingImpl extends GoodsProductItemBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array. Slots 9
     * to 13 come from this map; slots 0 to 8 are the root and the views that executeBindings
     * writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_dish_status, 9);
        sViewsWithIds.put(R.id.iv_next, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tv_discount, 12);
        sViewsWithIds.put(R.id.tv_limited, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 14 is the size of the bindings array, one slot for each index from 0 to 13. mapBindings
     * fills it before the private constructor assigns the views.
     */
    public GoodsProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GoodsProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass constructor's view parameters, or a view lands
        // in the wrong field or fails its cast. The leading 0 means no observable fields are
        // tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag on each view this binding writes to, the root included through
        // mboundView0.
        this.ivGoodsImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvMarketing.setTag(null);
        this.tvRecommend.setTag(null);
        this.tvSalesNumber.setTag(null);
        this.tvSelectSpec.setTag(null);
        this.tvShare.setTag(null);
        this.tvToggleState.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later. The
        // invalidateAll after it schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 instead of ORing it, which drops a pending 0x1. Nothing is lost, because 0x2
        // alone passes the 0x3 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones start value before the
        // constructor's invalidateAll runs.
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
        // Only variable id 11 is accepted, the same id that setData raises. Any other id returns
        // false and leaves mData unchanged. A non-ShopDishesMapBean object for id 11 fails the
        // cast.
        if (11 == variableId) {
            setData((com.talvirio.lifeseller.bean.ShopDishesMapBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.talvirio.lifeseller.bean.ShopDishesMapBean Data) {
        this.mData = Data;
        // Sets the bit under the lock, so a concurrent executeBindings either picks it up or
        // leaves it for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Bits set while the views are being updated
        // land in a fresh mDirtyFlags and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDishImgUrl = null;
        com.talvirio.lifeseller.bean.ShopDishesMapBean data = mData;
        java.lang.String dataDishName = null;
        boolean dataOff = false;
        boolean dataSpec = false;
        boolean dataRecommend = false;
        int dataNum = 0;
        android.graphics.drawable.Drawable toggleStateBackground = null;
        java.lang.String recommendText = null;
        java.lang.String toggleStateText = null;
        java.lang.String salesNumberStr = null;
        int selectSpecVisibility = 0;
        int marketingVisibility = 0;
        int recommendVisibility = 0;
        int toggleStateTextColor = 0;
        boolean dishNowNumberZero = false;
        boolean hideShare = false;
        int shareVisibility = 0;

        // Runs when the bean changed (0x1) or a full invalidate was requested (0x2). With data
        // null the reads are skipped, so off and spec stay false, num stays 0, and the name and
        // image URL stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.isOff()
                    dataOff = data.isOff();
                    // read data.isRecommend()
                    dataRecommend = data.isRecommend();
                    // read data.dishImgUrl
                    dataDishImgUrl = data.getDishImgUrl();
                    // read data.num
                    dataNum = data.getNum();
                    // read data.isSpec()
                    dataSpec = data.isSpec();
                    // read data.dishName
                    dataDishName = data.getDishName();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // The higher bits record which side of each condition was taken. Of these, only
                // 0x4 (not off) is tested again below, where it decides whether dishNowNumber must
                // be read.
                if(dataOff) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataRecommend) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSpec) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                }
            }

                // read data.isOff() ? @drawable/shape_1789fa_r20 : @drawable/shape_fff_r20_se8e8e8
                toggleStateBackground = ((dataOff) ? (getDrawableFromResource(tvToggleState, R.drawable.shape_1789fa_r20)) : (getDrawableFromResource(tvToggleState, R.drawable.shape_fff_r20_se8e8e8)));
                // read data.isOff() ? @string/text_put_on : @string/text_offline_goods
                toggleStateText = ((dataOff) ? (tvToggleState.getResources().getString(R.string.text_put_on)) : (tvToggleState.getResources().getString(R.string.text_offline_goods)));
                // read data.isOff() ? View.GONE : View.VISIBLE
                recommendVisibility = ((dataOff) ? (View.GONE) : (View.VISIBLE));
                // read data.isOff() ? @color/white : @color/color_262626
                toggleStateTextColor = ((dataOff) ? (getColorFromResource(tvToggleState, R.color.white)) : (getColorFromResource(tvToggleState, R.color.color_262626)));
                // read data.isRecommend() ? "取消推荐" : "推荐"
                recommendText = ((dataRecommend) ? ("取消推荐") : ("推荐"));
                // read "月售:" + data.num
                salesNumberStr = "月售:" + dataNum;
                // read data.isSpec() ? View.VISIBLE : View.GONE
                selectSpecVisibility = ((dataSpec) ? (View.VISIBLE) : (View.GONE));
                // read data.isSpec() ? View.GONE : View.VISIBLE
                marketingVisibility = ((dataSpec) ? (View.GONE) : (View.VISIBLE));
        }
        // An off dish hides share whatever its stock, so the stock is read only when the dish is
        // not off. A null bean counts as 0 here, so its share view is hidden.
        if ((dirtyFlags & 0x4L) != 0) {
            // read data.dishNowNumber == 0
            dishNowNumberZero = ((data != null) ? (data.getDishNowNumber()) : (0)) == 0;
        }
        // Example: off false with dishNowNumber 0 gives hideShare true and tvShare GONE. Off false
        // with dishNowNumber 5 gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // share is hidden for offline dishes and for dishes without current stock
            hideShare = ((dataOff) ? (true) : (dishNowNumberZero));
            if((dirtyFlags & 0x3L) != 0) {
                if(hideShare) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            shareVisibility = ((hideShare) ? (View.GONE) : (View.VISIBLE));
        }
        // Every bound view is written together whenever 0x1 or 0x2 was pending. Example: a bean
        // with off true, recommend false, spec true and num 35 gives text_put_on in white on
        // shape_1789fa_r20, hides recommend, marketing and share, shows select-spec, and sets the
        // sales text to 月售:35.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the image URL, R.mipmap.img_default and 0 through to ImageUtil.loadImage. A
            // null URL is passed on as is.
            com.jaldalia.tableOrder.utils.ImageUtil.loadImage(this.ivGoodsImg, dataDishImgUrl, R.mipmap.img_default, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, dataDishName);
            this.tvMarketing.setVisibility(marketingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommend, recommendText);
            this.tvRecommend.setVisibility(recommendVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesNumber, salesNumberStr);
            this.tvSelectSpec.setVisibility(selectSpecVisibility);
            this.tvShare.setVisibility(shareVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvToggleState, toggleStateBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToggleState, toggleStateText);
            this.tvToggleState.setTextColor(toggleStateTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one TakeOutOrderListBean to an order row: the table number, the order state text, the
 * order price, and a fold switch that also shows or hides a remark group. setData sets dirty bit
 * 0x1 and invalidateAll sets 0x2, and each schedules a rebind. executeBindings takes and clears
 * those bits under the lock, reads the bean once and writes every bound view in one pass. A null
 * bean falls back to a null state, price 0.0, plate number 0 and unfolded. The row then shows a
 * dash for the table and keeps the remark group visible.
 */
package com.talvirio.lifeseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.lifeseller.R;

public class ItemDineOrderListBindingImpl extends ItemDineOrderListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 16 are views that have ids but no binding expression, located through this map.
     * Slots 0 to 5 are the root and the views that executeBindings writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_table_label, 6);
        sViewsWithIds.put(R.id.tv_start_time, 7);
        sViewsWithIds.put(R.id.tv_remark, 8);
        sViewsWithIds.put(R.id.line_remark, 9);
        sViewsWithIds.put(R.id.group_remark, 10);
        sViewsWithIds.put(R.id.tv_order_price_label, 11);
        sViewsWithIds.put(R.id.rv_goods, 12);
        sViewsWithIds.put(R.id.line_goods, 13);
        sViewsWithIds.put(R.id.tv_confirm, 14);
        sViewsWithIds.put(R.id.tv_call_user, 15);
        sViewsWithIds.put(R.id.tv_refuse, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept private because only this class writes to it. Slot 3 receives the formatted order
     * price.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Group in slot 5 whose visibility follows the fold flag. It is a different view from
     * groupRemark in slot 10.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;

    public ItemDineOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 to 16, which covers the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemDineOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index lines up with a parameter of ItemDineOrderListBinding's constructor. For
        // example, slot 1 becomes tvTableNumber, slot 2 tvOrderState and slot 4 tvGoodsInfoSwitch.
        // The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGoodsInfoSwitch.setTag(null);
        this.tvOrderState.setTag(null);
        this.tvTableNumber.setTag(null);
        // Tags the root with this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still passes the 0x3 check, so a full
                // rebind follows.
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
        // Id 11 is the only accepted variable. Any other id returns false and leaves mData
        // untouched.
        if (11 == variableId) {
            setData((com.talvirio.lifeseller.bean.TakeOutOrderListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.talvirio.lifeseller.bean.TakeOutOrderListBean Data) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set during this pass trigger a
            // later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsInfoSwitchText = null;
        java.lang.String dataOrderState = null;
        java.lang.String orderStatusText = null;
        java.lang.String plateNumberStr = null;
        java.lang.String tableNumberText = null;
        android.graphics.drawable.Drawable goodsInfoSwitchDrawableEnd = null;
        java.lang.String orderPriceText = null;
        int remarkGroupVisibility = 0;
        com.talvirio.lifeseller.bean.TakeOutOrderListBean data = mData;
        double dataOrderPrice = 0.0;
        int dataPlateNumber = 0;
        boolean dataFold = false;
        boolean noPlateNumber = false;

        // Runs on 0x1 or 0x2. With a null bean the field reads are skipped and the defaults above
        // are used.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.orderState
                    dataOrderState = data.getOrderState();
                    // read data.isFold()
                    dataFold = data.isFold();
                    // read data.orderPrice
                    dataOrderPrice = data.getOrderPrice();
                    // read data.plateNumber
                    dataPlateNumber = data.getPlateNumber();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits only record which fold branch was taken; nothing later in this method
                // tests them.
                if(dataFold) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read OrderStatusHelper.INSTANCE.getDineOrderStatusTextInListAndDetail(data.orderState)
                orderStatusText = com.talvirio.lifeseller.util.OrderStatusHelper.INSTANCE.getDineOrderStatusTextInListAndDetail(dataOrderState);
                // read data.isFold() ? "展开信息" : "收起信息"
                goodsInfoSwitchText = ((dataFold) ? ("展开信息") : ("收起信息"));
                // read data.isFold() ? @drawable/icon_arrow_down : @drawable/icon_arrow_up
                goodsInfoSwitchDrawableEnd = ((dataFold) ? (getDrawableFromResource(tvGoodsInfoSwitch, R.drawable.icon_arrow_down)) : (getDrawableFromResource(tvGoodsInfoSwitch, R.drawable.icon_arrow_up)));
                // read data.isFold() ? View.GONE : View.VISIBLE
                remarkGroupVisibility = ((dataFold) ? (View.GONE) : (View.VISIBLE));
                // read com.talvirio.lifeseller.util.BigDecimalUtils.showNoZeroTwoFloorStr(data.orderPrice)
                orderPriceText = com.talvirio.lifeseller.util.BigDecimalUtils.showNoZeroTwoFloorStr(dataOrderPrice);
                // read data.plateNumber <= 0
                noPlateNumber = dataPlateNumber <= 0;
            // 0x100 marks a positive plate number, and below it decides whether the number is
            // turned into text.
            if((dirtyFlags & 0x3L) != 0) {
                if(noPlateNumber) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Only a positive plate number is converted, so 12 becomes "12". For 0 or a negative value
        // plateNumberStr stays null and the dash is used instead.
        if ((dirtyFlags & 0x100L) != 0) {
            // read String.valueOf(data.plateNumber)
            plateNumberStr = java.lang.String.valueOf(dataPlateNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing plate number is shown as a dash
            tableNumberText = ((noPlateNumber) ? ("—") : (plateNumberStr));
        }
        // Example: fold true with plateNumber 0 gives the switch text 展开信息 with icon_arrow_down,
        // the slot 5 group GONE and a dash for the table. Fold false with plateNumber 7 gives
        // 收起信息, icon_arrow_up, the group VISIBLE and "7".
        if ((dirtyFlags & 0x3L) != 0) {

            // Shows the string returned by BigDecimalUtils.showNoZeroTwoFloorStr for the order
            // price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderPriceText);
            this.mboundView5.setVisibility(remarkGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsInfoSwitch, goodsInfoSwitchText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvGoodsInfoSwitch, goodsInfoSwitchDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderState, orderStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTableNumber, tableNumberText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills one take-out order row from a TakeOutOrderListBean and a tab name: price, distance, table
 * and tableware numbers, pre-order tag, fold toggle and order status text. Three dirty bits record
 * what changed: 0x1 for the order, 0x2 for the tab name and 0x4 for a full refresh.
 * executeBindings takes a snapshot of those bits, derives the display values, then writes the
 * views in two groups, so a change to the tab name alone touches only the status text.
 * BigDecimalUtils formats price and kilometres, and OrderStatusHelper supplies the status label.
 */
package com.talvirio.lifeseller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.util.BigDecimalUtils;
import com.talvirio.lifeseller.util.OrderStatusHelper;

public class ItemTakeOutOrderListBindingImpl extends ItemTakeOutOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are given array slots 9 to 21 here.
        // Slots 0 to 8 hold the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_table_label, 9);
        sViewsWithIds.put(R.id.tv_expected_delivery_time, 10);
        sViewsWithIds.put(R.id.tv_start_time, 11);
        sViewsWithIds.put(R.id.tv_remark, 12);
        sViewsWithIds.put(R.id.line_remark, 13);
        sViewsWithIds.put(R.id.group_remark, 14);
        sViewsWithIds.put(R.id.tv_order_price_label, 15);
        sViewsWithIds.put(R.id.rv_goods, 16);
        sViewsWithIds.put(R.id.line_goods, 17);
        sViewsWithIds.put(R.id.tv_tableware_label, 18);
        sViewsWithIds.put(R.id.tv_confirm, 19);
        sViewsWithIds.put(R.id.tv_call_user, 20);
        sViewsWithIds.put(R.id.tv_refuse, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    public ItemTakeOutOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs 22 slots, one more than the highest index used, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemTakeOutOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are passed in the superclass parameter order. For example, slot 3 becomes
        // tvDistance and slot 1 becomes tvTableNumber, so a wrong index would cast the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            );
        // Slots 0, 5 and 8 are the root, the TextView that receives the order price and the Group
        // whose visibility follows fold. They have no public field, so they are kept here
        // privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDistance.setTag(null);
        this.tvGoodsInfoSwitch.setTag(null);
        this.tvOrderState.setTag(null);
        this.tvPreTag.setTag(null);
        this.tvTableNumber.setTag(null);
        this.tvTablewareNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks, 0x5 and 0x7, include it, so both view
                // groups are rewritten.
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
        // Ids 11 and 76 go to setData and setTabName, and any other id returns false. Each cast
        // throws ClassCastException if the value has the wrong type.
        boolean variableSet = true;
        // 11 is the binding id of "data", 76 the one of "tabName"
        if (11 == variableId) {
            setData((com.talvirio.lifeseller.bean.TakeOutOrderListBean) variable);
        }
        else if (76 == variableId) {
            setTabName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.talvirio.lifeseller.bean.TakeOutOrderListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in both masks, 0x5 and 0x7, so a new order refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTabName(@Nullable java.lang.String TabName) {
        this.mTabName = TabName;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x7, so a tab-name change recomputes just the status text
            // and leaves the other views as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a setter that runs mid-pass mark new
        // work instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvirio.lifeseller.bean.TakeOutOrderListBean data = mData;
        java.lang.String tabName = mTabName;
        double meterValue = 0;
        int plateNumber = 0;
        java.lang.String dataTablewareNumDesc = null;
        boolean dataPlateNumberLe0 = false;
        android.graphics.drawable.Drawable goodsInfoSwitchDrawable = null;
        java.lang.String orderPriceString = null;
        int tvPreTagVisibility = 0;
        java.lang.String orderStatusTextInList = null;
        java.lang.String dataMeter = null;
        boolean meterGt1000 = false;
        int mboundView8Visibility = 0;
        java.lang.String goodsInfoSwitchText = null;

        // Entered for any change. The inner 0x5 block reads the order only when the order changed
        // or a full refresh is pending.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String dataOrderType = null;
                boolean dataFold = false;
                double dataOrderPrice = 0;

                // A null order leaves every read at its default: plate 0, null type, tableware
                // text and meter, fold false and price 0.
                if (data != null) {
                    // read data.plateNumber
                    plateNumber = data.getPlateNumber();
                    // read data.orderType
                    dataOrderType = data.getOrderType();
                    // read data.tablewareNumDesc
                    dataTablewareNumDesc = data.getTablewareNumDesc();
                    // read data.fold
                    dataFold = data.isFold();
                    // read data.orderPrice
                    dataOrderPrice = data.getOrderPrice();
                    // read data.meter
                    dataMeter = data.getMeter();
                }
            // Fold true hides the slot-8 group and gives the switch the down arrow with the first
            // text. Fold false shows the group with the up arrow and the other text.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataFold) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read data.plateNumber <= 0
                dataPlateNumberLe0 = (plateNumber) <= (0);
                // read String.valueOf('1').equals(data.orderType)
                boolean orderTypeEquals1 = (String.valueOf('1')).equals(dataOrderType);
                // read data.fold ? View.GONE : View.VISIBLE
                mboundView8Visibility = dataFold ? android.view.View.GONE : android.view.View.VISIBLE;
                // read data.fold ? expand text : collapse text
                goodsInfoSwitchText = dataFold ? "\u5c55\u5f00\u4fe1\u606f" : "\u6536\u8d77\u4fe1\u606f";
                // read data.fold ? @drawable/icon_arrow_down : @drawable/icon_arrow_up
                goodsInfoSwitchDrawable = getDrawableFromResource(tvGoodsInfoSwitch, dataFold ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
                // read BigDecimalUtils.showNoZeroTwoFloorStr(data.orderPrice)
                orderPriceString = BigDecimalUtils.showNoZeroTwoFloorStr(dataOrderPrice);
                // read Double.parseDouble(data.meter)
                meterValue = dataMeter != null ? Double.parseDouble(dataMeter) : 0;
            // Bit 0x80 marks a positive plate number and is read below to decide whether
            // String.valueOf(plateNumber) is built at all.
            if((dirtyFlags & 0x5L) != 0) {
                if(dataPlateNumberLe0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // orderType must equal the string "1" exactly for the pre-order tag to show. A null or
            // any other value hides it.
            if((dirtyFlags & 0x5L) != 0) {
                if(orderTypeEquals1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read String.valueOf('1').equals(data.orderType) ? View.VISIBLE : View.GONE
                tvPreTagVisibility = orderTypeEquals1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read Double.parseDouble(data.meter) > 1000.0
                meterGt1000 = meterValue > 1000.0;
            // Bits 0x10 (over 1000 m) and 0x8 (1000 m or less) decide below which one of the
            // kilometre and metre strings is built. A non-numeric meter makes Double.parseDouble
            // throw NumberFormatException during this pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(meterGt1000) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            }

                // read OrderStatusHelper.getOrderStatusTextInList(data, tabName)
                orderStatusTextInList = OrderStatusHelper.INSTANCE.getOrderStatusTextInList(data, tabName);
        }

        // read String.valueOf(data.plateNumber)
        java.lang.String plateNumberString = (dirtyFlags & 0x80L) != 0 ? String.valueOf(plateNumber) : null;
        // read showNoZeroTwoFloorStr(meter / 1000) + "km"
        java.lang.String distanceKm = (dirtyFlags & 0x10L) != 0 ? BigDecimalUtils.showNoZeroTwoFloorStr(meterValue / 1000.0) + "km" : null;
        // read data.meter + "m"
        java.lang.String distanceM = (dirtyFlags & 0x8L) != 0 ? dataMeter + "m" : null;
        // Example: meter "1500" parses to 1500.0, which is over 1000, so the text is
        // showNoZeroTwoFloorStr(1.5) followed by "km". Meter "800" gives "800m". A null meter
        // counts as 0 and, through Java string concatenation, gives "nullm".
        java.lang.String tableNumberText = null;
        java.lang.String distanceText = null;
        // Plate number 12 shows "12", while 0 or any negative number shows the fixed one-character
        // string instead.
        if ((dirtyFlags & 0x5L) != 0) {
                tableNumberText = dataPlateNumberLe0 ? "\u2014" : plateNumberString;
                distanceText = meterGt1000 ? distanceKm : distanceM;
        }
        // These writes need order data, so they run only for bits 0x1 or 0x4. A pass for the tab
        // name alone skips them, and the views keep their earlier values.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderPriceString);
            this.mboundView8.setVisibility(mboundView8Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, distanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvGoodsInfoSwitch, goodsInfoSwitchDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsInfoSwitch, goodsInfoSwitchText);
            this.tvPreTag.setVisibility(tvPreTagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTableNumber, tableNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTablewareNumber, dataTablewareNumDesc);
        }
        // The status text is recomputed on every change, including a tab-name-only one.
        // OrderStatusHelper receives the order even when it is null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderState, orderStatusTextInList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

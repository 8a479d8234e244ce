/*
 * Abstract binding for the tos_activity_desk_detail layout, holding fourteen view references and
 * four @Bindable values. The values are an order detail response, a desk state string, a boxed
 * Integer action-button state and a boxed Boolean order flag. The setters are abstract, and the
 * getters return the protected fields directly, so how a set value reaches the views is decided by
 * a concrete subclass. Static inflate and bind methods create or attach the binding and cast the
 * result to this type.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.net.resps.TosOrderDetailResp;

    public abstract class TosActivityDeskDetailBinding extends ViewDataBinding {

        @NonNull
        public final TextView guideView;
        @NonNull
        public final View lineOrderPrice;
        @NonNull
        public final View topActionBar;
        @NonNull
        public final View topActionBarBottom;
        @NonNull
        public final TextView tvAcceptOrder;
        @NonNull
        public final TextView tvAddDish;
        @NonNull
        public final TextView tvClearDesk;
        @NonNull
        public final TextView tvEditOrder;
        @NonNull
        public final TextView tvOfflinePay;
        @NonNull
        public final TextView tvOrderState;
        @NonNull
        public final TextView tvPrice;
        @NonNull
        public final TextView tvPrintBills;
        @NonNull
        public final TextView tvRefuseOrder;
        @NonNull
        public final TextView tvSales;
        @Bindable
        protected TosOrderDetailResp mDetail;
        @Bindable
        protected String mDeskState;
        /**
         * Boxed Integer and Boolean may be null, so callers must check getActionBtnShowState and
         * getHasOrder before unboxing.
         */
        @Bindable
        protected Integer mActionBtnShowState;
        @Bindable
        protected Boolean mHasOrder;

        /**
         * Receives views already resolved by a concrete subclass and stores each in its final
         * field; none are null-checked here.
         */
        protected TosActivityDeskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView guideView
            , View lineOrderPrice
            , View topActionBar
            , View topActionBarBottom
            , TextView tvAcceptOrder
            , TextView tvAddDish
            , TextView tvClearDesk
            , TextView tvEditOrder
            , TextView tvOfflinePay
            , TextView tvOrderState
            , TextView tvPrice
            , TextView tvPrintBills
            , TextView tvRefuseOrder
            , TextView tvSales
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.guideView = guideView;
            this.lineOrderPrice = lineOrderPrice;
            this.topActionBar = topActionBar;
            this.topActionBarBottom = topActionBarBottom;
            this.tvAcceptOrder = tvAcceptOrder;
            this.tvAddDish = tvAddDish;
            this.tvClearDesk = tvClearDesk;
            this.tvEditOrder = tvEditOrder;
            this.tvOfflinePay = tvOfflinePay;
            this.tvOrderState = tvOrderState;
            this.tvPrice = tvPrice;
            this.tvPrintBills = tvPrintBills;
            this.tvRefuseOrder = tvRefuseOrder;
            this.tvSales = tvSales;
        }

        /**
         * Abstract; getDetail returns whatever the implementation stored in mDetail.
         */
        public abstract void setDetail(@Nullable TosOrderDetailResp Detail);
        @Nullable
        public TosOrderDetailResp getDetail() {
            return mDetail;
        }
        /**
         * Abstract; getDeskState returns the stored mDeskState unchanged.
         */
        public abstract void setDeskState(@Nullable String DeskState);
        @Nullable
        public String getDeskState() {
            return mDeskState;
        }
        public abstract void setActionBtnShowState(@Nullable Integer ActionBtnShowState);
        @Nullable
        public Integer getActionBtnShowState() {
            return mActionBtnShowState;
        }
        public abstract void setHasOrder(@Nullable Boolean HasOrder);
        @Nullable
        public Boolean getHasOrder() {
            return mHasOrder;
        }

        //bindings
        @NonNull
        public static TosActivityDeskDetailBinding inflate(@NonNull LayoutInflater inflater) {
            // Uses the app-wide default DataBindingComponent, which is null unless one was set.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static TosActivityDeskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Inflates with no parent and without attaching, so the root gets no layout params
            // from a parent.
            return (TosActivityDeskDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tos_activity_desk_detail, null, false, bindingComponent);
        }
        @NonNull
        public static TosActivityDeskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Delegates to the four-argument form with the default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static TosActivityDeskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // With attachToRoot true the inflated view is added to root; with false, root only
            // supplies layout params.
            return (TosActivityDeskDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tos_activity_desk_detail, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static TosActivityDeskDetailBinding bind(@NonNull View view) {
            // Binds a view already inflated from this layout instead of inflating a new one.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static TosActivityDeskDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            // Looks the binding up by this layout's id and casts it to this type.
            return (TosActivityDeskDetailBinding)bind(bindingComponent, view, R.layout.tos_activity_desk_detail);
        }
    }

/*
 * Declares the view holder for the tos_activity_add_goods_specs layout: seven public view
 * references, each set once by the constructor. Static factories inflate the layout or bind an
 * existing view and cast the result to this type. No bindable variables are declared, so the type
 * only exposes views.
 */
package com.jaldalia.tableOrder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;

    public abstract class TosActivityAddGoodsSpecsBinding extends ViewDataBinding {

        @NonNull
        public final LinearLayout llMultipleChoice;
        @NonNull
        public final RecyclerView rv;
        @NonNull
        public final Button sure;
        @NonNull
        public final TextView tvAddRows;
        @NonNull
        public final TextView tvNoMultipleChoice;
        @NonNull
        public final TextView tvTips;
        @NonNull
        public final TextView tvYesMultipleChoice;

        /**
         * Called by a concrete subclass with views it has already looked up; the field count goes
         * straight to ViewDataBinding.
         */
        protected TosActivityAddGoodsSpecsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llMultipleChoice
            , RecyclerView rv
            , Button sure
            , TextView tvAddRows
            , TextView tvNoMultipleChoice
            , TextView tvTips
            , TextView tvYesMultipleChoice
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.llMultipleChoice = llMultipleChoice;
            this.rv = rv;
            this.sure = sure;
            this.tvAddRows = tvAddRows;
            this.tvNoMultipleChoice = tvNoMultipleChoice;
            this.tvTips = tvTips;
            this.tvYesMultipleChoice = tvYesMultipleChoice;
        }


        //bindings
        @NonNull
        public static TosActivityAddGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater) {
            // Uses the app-wide default DataBindingComponent, which is null unless one was set.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static TosActivityAddGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
            // Inflates with no parent and without attaching, so the returned root gets no layout
            // params from a parent.
            return (TosActivityAddGoodsSpecsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tos_activity_add_goods_specs, null, false, bindingComponent);
        }
        @NonNull
        public static TosActivityAddGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // Delegates to the four-argument form with the default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static TosActivityAddGoodsSpecsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
            // With attachToRoot true the inflated view is added to root; with false, root only
            // supplies layout params.
            return (TosActivityAddGoodsSpecsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tos_activity_add_goods_specs, root, attachToRoot, bindingComponent);
        }
        @NonNull
        public static TosActivityAddGoodsSpecsBinding bind(@NonNull View view) {
            // Binds a view already inflated from this layout instead of inflating a new one.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static TosActivityAddGoodsSpecsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            // Looks the binding up by this layout's id and casts it to this type.
            return (TosActivityAddGoodsSpecsBinding)bind(bindingComponent, view, R.layout.tos_activity_add_goods_specs);
        }
    }

/*
 * Holds the views of the goods_product_item layout, one row of goods, and the ShopDishesMapBean
 * the row shows. The protected constructor receives thirteen views in the alphabetical order of
 * their field names and stores each in a final field, so callers reach them without a lookup.
 * setData is left to the concrete binding, and getData returns whatever mData holds, possibly
 * null. The static inflate and bind methods create or attach the binding for goods_product_item
 * through ViewDataBinding; the short forms pass DataBindingUtil's default component.
 */
package com.talvirio.lifeseller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvirio.lifeseller.R;

/**
 * One goods row: image, name, sales, price and the action buttons.
 */
public abstract class GoodsProductItemBinding extends ViewDataBinding {
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivGoodsImg;

    @NonNull
    public final android.widget.TextView ivNext;

    @NonNull
    public final android.widget.TextView tvDiscount;

    @NonNull
    public final android.widget.TextView tvDishStatus;

    @NonNull
    public final android.widget.TextView tvGoodsName;

    @NonNull
    public final android.widget.TextView tvLimited;

    @NonNull
    public final android.widget.TextView tvMarketing;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvRecommend;

    @NonNull
    public final android.widget.TextView tvSalesNumber;

    @NonNull
    public final android.widget.TextView tvSelectSpec;

    @NonNull
    public final android.widget.TextView tvShare;

    @NonNull
    public final android.widget.TextView tvToggleState;

    /**
     * Null until a setData implementation stores a bean; getData returns this field as is.
     */
    @Bindable
    protected com.talvirio.lifeseller.bean.ShopDishesMapBean mData;

    /**
     * The argument order must follow the field order above, which the subclass relies on when
     * passing views from its bindings array. Swapping two TextView arguments still compiles but
     * binds the wrong view.
     */
    protected GoodsProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivGoodsImg
        , android.widget.TextView ivNext
        , android.widget.TextView tvDiscount
        , android.widget.TextView tvDishStatus
        , android.widget.TextView tvGoodsName
        , android.widget.TextView tvLimited
        , android.widget.TextView tvMarketing
        , android.widget.TextView tvPrice
        , android.widget.TextView tvRecommend
        , android.widget.TextView tvSalesNumber
        , android.widget.TextView tvSelectSpec
        , android.widget.TextView tvShare
        , android.widget.TextView tvToggleState
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodsImg = ivGoodsImg;
        this.ivNext = ivNext;
        this.tvDiscount = tvDiscount;
        this.tvDishStatus = tvDishStatus;
        this.tvGoodsName = tvGoodsName;
        this.tvLimited = tvLimited;
        this.tvMarketing = tvMarketing;
        this.tvPrice = tvPrice;
        this.tvRecommend = tvRecommend;
        this.tvSalesNumber = tvSalesNumber;
        this.tvSelectSpec = tvSelectSpec;
        this.tvShare = tvShare;
        this.tvToggleState = tvToggleState;
    }

    /**
     * Accepts null.
     */
    public abstract void setData(@Nullable com.talvirio.lifeseller.bean.ShopDishesMapBean data);

    @Nullable
    public com.talvirio.lifeseller.bean.ShopDishesMapBean getData() {
        return mData;
    }

    @NonNull
    public static GoodsProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodsProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the parent lets the row's root take layout params from it; a list adapter
        // normally passes false for attachToRoot so the list attaches the row itself.
        return ViewDataBinding.<GoodsProductItemBinding>inflateInternal(inflater, R.layout.goods_product_item, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodsProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_width and layout_height have nothing to build params
        // from, so the root comes out without layout params.
        return ViewDataBinding.<GoodsProductItemBinding>inflateInternal(inflater, R.layout.goods_product_item, null, false, component);
    }

    public static GoodsProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing root of goods_product_item, such as one already inflated; the cast
        // relies on the layout id giving this binding type.
        return (GoodsProductItemBinding)bind(component, view, R.layout.goods_product_item);
    }
}

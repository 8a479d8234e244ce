/*
 * Generic RecyclerView holder that binds its item view once, when the holder is created. It keeps
 * that typed binding so adapters can reach the row's views and variables without a cast.
 */
package com.jaldalia.tableOrder.adapter.holder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of an item view inflated from a data-binding layout, with that view's binding.
 */
public class BaseDataBindHolder<BD extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final BD binding;

    public BaseDataBindHolder(View rootView) {
        super(rootView);
        // Binding once here means the same binding is reused every time the holder is recycled.
        binding = DataBindingUtil.bind(rootView);
    }

    public BD getBinding() {
        return binding;
    }
}

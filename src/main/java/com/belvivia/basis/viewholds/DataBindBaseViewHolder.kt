/*
 * Binds the item view with data binding. binding is null if bind throws IllegalArgumentException.
 */
package com.belvivia.basis.viewholds

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseViewHolder

class DataBindBaseViewHolder<T : ViewDataBinding>(view: View) : BaseViewHolder(view) {

    val binding = try {
        DataBindingUtil.bind<T>(view)
    } catch (e: IllegalArgumentException) {
        null
    }

}

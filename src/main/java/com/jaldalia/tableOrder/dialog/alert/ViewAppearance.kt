/*
 * Holds the size, background and click settings for a dialog view. Both dimensions default to
 * WRAP_CONTENT, with no listener or background, and subclasses such as TextAppearance add content.
 */
package com.jaldalia.tableOrder.dialog.alert

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

open class ViewAppearance(
    var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    var clickListener: OnViewClickListener? = null,
    var background: Drawable? = null,
    var backgroundColor: ColorDrawable? = null
) {
    /**
     * Declared as a fun interface so Kotlin callers can pass a lambda that takes the dialog and
     * the clicked view.
     */
    fun interface OnViewClickListener {
        /**
         * 当点击事件发生后
         */
        fun onClicked(dialog: DialogFragment, view: View): Boolean
    }
}

/*
 * Shows a fixed-width tips dialog, 315 dp wide and as tall as its content, and exposes the
 * fragment to its layout's data-binding expressions. The companion entry point keeps one copy per
 * activity by closing any copy found under the shared tag before adding a new one.
 */
package com.jaldalia.tableOrder.dialog

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.databinding.TosDialogDishTypeTipsBinding
import com.jaldalia.tableOrder.fragment.BaseDialogFragment
import com.belvivia.basis.utils.ScreenUtil

class DishTypeTipsDialog : BaseDialogFragment<TosDialogDishTypeTipsBinding>() {

    companion object {
        fun showSingleInstance(activity: FragmentActivity) {
            // A copy already added to this activity is dismissed first so a new one can be shown
            // under the "dialog" tag.
            val manager = activity.supportFragmentManager
            // The safe cast yields null when the tag belongs to another fragment type, and that
            // fragment is then left open.
            val existing = manager.findFragmentByTag("dialog") as? DishTypeTipsDialog
            if (existing != null && existing.isAdded) {
                existing.dismiss()
            }
            DishTypeTipsDialog().show(manager, "dialog")
        }
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.tos_dialog_dish_type_tips
    }

    override fun initView(rootView: View) {

        // The non-null assertion throws if the binding was not created.
        binding!!.dialog = this@DishTypeTipsDialog
    }


    override fun getWidth(): Int {
        // 315 dp converted to pixels for the current screen density.
        return ScreenUtil.getInstance().dip2px(315F)
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

/*
 * Opens the order-management screen with no extras, supplying its layout, toolbar background
 * colour and title to BaseToolbarActivity.
 */
package com.jaldalia.tableOrder.activity

import android.app.Activity
import android.content.Intent
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.databinding.TosActivityOrderListBinding
import com.belvivia.basis.activity.BaseToolbarActivity

class TosOrderListActivity : BaseToolbarActivity<TosActivityOrderListBinding>() {
    companion object {
        fun show(context: Activity) {
            context.startActivity(Intent(context, TosOrderListActivity::class.java))
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.tos_activity_order_list
    }

    override fun getToolbarBgColorRes(): Int {
        return R.color.color_1789FA
    }

    override fun getTitleString(): String {
        return "订单管理"
    }
}

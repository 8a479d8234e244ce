/*
 * Shows the goods-category picker built from the activity's list. On confirm it stores the chosen
 * category id in goodsCategory and writes the category name into the product-group text view; the
 * goodsId passed to the callback is not used.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall

import android.view.View
import android.widget.TextView
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.dialog.MallGoodsCategorySelectDialog

internal class CategoryClickListener (private val activity: MerchantMallAddProductActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        var mallDialog: MallGoodsCategorySelectDialog? = null
        // With a null list no dialog is created, so the ?. calls below skip both the listener and
        // show, and the click does nothing.
        if (activity.list != null) {
            mallDialog = MallGoodsCategorySelectDialog.newInstance(activity.list!!)
        }
        mallDialog?.setOnConfirmBtnClickListener(object : MallGoodsCategorySelectDialog.OnConfirmClickListener {
            override fun onClick(categoryId: Int, goodsId: Int, categoryName: String) {
                activity.goodsCategory = categoryId
                activity.findViewById<TextView>(R.id.et_product_group).setText(categoryName)
            }
        })
        mallDialog?.show(activity.fragmentManager, "dialog")
    }
}

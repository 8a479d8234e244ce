/*
 * Opens an AddSpecDialog when its view is clicked and passes the spec groups the user confirms to
 * the activity's addSpecData, so the activity keeps the resulting list.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall

import android.view.View
import com.talvirio.lifeseller.bean.MallGoodsSpecListBean
import com.talvirio.lifeseller.dialog.AddSpecDialog

internal class AddSpecButtonClickListener(private val activity: MerchantMallAddProductActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog = AddSpecDialog(activity)
        // Tapping outside does not cancel the dialog, so partly entered specs stay on screen.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnConfirmBtnClickListener(object : AddSpecDialog.OnConfirmClickListener {
            override fun onClick(mallCategoryGoodsSpecList: List<MallGoodsSpecListBean>) {
                activity.addSpecData(mallCategoryGoodsSpecList)
            }
        })
        dialog.show()
    }
}

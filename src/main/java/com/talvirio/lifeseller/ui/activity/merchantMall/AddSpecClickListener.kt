/*
 * Each click builds a fresh AddSpecDialog, and the spec groups confirmed in it are handed to the
 * activity's addSpecData.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall

import android.view.View
import com.talvirio.lifeseller.bean.MallGoodsSpecListBean
import com.talvirio.lifeseller.dialog.AddSpecDialog

internal class AddSpecClickListener(private val activity: MerchantMallAddProductActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog = AddSpecDialog(activity)
        // Outside taps are set not to cancel the dialog, so the entry can only end through the
        // dialog's own controls.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnConfirmBtnClickListener(object : AddSpecDialog.OnConfirmClickListener {
            override fun onClick(mallCategoryGoodsSpecList: List<MallGoodsSpecListBean>) {
                activity.addSpecData(mallCategoryGoodsSpecList)
            }
        })
        dialog.show()
    }
}

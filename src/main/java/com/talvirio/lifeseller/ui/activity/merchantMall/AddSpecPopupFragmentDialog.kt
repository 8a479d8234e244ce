package com.talvirio.lifeseller.ui.activity.merchantMall

import com.talvirio.lifeseller.bean.MallGoodsSpecListBean
import com.talvirio.lifeseller.dialog.AddSpecDialog

/**
 * Opens the spec dialog of the add-product screen. A new group is handed to addSpecData; an
 * existing group is edited in place by the dialog, so its row is only redrawn.
 */
object AddSpecPopupFragmentDialog {

    fun showAddSpecPopupFragmentDialogDialogFragment(activity: MerchantMallAddProductActivity, item: MallGoodsSpecListBean?) {
        val dialog = AddSpecDialog(activity, item)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnConfirmBtnClickListener(object : AddSpecDialog.OnConfirmClickListener {
            override fun onClick(mallCategoryGoodsSpecList: List<MallGoodsSpecListBean>) {
                if (item == null) {
                    activity.addSpecData(mallCategoryGoodsSpecList)
                } else {
                    activity.productSpecAdapter.notifyDataSetChanged()
                }
            }
        })
        dialog.show()
    }
}

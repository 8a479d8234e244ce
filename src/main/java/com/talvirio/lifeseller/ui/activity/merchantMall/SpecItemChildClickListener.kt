/*
 * Handles taps on a spec row's delete and edit children. Delete removes that row from
 * productSpecAdapter; edit reopens AddSpecDialog prefilled with the row's MallGoodsSpecListBean.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.MallGoodsSpecListBean
import com.talvirio.lifeseller.dialog.AddSpecDialog

internal class SpecItemChildClickListener(private val activity: MerchantMallAddProductActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // view is asserted non-null, and clicks on any other child id are ignored.
        if (view!!.id == R.id.tv_delete_group) {
            activity.productSpecAdapter.remove(position)
        } else if (view.id == R.id.tv_edit_group) {
            // The row is read from the activity's adapter by position and cast, so a row of
            // another type throws.
            val mallGoodsSpecListBean = activity.productSpecAdapter.data[position] as MallGoodsSpecListBean
            val dialog = AddSpecDialog(activity, mallGoodsSpecListBean)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnConfirmBtnClickListener(object : AddSpecDialog.OnConfirmClickListener {
                override fun onClick(mallCategoryGoodsSpecList: List<MallGoodsSpecListBean>) {
                    // Edited groups go to addSpecData in the same way as new ones, and the row at
                    // this position is not removed here.
                    activity.addSpecData(mallCategoryGoodsSpecList)
                }
            })
            dialog.show()
        }
    }
}

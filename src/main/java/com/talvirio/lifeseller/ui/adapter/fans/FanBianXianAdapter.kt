/*
 * Binds BianXianItemBean entries into item_fan_bian_xian rows: a numbered shop label, shop name,
 * reason and commission rate. examineStatus decides whether a status line and the delete/fix
 * controls are shown. Taps on delete and fix are handed to the adapter's child-click callback
 * instead of being handled here.
 */
package com.talvirio.lifeseller.ui.adapter.fans

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.fans.BianXianItemBean

class FanBianXianAdapter:BaseQuickAdapter<BianXianItemBean,BaseViewHolder>(R.layout.item_fan_bian_xian) {
    override fun convert(helper: BaseViewHolder?, item: BianXianItemBean?) {

    // The views are looked up before the null check, so each one may be null and is used with ?.
    val tv_posion= helper?.getView<TextView>(R.id.tv_item_bian_xian_posion)
    val tv_shop_name=helper?.getView<TextView>(R.id.tv_item_bian_xian_shop_name)
    val tv_reason=helper?.getView<TextView>(R.id.tv_item_bian_xian_reason)
    val tv_num=helper?.getView<TextView>(R.id.tv_item_bian_xian_num)

    val ll_status=helper?.getView<LinearLayout>(R.id.ll_item_bian_xian_status)
    val tv_status_reason=helper?.getView<TextView>(R.id.tv_item_bian_xian_status_reason)

    val ll_fix=helper?.getView<LinearLayout>(R.id.ll_item_bian_xian_fix)
    val tv_delect=helper?.getView<TextView>(R.id.tv_item_bian_xian_delect)
    val tv_fix_con=helper?.getView<TextView>(R.id.tv_item_bian_xian_fix)

        // Nothing is bound if either argument is null.
        if (item == null||helper == null)  return
        // The label is numbered from one. For example, adapter position 0 shows "店铺 1".
        tv_posion?.text = "店铺 "+(helper.adapterPosition+1)
        tv_shop_name?.text = item.recommendSellName
        tv_reason?.text = item.recommendReason
        tv_num?.text = item.commissionRate.toString()

        // Registers both views with BaseQuickAdapter, so their clicks reach whatever item-child
        // click listener the screen has set.
        helper.addOnClickListener(R.id.tv_item_bian_xian_delect)
        helper.addOnClickListener(R.id.tv_item_bian_xian_fix)
       // Status 0 shows the waiting text in orange and hides the fix row. Status 2 shows only the
       // fix row. Status 1 shows examineReason in red and also shows the fix row. Any other value
       // changes no visibility.
       if(item.examineStatus==0){//审核中
           ll_status?.visibility= View.VISIBLE

           tv_status_reason?.text="审核中，请耐心等待～"
           tv_status_reason?.setTextColor(mContext.resources.getColor(R.color.color_ffa427))
           ll_fix?.visibility=View.GONE
       }else if(item.examineStatus==2){//审核通过
           ll_status?.visibility=View.GONE
           ll_fix?.visibility=View.VISIBLE
       }else if(item.examineStatus==1){//审核未通过
           ll_status?.visibility=View.VISIBLE
           tv_status_reason?.text=item.examineReason
           tv_status_reason?.setTextColor(mContext.resources.getColor(R.color.color_ff3838))
           ll_fix?.visibility=View.VISIBLE
       }
    }
}

/*
 * Binds one PartialRefundShopResp per row with its name, unit price and quantity. It sends the
 * row's AddSubWidget2 add, sub and ejectWindow events, together with that row's item, to one
 * shared OnPartialRefundClickCallBack. setOnAddClick can be called before or after rows are bound,
 * because each handler reads the field only at click time.
 */
package com.talvirio.lifeseller.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.PartialRefundShopResp
import com.talvirio.lifeseller.callback.OnButtonClickListener
import com.talvirio.lifeseller.callback.OnPartialRefundClickCallBack
import com.talvirio.lifeseller.widget.AddSubWidget2

class PartialRefundShopAdapter : BaseQuickAdapter<PartialRefundShopResp, BaseViewHolder>(R.layout.item_partial_refund_shop, ArrayList()) {

    /**
     * While this is null, button events are dropped.
     */
    private var onButtonClickCallback : OnPartialRefundClickCallBack ?= null

    override fun convert(helper: BaseViewHolder?, item: PartialRefundShopResp?) {

        helper?.setText(R.id.tv_partial_refund_shop_name, item?.dishOrderName)
                ?.setText(R.id.tv_partial_refund_content, "商品单价：¥${item?.unitPrice}｜商品数量：${item?.orderNumber}")

        val widget = helper?.getView<AddSubWidget2>(R.id.partial_refund_asw_add_sub)

        // A new listener is attached on every bind, so a recycled widget reports the item it now
        // shows, not an earlier one.
        widget?.setOnButtonClickListener(object : OnButtonClickListener {
            override fun add(addSubWidget: AddSubWidget2) {
                if (null != onButtonClickCallback){
                    onButtonClickCallback!!.add(addSubWidget,item)
                }
            }

            override fun sub(addSubWidget: AddSubWidget2) {
                if (null != onButtonClickCallback){
                    onButtonClickCallback!!.sub(addSubWidget,item)
                }
            }

            override fun ejectWindow(addSubWidget: AddSubWidget2) {
                if (null != onButtonClickCallback){
                    onButtonClickCallback!!.ejectWindow(addSubWidget,item)
                }
            }

        })



    }

    fun setOnAddClick(onButtonClickCallback: OnPartialRefundClickCallBack?) {
        this.onButtonClickCallback = onButtonClickCallback
    }
}

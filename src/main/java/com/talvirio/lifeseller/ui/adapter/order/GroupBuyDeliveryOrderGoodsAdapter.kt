/*
 * Fills each goods row of a delivery order with the dish name, quantity and price from a
 * SellSetDishesBean.
 */
package com.talvirio.lifeseller.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.SellSetDishesBean
import com.talvirio.lifeseller.util.BigDecimalUtils

/**
 * 订单管理-团购外送订单商品适配器
 */
class GroupBuyDeliveryOrderGoodsAdapter(list: List<SellSetDishesBean>?) : BaseQuickAdapter<SellSetDishesBean, BaseViewHolder>(R.layout.item_take_out_order_detail_goods, list) {

    override fun convert(helper: BaseViewHolder, item: SellSetDishesBean) {
        helper.setText(R.id.tv_goods_name, item.dishName)
        helper.setText(R.id.tv_goods_number, "x" + item.dishNumber)
        // A quantity of zero or less hides the "x" count instead of showing "x0".
        if(item.dishNumber <=0){
            helper.setVisible(R.id.tv_goods_number,false)
        }else{
            helper.setVisible(R.id.tv_goods_number,true)
        }


        // Items of type "weight" show the formatted price without the "¥" prefix; all other types
        // get it.
        if("weight"==item.type){
            helper.setText(R.id.tv_goods_price, BigDecimalUtils.showNoZeroTwoFloorStr(item.dishPrice))
        }else{
            helper.setText(R.id.tv_goods_price, "¥" + BigDecimalUtils.showNoZeroTwoFloorStr(item.dishPrice))
        }
    }

}

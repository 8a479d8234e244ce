/*
 * Binds each in-shop group-buy order row. The binding receives the bean, and the code fills the
 * order time and remark with colored label prefixes, maps the status code to a label, and nests a
 * vertical dish list built with GroupBuyOrderGoodsAdapter. Touches on that list are passed to the
 * row, and the call button goes through the base adapter's child-click listener. The fold switch
 * flips isFold and rebinds the list.
 */
package com.talvirio.lifeseller.ui.adapter.order

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belvivia.basis.viewholds.DataBindBaseViewHolder
import com.wxy.frame.utils.StringUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.UnderWayDinnerInShopListBean
import com.talvirio.lifeseller.databinding.ItemGroupBuyInShopOrderListBinding

class GroupBuyInShopAdapter(list: List<UnderWayDinnerInShopListBean>)
    :BaseQuickAdapter<UnderWayDinnerInShopListBean,DataBindBaseViewHolder<ItemGroupBuyInShopOrderListBinding>>(R.layout.item_group_buy_in_shop_order_list, list) {

    /**
     * Returns without binding if the holder or the bean is null, and the binding block is also
     * skipped if the holder has no binding.
     */
    override fun convert(helper: DataBindBaseViewHolder<ItemGroupBuyInShopOrderListBinding>?, item: UnderWayDinnerInShopListBean?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }
        val context = helper.itemView.context
        helper.binding?.apply {
            data = item

            val orderTimeStr = "下单 ${StringUtils.timestampToDateOrYear(item.createTime.toString())}"
            val spannableOrderTimeStr = SpannableString(orderTimeStr)
            // Colors only indexes 0 to 2, the two-character label before the space, so the time
            // keeps the view's own color.
            spannableOrderTimeStr.setSpan(ForegroundColorSpan(Color.parseColor("#666666")),0,2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tvStartTime.text = spannableOrderTimeStr


            tvRemark.text = getShowRemark(item)
            // Codes 0 through 5 each get their own label, and any other code, negative ones
            // included, gets the else label.
            val state = when(item.orderStatus){
                0 -> "已下单,未付款"
                1 -> "已售出待核销"
                2 -> "已售出已核销"
                3 -> "已退款"
                4 -> "退款中"
                5 -> "已取消"
                else -> "已出售未核销"
            }
            setOrderState(state)

            // A new nested adapter and layout manager are built on every bind, so a recycled row
            // never keeps the previous order's dishes.
            val orderGoodsAdapter = GroupBuyOrderGoodsAdapter(item.underLineOrderDetails)
            val layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
            rvGoods.layoutManager = layoutManager
            rvGoods.adapter = orderGoodsAdapter
            rvGoods.setHasFixedSize(false)
            orderGoodsAdapter.bindToRecyclerView(rvGoods)

            // Forward touches on the goods list to the item view so the whole item stays clickable
            rvGoods.setOnTouchListener(object :View.OnTouchListener{
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    return helper.itemView.onTouchEvent(event)
                }
            })

            // Taps on tv_call_user reach the base adapter's item-child click listener, not this
            // class.
            helper.addOnClickListener(R.id.tv_call_user)

            tvGoodsInfoSwitch.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // notifyDataSetChanged rebinds every row, so the binding picks up the flipped
                    // isFold.
                    item.apply {
                        isFold = !isFold
                        this@GroupBuyInShopAdapter.notifyDataSetChanged()
                    }
                }
            })

            // Runs pending binding updates now, so the row shows this bean before layout.
            executePendingBindings()
        }
    }

    /**
     * A null or empty remark gives an empty spannable with no span. Otherwise the result is the
     * label plus the remark, with its first three characters tinted: the label and its full-width
     * colon.
     */
    private fun getShowRemark(data: UnderWayDinnerInShopListBean): Spannable {
        var showRemark = ""
        if (!data.remark.isNullOrEmpty()) {
            showRemark += "备注：${data.remark}"
        }

        var spannableRemark = SpannableString(showRemark)
        if (!showRemark.isNullOrEmpty()) {
            spannableRemark.setSpan(ForegroundColorSpan(Color.parseColor("#1789FA")),0,3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        if (!"".isNullOrEmpty()) {
            spannableRemark.setSpan(
                ForegroundColorSpan(Color.parseColor("#1789FA")),
                showRemark.length,
                showRemark.length + 3,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        return spannableRemark
    }
}

/*
 * Binds each desk-state record into a list row. The record's status picks the background image and
 * button label. Its status text picks the tint colour for the label and its dot icon, and its
 * action text decides which callback a button tap fires. Callbacks go to the one listener set
 * through setOnDeskItemClickListener, and taps before one is set are ignored. Only status 2 also
 * registers bottom_btn as a child click for the base adapter's item-child listener.
 */
package com.jaldalia.tableOrder.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.databinding.TosItemDeskManageListBinding
import com.jaldalia.tableOrder.net.resps.TosDeskStateResp
import com.jaldalia.tableOrder.utils.ImageUtil
import com.belvivia.basis.utils.ScreenUtil
import com.belvivia.basis.viewholds.DataBindBaseViewHolder

class TosDeskManageAdapter(list: MutableList<TosDeskStateResp>) : BaseQuickAdapter<TosDeskStateResp, DataBindBaseViewHolder<TosItemDeskManageListBinding>>(R.layout.tos_item_desk_manage_list,list) {


    /**
     * Nullable so taps are dropped until a listener is set; a later set replaces the earlier one.
     */
    private var childClickListener: IDeskItemClickListener? = null

    /**
     * Returns early when the holder or its view is missing and skips all work when the binding is
     * null; a null item matches no status branch, so the default background stays.
     */
    override fun convert(helper: DataBindBaseViewHolder<TosItemDeskManageListBinding>?, item: TosDeskStateResp?) {
        val itemView = helper?.itemView ?: return
        val context = itemView.context
        val binding = helper.binding
        if (binding != null) {
            binding.data = item
            // 按桌台状态设置背景图和按钮文字
            var bgRes = R.drawable.tos_img_no_pay_bg
            // A status other than 0, 1 or 2 sets no button label, so only the default background
            // is applied.
            when (item?.status) {
                1 -> {
                    binding.btnName = "未结账"
                }
                2 -> {
                    binding.btnName = "清台"
                    helper.addOnClickListener(R.id.bottom_btn)
                }
                0 -> {
                    bgRes = R.drawable.tos_img_free_bg
                    binding.btnName = "空闲"
                }
            }
            val dotRes = R.drawable.icon_dot_ff3838
            val tips = item?.getDeskStatusText()
            // Status text maps to one of three colours; any other text, including null, gets the
            // blue default.
            val color = when (tips) {
                "拒绝接单" -> {
                    ContextCompat.getColor(context, R.color.res_color_ff3838)
                }
                "已取消" -> {
                    ContextCompat.getColor(context, R.color.color_999)
                }
                else -> {
                    ContextCompat.getColor(context, R.color.res_color_1789fa)
                }
            }
            binding.tvPayState.setTextColor(color)
            val drawable = ImageUtil.getTintDrawable(context, color, dotRes)
            // Compound drawables are only drawn once they have bounds, so the dot is sized to 4dp
            // square in pixels.
            val size = ScreenUtil.getInstance().dip2px(4f)
            drawable.setBounds(0, 0, size, size)
            binding.tvPayState.setCompoundDrawables(drawable, null, null, null)

            // Each bind sets a new listener that replaces the old one, so a recycled row reports
            // the item it now shows; any other action text does nothing.
            binding.tvBtn.setOnClickListener {
                when (item?.getDeskActionText()) {
                    "接单" -> {
                        childClickListener?.onClickAcceptOrder(item)
                    }
                    "打单" -> {
                        childClickListener?.onClickPrint(item)
                    }
                    "清台" -> {
                        childClickListener?.onClickClearDesk(item)
                    }
                }
            }
            binding.ivBg.setImageResource(bgRes)
            // Applies the binding now, so the row shows the new data in this layout pass instead
            // of on the next frame.
            binding.executePendingBindings()
        }
    }

    fun setOnDeskItemClickListener(listener: IDeskItemClickListener) {
        this.childClickListener = listener
    }

    interface IDeskItemClickListener {

        fun onClickClearDesk(item: TosDeskStateResp?)

        fun onClickAcceptOrder(item: TosDeskStateResp?)

        fun onClickPrint(item: TosDeskStateResp?)

    }


}

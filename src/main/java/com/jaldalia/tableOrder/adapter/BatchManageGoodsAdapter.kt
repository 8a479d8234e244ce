/*
 * Lists goods rows (type 0) and category header rows (type 1) for batch goods management. The
 * three maps come from the caller and are only read here. The caller must update them and notify
 * the adapter before selection changes appear. Goods rows show a bold price, a small grey "起"
 * suffix for spec goods, a tick from goodsSelectedMap and a Glide-loaded image. Header rows show
 * how many goods of the category are selected and tick themselves when all are selected. Taps on
 * their checkbox go to the adapter's child-click listener.
 */
package com.jaldalia.tableOrder.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.bean.BatchManageEntity
import com.jaldalia.tableOrder.databinding.ItemBatchManageGoodsBinding
import com.jaldalia.tableOrder.databinding.ItemBatchManageGoodsHeaderBinding
import com.jaldalia.tableOrder.utils.BigDecimalUtils
import com.belvivia.basis.utils.ScreenUtil
import com.belvivia.basis.viewholds.DataBindBaseViewHolder

/**
 *
 * @Description: 商品管理 菜品、分类Adapter
 *
 */
class BatchManageGoodsAdapter(
        list: MutableList<BatchManageEntity>,
        private val groupGoodsTotalMap: Map<Int, Int>,
        private val groupSelectedNumberMap: Map<Int, Int>,
        private val goodsSelectedMap: Map<String?, Boolean>)
    : BaseMultiItemQuickAdapter<BatchManageEntity, DataBindBaseViewHolder<ViewDataBinding>>(list) {

    private var radius = 10f

    init {
        // 0: goods item, 1: category header
        addItemType(0, R.layout.item_batch_manage_goods)
        addItemType(1, R.layout.item_batch_manage_goods_header)
        radius = ScreenUtil.getInstance().dip2px(6f).toFloat()
    }

    override fun convert(helper: DataBindBaseViewHolder<ViewDataBinding>?, item: BatchManageEntity?) {
        if (helper == null || item == null) return

        val binding = helper.binding
        if (binding != null) {
            when (item.type) {
                0 -> {
                    binding as ItemBatchManageGoodsBinding
                    // Type 0 rows must carry non-null dishes, because every !! below throws
                    // otherwise.
                    binding.setData(item.dishes)
                    //set checked
                    binding.setIsSelected(
                            if (goodsSelectedMap.containsKey(item.dishes!!.dishId)) {
                                goodsSelectedMap[item.dishes!!.dishId] ?: false
                            } else {
                                false
                            }
                    )


                    val price = BigDecimalUtils.showNoZeroTwoFloorStr(item.dishes!!.sellPriceDouble)
                    // The length of the bare price marks where the bold span ends, so the bold
                    // never covers the " 起" suffix.
                    val first = price.length
                    val spanPrice = if (item.dishes!!.isSpecType) {
                        "$price 起"
                    } else {
                        price
                    }
                    val spanString = SpannableString(spanPrice)
                    val subsize = ScreenUtil.getInstance().sp2px(12f)
                    if (item.dishes!!.isSpecType) {
                        // Only the last character, "起", is shrunk to 12sp and greyed. For price
                        // "12.5" the text is "12.5 起" of length 6, so the span covers 5..6, while
                        // the bold span covers 0..4.
                        spanString.setSpan(AbsoluteSizeSpan(subsize), spanPrice.length - 1, spanPrice.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        spanString.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), spanPrice.length - 1, spanPrice.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    spanString.setSpan(StyleSpan(Typeface.BOLD), 0, first, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // The spanned text is set through the holder rather than the binding. Nothing
                    // later in this method writes tv_price, but any binding expression on tv_price
                    // could still replace this text.
                    helper.setText(R.id.tv_price, spanString)

                    val imageView = helper.getView<ImageView>(R.id.iv_goods_img)
                    // Glide ties the request to the ImageView, so a recycled row's old load is
                    // replaced by this one.
                    Glide.with(imageView)
                            .load(item.dishes!!.dishImgUrl)
                            .apply(getGlideProperty(imageView.context, R.mipmap.img_default))
                            .into(imageView)
                }
                1 -> {
                    binding as ItemBatchManageGoodsHeaderBinding
                    binding.setItem(item.categoryBean)
                    val selectedNumber: Int
                    var isSelectedHead = false
                    // Both maps must hold the category id. Otherwise the header shows 0 selected
                    // and stays unticked. For example, total 5 with 5 selected gives a ticked
                    // header, and total 5 with 3 selected gives an unticked header showing 3.
                    if (groupGoodsTotalMap.containsKey(item.categoryBean!!.id)
                            && groupSelectedNumberMap.containsKey(item.categoryBean!!.id)) {
                        selectedNumber = groupSelectedNumberMap[item.categoryBean!!.id]!!
                        groupGoodsTotalMap[item.categoryBean!!.id]?.let {
                            isSelectedHead = it == selectedNumber
                        }
                    } else {
                        selectedNumber = 0
                    }
                    binding.setIsSelected(isSelectedHead)
                    binding.setSelectedNumber(selectedNumber)
                    // The click is only registered here, so the caller's child-click listener
                    // decides what happens to the category's goods.
                    helper.addOnClickListener(R.id.tv_checkbox)
                }
            }
            // Bindings are flushed now so a recycled row never shows the previous item's values
            // for a frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Uses the same drawable as both placeholder and error image. Disk caching is off, so images
     * are fetched again once they leave the memory cache.
     */
    private fun getGlideProperty(context: Context, defaultId: Int): RequestOptions {
        return RequestOptions()
                .placeholder(defaultId)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .priority(Priority.NORMAL)
                .error(defaultId)
    }
}

/*
 * Builds the multi-section product entry form. Each MultiItemEntity is a ProductInfoBean whose
 * payload is cast by item type: 101 is a name or description row, 102 is a pair of numeric inputs,
 * and 103 holds the two image-picker strips. Binding a 101 or 102 row reports the row's current
 * trimmed text through AddPicListener.onDescAddListener, so the host receives field values as rows
 * are bound. Type 103 rows wire two shared child adapters that hold picked image URLs, and tapping
 * either add tile calls back with the matching adapter so the host can fill it. The host must call
 * setAddPicListener before binding for either callback to fire.
 */
package com.talvirio.lifeseller.ui.adapter.merchant

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.wxy.frame.utils.ResourcesUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.ParentProductInfoBean
import com.talvirio.lifeseller.bean.ProductInfoBean
import com.talvirio.lifeseller.bean.ProductPicOrDetailsBean
import com.talvirio.lifeseller.bean.ProductStockQuantityOrWeightBean
import com.talvirio.lifeseller.util.SsbUtils
import com.talvirio.lifeseller.widget.DecimalDigitsInputFilter

class ProductInfoAdapter(data: List<MultiItemEntity>)
    : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Stays null until setAddPicListener is called. Every callback site uses a safe call, so binds
     * and taps that happen before then report nothing.
     */
    private var addPicListener: AddPicListener? = null
    /**
     * Time in milliseconds of the last accepted add-tile tap, shared by the main-picture and
     * detail-picture tiles. It starts at 0, so the first tap passes the one-second check.
     */
    private var mLastClickTime = 0L

    /**
     * Maps each itemType to its row layout. convert branches on the same three numbers and binds
     * nothing for any other type.
     */
    init {
        addItemType(101, R.layout.item_product_name_desc_group)
        addItemType(102, R.layout.item_trade_weight)
        addItemType(103, R.layout.item_product_pic_or_details)
    }

    /**
     * Created once and reused on every 103 row bind, so the same list of picked main pictures is
     * shown each time. The host fills it through onAddPicListener.
     */
    private val productPicAdapter: ProductPicAdapter by lazy {
        ProductPicAdapter()
    }

    /**
     * Reused across binds in the same way as productPicAdapter, but for the detail pictures.
     */
    private val productDetailsPicAdapter: ProductDetailsPicAdapter by lazy {
        ProductDetailsPicAdapter()
    }

    fun setAddPicListener(addPicListener: AddPicListener) {
        this.addPicListener = addPicListener
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        if (item != null && item.itemType == 101) {
            // For this type, the wrapper's t payload must be a ParentProductInfoBean; any other
            // payload makes the cast throw ClassCastException.
            val bean = (item as ProductInfoBean<*>).t as ParentProductInfoBean
            val tvName = helper?.getView<TextView>(R.id.tv_name)
            // Colors only the first '*' in the title. For "*Name", indexAt is 0 and the span runs
            // from 0 to 1. SsbUtils is a shared instance, so its ssb is read right after setSSB
            // builds it.
            if (bean.title.contains("*")) {
                val indexAt = bean.title.indexOf("*")
                SsbUtils.getInstance().setSSB(bean.title)
                    .setForColorSpan(mContext, R.color.color_ff3838, indexAt, indexAt + 1)
                tvName?.text = SsbUtils.getInstance().ssb
            } else {
                tvName?.text = bean.title
            }
            val etContent = helper?.getView<AppCompatEditText>(R.id.et_content)
            etContent?.hint = bean.hintContent
            // Both branches set the end drawable explicitly, because a recycled view may still
            // carry the icon from an earlier bind.
            if (bean.editRightIconIsVisible) {
                etContent?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ResourcesUtils.getDrawable(R.mipmap.icon_merchat_add_product), null)
            } else {
                etContent?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            etContent?.addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) {
                    // Only rewrite when trimming changes the text, so setText does not re-enter this watcher endlessly
                    val trimmed = s.toString().trim()
                    if (trimmed != s.toString()) {
                        etContent.setText(trimmed)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            // Reports the field's text at bind time, trimmed. For type 101 only the first string
            // slot carries content, and the other two slots are empty.
            addPicListener?.onDescAddListener(item.itemType, etContent?.text.toString().trim() ,"" , "")
        } else if (item != null && item.itemType == 102) {
            val bean = (item as ProductInfoBean<*>).t as ProductStockQuantityOrWeightBean
            val tvTitleOne = helper?.getView<TextView>(R.id.tv_title_one)
            if (bean.titleOne.contains("*")) {
                val indexAt = bean.titleOne.indexOf("*")
                SsbUtils.getInstance().setSSB(bean.titleOne)
                    .setForColorSpan(mContext, R.color.color_ff3838, indexAt, indexAt + 1)
                tvTitleOne?.text = SsbUtils.getInstance().ssb
            } else {
                tvTitleOne?.text = bean.titleOne
            }

            val etHintContentOne =
                helper?.getView<AppCompatEditText>(R.id.et_hint_content_one)
            etHintContentOne?.hint = bean.hintContentOne
            val tvTitleTwo = helper?.getView<TextView>(R.id.tv_title_two)
            if (bean.titleTwo.contains("*")) {
                val indexAt = bean.titleTwo.indexOf("*")
                SsbUtils.getInstance().setSSB(bean.titleTwo)
                    .setForColorSpan(mContext, R.color.color_ff3838, indexAt, indexAt + 1)
                tvTitleTwo?.text = SsbUtils.getInstance().ssb
            } else {
                tvTitleTwo?.text = bean.titleTwo
            }

            val etHintContentTwo =
                helper?.getView<AppCompatEditText>(R.id.et_hint_content_two)
            // Assigning filters replaces any earlier set on the field, pairing
            // DecimalDigitsInputFilter(2) with a 10-character length cap. The second field gets
            // the same pair below.
            etHintContentOne?.filters = arrayOf(DecimalDigitsInputFilter(2),
                InputFilter.LengthFilter(10))
            etHintContentOne?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Only rewrite when trimming changes the text, so setText does not re-enter this watcher endlessly
                    val trimmed = s.toString().trim()
                    if (trimmed != s.toString()) {
                        etHintContentOne.setText(trimmed)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            etHintContentTwo?.hint = bean.hintContentTwo
            etHintContentTwo?.filters = arrayOf(
                DecimalDigitsInputFilter(2),
                InputFilter.LengthFilter(10))
            etHintContentTwo?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Only rewrite when trimming changes the text, so setText does not re-enter this watcher endlessly
                    val trimmed = s.toString().trim()
                    if (trimmed != s.toString()) {
                        etHintContentTwo.setText(trimmed)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
            // For type 102 the first slot is empty, and the two trimmed numeric texts fill the
            // second and third slots in field order.
            addPicListener?.onDescAddListener(item.itemType, "" ,etHintContentOne?.text.toString().trim(), etHintContentTwo?.text.toString().trim())
        } else if (item != null && item.itemType == 103) {
            val bean = (item as ProductInfoBean<*>).t as ProductPicOrDetailsBean
            helper?.setText(R.id.tv_product_details, bean.productDetailsTitle)
            val tvProductPic = helper?.getView<TextView>(R.id.tv_product_pic)
            if (bean.productPicTitle.contains("*")) {
                val indexAt = bean.productPicTitle.indexOf("*")
                SsbUtils.getInstance().setSSB(bean.productPicTitle)
                    .setForColorSpan(mContext, R.color.color_ff3838, indexAt, indexAt + 1)
                tvProductPic?.text = SsbUtils.getInstance().ssb
            } else {
                tvProductPic?.text = bean.productPicTitle
            }

            val tvProductDetails = helper?.getView<TextView>(R.id.tv_product_details)
            if (bean.productDetailsTitle.contains("*")) {
                val indexAt = bean.productDetailsTitle.indexOf("*")
                SsbUtils.getInstance().setSSB(bean.productDetailsTitle)
                    .setForColorSpan(mContext, R.color.color_ff3838, indexAt, indexAt + 1)
                tvProductDetails?.text = SsbUtils.getInstance().ssb
            } else {
                tvProductDetails?.text = bean.productDetailsTitle
            }

            val rvProductPic = helper?.getView<RecyclerView>(R.id.rv_product_pic)
            // Both picture strips scroll horizontally and have nested scrolling turned off, so
            // vertical scroll gestures stay with the outer list.
            rvProductPic?.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            rvProductPic?.adapter = productPicAdapter
            rvProductPic?.isNestedScrollingEnabled = false
            // Clears the previous header before adding a new one, so each bind leaves exactly one
            // add tile at the head of the strip.
            productPicAdapter.removeAllHeaderView()
            // bean.addPic becomes the tile's type, which decides which adapter a tap hands to the
            // host.
            productPicAdapter.addHeaderView(initImageChooseView(bean.addPic))

            val rvProductDetails =
                helper?.getView<RecyclerView>(R.id.rv_product_details)
            rvProductDetails?.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            rvProductDetails?.adapter = productDetailsPicAdapter
            rvProductDetails?.isNestedScrollingEnabled = false
            productDetailsPicAdapter.removeAllHeaderView()
            productDetailsPicAdapter.addHeaderView(initImageChooseView(bean.addProductDetailsPic))
        }
    }

    /**
     * Inflates the add tile with a null parent, so it gets layout params only once it is added as
     * a header. A type of 0 routes taps to productPicAdapter, and any other value routes them to
     * productDetailsPicAdapter.
     */
    private fun initImageChooseView(type: Int): View {
        val mImageChooseView: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_product_pic_default, null)
        val rlAddPic: RelativeLayout = mImageChooseView.findViewById(R.id.srl_pic)
        rlAddPic.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Ignore taps within one second of the previous one
                if (System.currentTimeMillis() - mLastClickTime >= 1000) {
                    addPicListener?.let {
                        if (type == 0) {
                            it.onAddPicListener(productPicAdapter, type)
                        } else {
                            it.onAddPicListener(productDetailsPicAdapter, type)
                        }
                    }
                    // The time is stamped only when a tap is accepted, even if no listener is set.
                    // If a tap is accepted at 5000 ms, a tap at 5800 is dropped (800 < 1000) and
                    // one at 6000 passes.
                    mLastClickTime = System.currentTimeMillis()
                }
            }
        })
        return mImageChooseView
    }

    /**
     * Host callbacks. onAddPicListener receives the adapter whose list the host should extend,
     * plus the tile type. onDescAddListener receives the row type and three texts whose filled
     * slots depend on that type.
     */
    interface AddPicListener {
        fun onAddPicListener(adapter: BaseQuickAdapter<String, BaseViewHolder>, type: Int)
        fun onDescAddListener(
            itemType: Int, strContentOne: String, strContentTwo: String,
            strContentThree: String
        )
    }
}

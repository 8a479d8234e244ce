/*
 * Lets the user pick one category from a serialized list in a full-screen wheel dialog. It reports
 * the chosen category's id and name together with a goods id that is passed through unchanged.
 * newInstance packs the categories, goods id and current category id into the arguments.
 * onViewCreated reads them back to build the wheel titles and preselect the current category, and
 * the confirm handler reads the list again to map the wheel position to a Category. The
 * delivery-type layout is reused, so that layout must keep the wheelView, cancelTV and confirmTV
 * ids.
 */
package com.talvirio.lifeseller.dialog

import android.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.addapp.pickers.adapter.ArrayWheelAdapter
import cn.addapp.pickers.widget.WheelView
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.Category

class MallGoodsCategorySelectDialog: DialogFragment() {

    private var listener: OnConfirmClickListener? = null


    companion object{
        private const val KEY_CATEGORY = "category"
        private const val KEY_ID = "id"
        private const val KEY_CURRENT_CATEGORY_ID = "categoryId"

        /**
         * goodsId and currentCategoryId default to 0. When no category has the current id, the
         * wheel starts at the first entry.
         */
        fun newInstance(payload: ArrayList<Category>, goodsId: Int = 0, currentCategoryId: Int = 0): MallGoodsCategorySelectDialog {
            val bundle = Bundle()
            bundle.putSerializable(KEY_CATEGORY, payload)
            bundle.putInt(KEY_ID, goodsId)
            bundle.putInt(KEY_CURRENT_CATEGORY_ID, currentCategoryId)
            val dialog = MallGoodsCategorySelectDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
        dialog?.let {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.dialog_mall_delivery_type_set, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val wheelView = this.view!!.findViewById<WheelView>(R.id.wheelView)

        this.view!!.findViewById<TextView>(R.id.cancelTV).setOnClickListener {
            dismiss()
        }

        this.view!!.findViewById<TextView>(R.id.confirmTV).setOnClickListener {
            listener?.let {
                // Titles were built one per list entry in the same order, so the wheel position
                // indexes this list directly. An entry that is not a Category gives no callback,
                // but the dialog still closes.
                val types = arguments!!.getSerializable(KEY_CATEGORY)
                if (types is ArrayList<*>){
                    val type = types[wheelView.currentPosition]
                    if (type is Category)
                        it.onClick(type.id!!, arguments!!.getInt(KEY_ID, 0), type.categoryName)
                }
            }
            dismiss()
        }

        wheelView.isLoop = false
        wheelView.setSelectedTextColor(ContextCompat.getColor(activity, R.color.color_222222))
        wheelView.setUnSelectedTextColor(ContextCompat.getColor(activity, R.color.wc666666))
        wheelView.setDividerColor(ContextCompat.getColor(activity, R.color.color_f2f2f2))
        wheelView.setLineSpacingMultiplier(2f)


        val types = arguments!!.getSerializable(KEY_CATEGORY)
        if (types is ArrayList<*>){
            // index of the item matching the current category, defaults to the first
            var selectedIndex = 0
            // Prefilled with empty strings so that title keeps the list's size and order even when
            // an entry is not a Category.
            val title = MutableList<String?>(types.size) { "" }
            types.forEachIndexed { index, items ->
                if (items is Category) {
                    title[index] = items.categoryName
                    // Later matches overwrite earlier ones. For ids [5, 8, 12] and
                    // currentCategoryId 8, selectedIndex becomes 1.
                    if (items.id!! == arguments!!.getInt(KEY_CURRENT_CATEGORY_ID)){
                        selectedIndex = index
                    }
                }
            }
            val adapter: ArrayWheelAdapter<String?> = ArrayWheelAdapter(title)
            wheelView.setAdapter(adapter)
            wheelView.setCurrentItem(selectedIndex)
        }

    }

    fun setOnConfirmBtnClickListener(listener: OnConfirmClickListener) {
        this.listener = listener
    }

    interface OnConfirmClickListener {
        fun onClick(categoryId: Int, goodsId: Int, categoryName: String)
    }
}

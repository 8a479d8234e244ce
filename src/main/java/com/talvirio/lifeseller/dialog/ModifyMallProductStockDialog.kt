/*
 * Shows a full-screen dialog with a product's name and current stock, and asks for a new stock
 * value. Callers build it through newInstance, which packs id, name and stock into the arguments
 * bundle that onViewCreated reads back. They register a listener with setOnConfirmBtnClickListener
 * before showing it. Confirming a non-empty entry hands the product id and entered number to that
 * listener and closes the dialog; cancelling only closes it.
 */
package com.talvirio.lifeseller.dialog

import android.app.DialogFragment
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.SellerApplication

class ModifyMallProductStockDialog : DialogFragment() {

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_NAME = "name"
        private const val KEY_STOCK = "stock"

        /**
         * Puts all three values in the fragment arguments rather than in fields, so they stay with
         * the fragment's saved state.
         */
        fun newInstance(id: Int, name: String, count: Int): ModifyMallProductStockDialog {
            val bundle = Bundle()
            bundle.putInt(KEY_ID, id)
            bundle.putString(KEY_NAME, name)
            bundle.putInt(KEY_STOCK, count)
            val dialog = ModifyMallProductStockDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Set only through setOnConfirmBtnClickListener; when it is null, confirming still dismisses
     * but reports nothing.
     */
    private var listener: OnConfirmClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)


        dialog?.let {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater?.inflate(R.layout.dialog_modify_mall_product_stock, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.nameTV).text = arguments!!.getString(KEY_NAME)

        // A missing stock key reads as 0, which is also below the threshold of 10 and so shows in
        // red.
        view.findViewById<TextView>(R.id.countTV).text = "${(arguments!!.getInt(KEY_STOCK, 0)).toString()}"

        // 库存少于10时以红色提示
        if (arguments!!.getInt(KEY_STOCK, 0) < 10) {
            view.findViewById<TextView>(R.id.countTV).setTextColor(ContextCompat.getColor(SellerApplication.context, R.color.red))
        } else {
            view.findViewById<TextView>(R.id.countTV).setTextColor(ContextCompat.getColor(SellerApplication.context, R.color.color_222222))
        }


        view.findViewById<TextView>(R.id.cancelTV).setOnClickListener { dismiss() }

        view.findViewById<TextView>(R.id.confirmTV).setOnClickListener {
            // An empty field keeps the dialog open and shows a toast. Otherwise the id from the
            // arguments (0 if absent) and the entered value go to the listener, so id 5 and text
            // 30 give onClick(5, 30).
            if (TextUtils.isEmpty(view.findViewById<EditText>(R.id.editText).text.toString())) {
                ToastUtils.showToast("请输入改后库存")
            } else {
                listener?.onClick(arguments!!.getInt(KEY_ID, 0), view.findViewById<EditText>(R.id.editText).text.toString().toInt())
                dismiss()
            }
        }
    }

    fun setOnConfirmBtnClickListener(listener: OnConfirmClickListener) {
        this.listener = listener
    }

    interface OnConfirmClickListener {
        fun onClick(id: Int, goodsNowNumber: Int)
    }

}

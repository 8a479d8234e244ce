/*
 * Presents a full-screen dialog fragment with a two-entry, non-looping wheel and returns the
 * selected index on confirm. newInstance stores the initial index in the arguments, onCreateView
 * inflates the layout, and onViewCreated wires the buttons, styles the wheel and restores that
 * index. The reported value is the wheel position itself: 0 for the first label and 1 for the
 * second, so callers map types by position.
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

class MallDeliveryTypeSetDialog: DialogFragment() {

    private var listener: OnConfirmClickListener? = null


    companion object{
        private const val KEY_TYPE = "type"

        /**
         * The type goes into arguments so that it survives the fragment being recreated; the only
         * positions the wheel holds are 0 and 1.
         */
        fun newInstance(type: Int): MallDeliveryTypeSetDialog {
            val bundle = Bundle()
            bundle.putInt(KEY_TYPE, type)
            val dialog = MallDeliveryTypeSetDialog()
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

        // Reads the wheel position at tap time and notifies before dismissing; without a
        // registered listener the button only closes the dialog.
        this.view!!.findViewById<TextView>(R.id.confirmTV).setOnClickListener {
            listener?.onClick(wheelView.currentPosition)
            dismiss()
        }

        wheelView.isLoop = false
        wheelView.setSelectedTextColor(ContextCompat.getColor(activity, R.color.color_222222))
        wheelView.setUnSelectedTextColor(ContextCompat.getColor(activity, R.color.wc666666))
        wheelView.setDividerColor(ContextCompat.getColor(activity, R.color.color_f2f2f2))
        wheelView.setLineSpacingMultiplier(2f)
        val typeArray = listOf("今日达", "明日达")
        val adapter: ArrayWheelAdapter<String> = ArrayWheelAdapter(typeArray)
        wheelView.setAdapter(adapter)
        // arguments is always set by newInstance, so the !! holds for fragments created through
        // it.
        wheelView.setCurrentItem(arguments!!.getInt(KEY_TYPE))
    }

    fun setOnConfirmBtnClickListener(listener: OnConfirmClickListener) {
        this.listener = listener
    }

    interface OnConfirmClickListener {
        fun onClick(type: Int)
    }
}

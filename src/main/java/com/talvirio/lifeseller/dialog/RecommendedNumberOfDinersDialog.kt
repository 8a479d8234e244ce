/*
 * Bottom dialog with a non-looping wheel picker over recommendedNumList. Confirming dismisses it
 * and passes the selected string to the listener registered through setOnConfirmBtnClickListener.
 * The constructor sets up the views and click handlers; onCreate attaches the view, stretches the
 * window to screen width and turns off back and outside-tap cancelling, so only the two buttons
 * close it. The context must be an Activity, or the cast in onCreate throws.
 */
package com.talvirio.lifeseller.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.addapp.pickers.adapter.ArrayWheelAdapter
import cn.addapp.pickers.widget.WheelView
import com.talvirio.lifeseller.R

class RecommendedNumberOfDinersDialog(context: Context, recommendedNumList: List<String>) : Dialog(context, R.style.MessageDialogStyle) {

    private val mDialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_classification, null)
    private val mContext: Context = context

    /**
     * Stays null until setOnConfirmBtnClickListener is called, and confirming without a listener
     * only dismisses.
     */
    private var listener : OnConfirmClickListener? = null

    init {
        val tvCancel: TextView = mDialogView.findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener { dismiss() }

        val wheelview: WheelView = mDialogView.findViewById(R.id.wv_classification)
        // Non-looping, so scrolling stops at the first and last entries.
        wheelview.isLoop = false
        wheelview.setSelectedTextColor(ContextCompat.getColor(context, R.color.color_222222))
        wheelview.setUnSelectedTextColor(ContextCompat.getColor(context, R.color.wc666666))
        wheelview.setDividerColor(ContextCompat.getColor(context, R.color.color_f2f2f2))
        wheelview.setLineSpacingMultiplier(2.0f)
        // The adapter wraps the same list the confirm handler indexes, so currentPosition maps
        // straight to an entry: position 2 over ["1","2","3"] yields "3".
        val adapter = ArrayWheelAdapter<String>(recommendedNumList)
        wheelview.adapter = adapter

        val tvConfirm: TextView = mDialogView.findViewById(R.id.tv_confirm)
        tvConfirm.setOnClickListener {
            // dismiss runs before the callback, so the listener sees the dialog already closing;
            // an empty list makes the index lookup throw.
            dismiss()
            listener?.onClick(recommendedNumList[wheelview.currentPosition])
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        window!!.setGravity(Gravity.BOTTOM)

        setContentView(mDialogView)

        val wm = (mContext as Activity).windowManager
        val d = wm.defaultDisplay // 获取屏幕宽、高用

        val lp = window.attributes
        lp.width = (d.width) // 宽度为屏幕宽度
        window.attributes = lp

        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
    }

    fun setOnConfirmBtnClickListener(listener: OnConfirmClickListener) {
        this.listener = listener
    }

    interface OnConfirmClickListener {
        fun onClick(type: String)
    }
}

/*
 * Shows a bottom sheet with a two-entry wheel: 是 is at position 0 and 否 is at position 1. The init
 * block builds the wheel on the shared dialog_classification layout. The confirm button dismisses
 * the dialog and passes the wheel's current position to the listener set through
 * setOnConfirmBtnClickListener, while the close button only dismisses. onCreate pins the window to
 * the bottom at full display width and turns off cancelling by back press or outside touch.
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

/**
 * 类的介绍：节假日是否可用选择弹窗
 */
class AvailableOnHolidaysDialog(context: Context) : Dialog(context,R.style.MessageDialogStyle) {
    private val mDialogView: View
    private val mContext: Context
    /**
     * Stays null until setOnConfirmBtnClickListener is called; confirming without a listener still
     * dismisses the dialog but reports nothing.
     */
    private var listener: OnConfirmClickListener? = null
    init {
        mContext = context
        mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_classification, null)
        mDialogView.findViewById<TextView>(R.id.tv_close)
            .setOnClickListener { dismiss() }
        val wheelView = mDialogView.findViewById<WheelView>(R.id.wv_classification)
        //是否循环滚动
        wheelView.isLoop = false
        //设置字体颜色
        wheelView.selectedTextColor = ContextCompat.getColor(context, R.color.color_222222)
        //设置未选中字体颜色和分割线颜色
        wheelView.setUnSelectedTextColor(ContextCompat.getColor(context, R.color.wc666666))
        wheelView.setDividerColor(ContextCompat.getColor(context, R.color.color_f2f2f2))
        wheelView.lineSpacingMultiplier =2f
        // The order of these entries sets the reported value: position 0 means 是 and position 1
        // means 否.
        val strList: MutableList<String> = ArrayList()
        strList.add("是")
        strList.add("否")
        val adapter: ArrayWheelAdapter<String> = ArrayWheelAdapter(strList)
        wheelView.adapter =adapter
        mDialogView.findViewById<TextView>(R.id.tv_confirm)
            .setOnClickListener {
                dismiss()
                listener?.onClick(wheelView.currentPosition)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this.window
        window!!.setGravity(Gravity.BOTTOM)
        //设置内容
        setContentView(mDialogView)
        // The constructor context must be an Activity, otherwise this cast throws when the dialog
        // is created.
        val windowManager = (mContext as Activity).windowManager
        val d = windowManager.defaultDisplay
        val lp = window.attributes
        lp.width = d.width
        window.attributes = lp
        // With both of these off, the dialog closes only through the close or confirm buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setOnConfirmBtnClickListener(listener: OnConfirmClickListener) {
        this.listener = listener
    }

    interface OnConfirmClickListener {
        fun onClick(type: Int)
    }
}

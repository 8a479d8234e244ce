/*
 * Shows a centred, full-width notice built from timeOut hours, with a cancel button and a call
 * button that hands control back to the caller. The constructor builds the view and message text,
 * and onCreate attaches the view and widens the window.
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
import com.talvirio.lifeseller.R

/**
 * @Description 电话无效
 */
class InvalidPhoneDialog(context: Context, timeOut: Int) : Dialog(context, R.style.MessageDialogStyle) {
    private val mContext: Context
    private val mDialogView: View
    private var onClickListener: OnClickListenerCall? = null

    init {
        mContext = context
        mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_invalid_phone, null)

        mDialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        // Dismisses and notifies only when a callback was set through setOnClickListener;
        // otherwise the tap is ignored and the dialog stays open.
        mDialogView.findViewById<TextView>(R.id.tv_call_phone).setOnClickListener {
            if (onClickListener != null) {
                dismiss()
                onClickListener?.onClickListener()
            }
        }

        mDialogView.findViewById<TextView>(R.id.tv_timeout_time).text = "订单已超过${timeOut}小时，号码保护已失效,您可联系客服处理。"

    }

    fun setOnClickListener(onClickListener: OnClickListenerCall) {
        this.onClickListener = onClickListener
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow = window
        dialogWindow!!.setGravity(Gravity.CENTER)
        setContentView(mDialogView)
        // The cast requires an Activity context. The cancelable flags are not changed here, so the
        // dialog keeps the default Dialog behaviour for back press.
        val windowManager = (mContext as Activity?)!!.windowManager
        val display = windowManager.defaultDisplay
        val lp = dialogWindow.attributes
        lp.width = display.width //设置宽度
        dialogWindow.attributes = lp
    }

    interface OnClickListenerCall {
        fun onClickListener()
    }
}

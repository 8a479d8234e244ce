/*
 * Shows a centered, full-width dialog that displays a user's phone number and lets the host place
 * a call through the OnClickListenerCall set by setOnClickListener. The init block recolors part
 * of the title, formats the first number for display and wires the close and call buttons.
 * onCreate then attaches the view and widens the window.
 */
package com.talvirio.lifeseller.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.util.SsbUtils

/**
 * 类的介绍：打电话弹窗
 */
class CallUserDialog(context: Context, userPhone: String) :
    Dialog(context, R.style.MessageDialogStyle) {
    private val mDialogView: View
    private val mContext: Context
    private var onClickListener: OnClickListenerCall? = null
    fun setOnClickListener(onClickListener: OnClickListenerCall) {
        this.onClickListener = onClickListener
    }

    init {
        mContext = context
        mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_call_user, null)
        mDialogView.findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener { dismiss() }
        //改变字体颜色
        val tvUserTitle = mDialogView.findViewById<TextView>(R.id.tv_user_title)
        // Passes the title's own text, the range 3 to 5 and a color resource to the SsbUtils
        // instance, then shows the builder that instance holds.
        SsbUtils.getInstance().setSSB(tvUserTitle.text.toString()).setForColorSpan(context,R.color.color_ff8900,3,5)
        tvUserTitle.text = SsbUtils.getInstance().ssb

        val tvUserPhone = mDialogView.findViewById<TextView>(R.id.tv_user_phone)
        // Only the first comma-separated number is shown, but the callback still receives the full
        // userPhone string.
        var showPhone = userPhone.split(",").get(0)
        if (showPhone.length == 11) {
            // An 11-character number is split into groups of 3, 4 and 4, so 12345678901 becomes
            // 123 4567 8901; numbers of any other length are shown unchanged.
            showPhone = showPhone.substring(0, showPhone.length - 8) + " " + showPhone.substring(
                3,
                showPhone.length - 4
            ) + " " + showPhone.substring(showPhone.length - 4)
        }
        tvUserPhone.text = showPhone
        mDialogView.findViewById<TextView>(R.id.tv_call)
            .setOnClickListener {
                // Without a listener, the call button neither dismisses the dialog nor does
                // anything else.
                if (onClickListener != null) {
                    dismiss()
                    onClickListener!!.onClickListener(userPhone)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this.window
        window!!.setGravity(Gravity.CENTER)
        //设置内容
        setContentView(mDialogView)
        val windowManager = (mContext as Activity).windowManager
        val d = windowManager.defaultDisplay
        val lp = window.attributes
        lp.width = d.width
        window.attributes = lp
    }

    interface OnClickListenerCall {
        fun onClickListener(userPhone: String?)
    }
}

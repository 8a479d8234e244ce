/*
 * Shows a full-width, centered dialog holding a QR code generated locally from rechargeUrl, a line
 * of text and a close button. The constructor inflates and fills the view; onCreate then attaches
 * it and sizes the window, which needs the context to be an Activity.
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
import com.vondear.rxtools.view.RxQRCode
import com.talvirio.lifeseller.R

class RechargePlusDialog(context: Context, rechargeUrl: String, content: String) : Dialog(context, R.style.MessageDialogStyle) {

    private val mDialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_recharge_plus, null)
    private val mContext: Context = context

    init {
        /**
         * 创建二维码
         * 第一个参数为需要生成二维码的字符串文本
         * 第二、第三个参数为长宽
         * 第四个参数为ImageView
         */
        RxQRCode.createQRCode(rechargeUrl, 160, 160, mDialogView.findViewById(R.id.iv_QR_code))

        val tvContent = mDialogView.findViewById<TextView>(R.id.tv_content)
        tvContent.text = content

        mDialogView.findViewById<ImageView>(R.id.iv_recharge_plus_close).setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        window!!.setGravity(Gravity.CENTER)

        setContentView(mDialogView)

        // The cast throws ClassCastException if the dialog was built with a non-Activity context.
        val wm = (mContext as Activity).windowManager
        val d = wm.defaultDisplay // 获取屏幕宽、高用

        val lp = window.attributes
        // Width is the display width in pixels from defaultDisplay; the height keeps the window's
        // default.
        lp.width = (d.width).toInt() // 宽度为屏幕宽度
        window.attributes = lp

        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
    }
}

/*
 * Shows a centred, screen-wide dialog that names the phone number a text message went to and
 * collects the verification code the user types. The init block inflates the layout and wires the
 * buttons once, at construction. onCreate then attaches that prepared view to the window and sizes
 * it. A non-blank code is trimmed and passed to the listener set through setOnClickListener, and
 * then the dialog closes.
 */
package com.talvirio.lifeseller.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.vondear.rxtools.RxKeyboardTool
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.util.StringHelper
import com.talvirio.lifeseller.util.ToastHelper

/**
 * 输入短信验证码的Dialog
 */
class PhoneVerificationCodeDialog(context: Context, numberPhone: String) : Dialog(context, R.style.MessageDialogStyle) {

    /**
     * Kept so onCreate can reach the Activity's window manager; the constructor context must be an
     * Activity or the cast there fails.
     */
    private val mContext: Context = context
    private val mDialogView: View  /*显示的布局*/
    private var onClickListener: OnClickListener? = null


    interface OnClickListener {
        fun onClick(code: String)
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    init {
        mDialogView = LayoutInflater.from(context).inflate(
            R.layout.dialog_phone_verification_code, null)
        mDialogView.findViewById<TextView>(R.id.tv_title).setText("短信已发送至${StringHelper.settingphone(numberPhone)}")
        val etPhoneVerification = mDialogView.findViewById(R.id.et_phone_verification) as EditText
        val cancel = mDialogView.findViewById<TextView>(R.id.tv_cancel)
        cancel.setOnClickListener { dismiss() }
        val confirm = mDialogView.findViewById<TextView>(
            R.id.tv_ok)
        confirm.setOnClickListener(View.OnClickListener {
            val result = etPhoneVerification.text.toString()
            // Trimming drops leading and trailing characters at or below a space, so " 1234 "
            // yields "1234", while an all-blank entry shows the toast and leaves the dialog open.
            if (TextUtils.isEmpty(result.trim { it <= ' ' })) {
                ToastHelper.showToast("验证码不能为空")
                return@OnClickListener
            }
            if (onClickListener != null) onClickListener?.onClick(etPhoneVerification.text.toString().trim { it <= ' ' })
            RxKeyboardTool.showSoftInput(context, etPhoneVerification)
            dismiss()
        })
    }

    /**
     * 居中显示，宽度与屏幕宽度一致
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow = window!!
        dialogWindow.setGravity(Gravity.CENTER)
        setContentView(mDialogView)
        val wm = (mContext as Activity).windowManager
        val display = wm.defaultDisplay // 获取当前手机屏幕的大小
        val p = dialogWindow.getAttributes() // 获取对话框当前的参数值
        // Matches the dialog width to the full pixel width of the default display.
        p.width = display.width // 设置对话框的宽度
        dialogWindow.setAttributes(p)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}

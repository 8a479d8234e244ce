/*
 * Shows a centred loading message on a transparent window with no dimming. The message is kept in
 * msg, so setMessage works both before and after the layout exists. ableCancel is read in onStart,
 * so it must be set before show().
 */
package com.belvivia.basis.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import com.belvivia.basis.R

class LoadingDialog(context: Context) : Dialog(context) {

    private var msg = "加载中..."

    var ableCancel = false



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val lp = window!!.attributes
        // A dim amount of 0 means nothing behind the dialog is darkened, even though
        // FLAG_DIM_BEHIND is set.
        lp!!.dimAmount = 0.0f
        lp.gravity = Gravity.CENTER
        window!!.attributes = lp
        setCanceledOnTouchOutside(false)
        initView()
    }

    fun initView() {
        findViewById<TextView>(R.id.tv_message)?.let {
            it.text = msg
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so it replaces the false set in onCreate and picks up any
        // change to ableCancel before a later show.
        setCancelable(ableCancel)
        setCanceledOnTouchOutside(ableCancel)
    }

    fun setMessage(message: String) {
        msg = message
        // Before onCreate has set the layout, the text view is not found, and only msg is updated
        // for initView to apply.
        if (findViewById<TextView>(R.id.tv_message) != null) {
            findViewById<TextView>(R.id.tv_message).text = msg
        }
    }
}

/*
 * Offers a full-screen, cancelable dialog with two options and reports the picked one as a code: 1
 * for the image view and 2 for the video row. Each option dismisses the dialog first and then
 * passes its code to the listener set through setOnConfirmBtnClickListener. The quit button only
 * dismisses, and no listener means the options just close the dialog.
 */
package com.talvirio.lifeseller.dialog

import android.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.talvirio.lifeseller.R

class MarketCreateSelectDialog: DialogFragment() {

    private var listener: OnConfirmClickListener? = null


    companion object{
        private const val KEY_ID = "id"
        private const val KEY_NAME = "name"
        private const val KEY_STOCK = "stock"

        fun newInstance(): MarketCreateSelectDialog {
            return MarketCreateSelectDialog()
        }
    }

    /**
     * Back press and outside taps are allowed to close this dialog; they report no code, the same
     * as the quit button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
        dialog?.let {
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater?.inflate(R.layout.dialog_market_create_select, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.view!!.findViewById<TextView>(R.id.tv_market_create_dialog_quit).setOnClickListener {
            dismiss()
        }

        // The video row is a RelativeLayout, so the whole row is the tap target. It reports 2,
        // while the image view reports 1; callers tell the choices apart only by these codes.
        this.view!!.findViewById<RelativeLayout>(R.id.rl_market_create_dialog_video).setOnClickListener {
            dismiss()
            listener?.onClick(2)
        }

        this.view!!.findViewById<TextView>(R.id.tv_market_create_dialog_image).setOnClickListener {
            dismiss()
            listener?.onClick(1)
        }
    }

    fun setOnConfirmBtnClickListener(listener: OnConfirmClickListener) {
        this.listener = listener
    }

    interface OnConfirmClickListener {
        fun onClick(id: Int)
    }
}

/*
 * Shows a full-width, centered notice dialog whose text highlights the quoted feature name in a
 * color, with one button that only dismisses it.
 */
package com.talvirio.lifeseller.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.util.SsbUtils

/**
 * 拍价dialog
 */
class AuctionDialog(context: Context) : Dialog(context, R.style.MessageDialogStyle) {

    private val mContext: Context? = context
    private val mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_auction_dialog, null)

    init {
        val btnPos = mDialogView.findViewById<TextView>(R.id.btn_pos)
        btnPos.setOnClickListener { dismiss() }
        val tvAuto = mDialogView.findViewById<TextView>(R.id.tv_auto)

        // Builds the text on the shared SsbUtils instance and colors it from the opening quote
        // mark to the closing one. The span indices come from searching the same literal that is
        // passed to setSSB, so all three copies must stay identical.
        SsbUtils.getInstance()
            .setSSB("亲爱的商家，我们对抢购功能进行全新升级，增加了“降价购”新玩法：")
            .setForColorSpan(
                context,
                R.color.color_ffa427,
                "亲爱的商家，我们对抢购功能进行全新升级，增加了“降价购”新玩法：".indexOf("“"),
                "亲爱的商家，我们对抢购功能进行全新升级，增加了“降价购”新玩法：".indexOf("”")
            )
        // Reads the result back from the same singleton, so this line must follow the builder call
        // above.
        tvAuto.text = SsbUtils.getInstance().ssb

    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = getWindow()
        window!!.setGravity(Gravity.CENTER)
        setContentView(mDialogView)
        // The cast requires an Activity context and throws otherwise.
        val m = (mContext as Activity).windowManager
        val d = m.defaultDisplay
        val p = window.attributes
        p.width = d.width // 宽度设置为屏幕宽度
        window.attributes = p
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }


}

/*
 * Shows a bottom-anchored, full-width dialog with a non-looping wheel of integers and reports the
 * chosen value on confirm. The constructor inflates the view, wires both buttons and fills the
 * wheel, and it keeps the shown value in content, which both the wheel's selection callback and
 * the chooseDesc preselection update. onCreate then attaches the view and sizes the window.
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
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.lib.WheelView
import com.talvirio.lifeseller.R

class FullOrderDialog(context: Context, list: ArrayList<Int>, chooseDesc: Int) : Dialog(context, R.style.MessageDialogStyle) {
    private val mContext: Context
    private val mDialogView: View
    private var listener: OnConfirmClickListener? = null

    /**
     * Null only when list is empty, because getOrNull finds no item at the wheel's current index.
     */
    private var content: Int? = null

    init {
        mContext = context
        mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_full_order, null)

        mDialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        // Dismisses and reports only when a callback was set through setOnConfirmBtnClickListener;
        // without one, the tap leaves the dialog open.
        mDialogView.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            if (listener != null) {
                dismiss()
                listener?.onClick(content!!)
            }
        }

        val wheelView2: WheelView = mDialogView.findViewById<WheelView>(R.id.wheel_full_order)
        wheelView2.setCyclic(false) //禁止循环滚动
        val arrayWheelAdapter = ArrayWheelAdapter(list)
        wheelView2.adapter = arrayWheelAdapter
        content = list.getOrNull(wheelView2.currentItem)
        wheelView2.setOnItemSelectedListener { i ->
            content = list[i]
        }

        // Preselects chooseDesc when it is positive, and later matches overwrite earlier ones. For
        // list [10, 20, 30] and chooseDesc 20, the wheel moves to index 1 and content becomes 20;
        // with no match, the wheel keeps its initial item.
        if (chooseDesc > 0) {
            list.indices.forEach {
                if (list[it] == chooseDesc) {
                    wheelView2.currentItem = it
                    content = list[it]
                }
            }
        }
    }

    /**
     * 设置监听
     */
    fun setOnConfirmBtnClickListener(listener: OnConfirmClickListener) {
        this.listener = listener
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow = window
        dialogWindow!!.setGravity(Gravity.BOTTOM)
        setContentView(mDialogView)
        // The cast requires an Activity context, and its display width is copied so the dialog
        // spans the screen.
        val windowManager = (mContext as Activity?)!!.windowManager
        val display = windowManager.defaultDisplay
        val lp = dialogWindow.attributes
        lp.width = display.width //设置宽度
        dialogWindow.attributes = lp
        // Back press and outside taps cannot close it, so only the two buttons dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }


    fun interface OnConfirmClickListener {
        fun onClick(content: Int)
    }
}

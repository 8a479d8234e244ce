/*
 * Shows a bottom-sheet wheel for picking a classification at one of two levels, chosen by index.
 * With index 0 the wheel lists every top-level label; otherwise it lists the sub-labels of the
 * top-level entry whose id equals underlineFirstLabelId. The init block fills a bean list and a
 * parallel label list, feeds the labels to the wheel, and maps the confirmed wheel position back
 * to a bean. It reports that bean through onClick for the first level or secondOnClick for the
 * second. onCreate pins the window to the bottom at full width and turns off cancelling by back
 * press or outside touch.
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
import com.talvirio.lifeseller.bean.groupBuyBargain.FirstClassificationBean
import com.talvirio.lifeseller.bean.groupBuyBargain.UnderlineLabelResp

/**
 * 类的介绍：分类选择弹窗
 */
class ClassificationDialog(context: Context,underlineLabelRespList:List<UnderlineLabelResp>,index:Int,underlineFirstLabelId:Int = 0) : Dialog(context,R.style.MessageDialogStyle) {
    private val mDialogView: View
    private val mContext: Context
    private var listener: OnConfirmClickListener? = null
    /**
     * Filled only when index is 0, with one bean per top-level entry in input order.
     */
    private var firstClassificationList:MutableList<FirstClassificationBean> = arrayListOf()
    /**
     * Filled only when index is not 0, with the sub-labels of the matched top-level entry.
     */
    private var secondaryClassificationList:MutableList<FirstClassificationBean> = arrayListOf()
    /**
     * Runs parallel to whichever bean list is filled, so one wheel position indexes both lists.
     */
    private var strList: MutableList<String> = arrayListOf()
    init {
        mContext = context
        mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_classification, null)
        mDialogView.findViewById<TextView>(R.id.tv_close)
            .setOnClickListener { dismiss() }
        val wheelView = mDialogView.findViewById<WheelView>(R.id.wv_classification)
        firstClassificationList.clear()
        secondaryClassificationList.clear()
        // Any index other than 0, including a negative one, selects the second-level branch.
        if (index == 0){
            for (underlineLabelResp in underlineLabelRespList) {
                val firstClassificationBean = FirstClassificationBean(
                    underlineLabelResp.id,
                    underlineLabelResp.label
                )
                firstClassificationList.add(firstClassificationBean)
                strList.add(underlineLabelResp.label)
            }
        }else{
            for (underlineLabelResp in underlineLabelRespList) {
                // The default underlineFirstLabelId of 0 matches nothing and leaves the wheel
                // empty; if several entries share the id, their sub-labels are appended in order.
                if (underlineFirstLabelId>0&& underlineLabelResp.id==underlineFirstLabelId){
                    for (second in  underlineLabelResp.subList) {
                        val firstClassificationBean = FirstClassificationBean(
                           second.id,
                            second.label
                        )
                        secondaryClassificationList.add(firstClassificationBean )
                        strList.add(second.label)
                    }

                }

            }
        }
        //是否循环滚动
        wheelView.isLoop = false
        //设置字体颜色
        wheelView.selectedTextColor = ContextCompat.getColor(context, R.color.color_222222)
        //设置未选中字体颜色和分割线颜色
        wheelView.setUnSelectedTextColor(ContextCompat.getColor(context, R.color.wc666666))
        wheelView.setDividerColor(ContextCompat.getColor(context, R.color.color_f2f2f2))
        wheelView.lineSpacingMultiplier =2f
        val adapter: ArrayWheelAdapter<String> = ArrayWheelAdapter(strList)
        wheelView.adapter =adapter
        mDialogView.findViewById<TextView>(R.id.tv_confirm)
            .setOnClickListener {
                // The dialog is dismissed before the listener check, so confirming with no
                // listener still closes it.
                dismiss()
                if (listener != null) {
                    if (index == 0) {
                        val firstClassificationBean = firstClassificationList[wheelView.currentPosition]
                        if (firstClassificationBean is FirstClassificationBean) {
                            listener?.onClick(firstClassificationBean.id,firstClassificationBean.label)
                        }
                    }else{
                        // Because getOrNull is used, confirming an empty second-level wheel does
                        // not call secondOnClick.
                        val firstClassificationBean = secondaryClassificationList.getOrNull(wheelView.currentPosition)
                        if (firstClassificationBean is FirstClassificationBean) {
                            listener?.secondOnClick(firstClassificationBean.id,firstClassificationBean.label)
                        }
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this.window
        window!!.setGravity(Gravity.BOTTOM)
        //设置内容
        setContentView(mDialogView)
        // The constructor context must be an Activity, otherwise this cast throws.
        val windowManager = (mContext as Activity).windowManager
        val d = windowManager.defaultDisplay
        val lp = window.attributes
        lp.width = d.width
        window.attributes = lp
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setOnConfirmBtnClickListener(listener: OnConfirmClickListener) {
        this.listener = listener
    }

    interface OnConfirmClickListener {
        fun onClick(id: Int, label: String)
        fun secondOnClick(id: Int, label: String)
    }
}

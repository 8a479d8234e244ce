/*
 * Shows a bottom sheet for choosing which weekdays can be used, built from seven fixed day entries
 * whose check state is restored from a previously chosen list. Item clicks write the new state
 * into listCheck. The confirm button dismisses the dialog and passes that same list to the
 * listener registered through setOnConfirmBtnClickListener. The back key and outside touches do
 * not close it, so only the two buttons do.
 */
package com.talvirio.lifeseller.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.groupBuyBargain.AvailableDateResp
import com.talvirio.lifeseller.ui.adapter.groupBuyBargain.AvailableDateAdapter

class AvailableDateDialog(context: Context,list:List<AvailableDateResp>) : Dialog(context, R.style.MessageDialogStyle) {


    private val mContext: Context? = context
    private val mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_available_date, null)
    /**
     * Created on first use in init, when it is bound to the RecyclerView.
     */
    private val availableDateAdapter by lazy { AvailableDateAdapter() }
    private var listener: OnConfirmClickListener? = null
    /**
     * Holds one entry per weekday in display order; it feeds the adapter and is also the list
     * handed to the listener.
     */
    private var listCheck:MutableList<AvailableDateResp> = mutableListOf()

    init {
        val btnPos = mDialogView.findViewById<TextView>(R.id.btn_pos)
        btnPos.setOnClickListener { dismiss() }
        val rvAvailableDate = mDialogView.findViewById<RecyclerView>(R.id.rv_date)
        rvAvailableDate.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvAvailableDate.adapter = availableDateAdapter
       var dayName:String=""
                // Maps 1 to 7 onto the labels for Monday through Sunday, so positions 0 to 6 in
                // listCheck follow that order.
                for(i in 1..7){
            when(i){
                1->{dayName = "一"}
                2->{dayName = "二"}
                3->{dayName = "三"}
                4->{dayName = "四"}
                5->{dayName = "五"}
                6->{dayName = "六"}
                7->{dayName = "日"}
            }
            listCheck.add(AvailableDateResp("周$dayName",false))
            // restore the check state of days already chosen
            if(list.isNotEmpty()){
                // Runs after each day is added and compares every entry so far against every
                // passed entry by label. A passed entry labeled for Wednesday therefore sets the
                // check state at index 2, and passed entries with no matching label are ignored.
                listCheck.forEachIndexed { index, resp ->
                    list.forEach {
                         if(resp.string==it.string){
                             listCheck[index].isCheck=it.isCheck
                         }
                 }
          }
       }
}
        availableDateAdapter.setNewData(listCheck)
        availableDateAdapter.setOnItemClickListener(object : AvailableDateAdapter.OnItemClickListener {
            // Stores the tapped check state in listCheck at the same position, then redraws every
            // row.
            override fun onClickListener(check: Boolean, position: Int) {
                if(listCheck[position].string==availableDateAdapter.data[position].string){
                    listCheck[position].isCheck = check
                }else{
                    listCheck[position].isCheck = check
                }
                availableDateAdapter.notifyDataSetChanged()
            }
        })

        val tvConfirm = mDialogView.findViewById<TextView>(R.id.tv_confirm)
        tvConfirm.setOnClickListener {
            // Dismisses before notifying, so the listener runs after the dialog has closed.
            dismiss()
            if(listCheck.size == 0){
                ToastUtils.showToast("请选择可用日期")
            }else{
                // listCheck comes from mutableListOf, which is an ArrayList on the JVM, so the
                // cast succeeds. The list holds all seven days, checked or not, so the receiver
                // must read isCheck to find the selection. With no listener set, confirm only
                // closes the dialog.
                listener?.onClick(listCheck as ArrayList<AvailableDateResp>)
            }
          }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = getWindow()
        // Anchored to the bottom at full display width, and the cast below requires an Activity
        // context.
        window!!.setGravity(Gravity.BOTTOM)
        setContentView(mDialogView)
        val m = (mContext as Activity).windowManager
        val d = m.defaultDisplay
        val p = window.attributes
        p.width = d.width // 宽度设置为屏幕宽度
        window.attributes = p
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }



    /**
     * Must be called before the user confirms, and a later call replaces the earlier listener.
     */
    fun setOnConfirmBtnClickListener(listener: OnConfirmClickListener) {
        this.listener = listener
    }

    interface OnConfirmClickListener {
        fun onClick(list:ArrayList<AvailableDateResp>)
    }

}

/*
 * Bottom-sheet dialog for creating or editing one spec group: a group name plus a list of spec
 * rows shown through AddSpecAdapter. When a MallGoodsSpecListBean is passed, its name and rows are
 * prefilled; otherwise the dialog starts with one blank row. Confirm marks all rows as submitted
 * and requires a non-blank group name. It then writes the group into the passed bean or into a new
 * one and hands the result list to the registered listener. onCreate needs an Activity context,
 * because it sizes the window from the Activity's display.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.MallAddSpecBean
import com.talvirio.lifeseller.bean.MallGoodsSpecListBean
import com.talvirio.lifeseller.ui.adapter.AddSpecAdapter
import com.talvirio.lifeseller.util.ToastHelper

/**
 * 添加规格
 */
class AddSpecDialog(
    context: Context,
    mallGoodsSpecListBean: MallGoodsSpecListBean? = null
) : Dialog(context, R.style.MessageDialogStyle) {
    /**
     * Receives the result on confirm; while null, confirm just dismisses.
     */
    private var listener: OnConfirmClickListener? = null
    private val mContext: Context = context
    /**
     * Inflated with no parent at construction, so init can wire up the views before onCreate
     * attaches the view with setContentView.
     */
    private val mDialogView: View =
        LayoutInflater.from(context).inflate(R.layout.dialog_add_spec, null)
    private val addSpecAdapter by lazy { AddSpecAdapter() }
    /**
     * The confirm handler appends the finished group here and passes this list to the listener.
     */
    private var mallGoodsSpecList = mutableListOf<MallGoodsSpecListBean>()
    private var i = 1

    init {
        mDialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        val etGroupName: EditText = mDialogView.findViewById(R.id.et_group_name)
        val tvGroupNotEmpty: TextView = mDialogView.findViewById(R.id.tv_gorup_not_empty)
        val rvAddSpec: RecyclerView = mDialogView.findViewById(R.id.rv_add_spec)
        rvAddSpec.layoutManager = LinearLayoutManager(mContext)
        rvAddSpec.isNestedScrollingEnabled = false
        rvAddSpec.adapter = addSpecAdapter
        // Delete keeps at least one row: when only one row is left, the remove is refused and a
        // toast is shown instead.
        addSpecAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view!!.id) {
                R.id.tv_delete -> {
                    if (adapter.data.size > 1)
                        addSpecAdapter.remove(position)
                    else
                        ToastHelper.showToast("最少设置一种规格")
                }
            }
        }
        // In edit mode the existing category and rows are loaded; otherwise one empty row is added
        // with name "" and both numbers at 0.0.
        if (mallGoodsSpecListBean != null) {
            etGroupName.setText(mallGoodsSpecListBean.specCategory)
            addSpecAdapter.addData(mallGoodsSpecListBean.specList)
        } else {
            val bean = MallAddSpecBean("", 0.0, 0.0)
            addSpecAdapter.addData(bean)
        }
        mDialogView.findViewById<TextView>(R.id.tv_add_spec).setOnClickListener {
            if (addSpecAdapter.data.size > 10) {
                ToastHelper.showToast("最多可以添加10行")
            } else {
                ++i
                val mallAddSpecBean = MallAddSpecBean("", 0.0, 0.0)
                addSpecAdapter.addData(mallAddSpecBean)
            }
        }
        mDialogView.findViewById<TextView>(R.id.tv_certain).setOnClickListener {
            // Rows are flagged before the name check, so they stay flagged even when confirm stops
            // at an empty name.
            for (bean in addSpecAdapter.data) {
                bean.isSubmit = true
                addSpecAdapter.notifyDataSetChanged()
            }
            // A blank or whitespace-only name shows the hint, selects the field and keeps the
            // dialog open.
            if (TextUtils.isEmpty(etGroupName.text.toString().trim())) {
                tvGroupNotEmpty.visibility = View.VISIBLE
                etGroupName.isSelected = true
                return@setOnClickListener
            }
            tvGroupNotEmpty.visibility = View.GONE
            etGroupName.isSelected = false
            // In edit mode the passed bean is changed in place, so the caller's object holds the
            // trimmed name and the adapter's row list; otherwise a new bean is built from the same
            // values.
            if (mallGoodsSpecListBean != null) {
                mallGoodsSpecListBean.specCategory = etGroupName.text.toString().trim()
                mallGoodsSpecListBean.specList = addSpecAdapter.data
                mallGoodsSpecList.add(mallGoodsSpecListBean)
            } else
                mallGoodsSpecList.add(MallGoodsSpecListBean(etGroupName.text.toString().trim(), addSpecAdapter.data))
            listener?.onClick(mallGoodsSpecList)
            dismiss()
        }
    }

    /**
     * 设置确认按钮的点击监听
     * @param listener
     */
    fun setOnConfirmBtnClickListener(listener: OnConfirmClickListener) {
        this.listener = listener
    }

    interface OnConfirmClickListener {
        fun onClick(mallCategoryGoodsSpecList: List<MallGoodsSpecListBean>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 对话框显示在底部，宽度铺满屏幕
        val window = window
        // Window gravity and content are applied here, after super.onCreate, because the window is
        // being set up at this point.
        window!!.setGravity(Gravity.BOTTOM)
        setContentView(mDialogView)

        // 获取Dialog的window布局属性
        val wm = (mContext as Activity).windowManager
        val d = wm.defaultDisplay
        val p = window.attributes
        // The width is set to the display width in pixels, so the dialog spans the whole screen.
        p.width = d.width
        window.attributes = p
        // Back presses and outside taps never close the dialog; only the cancel and confirm
        // buttons do.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

}

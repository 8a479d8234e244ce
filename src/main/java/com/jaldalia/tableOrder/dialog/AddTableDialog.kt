/*
 * A bottom-anchored dialog fragment for adding a table or editing an existing one, collecting
 * table number, diner count and a remark. Callers chain setTableInf and setTableChangeListener
 * before showing it, and a non-null table switches the dialog into edit mode, with initView
 * prefilling the fields. save checks the two required fields, then either writes the values into
 * the given table object or builds a new one, and reports it through the listener with an add/edit
 * flag. exitConfirm closes at once when nothing was entered or nothing changed; otherwise it asks
 * for confirmation before discarding the input.
 */
package com.jaldalia.tableOrder.dialog

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.databinding.TosDialogAddTableBinding
import com.jaldalia.tableOrder.dialog.alert.ViewAppearance
import com.jaldalia.tableOrder.fragment.BaseDialogFragment
import com.jaldalia.tableOrder.net.resps.TosTableDetailResp

class AddTableDialog : BaseDialogFragment<TosDialogAddTableBinding>() {

    /**
     * Receives the saved table; isAddNew is true when no table was passed in and a new object was
     * created, and false when the passed object was updated in place.
     */
    interface ITableChangeListener {
        fun onTableChanged(newTable : TosTableDetailResp,isAddNew : Boolean)
    }
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getCancelable(): Boolean {
        return false
    }

    /**
     * The table being edited; null means the dialog creates a new table.
     */
    private var tableInfo: TosTableDetailResp? = null
    private var tableChangeListener: ITableChangeListener? = null

    override fun getDialogLayoutId(): Int {
        return R.layout.tos_dialog_add_table
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window is reached through null-safe calls because the dialog may not have one; when
        // present, it gets the enter/exit animation style.
        dialog?.window?.let {
            it.attributes.windowAnimations = R.style.anim_window_bottom_in_bottom_out
        }
    }

    /**
     * Returns this so calls can be chained; passing null opens the dialog in add mode.
     */
    fun setTableInf(table: TosTableDetailResp?): AddTableDialog {
        tableInfo = table
        return this
    }

    fun setTableChangeListener(listener: ITableChangeListener): AddTableDialog {
        tableChangeListener = listener
        return this
    }

    override fun initView(rootView: View) {
        binding!!.setFragment(this)
        binding!!.inputTableId.setMandatory(true)
        binding!!.inputTableId.setHint("请输入桌号，最多10个字")
        binding!!.inputTableId.setMaxLength(10)
        binding!!.inputTableId.setLabel("桌号")
        binding!!.inputTableId.setWarningText("桌号为必填")
        binding!!.inputDinerCount.setMandatory(true)
        binding!!.inputDinerCount.setLabel("人数")
        binding!!.inputDinerCount.setHint("请输入100人以内")
        // The diner count defaults to 4, and numeric input with a two-character limit keeps it to
        // at most two digits.
        binding!!.inputDinerCount.setText("4")
        binding!!.inputDinerCount.setMaxLength(2)
        binding!!.inputDinerCount.setWarningText("人数为必填")
        binding!!.inputDinerCount.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding!!.inputDinerCount.setEndIcon(
            R.mipmap.tos_icon_edit,
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                }

            })
        binding!!.inputRemark.setHint("选填，例：此桌台需保底消费100元")
        binding!!.inputRemark.setMaxLength(20)
        binding!!.inputRemark.setLabel("说明")

        // In edit mode, the table's current values overwrite the defaults, including the diner
        // count of 4.
        if (tableInfo != null) {
            binding!!.inputTableId.setText(tableInfo!!.tableNo)
            binding!!.inputDinerCount.setText(tableInfo!!.seats.toString())
            binding!!.inputRemark.setText(tableInfo!!.remark)
        }
    }

    fun exitConfirm(view: View) {

        // The diner count is not checked here because it is prefilled with 4; an empty table
        // number and an empty remark together count as nothing entered.
        if (TextUtils.isEmpty(binding!!.inputRemark.getText())
            && TextUtils.isEmpty(binding!!.inputTableId.getText())
        ) {
            dismiss()
            return
        }

        if (tableInfo != null) {
            // Compares the text with the original values, seats as a string, so seats 4 matches
            // the text "4"; any difference leads to the confirmation.
            if (binding!!.inputRemark.getText() == tableInfo!!.remark
                && binding!!.inputTableId.getText() == tableInfo!!.tableNo
                && binding!!.inputDinerCount.getText() == tableInfo!!.seats.toString()
            ) {
                dismiss()
                return
            }
        }

        // The positive button's handler dismisses this dialog too, discarding what was typed.
        AlertDailogFragment()
            .setTitle("友情提示")
            .setMessage("确定要放弃已经填写的内容吗?")
            .setNegBtn(getString(R.string.ui_dialog_neg_text), null)
            .setPosBtn(
                getString(R.string.ui_dialog_pos_text),
                object : ViewAppearance.OnViewClickListener {
                    override fun onClicked(dialog: DialogFragment, view: View): Boolean {
                        dismiss()
                        return false
                    }

                }).show(childFragmentManager, "dialog")

    }

    fun save(view: View) {
        // Stops when emptyCheck reports either required field; the remark may stay empty.
        if (binding!!.inputTableId.emptyCheck() || binding!!.inputDinerCount.emptyCheck()) {
            return
        }

        val tableNo = binding!!.inputTableId.getText()
        // toInt throws on text that is not an integer; the numeric input type and two-character
        // limit shape what arrives here.
        val dinerCount: Int = binding!!.inputDinerCount.getText().toInt()
        val remark = binding!!.inputRemark.getText()

        if (tableInfo != null) {
            // Mutates the caller's object directly, so the caller holds the new values even before
            // the callback runs.
            tableInfo!!.tableNo = tableNo
            tableInfo!!.seats = dinerCount
            tableInfo!!.remark = remark

            if (tableChangeListener !=null) {
                tableChangeListener!!.onTableChanged(tableInfo!!,false)
            }
        } else {
            if (tableChangeListener !=null) {
                tableChangeListener!!.onTableChanged(TosTableDetailResp(tableNo,dinerCount,remark),true)
            }
        }
        // Dismisses after saving whether or not a listener was set.
        dismiss()
    }
}

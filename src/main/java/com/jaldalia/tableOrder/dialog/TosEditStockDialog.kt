/*
 * Bottom-anchored dialog for editing one product's initial stock, current stock and auto-reset
 * flag. The constructor values are written as text into the binding variables and the two input
 * fields. On save, the values are read back from the binding variables, not from the EditTexts.
 * The values are checked against a 10000 cap and against each other, then sent as Ints to the
 * listener given through setListener. The dialog then closes. setListener must be called before
 * the user saves, or the checked values go nowhere.
 */
package com.jaldalia.tableOrder.dialog

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.databinding.TosDialogEditStockBinding
import com.jaldalia.tableOrder.fragment.BaseDialogFragment
import com.wxy.frame.utils.ToastUtils

/**
 * 编辑库存
 */
class TosEditStockDialog(
    val goodsId: String = "",//修改库存的商品ID
    var originalInventoryQuantity: Int? = null,//初始库存
    var inventoryQuantity: Int? = null,//当前库存
    var isAutoReset: Boolean = false//是否自动重置
) :
    BaseDialogFragment<TosDialogEditStockBinding>(), View.OnClickListener {
    /**
     * Set only through setListener. When it is null, a valid save still closes the dialog and the
     * values are dropped.
     */
    private var listener: OnEditStockListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy recreated by the system (rotation, process restore) has lost its listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    fun setListener(listener: OnEditStockListener) {
        this.listener = listener
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.tos_dialog_edit_stock
    }

    override fun getCancelable(): Boolean {
        return false
    }

    override fun initView(rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null quantity becomes empty text, so the field shows blank instead of "null".
        val originalStr = originalInventoryQuantity?.toString() ?: ""
        binding?.originalInventoryQuantity = originalStr
        binding?.etOriginalInventoryQuantity?.setText(originalStr)
        binding?.etOriginalInventoryQuantity?.setSelection(originalStr.length)

        val inventoryStr = inventoryQuantity?.toString() ?: ""
        // Save reads these binding variables, not the EditText text, for the current stock, the
        // initial stock and the auto-reset flag.
        binding?.inventoryQuantity = inventoryStr
        binding?.isAutoReset = isAutoReset
        binding?.etStock?.setText(inventoryStr)
        binding?.etStock?.setSelection(inventoryStr.length)

        binding?.tvCancel?.setOnClickListener(this)
        binding?.tvSave?.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_save -> {
                Log.e(
                    "TosEditStockDialog",
                    "stockNumber = ${binding?.inventoryQuantity},isAutoReset = ${binding?.isAutoReset}"
                )
                // An empty field becomes null, meaning no value. Non-empty text is parsed as a number.
                val stockNum =if (!TextUtils.isEmpty(binding?.inventoryQuantity)) binding?.inventoryQuantity?.toDouble() else null
                // Same empty-to-null rule as the line above, applied to the initial stock.
                val originalInventoryQuantityNum = if (!TextUtils.isEmpty(binding?.originalInventoryQuantity)) binding?.originalInventoryQuantity?.toDouble() else null
                // The cap is inclusive: 10000 passes and 10000.5 is rejected. The initial stock is
                // checked before the current stock, so only the first failure is shown.
                if (originalInventoryQuantityNum!=null&&originalInventoryQuantityNum>10000){
                    ToastUtils.showToast("初始库存不能大于10000")
                    return
                }
                if (stockNum!=null&&stockNum>10000){
                    ToastUtils.showToast("实际库存不能大于10000")
                    return
                }
                // An initial stock with a blank current stock is rejected. Two blank fields pass
                // and send two nulls.
                if (stockNum==null&&originalInventoryQuantityNum!=null){
                    ToastUtils.showToast("实际库存不能大于初始库存")
                    return
                }
                // Example: initial 50 with current 60 is rejected, and 50 with 50 passes.
                if (stockNum!=null&&originalInventoryQuantityNum!=null&&stockNum>originalInventoryQuantityNum){
                    ToastUtils.showToast("实际库存不能大于初始库存")
                    return
                }
                // If the binding is gone, the flag falls back to false.
                val autoReset = binding?.isAutoReset ?: false
                // Checks run on Doubles, but toInt truncates here. Initial 49.5 and current 49.4
                // pass the checks and are sent as 49 and 49.
                listener?.onSave(goodsId, originalInventoryQuantityNum?.toInt(),stockNum?.toInt(), autoReset)
                dismiss()
            }
        }
    }

    interface OnEditStockListener {
        /**
         * Null quantities mean the matching field was left blank.
         */
        fun onSave(goodsId: String, originalInventoryQuantity:Int?,inventoryQuantity: Int?, isAutoReset: Boolean)
    }
}

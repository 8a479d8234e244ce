/*
 * Shows a dialog that cannot be cancelled and counts down three seconds in its layout, then
 * switches out of the loading state. The refresh view closes the dialog and hands the click on to
 * the listener, which must be set by the caller. The timer is created in initView and cancelled in
 * onDismiss, so no tick reaches a closed dialog.
 */
package com.jaldalia.tableOrder.dialog

import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.databinding.DialogImportGoodsBinding
import com.jaldalia.tableOrder.fragment.BaseDialogFragment
import com.belvivia.basis.utils.ScreenUtil

class ImportGoodsDialog : BaseDialogFragment<DialogImportGoodsBinding>() {

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_import_goods
    }


      var listener: View.OnClickListener? = null

    var timer: CountDownTimer? = null
    var isLoading = true
    var timeCount = 5
    override fun initView(rootView: View) {
        binding?.setIsLoading(isLoading)
        binding?.setTime(timeCount)

        binding?.tvRefresh?.setOnClickListener {
            // The dialog is dismissed before the listener runs, and the listener still receives
            // the clicked view.
            dismiss()
            listener?.onClick(it)
        }


        binding?.setTime(3)
        timer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                isLoading = false
                binding?.setIsLoading(isLoading)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds; for example, 2998 ms gives 2 + 1 = 3 and 999 ms
                // gives 0 + 1 = 1, so the display counts 3, 2, 1.
                timeCount = (millisUntilFinished / 1000).toInt() + 1
                binding?.setTime(timeCount)
            }
        }
        timer?.start()
    }

    override fun onStart() {
        super.onStart()
        // Neither the back key nor a touch outside closes it, which leaves refresh or code as the
        // only ways out.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }


    override fun getWidth(): Int {
        return (ScreenUtil.getInstance().screenWidth * 0.8).toInt()
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops any pending ticks or finish call from updating the binding after the dialog has
        // closed.
        timer?.cancel()
    }

}

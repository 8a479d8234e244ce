/*
 * Builds a centered alert dialog 80% of the screen wide, with its title, message and two buttons
 * taken from appearances set through chained setters. The setters only fill fields, and initView
 * reads them once when the view is built, so they must be called before the dialog is shown. A
 * button with no appearance is hidden. The negative button dismisses after its listener runs,
 * while the positive button's listener can keep the dialog open.
 */
package com.jaldalia.tableOrder.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.databinding.TosDialogAlertBinding
import com.jaldalia.tableOrder.dialog.alert.TextAppearance
import com.jaldalia.tableOrder.dialog.alert.ViewAppearance
import com.jaldalia.tableOrder.fragment.BaseDialogFragment
import com.belvivia.basis.utils.ScreenUtil

class AlertDailogFragment : BaseDialogFragment<TosDialogAlertBinding>() {

    override fun getDialogLayoutId(): Int {
        return R.layout.tos_dialog_alert
    }

    override fun getWidth(): Int {
        // For example, a 1080 px wide screen gives 864 px; any fraction is dropped by toInt.
        return (ScreenUtil.getInstance().screenWidth * 0.8).toInt()
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    private var titleAppearance: TextAppearance? = null

    private var messageAppearance: TextAppearance? = null

    private var btnPosAppearance: TextAppearance? = null

    private var btnNegAppearance: TextAppearance? = null

    override fun initView(rootView: View) {
        binding?.also {

            // Without an appearance the title and message keep whatever the layout gives them.
            if (titleAppearance != null) {

                it.tvTitle.text = titleAppearance!!.text
            }

            if (messageAppearance != null) {
                it.tvMsg.text = messageAppearance!!.text

            }

            if (btnNegAppearance != null) {

                it.tvNeg.run {
                    text = btnNegAppearance!!.text

                }
                // The listener runs first and dismiss follows whatever it does, so the negative
                // button always closes the dialog.
                it.tvNeg.setOnClickListener {
                    if (btnNegAppearance?.clickListener != null) {
                        btnNegAppearance?.clickListener?.onClicked(this, it)
                    }
                    dismiss()
                }
            } else {
                it.tvNeg.visibility = View.GONE
            }

            if (btnPosAppearance != null) {
                it.tvPos.text = btnPosAppearance!!.text
                it.tvPos.setOnClickListener {
                    // The listener's result decides whether the dialog stays open
                    val isCancel = if (btnPosAppearance?.clickListener != null) {
                        btnPosAppearance?.clickListener!!.onClicked(this, it)
                    } else {
                        null
                    }
                    // A missing listener (null) or a false result closes the dialog; only true
                    // keeps it open.
                    if (isCancel == null || !isCancel) {
                        dismiss()
                    }
                }
            } else {
                it.tvPos.visibility = View.GONE
            }
        }
    }

    fun setTitle(text: String): AlertDailogFragment {
        titleAppearance = TextAppearance(text)
        return this
    }

    fun setMessage(message: CharSequence): AlertDailogFragment {
        messageAppearance = TextAppearance(message)
        return this
    }

    /**
     * A null listener still shows the button, and a click then just dismisses.
     */
    fun setPosBtn(posString: String, clickListener: ViewAppearance.OnViewClickListener?): AlertDailogFragment {
        val btn = TextAppearance(posString)
        btnPosAppearance = btn
        btn.clickListener = clickListener
        return this
    }

    /**
     * Calling this again replaces the earlier text and listener, because only one appearance is
     * kept per button.
     */
    fun setNegBtn(negString: String, clickListener: ViewAppearance.OnViewClickListener?): AlertDailogFragment {
        val btn = TextAppearance(negString)
        btnNegAppearance = btn
        btn.clickListener = clickListener
        return this
    }
}

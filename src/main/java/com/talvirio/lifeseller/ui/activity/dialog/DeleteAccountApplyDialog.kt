/*
 * Shows a full-screen dialog confirming a delete-account application. onCreate applies the
 * Dialog_FullScreen style before the view is created. The confirm button dismisses the dialog,
 * finishes the host activity and opens ApplyDeleteAccountResultActivity with true and an empty
 * string.
 */
package com.talvirio.lifeseller.ui.activity.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.ui.activity.shopmanage.ApplyDeleteAccountResultActivity

class DeleteAccountApplyDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with a null parent, so layout params on the layout's root are not resolved
        // against a container; this is why InflateParams is suppressed.
        return inflater.inflate(R.layout.dialog_delete_accout_apply, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.confirmBtn).apply {
            setOnClickListener {
                dismiss()
                activity!!.finish()
                ApplyDeleteAccountResultActivity.gotoPage(activity!!, true, "")
            }
        }
    }

    companion object {
        fun newInstance(): DeleteAccountApplyDialog {
            // The bundle stays empty, but attaching it means the fragment always has a non-null
            // arguments object.
            val args = Bundle()
            val fragment = DeleteAccountApplyDialog()
            fragment.arguments = args
            return fragment
        }
    }

}

/*
 * Asks the user to confirm abandoning the edited content. The positive button finishes the
 * activity; the negative button uses the empty DiscardCancelListener, so the activity keeps
 * running.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall

import android.view.View
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogBack

internal class DiscardClickListener(private val activity: MerchantMallAddProductActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        AlertDialogBack(activity).builder()
                .setTitle("温馨提示")
                .setMsg("确定要放弃已编辑的内容吗？")
                .setNegativeButton("暂不", DiscardCancelListener)
                .setPositiveButton("好的", object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        activity.finish()
                    }
                }).show()
    }
}

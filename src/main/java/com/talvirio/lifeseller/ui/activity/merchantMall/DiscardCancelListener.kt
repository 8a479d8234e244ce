/*
 * Click handler with an empty body, passed as the negative button of the discard-confirmation
 * dialog.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall

import android.view.View

internal object DiscardCancelListener : View.OnClickListener {
    override fun onClick(view: View?) {

    }
}

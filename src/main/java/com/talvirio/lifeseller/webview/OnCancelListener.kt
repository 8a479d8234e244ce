/*
 * The contract between MsdWebChromeClient and the host for page file inputs; once passed, the
 * callback belongs to the host.
 */
package com.talvirio.lifeseller.webview

import android.net.Uri
import android.webkit.ValueCallback

/**
 * Answers the page's file input: the host shows a picker and later calls filePathCallback, with
 * null when the user cancels.
 */
interface OnCancelListener {
    fun showSelectDialog(filePathCallback: ValueCallback<Array<Uri>>?)
}

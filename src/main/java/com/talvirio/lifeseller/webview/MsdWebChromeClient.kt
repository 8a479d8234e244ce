/*
 * Chrome client for a WebView that turns the engine's progress, title and file-input callbacks
 * into calls on the bar and the two host listeners; each of the three may be null and is then
 * skipped.
 */
package com.talvirio.lifeseller.webview

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

/**
 * Shows the load progress in the bar (hidden once complete), passes page titles on and hands
 * file inputs to the host.
 */
class MsdWebChromeClient(
    private val progressBar: ProgressBar?,
    private val pageListener: OnPageListener?,
    private val cancelListener: OnCancelListener?
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progressBar?.let {
            it.progress = newProgress
            // Progress runs from 0 to 100, so the bar reappears on a new load's first report and
            // hides once that load reports 100.
            it.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        pageListener?.setTitle(title)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Returning false leaves the file input unhandled by the WebView; returning true after
        // passing the callback on means the host must answer it.
        if (cancelListener == null) {
            return false
        }
        cancelListener.showSelectDialog(filePathCallback)
        return true
    }
}

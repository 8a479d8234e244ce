/*
 * Navigation client that decides which links leave the app, and uses mError to carry a main-frame
 * failure from onReceivedError to onPageFinished within one load.
 */
package com.talvirio.lifeseller.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps http(s) links in the WebView and opens other schemes (tel:, app links) outside it. A
 * failed main-frame load shows the host's error page until the next load succeeds.
 */
class MsdWebViewClient(private val activity: Activity?, private val pageListener: OnPageListener?) : WebViewClient() {

    private var mError = false

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url ?: return false
        if (uri.scheme == "http" || uri.scheme == "https") {
            return false
        }
        // tel: opens the dialer with the number filled in, without placing the call; any other
        // non-web scheme goes to whichever app views it.
        val action = if (uri.scheme == "tel") Intent.ACTION_DIAL else Intent.ACTION_VIEW
        try {
            activity?.startActivity(Intent(action, uri))
        } catch (e: ActivityNotFoundException) {
            // No app handles this link; stay on the page.
        }
        // The link counts as handled even when activity is null or no app opened it, so the
        // WebView never tries to load that scheme itself.
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // Cleared at each start, so an earlier failure does not keep the error page up after a
        // later load succeeds.
        mError = false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Failures of subresources, such as an image, are ignored.
        if (request?.isForMainFrame == true) {
            mError = true
            pageListener?.setErrorPage(true)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        if (!mError) {
            pageListener?.setErrorPage(false)
        }
        pageListener?.interactiveJs()
    }
}

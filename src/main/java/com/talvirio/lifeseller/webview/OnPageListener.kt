/*
 * Host callbacks driven by MsdWebViewClient and MsdWebChromeClient; the title passed on may be
 * null.
 */
package com.talvirio.lifeseller.webview

/**
 * What the web clients report to the page that hosts the WebView.
 */
interface OnPageListener {
    /** Shows or hides the error page of the main frame. */
    fun setErrorPage(isShow: Boolean)

    fun setTitle(title: String?)

    /** The page has finished loading, so scripts may now be called. */
    fun interactiveJs()
}

/*
 * Shows a web page, given as the "url" extra, inside a WebViewFragment that the layout declares
 * with the tag "webView". initView copies the url into the fragment's arguments and ties the
 * toolbar title to the page title the fragment reports. The toolbar back icon and the system Back
 * button first try to go back in the fragment's page history, and close the screen only when there
 * is none.
 */
package com.talvirio.lifeseller.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.belvivia.basis.activity.BaseToolbarActivity
import com.belvivia.basis.bean.titlebar.TitleBarAppearance
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.databinding.ActivityWebviewBinding

class WebViewActivity : BaseToolbarActivity<ActivityWebviewBinding>() {

    private var webViewFragment: WebViewFragment? = null

    /**
     * Read lazily from the intent, so it is null if the activity was started without a "url"
     * extra.
     */
    private val url: String? by lazy { intent.getStringExtra("url") }
    override fun getContentLayoutId(): Int {
        return R.layout.activity_webview
    }

    override fun onLeftBarIconClicked() {
        // "!= true" treats a missing fragment and no web history the same way: both fall back to
        // the default toolbar behavior.
        if (webViewFragment?.webViewBack() != true) {
            super.onLeftBarIconClicked()
        }
    }

    override fun onBackPressed() {
        if (webViewFragment?.webViewBack() != true) {
            super.onBackPressed()
        }
    }

    override fun initView() {
        super.initView()

        // The fragment must already exist under the tag "webView" when initView runs, because the
        // non-null cast throws otherwise.
        webViewFragment = supportFragmentManager.findFragmentByTag("webView") as WebViewFragment

        // Any existing arguments are reused, so only "url" is replaced and other keys stay in
        // place.
        val argument = webViewFragment?.arguments?: Bundle()

        argument.putString("url", url)

        webViewFragment?.arguments = argument

        // Each new title rebuilds the middle title-bar appearance and binds it, so the toolbar
        // follows the page as it navigates.
        webViewFragment?.observeTitleChange(this, Observer {

            val titleBarAppearance = TitleBarAppearance()

            titleBarAppearance.textAppear.text = it

            binding!!.middleAppearance = titleBarAppearance

        })

    }

    companion object {

        /**
         * Use this to start the screen, because it sets the "url" extra that the activity reads.
         */
        fun showWeb(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

    }
}

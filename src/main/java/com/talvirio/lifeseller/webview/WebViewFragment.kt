/*
 * Hosts a WebView whose URL comes from the fragment arguments, wiring a chrome client, a web
 * client and a JS bridge exposed as "android" in initView. Page callbacks flow back through the
 * listener methods: titles go into LiveData that a host observes, and load errors toggle an error
 * flag on the binding. Scripts sent through the bridge either finish the activity, log out, open
 * the dialer, or are loaded back into the WebView. The bridge callback is detached in onDestroy.
 */
package com.talvirio.lifeseller.webview

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebSettings
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jaldalia.tableOrder.fragment.BaseBindingFragment
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.baiduutils.NetUtil
import com.talvirio.lifeseller.databinding.FragmentWebviewBinding
import com.talvirio.lifeseller.ui.activity.LoginActivity
import com.talvirio.lifeseller.util.EmptyUtils
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper
import com.talvirio.lifeseller.util.WebUtils
import org.json.JSONObject

class WebViewFragment : BaseBindingFragment<FragmentWebviewBinding>(), OnPageListener,
    OnCancelListener, JSInterface.ILoadScriptCallback {
    private val titleData = MutableLiveData<String>()
    private val jsInterface by lazy { JSInterface(this) }
    /**
     * Read once on first use; arguments!! throws if the fragment was created without arguments,
     * and a missing "url" key yields an empty string.
     */
    private val url by lazy { arguments!!.getString("url", "") }

    override fun initView() {
        binding!!.context = this
        WebUtils.initWebviewSettings(binding!!.webview, context)
        binding!!.webview.webChromeClient = MsdWebChromeClient(binding!!.pbWeb, this, this)
        binding!!.webview.webViewClient = MsdWebViewClient(activity, this)
        binding!!.webview.addJavascriptInterface(jsInterface, "android")
        binding!!.webview.loadUrl(url)
    }

    override fun onDestroy() {
        // Detaches this fragment from the bridge before the fragment is torn down.
        jsInterface.removeCallback()
        super.onDestroy()
    }

    /**
     * Returns true when the WebView had history and stepped back, false when there was nothing to
     * go back to.
     */
    fun webViewBack(): Boolean {
        val webView = binding!!.webview
        return if (webView.canGoBack()) {
            webView.goBack()
            webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            true
        } else {
            false
        }
    }

    fun observeTitleChange(owner: LifecycleOwner, observer: Observer<String>) {
        titleData.observe(owner, observer)
    }

    override fun setErrorPage(isShow: Boolean) {
        binding?.isWebError = isShow
    }

    override fun setTitle(title: String?) {
        // postValue lets this be called off the main thread; a null or empty title is published as
        // "".
        titleData.postValue(if (TextUtils.isEmpty(title)) "" else title)
    }

    override fun interactiveJs() {
    }

    override fun getLayoutId() = R.layout.fragment_webview

    fun onClickRetry(btn: View) {
        val binding = binding
        // Retry is ignored while offline, so the error page stays visible.
        if (binding != null && NetUtil.isNetworkAvailable(context)) {
            binding.isWebError = false
            binding.webview.reload()
        }
    }

    override fun onLoadScript(script: String) {
        if (!TextUtils.isEmpty(script)) {
            // Empty scripts are dropped; apart from the two command names, any other text is
            // treated as a URL to load.
            when (script) {
                "webDestroy" -> {
                    activity?.finish()
                }

                "appLogout" -> {
                    // 退出
                    ShareUtils.getInstance().clean()
                    activity?.apply {
                        startActivity(Intent(this, LoginActivity::class.java))
                        finish()
                    }
                }

                else -> {
                    // WebView calls must run on the UI thread.
                    activity?.runOnUiThread {
                        // Only a page on the host the fragment opened gets the script (it may carry the token).
                        binding?.webview?.takeIf { Uri.parse(it.url ?: "").host == Uri.parse(url).host }?.loadUrl(script)
                    }
                }
            }
        }
    }

    override fun onLoadScript(script: String, param: String) {
        when (script) {
            "callPhone" -> {
                // JSONObject throws on malformed param; optString returns an empty string when
                // "phone" is absent, which the check below catches.
                val phone = JSONObject(param).optString("phone")
                if (EmptyUtils.isEmpty(phone)) {
                    ToastHelper.showToast("电话号为空")
                } else {
                    val intent = Intent()
                    // DIAL only opens the dialer with the number filled in, so no call permission
                    // is needed.
                    intent.action = "android.intent.action.DIAL"
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.data = Uri.parse("tel:$phone")
                    startActivity(intent)
                }
            }

            else -> {
                activity?.runOnUiThread {
                    // Builds a call expression, e.g. script "javascript:cb" with param "1" loads
                    // "javascript:cb(1)".
                    binding?.webview?.loadUrl("$script($param)")
                }
            }
        }
    }

    override fun showSelectDialog(filePathCallback: ValueCallback<Array<Uri>>?) {

    }
}

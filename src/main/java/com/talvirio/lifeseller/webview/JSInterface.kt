/*
 * Gives JavaScript running in a WebView methods to call into the app. Each bridge method answers
 * by passing the callback either a complete "javascript:" URL to run or a command name from the
 * companion constants, and the host decides what to do with it. Only callPhone uses the page's
 * argument. After removeCallback clears the callback, every bridge call does nothing.
 */
package com.talvirio.lifeseller.webview

import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.SellerAppInfo

import org.json.JSONException

class JSInterface(var callback: ILoadScriptCallback?) {

    /**
     * In the single-argument form, implementers get either a "javascript:" URL or a SCRIPT_
     * constant and must tell the two apart.
     */
    interface ILoadScriptCallback {

        @Throws(JSONException::class)
        fun onLoadScript(script: String, param: String)

        fun onLoadScript(script: String)

    }

    /**
     * WebView calls these methods on a background thread, not the UI thread, so the callback must
     * switch threads before touching views.
     */
    @JavascriptInterface
    fun callAndroid(param: String) {
        ToastUtils.showToast("callAndroid: " + param)
        this.callback?.onLoadScript("javascript:onAndroidCallback('hello word')")
    }

    @JavascriptInterface
    fun webDestroy(param: String) {
        this.callback?.onLoadScript(SCRIPT_DESTROY)
    }

    @JavascriptInterface
    fun appSignatureParams(param: String) {
        // Gson turns the AppSignInfo fields into a JSON object literal, which becomes the argument
        // of setSignatureParams in the page.
        val signInfo = AppSignInfo(SellerAppInfo.getMerchantId(), SellerAppInfo.getToken())

        this.callback?.onLoadScript("javascript:setSignatureParams(${Gson().toJson(signInfo)})")
    }

    @JavascriptInterface
    fun appGetSellInfo(param: String) {
        // The seller JSON is inserted unquoted, so it must be a valid JavaScript literal for the
        // call to run.
        this.callback?.onLoadScript("javascript:setSellInfo(${SellerAppInfo.getSellerInfoJson()})")
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun callPhone(param: String) {
        // The phone argument from the page goes through unchanged, with the callPhone command
        // name.
        this.callback?.onLoadScript(SCRIPT_CALL_PHONE, param)
    }

    @JavascriptInterface
    fun appLogout(param: String) {
        this.callback?.onLoadScript(SCRIPT_LOGOUT)
    }

    /**
     * Clearing the callback stops later page calls from reaching a host that has gone away.
     */
    fun removeCallback() {
        this.callback = null
    }

    companion object {
        const val SCRIPT_CALL_PHONE = "callPhone"
        const val SCRIPT_LOGOUT = "appLogout"
        const val SCRIPT_DESTROY = "webDestroy"
    }

    /**
     * Gson uses these property names as the JSON keys the page receives.
     */
    data class AppSignInfo(val apiVersion: String,
                           val appKey: String,
                           val format: String,
                           val signatureMethod: String,
                           val subMerchantAccountId: String,
                           val token: String,
                           val version: String) {

        /**
         * Supplies fixed values for every field except the merchant account id and the token.
         */
        constructor(subMerchantAccountId: String, token: String) : this("4.4.5", "YOUR_APP_KEY", "json", "md5", subMerchantAccountId, token, "4.4.5")

    }
}

/*
 * Exposes orderCopy to JavaScript running in a WebView: the page passes a JSON string, and its
 * orderId field is copied to the system clipboard, followed by a confirmation toast.
 */
package com.talvirio.lifeseller.net;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.wxy.frame.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJavaScriptInterface {
    Activity activity;


    public MyJavaScriptInterface(Activity activity) {
        this.activity = activity;
    }

    /**
     * 订单号复制
     */
    @JavascriptInterface
    public void orderCopy(String json) {
        // Malformed JSON is caught and only its stack trace printed, so nothing is copied and no
        // toast appears; a missing orderId becomes an empty string through optString and is still
        // copied.
        try {
            JSONObject jb = new JSONObject(json);
            String orderId = jb.optString("orderId");
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", orderId));
            ToastUtils.showToast("复制成功");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

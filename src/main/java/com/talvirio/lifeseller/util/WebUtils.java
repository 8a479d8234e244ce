/*
 * Applies one set of WebView settings: JavaScript, zoom, file access, DOM storage, databases, app
 * cache and geolocation turned on, text zoom fixed at 100, an app version tag on the user agent,
 * cache and databases under the app's files directory, three named JavaScript interfaces removed,
 * and remote debugging for non-release builds.
 */
package com.talvirio.lifeseller.util;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 描述：webview初始化
 */
public class WebUtils {
    private static final String APP_CACAHE_DIRNAME = "/webcache";

    public static void initWebviewSettings(WebView webView, Context context) {

        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setBlockNetworkImage(false);

        webSetting.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSetting.setSavePassword(false);
        webSetting.setTextZoom(100);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setLoadWithOverviewMode(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, compatibility mode lets HTTPS pages load some HTTP content.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setMediaPlaybackRequiresUserGesture(false);
        // The tag is appended with no separator, directly after the default user agent string.
        webSetting.setUserAgentString(webSetting.getUserAgentString() + "LifePlusSeller/" + AppUtil.getVersionName(context));
        webSetting.setTextZoom(100);// 设置字体不会跟随系统设置的字体大小而改变

        webSetting.setAppCacheEnabled(true);// 应用可以有缓存
        webSetting.setDatabaseEnabled(true);// 应用可以读写数据库

        // The files directory path plus /webcache serves as both the database path and the app
        // cache path.
        String appCachePath = context.getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        webSetting.setDatabasePath(appCachePath);
        webSetting.setAppCachePath(appCachePath);

        webSetting.setGeolocationEnabled(true);// 启用地理定位

        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // setWebContentsDebuggingEnabled is static, so it applies to every WebView in the
            // process.
            if (!AppBuildUtils.Companion.isRelease()) {
                WebView.setWebContentsDebuggingEnabled(true);  // 开启远程调试功能，此功能要求android版本在4.4以上
            }
        }

    }

}

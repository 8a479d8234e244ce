/*
 * Shows the merchant privacy agreement in a WebView loaded from a fixed remote address. initView
 * enables JavaScript and DOM storage, puts the database and app cache under a webcache folder in
 * the app's files directory, exposes a MyJavaScriptInterface to page scripts, loads the page and
 * makes the back image close the screen. onResume and onPause resume and pause the WebView timers,
 * and onDestroy detaches and destroys the WebView. The hardware back key closes the activity
 * instead of stepping back through page history.
 */
package com.talvirio.lifeseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.net.MyJavaScriptInterface;

public class PrivacyProtocolActivity extends BaseActivity {

    @BindView(R.id.custom_webView)
    WebView webView;


    @Override
    protected int getLayout() {
        return R.layout.activity_auction_seckill_help;
    }

    /**
     * Starts the screen with no extras, because the page address is fixed inside the activity.
     */
    public static void goToPage(Context context){
        context.startActivity(new Intent(context, PrivacyProtocolActivity.class));
    }

    /**
     * Appended to getFilesDir(), so the database path and the app cache path share one folder in
     * private app storage.
     */
    private static final String APP_CACAHE_DIRNAME = "/webcache";

    @BindView(R.id.return_iv)
    ImageView returnIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // All settings are applied before loadUrl so that the first page load already uses them.
        WebSettings webSettings=webView.getSettings();
        webSettings.setJavaScriptEnabled( true);// 设置支持javascript脚本(默认值为false)
        webSettings.setSupportZoom(true);// 支持缩放(默认值为true)
        webSettings.setAllowFileAccess(true);// 设置可以访问文件(默认值为true)
        webSettings.setUseWideViewPort(true);// 设置此属性,可任意比例缩放(会把html的宽高也缩放)
        webSettings.setBlockNetworkImage( false); // 取消禁止网络图片
        webSettings.setDomStorageEnabled(true); // 设置适应Html5的一些方法
        webSettings.setSavePassword(false); // 取消保存密码
        webSettings.setTextZoom(100); // 文本缩放
        // 控制内容布局, 适应webview大小(还可以设置为SINGLE_COLUMN单列布局无法横向滚动)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true); //控制内容布局，设置全屏适应webview相同的宽度
        // Mixed-content mode exists only from Lollipop on; on older versions the call is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setMediaPlaybackRequiresUserGesture(false);// 播放音频/不通过手势
        webSettings.setTextZoom(100);

        webSettings.setAppCacheEnabled( true  );//是否使用缓存
        webSettings.setDatabaseEnabled( true);   //开启本地数据库存储
        String cacheDirPath = getFilesDir().getAbsolutePath()+APP_CACAHE_DIRNAME;
        webSettings.setDatabasePath(cacheDirPath); //设置数据库缓存路径
        webSettings.setAppCachePath(cacheDirPath); //设置  Application Caches 缓存目录

        MyJavaScriptInterface myJavaScriptInterface = new MyJavaScriptInterface(this);
        // Page scripts reach this object under the global name android. On API 17 and later, only
        // methods annotated with @JavascriptInterface are visible to them.
        webView.addJavascriptInterface(myJavaScriptInterface,"android");
        webView.loadUrl("https://agreement.example/lifeplus_active/#/agreement/merchantPrivacyAgreement");
        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
        // WebView timers are process-wide. Resuming them here and pausing them in onPause keeps
        // JavaScript timers from running while the screen is not in front.
        webView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.pauseTimers();
    }
    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent first, then its history and cache are cleared
        // and a blank page is loaded. destroy is called whether or not the WebView had a parent.
        if (webView != null) {
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
                webView.clearHistory();
                webView.clearCache(true);
                webView.loadUrl("about:blank");
            }
            webView.destroy();
        }
        webView = null;
        super.onDestroy();
    }

    /**
     * Back is consumed here and always finishes the activity, so the user never steps back through
     * pages the agreement navigated to.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onKeyBack(true);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The backKey argument is not used; every call simply finishes.
     */
    public void onKeyBack(boolean backKey) {
        finish();
    }
}

/*
 * Shows a help or agreement page inside a WebView, chosen by an integer type passed in the
 * launching Intent. The static goToPage methods start it with that type, and also with a URL for
 * the types that load a caller-supplied page. initView configures the WebView, picks the page and
 * title from the type, and wires the back arrow. onResume and onPause resume and pause WebView
 * timers, and onDestroy detaches and destroys the WebView. The hardware back key and the back
 * arrow both close the page rather than stepping back through WebView history.
 */
package com.talvirio.lifeseller.ui.activity.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;

public class AuctionSeckillHelpActivity extends BaseActivity {
    @BindView(R.id.custom_webView)
    WebView webView;
    @BindView(R.id.return_iv)
    ImageView returnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Page selector read from the "type" extra in initView: 0 to 4 map to fixed pages, 5 and 6
     * load the passed URL, and any other value loads nothing.
     */
    private int type;


    public static void goToPage(Activity context, int type) {
        Intent intent = new Intent(context, AuctionSeckillHelpActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Use this overload for types 5 and 6, which read the "url" extra; the other types ignore it.
     */
    public static void goToPage(Activity context, int type,String url) {
        Intent intent = new Intent(context, AuctionSeckillHelpActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_auction_seckill_help;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        WebSettings settings = webView.getSettings();
        // 启用或禁用运行在WebVIew的JavaScript代码
        settings.setJavaScriptEnabled(true);
        // 支持缩放
        settings.setSupportZoom(true);
        //启用或禁用WebView访问文件的方案
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        // 是否阻塞加载网络图片  协议http or https
        settings.setBlockNetworkImage(false);
        // 使用localStorage则必须打开
        settings.setDomStorageEnabled(true);
        settings.setSavePassword(false);
        settings.setTextZoom(100);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(-1);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setTextZoom(100);
        settings.setAppCacheEnabled(true);  //是否使用缓存

        // Database and app cache share one directory under the app's private files dir, for
        // example <filesDir>/webcache.
        String cachePath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(cachePath);    //设置数据库路径
        settings.setAppCachePath(cachePath);    //设置缓存路径

        // A missing extra defaults to 0, the first fixed page.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            webView.loadUrl("https://h5.example/lifeplus_active/#/auctionHelp");
        } else if (type == 1) {
            webView.loadUrl("https://h5.example/lifeplus_active/#/help/groupBuying");
        } else if (this.type == 2) {
            webView.loadUrl("https://h5.example/lifeplus_active/#/help/dishPairing");
        }else  if (this.type == 3) {
            webView.loadUrl("https://h5.example/lifeplus_active/#/agreement/fanOperationHelp");
        }else  if (this.type == 4) {
            webView.loadUrl("https://h5.example/lifeplus_active/#/agreement/redPacketRuleSell");
        }else  if (this.type == 5 || this.type == 6) {
            // For types 5 and 6 the URL comes straight from the Intent, and the two-argument
            // goToPage never sets it.
            webView.loadUrl(getIntent().getStringExtra("url"));

        }

        // Titles are chosen separately from pages, so types 0, 1 and 2, and any unknown type, all
        // fall through to the generic help title.
        if (type == 3){
            titleTv.setText("粉丝运营帮助说明");
        }else if (type == 4){
            titleTv.setText("活动说明");
        }else if (type == 5){
            titleTv.setText("生活Plus商家用户协议");

        }else if (type == 6){
            titleTv.setText("生活Plus商家隐私政策");
        }
        else {
            titleTv.setText("帮助");
        }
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
        // WebView timers apply to every WebView in the process, so they are resumed and paused in
        // step with this activity's visibility.
        webView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is removed from its parent before destroy; clearing history and cache
            // and loading the blank page only happen while it is still attached.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
                // 清除历史记录
                webView.clearHistory();
                // 清除缓存
                webView.clearCache(true);
                // 加载空页面，清除渲染
                webView.loadUrl("about:blank");
            }
            // 销毁Webview
            webView.destroy();
        }
        // The field is cleared so later callbacks cannot reach the destroyed WebView.
        webView = null;
        super.onDestroy();
    }


    /**
     * Appended to getFilesDir() in initView, which is why it starts with a slash.
     */
    private static final String APP_CACAHE_DIRNAME = "/webcache";

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and closes the activity, without going back through pages loaded
        // in the WebView.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onKeyBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回键事件，直接关闭页面
     */
    public void onKeyBack(boolean isFinish) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views once super.onCreate has returned.
        ButterKnife.bind(this);
    }

}

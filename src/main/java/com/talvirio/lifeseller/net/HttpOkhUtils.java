/*
 * Holds one shared OkHttpClient for plain GET downloads by URL. In debuggable builds the client
 * logs full bodies through HttpLog, and it always uses a 30-second read timeout, leaving the other
 * timeouts at OkHttp's defaults.
 */
package com.talvirio.lifeseller.net;

import android.content.pm.ApplicationInfo;

import com.talvirio.lifeseller.SellerApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpOkhUtils {

    private OkHttpClient client;

    /**
     * 超时时间 单位秒
     */
    private static final int DEFAULT_TIMEOUT = 30;

    private static HttpOkhUtils okhUtils;

    private HttpOkhUtils() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLog());
        // The level is BODY only when the installed app has FLAG_DEBUGGABLE set, and NONE
        // otherwise, so release builds log nothing.
        loggingInterceptor.setLevel((SellerApplication.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        client = new OkHttpClient.Builder()
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /**
     * Creates the instance on first call; the second null check inside the lock stops two threads
     * that both saw null from building two clients.
     */
    public static HttpOkhUtils getInstance() {
        if (okhUtils == null) {
            synchronized (HttpOkhUtils.class) {
                if (okhUtils == null) {
                    okhUtils = new HttpOkhUtils();
                }
            }
        }
        return okhUtils;
    }

    /**
     * Issues an asynchronous GET; OkHttp calls the Callback on its own worker thread, not the main
     * thread, so any UI work there must be posted back.
     */
    public void download(String url, Callback callback) {
        Request request = new Request.Builder().get().url(url).build();
        client.newCall(request).enqueue(callback);
    }

}

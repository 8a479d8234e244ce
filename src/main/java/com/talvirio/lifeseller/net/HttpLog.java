/*
 * Writes each line produced by OkHttp's HttpLoggingInterceptor to Logcat at debug level under the
 * tag HttpLogInfo.
 */
package com.talvirio.lifeseller.net;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网络请求日志
 */
public class HttpLog implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.d("HttpLogInfo", message);
    }
}

/*
 * Runs on each request of an OkHttp client it is added to. It reads the token from AppState anew
 * every time, so a login or logout takes effect on the next call.
 */
package com.talvirio.lifeseller.net;

import android.content.Context;
import android.text.TextUtils;

import com.talvirio.lifeseller.base.AppState;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the cached session token as a "token" header, for the APIs whose bodies carry no HttpReq
 * envelope.
 */
public class NetworkIOInterceptor implements Interceptor {

    /**
     * The context is not kept.
     */
    public NetworkIOInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = AppState.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            // header() replaces any token header already present instead of adding a second one; a
            // null or empty token leaves the request unchanged.
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}

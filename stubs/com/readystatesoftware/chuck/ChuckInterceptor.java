// Stand-in for Chuck (com.readystatesoftware.chuck): the HTTP inspector interceptor; here it passes every call through unrecorded.
package com.readystatesoftware.chuck;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ChuckInterceptor implements Interceptor {

    public ChuckInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}

/*
 * One Retrofit client for TosApis is built when the class is first loaded, and every caller shares
 * it through getTosService or the tosService field. Calls return RxJava 2 types that BaseObserver
 * subscribes to, and Gson converts the bodies. Both interceptors read
 * SellerApplication.getContext() during static initialisation, so this class must not load before
 * SellerApplication.onCreate has set the context.
 */
package com.jaldalia.tableOrder.net;

import android.content.pm.ApplicationInfo;

import com.jaldalia.tableOrder.BuildConfig;
import com.jaldalia.tableOrder.TosApis;
import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.net.NetworkIOInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The table-order API (TosApis) at BuildConfig.HOST. Requests carry the session token as a
 * header.
 */
public class TOSService {

    /**
     * INSTANCE holds no state; the client lives only in the static field below.
     */
    public static final TOSService INSTANCE = new TOSService();

    /**
     * Each of the three 30-second limits applies to its own phase, so one slow call can take
     * longer than 30 seconds in all. Body logging is on only when the installed app is flagged
     * debuggable.
     */
    public static final TosApis tosService = new Retrofit.Builder()
            .baseUrl(BuildConfig.HOST)
            .client(new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new NetworkIOInterceptor(SellerApplication.getContext()))
                    .addInterceptor(new HttpLoggingInterceptor().setLevel((SellerApplication.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                    .build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TosApis.class);

    public static TosApis getTosService() {
        return tosService;
    }
}

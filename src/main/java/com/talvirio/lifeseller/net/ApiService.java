/*
 * Builds six Retrofit clients, one per backend section, each with a base URL made of a shared host
 * plus a path segment. getInstance maps an int key to a client held in the nested Instance holder.
 * The first access to that holder runs all six create methods in field order, so every client is
 * built at once. All clients share one logging interceptor and read DEFAULT_TIMEOUT and the
 * application context at that first build. host() lets a system property replace the shared host
 * for all six.
 */
package com.talvirio.lifeseller.net;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.readystatesoftware.chuck.ChuckInterceptor;
import com.talvirio.lifeseller.SellerApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiService {
	/**
	 * All six clients share this interceptor. The debuggable flag is checked on every message, so
	 * bodies reach Logcat only in debuggable builds, even though the level is BODY.
	 */
	static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
			new HttpLoggingInterceptor.Logger() {
				@Override
				public void log(String message) {
					if ((SellerApplication.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
						Log.i("RetrofitLog", "retrofitBack = " + message);
					}
				}
			});

	/**
	 * Used as written: unlike ServerPath it does not go through host, so the system property does
	 * not redirect it.
	 */
	public final static String PrinterBindingServerPath = "http://api.seller-app.example/";

	/**
	 * Computed once when the class loads, so the property must be set before ApiService is first
	 * touched. Each segment below ends in "/" because Retrofit rejects a base URL without a
	 * trailing slash.
	 */
	public final static String ServerPath = host("https://shop.seller-app.example/");
	public final static String ServerPathPort = "fhgl-shop/";
	public final static String ServerPathMiddlewarePort = "fhgl-middleware/";
	public final static String ServerPathMall = "fhgl-mall/";
	public final static String ServerPathEs = "fhgl-es/";
	public final static String ServerPathTOS = "fhgl-tos-shop/";
	public final static String ServerPathGroupbuy = "fhgl-groupbuy/";

	/**
	 * Keys for getInstance. Middleware_URL has no branch of its own and reaches the middleware
	 * client through the final else.
	 */
	public final static int NORMAL_URL = 0;
	public final static int Middleware_URL = 1;
	public final static int Mall_URL = 2;
	public final static int ES_URL = 3;
	public final static int TOS_URL = 4;
	public final static int GROUPBUY_URL = 5;

	public final static String updateServerPath = "http://api.seller-app.example/";

	/**
	 * The backend named by the system property lifeseller.backend (such as a local stand-in), else url.
	 */
	public static String host(String url) {
		String backend = System.getProperty("lifeseller.backend");
		return backend == null ? url : backend.endsWith("/") ? backend : backend + "/";
	}

	/**
	 * Any key outside 0 and 2 to 5, such as 1, 7 or -1, returns the middleware client. The first
	 * call of any kind initializes Instance and builds all six clients, which needs
	 * SellerApplication.getContext() to be ready.
	 */
	public static Retrofit getInstance(int urlType) {
		if (urlType == NORMAL_URL) {
			return Instance.retrofit;
		} else if(urlType == Mall_URL){
			return Instance.retrofitMall;
		} else if(urlType == ES_URL){
			return Instance.retrofitEs;
		} else if(urlType == TOS_URL){
			return Instance.retrofitTOS;
		} else if(urlType == GROUPBUY_URL){
			return Instance.retrofitGroupBuy;
		} else{
			return Instance.retrofitMiddleware;
		}
	}

	/**
	 * Seconds used for the connect, write and read timeouts. It is not final, but it is read only
	 * when Instance builds the clients, so later changes do not reach them.
	 */
	static long DEFAULT_TIMEOUT = 30;

	/**
	 * The JVM initializes this holder once, under its own lock, on first access from getInstance,
	 * so the clients are created lazily without explicit synchronization.
	 */
	private static class Instance {
		private static Retrofit retrofit = createRetrofit();
		private static Retrofit retrofitMiddleware = createMiddlewareRetrofit();
		private static Retrofit retrofitMall = createMallRetrofit();
		private static Retrofit retrofitEs = createEsRetrofit();
		private static Retrofit retrofitTOS = createTOSRetrofit();
		private static Retrofit retrofitGroupBuy = createGroupBuyRetrofit();
	}

	/**
	 * 创建Retrofit
	 */
	private static Retrofit createMallRetrofit() {
		Retrofit myRetrofit;
		// The client is built before the check below, so it is made even when the method returns
		// early. Interceptors run in the order added: logging, then Chuck, then
		// NetworkIOInterceptor.
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.addInterceptor(loggingInterceptor)
				.addInterceptor(new ChuckInterceptor(SellerApplication.getContext()))
				.addInterceptor(new NetworkIOInterceptor(SellerApplication.getContext()))
				.build();
		// While Instance is initializing, this field is still null, so the method goes on to build
		// a new Retrofit.
		if (Instance.retrofitMall != null) {
			return Instance.retrofitMall;
		}
		// The later client(okHttpClient) call replaces this plain client, so requests use the
		// timeouts and interceptors above. RxJava2CallAdapterFactory lets service methods return
		// RxJava 2 types, and Gson converts the bodies.
		myRetrofit = new Retrofit.Builder().client(new OkHttpClient()).baseUrl(ServerPath + ServerPathMall)

				.addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
				.client(okHttpClient)
				.build();
		// The level is read on each request, so once the first create method has run, every client
		// logs full headers and bodies.
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		return myRetrofit;
	}

	/**
	 * Same steps as createMallRetrofit, with the base ServerPath + "fhgl-es/"; it is the fourth
	 * client Instance builds.
	 */
	private static Retrofit createEsRetrofit() {
		Retrofit myRetrofit;
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.addInterceptor(loggingInterceptor)
				.addInterceptor(new ChuckInterceptor(SellerApplication.getContext()))
				.addInterceptor(new NetworkIOInterceptor(SellerApplication.getContext()))
				.build();
		if (Instance.retrofitEs != null) {
			return Instance.retrofitEs;
		}
		myRetrofit = new Retrofit.Builder().client(new OkHttpClient()).baseUrl(ServerPath + ServerPathEs)

				.addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
				.client(okHttpClient)
				.build();
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		return myRetrofit;
	}

	/**
	 * Same steps, with the base ServerPath + "fhgl-tos-shop/"; getInstance reaches it with TOS_URL
	 * (4).
	 */
	private static Retrofit createTOSRetrofit() {
		Retrofit myRetrofit;
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.addInterceptor(loggingInterceptor)
				.addInterceptor(new ChuckInterceptor(SellerApplication.getContext()))
				.addInterceptor(new NetworkIOInterceptor(SellerApplication.getContext()))
				.build();
		if (Instance.retrofitTOS != null) {
			return Instance.retrofitTOS;
		}
		myRetrofit = new Retrofit.Builder().client(new OkHttpClient()).baseUrl(ServerPath + ServerPathTOS)

				.addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
				.client(okHttpClient)
				.build();
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		return myRetrofit;
	}

	/**
	 * Same steps, with the base ServerPath + "fhgl-groupbuy/"; it is the last client Instance
	 * builds, reached with GROUPBUY_URL (5).
	 */
	private static Retrofit createGroupBuyRetrofit() {
		Retrofit myRetrofit;
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.addInterceptor(loggingInterceptor)
				.addInterceptor(new ChuckInterceptor(SellerApplication.getContext()))
				.addInterceptor(new NetworkIOInterceptor(SellerApplication.getContext()))
				.build();
		if (Instance.retrofitGroupBuy != null) {
			return Instance.retrofitGroupBuy;
		}
		myRetrofit = new Retrofit.Builder().client(new OkHttpClient()).baseUrl(ServerPath + ServerPathGroupbuy)

				.addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
				.client(okHttpClient)
				.build();
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		return myRetrofit;
	}

	/**
	 * 创建Retrofit
	 */
	private static Retrofit createRetrofit() {
		Retrofit myRetrofit;
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.addInterceptor(loggingInterceptor)
				.addInterceptor(new ChuckInterceptor(SellerApplication.getContext()))
				.addInterceptor(new NetworkIOInterceptor(SellerApplication.getContext()))
				.build();
		if (Instance.retrofit != null) {
			return Instance.retrofit;
		}
		// The base is ServerPath + "fhgl-shop/". This is the NORMAL_URL client and the first one
		// Instance builds.
		myRetrofit = new Retrofit.Builder().client(new OkHttpClient()).baseUrl(ServerPath + ServerPathPort)

				.addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
				.client(okHttpClient)
				.build();
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		return myRetrofit;
	}

	private static Retrofit createMiddlewareRetrofit() {
		Retrofit myRetrofit;
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
				.addInterceptor(loggingInterceptor)
				.addInterceptor(new ChuckInterceptor(SellerApplication.getContext()))
				.addInterceptor(new NetworkIOInterceptor(SellerApplication.getContext()))
				.build();
		if (Instance.retrofitMiddleware != null) {
			return Instance.retrofitMiddleware;
		}
		// The base is ServerPath + "fhgl-middleware/". It serves Middleware_URL and every
		// unmatched key from getInstance.
		myRetrofit = new Retrofit.Builder().client(new OkHttpClient()).baseUrl(ServerPath + ServerPathMiddlewarePort)

				.addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
				.client(okHttpClient)
				.build();
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		return myRetrofit;
	}
}

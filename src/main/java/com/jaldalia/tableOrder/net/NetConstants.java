/*
 * Shared network constants: HTTP method names taken from Retrofit's annotation class names, and
 * numeric response codes.
 */
package com.jaldalia.tableOrder.net;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * 网络常量类
 */
public interface NetConstants {

    /**
     * 网络方法名
     */
    interface Method {
        /**
         * Each name is the annotation type's simple name in upper case. For example, GET.class
         * yields "GET" and Multipart.class yields "MULTIPART", so the strings stay in step with
         * the annotation names.
         */
        String GET = GET.class.getSimpleName().toUpperCase();
        String DELETE = DELETE.class.getSimpleName().toUpperCase();
        String POST = POST.class.getSimpleName().toUpperCase();
        String PUT = PUT.class.getSimpleName().toUpperCase();
        String MULTIPART = Multipart.class.getSimpleName().toUpperCase();
    }

    /**
     * Two distinct codes both mean an expired token, so any check for expiry has to test both.
     */
    interface ResponseCode {

        //请求成功
        int CODE_SUCCESS = 100;
        //TOKEN过期
        int CODE_TOKEN_EXPIRE = 991;
        //TOKEN过期
        int CODE_TOKEN_EXPIRE_2 = 201;

        //程序中 模拟的假code
        int CODE_FAKE_ERROR = 250;
        //服务器错误
        int CODE_SERVER_ERROR = 500;

    }
}

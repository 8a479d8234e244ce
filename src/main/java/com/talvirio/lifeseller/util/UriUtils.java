/*
 * Parses a URL string with android.net.Uri on each call and returns its scheme, its path or the
 * values of its query parameters.
 */
package com.talvirio.lifeseller.util;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class UriUtils {

    public static String getScheme(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme();
    }

    public static String getPath(String url) {
        Uri uri = Uri.parse(url);
        return uri.getPath();
    }

    /**
     * Puts the two values under the fixed keys oneValue and twoValue; an absent parameter is
     * stored as null.
     */
    public static Map getParams(String url, String name1, String name2) {
        Uri uri = Uri.parse(url);
        Map map = new HashMap<String, String>();
        String oneValue = uri.getQueryParameter(name1);
        String twoValue = uri.getQueryParameter(name2);
        map.put("oneValue", oneValue);
        map.put("twoValue", twoValue);
        return map;
    }

    /**
     * Returns null when the parameter is absent.
     */
    public static String getParams(String url, String name1) {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter(name1);
    }
}

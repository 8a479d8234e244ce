// Stand-in helper for the Baidu search SDK (vendor SDK, not available here): results are handed
// to the main thread later, like the real asynchronous searches, so a listener set just after
// the request still gets them. It also remembers the places that a search handed out at their
// points, so that a reverse geocode of such a point names that place.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.HashMap;
import java.util.Map;

public class SearchHandler {
    private static final Map<String, String> PLACES = new HashMap<>();

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void remember(LatLng point, String name) {
        PLACES.put(key(point), name);
    }

    /** The place handed out at that point (to about a metre), or null. */
    public static String placeAt(LatLng point) {
        return PLACES.get(key(point));
    }

    private static String key(LatLng point) {
        return Math.round(point.latitude * 1e5) + "," + Math.round(point.longitude * 1e5);
    }
}

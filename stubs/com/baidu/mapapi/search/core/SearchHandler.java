// Stand-in helper for the Baidu search SDK (vendor SDK, not available here): results are handed
// to the main thread later, like the real asynchronous searches, so a listener set just after
// the request still gets them.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

public class SearchHandler {
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

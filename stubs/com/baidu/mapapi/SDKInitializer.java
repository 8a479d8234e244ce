// Stand-in for the Baidu map SDK entry point (vendor SDK with native libraries, not available here).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    /**
     * The real SDK entry point must run before any map view is made; this one does nothing, so
     * here the order of calls does not matter.
     */
    public static void initialize(Context context) {
    }
}

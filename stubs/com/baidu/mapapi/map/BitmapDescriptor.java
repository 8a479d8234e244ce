// Stand-in for the Baidu map icon (vendor SDK, not available here): holds the resource or view given.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {
    final int mResId;
    final View mView;

    BitmapDescriptor(int resId, View view) {
        mResId = resId;
        mView = view;
    }
}

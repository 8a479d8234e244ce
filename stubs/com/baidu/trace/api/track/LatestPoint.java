// Stand-in for the Baidu trace latest point (vendor SDK, not available here): a plain holder.
package com.baidu.trace.api.track;

import com.baidu.trace.model.LatLng;

public class LatestPoint {
    private final LatLng mLocation;
    private final long mLocTime;

    public LatestPoint(LatLng location, long locTime) {
        mLocation = location;
        mLocTime = locTime;
    }

    public LatLng getLocation() {
        return mLocation;
    }

    public long getLocTime() {
        return mLocTime;
    }
}

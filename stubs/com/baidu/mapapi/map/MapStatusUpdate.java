// Stand-in for the Baidu map status change (vendor SDK, not available here): the parts to change.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    private final LatLng mTarget;
    private final Float mZoom;

    MapStatusUpdate(LatLng target, Float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    MapStatus apply(MapStatus old) {
        return new MapStatus(mTarget != null ? mTarget : old.target, mZoom != null ? mZoom : old.zoom);
    }
}

// Stand-in for an overlay shown on the Baidu map (vendor SDK, not available here): what addOverlay
// returns; remove() takes it off its map again.
package com.baidu.mapapi.map;

public class Overlay {
    private final BaiduMap mMap;
    private final OverlayOptions mOptions;

    Overlay(BaiduMap map, OverlayOptions options) {
        mMap = map;
        mOptions = options;
    }

    public void remove() {
        mMap.removeOverlay(mOptions);
    }
}

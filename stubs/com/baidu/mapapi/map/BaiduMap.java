// Stand-in for the Baidu map controller (vendor SDK, not available here): keeps the map state
// (status, overlays, location data) and tells the status listener about every status change.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private MapStatus mStatus = new MapStatus(null, 12f);
    private final List<OverlayOptions> mOverlays = new ArrayList<>();
    private MyLocationData mLocationData;
    private boolean mMyLocationEnabled;
    private int mMapType = MAP_TYPE_NORMAL;
    private OnMapStatusChangeListener mStatusListener;
    private OnMapClickListener mClickListener;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus mapStatus);

        void onMapStatusChangeStart(MapStatus mapStatus, int reason);

        void onMapStatusChange(MapStatus mapStatus);

        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    /**
     * The real map moves to the new status over a short animation. This one applies it at once,
     * just as setMapStatus does, so the listener hears start, change and finish before this call
     * returns.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    private void changeStatus(MapStatusUpdate update) {
        OnMapStatusChangeListener l = mStatusListener;
        if (l != null) {
            l.onMapStatusChangeStart(mStatus);
        }
        mStatus = update.apply(mStatus);
        if (l != null) {
            l.onMapStatusChange(mStatus);
            l.onMapStatusChangeFinish(mStatus);
        }
    }

    public MapStatus getMapStatus() {
        return mStatus;
    }

    public Overlay addOverlay(OverlayOptions options) {
        mOverlays.add(options);
        return new Overlay(this, options);
    }

    void removeOverlay(OverlayOptions options) {
        mOverlays.remove(options);
    }

    public void addOverlays(List<OverlayOptions> options) {
        mOverlays.addAll(options);
    }

    public void clear() {
        mOverlays.clear();
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
    }

    public MyLocationData getLocationData() {
        return mLocationData;
    }

    public void setMapType(int type) {
        mMapType = type;
    }

    public int getMapType() {
        return mMapType;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mStatusListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mClickListener = listener;
    }

    /** A tap on the placeholder: with no projection here, it reports the map centre. */
    void tap() {
        if (mClickListener != null && mStatus.target != null) {
            mClickListener.onMapClick(mStatus.target);
        }
    }
}

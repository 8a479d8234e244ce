/*
 * Singleton wrapper over one screen's Baidu MapView. init stores the view and its BaiduMap,
 * updateStatus labels the rider and centres on it, onResume and onPause forward lifecycle calls,
 * and clear drops everything. A screen calls init before drawing and clear on destroy, since the
 * singleton otherwise keeps the view and its context alive. Drawing calls return early while no
 * map is held.
 */
package com.talvirio.lifeseller.baiduutils;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.talvirio.lifeseller.R;

/**
 * The rider tracing map: holds the screen's MapView between init and clear, converts trace points
 * and shows the rider with the riding distance left.
 */
public class MapUtil {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static MapUtil sInstance;

    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private Overlay mRiderMarker;

    public static synchronized MapUtil getInstance() {
        if (sInstance == null) {
            sInstance = new MapUtil();
        }
        return sInstance;
    }

    /**
     * Replaces any map held before without clearing it; a null view leaves both fields null, so
     * updateStatus returns early.
     */
    public void init(MapView mapView) {
        mMapView = mapView;
        mBaiduMap = mapView == null ? null : mapView.getMap();
    }

    /**
     * A trace point as a map point (the trace service reports in the map's coordinates); null
     * for a missing or 0,0 point.
     */
    public LatLng convertTrace2Map(com.baidu.trace.model.LatLng point) {
        // A point within 1e-6 of 0,0 on both axes is dropped; others are copied unchanged into the
        // map type.
        if (point == null || CommonUtil.isZeroPoint(point.latitude, point.longitude)) {
            return null;
        }
        return new LatLng(point.latitude, point.longitude);
    }

    /**
     * Centres the map on the rider and, when showMarker, marks the rider with the distance in
     * metres still to ride: to the shop for order state 3, to the customer otherwise.
     */
    public void updateStatus(LatLng point, boolean showMarker, int distance, int orderState) {
        if (mBaiduMap == null || point == null) {
            return;
        }
        if (showMarker && mMapView != null) {
            TextView label = new TextView(mMapView.getContext());
            // Example: orderState 3 labels "骑手距商家…", any other state "骑手距顾客…".
            String place = orderState == 3 ? "距商家" : "距顾客";
            // Example: 1500 gives "1.5公里", 850 gives "850米".
            String length = distance >= 1000 ? String.format("%.1f公里", distance / 1000f) : distance + "米";
            label.setText("骑手" + place + length);
            label.setTextColor(Color.parseColor("#333333"));
            label.setGravity(Gravity.CENTER);
            label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.icon_merchant_rider);
            // Only one rider marker exists: the previous one is removed before the new one is
            // added, so updates don't pile up.
            if (mRiderMarker != null) {
                mRiderMarker.remove();
            }
            mRiderMarker = mBaiduMap.addOverlay(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromView(label)));
        }
        // Runs even when showMarker is false, so the map follows the rider without a label.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(point));
    }

    public void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    /**
     * Removes the overlays and lets go of the screen's map.
     */
    public void clear() {
        if (mBaiduMap != null) {
            mBaiduMap.clear();
        }
        // Dropping the references lets the screen's view be collected; the marker was already
        // removed by BaiduMap.clear.
        mBaiduMap = null;
        mMapView = null;
        mRiderMarker = null;
    }
}

// Stand-in for the Baidu route search (vendor SDK and service, not available here): a riding
// search answers with one route of one step, as long as the great-circle distance between the
// two given points. The result reaches the listener set when it arrives, on the main thread.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchHandler;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener mListener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        mListener = listener;
    }

    public void bikingSearch(BikingRoutePlanOption option) {
        BikingRouteResult result = new BikingRouteResult();
        if (option.mFrom == null || option.mTo == null
                || option.mFrom.mLocation == null || option.mTo.mLocation == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            // A real riding route follows roads and usually has several steps. Here the single
            // step is the straight great-circle distance: for example, two points 0.01 degree of
            // latitude apart give 6371000 × 2 × asin(sin(0.005°)) ≈ 1112 m.
            int metres = (int) Math.round(distance(option.mFrom.mLocation, option.mTo.mLocation));
            result.mLines.add(new BikingRouteLine(
                    Collections.singletonList(new BikingRouteLine.BikingStep(metres))));
        }
        SearchHandler.post(() -> {
            if (mListener != null) {
                mListener.onGetBikingRouteResult(result);
            }
        });
    }

    private static double distance(LatLng a, LatLng b) {
        double p1 = Math.toRadians(a.latitude);
        double p2 = Math.toRadians(b.latitude);
        double dp = p2 - p1;
        double dl = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2)
                + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    public void destroy() {
        mListener = null;
    }
}

// Stand-in for the Baidu geocoder (vendor SDK and service, not available here). It answers from
// what it is given: a geocode returns the given address at the position of LocationSetting; a
// reverse geocode returns the given point with the name of the place that a suggestion search
// handed out there (the set address elsewhere), the set city and adcode, as its one place.
// Without an address the answer is RESULT_NOT_FOUND. Results reach the listener that is
// set when they arrive, on the main thread.
package com.baidu.mapapi.search.geocode;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchHandler;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;

public class GeoCoder {
    private OnGetGeoCoderResultListener mListener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public void geocode(GeoCodeOption option) {
        GeoCodeResult result = new GeoCodeResult();
        result.mAddress = option.mAddress;
        result.mLocation = LocationSetting.position();
        if (result.mLocation == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        SearchHandler.post(() -> {
            if (mListener != null) {
                mListener.onGetGeoCodeResult(result);
            }
        });
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.mLocation = option.mLocation;
        String address = option.mLocation == null ? null : SearchHandler.placeAt(option.mLocation);
        if (address == null) {
            address = LocationSetting.address();
        }
        if (address == null || option.mLocation == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.mAddress = address;
            try {
                // A real answer carries the district code of the point. Here an unset or
                // non-numeric lifeseller.adcode gives 0.
                result.mAdcode = Integer.parseInt(LocationSetting.adcode());
            } catch (RuntimeException e) {
                result.mAdcode = 0;
            }
            if (LocationSetting.city() != null) {
                result.mAddressDetail.city = LocationSetting.city();
            }
            PoiInfo poi = new PoiInfo();
            poi.name = address;
            poi.address = address;
            poi.city = LocationSetting.city();
            poi.location = option.mLocation;
            result.mPoiList = Collections.singletonList(poi);
        }
        SearchHandler.post(() -> {
            if (mListener != null) {
                mListener.onGetReverseGeoCodeResult(result);
            }
        });
    }

    public void destroy() {
        mListener = null;
    }
}

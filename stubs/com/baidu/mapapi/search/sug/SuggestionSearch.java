// Stand-in for the Baidu place suggestion search (vendor SDK and service, not available here):
// it echoes the keyword as one suggestion in the given city, at a point of its own near the
// position of LocationSetting (an offset from the keyword's hash; no point when that is unset),
// and remembers it there for the geocoder. The result reaches the listener set when it arrives.
package com.baidu.mapapi.search.sug;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchHandler;

import java.util.Collections;

public class SuggestionSearch {
    private OnGetSuggestionResultListener mListener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        mListener = listener;
    }

    public void requestSuggestion(SuggestionSearchOption option) {
        SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
        info.key = option.mKeyword;
        info.city = option.mCity;
        info.district = "";
        LatLng here = LocationSetting.position();
        if (here != null && info.key != null) {
            int h = info.key.hashCode();
            // A real suggestion is a place the service found. Here latitude and longitude are each
            // shifted by 1 to 50 steps of 0.0002 degrees, taken from the keyword's hash. The
            // result is rounded to five decimals so that SearchHandler's key finds the remembered
            // name again.
            info.pt = new LatLng(Math.round((here.latitude + (1 + Math.floorMod(h, 50)) * 2e-4) * 1e5) / 1e5,
                    Math.round((here.longitude + (1 + Math.floorMod(h >> 8, 50)) * 2e-4) * 1e5) / 1e5);
            SearchHandler.remember(info.pt, (info.city == null ? "" : info.city) + info.key);
        }
        SuggestionResult result = new SuggestionResult();
        result.mSuggestions = Collections.singletonList(info);
        SearchHandler.post(() -> {
            if (mListener != null) {
                mListener.onGetSuggestionResult(result);
            }
        });
    }

    public void destroy() {
        mListener = null;
    }
}

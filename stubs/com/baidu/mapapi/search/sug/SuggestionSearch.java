// Stand-in for the Baidu place suggestion search (vendor SDK and service, not available here):
// it echoes the keyword as one suggestion in the given city, at the position of LocationSetting
// (no position when that is unset). The result reaches the listener set when it arrives.
package com.baidu.mapapi.search.sug;

import com.baidu.location.LocationSetting;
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
        info.pt = LocationSetting.position();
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

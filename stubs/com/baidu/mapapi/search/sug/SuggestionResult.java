// Stand-in for the Baidu suggestion result (vendor SDK, not available here): a plain holder.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.Serializable;
import java.util.List;

public class SuggestionResult extends SearchResult {
    List<SuggestionInfo> mSuggestions;

    public static class SuggestionInfo implements Serializable {
        public String key;
        public String city;
        public String district;
        public LatLng pt;

        public LatLng getPt() {
            return pt;
        }
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return mSuggestions;
    }
}

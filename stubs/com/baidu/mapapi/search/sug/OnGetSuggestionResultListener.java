// Stand-in for the Baidu suggestion listener (vendor SDK, not available here).
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}

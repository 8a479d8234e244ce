// Stand-in for the Baidu riding route result (vendor SDK, not available here): a plain holder.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class BikingRouteResult extends SearchResult {
    final List<BikingRouteLine> mLines = new ArrayList<>();

    public List<BikingRouteLine> getRouteLines() {
        return mLines;
    }
}

// Stand-in for a Baidu route result type (vendor SDK, not available here); only riding is searched.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IndoorRouteResult extends SearchResult {
}

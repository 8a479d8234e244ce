// Stand-in for SmartRefreshLayout 1.x (not served): the states the layout reports.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * SmartRefreshLayout has many more states, such as PullDownToRefresh.
     */
    None, Refreshing, Loading
}

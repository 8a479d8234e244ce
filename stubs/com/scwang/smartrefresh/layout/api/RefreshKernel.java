// Stand-in for SmartRefreshLayout 1.x (not served): what a header gets from its layout at start.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    /**
     * SmartRefreshLayout's kernel offers many more calls, such as moveSpinner.
     */
    RefreshLayout getRefreshLayout();
}

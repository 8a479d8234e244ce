package com.talvirio.lifeseller.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The load-more row of the app's lists (the adapter library's built-in row: loading / no more).
 */
public class RvLoadMoreView extends LoadMoreView {
}

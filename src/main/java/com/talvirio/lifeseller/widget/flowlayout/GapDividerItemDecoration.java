/*
 * Makes the divider 8 dp thick and transparent, so only empty space shows between items; the dp
 * value is truncated to whole pixels, for example 22 px at density 2.75.
 */
package com.talvirio.lifeseller.widget.flowlayout;

import android.content.Context;
import android.graphics.Color;

import com.talvirio.lifeseller.widget.SimpleDividerDecoration;

/** An empty 8 dp gap between items, in the given orientation (0 horizontal, 1 vertical). */
public class GapDividerItemDecoration extends SimpleDividerDecoration {
    public GapDividerItemDecoration(Context context, int orientation) {
        super(context, orientation,
                (int) (8 * context.getResources().getDisplayMetrics().density), Color.TRANSPARENT);
    }
}

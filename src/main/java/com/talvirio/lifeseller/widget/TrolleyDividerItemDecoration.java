/*
 * Calls SimpleDividerDecoration's protected constructor with thickness 1 and color_f2f2f2, leaving
 * only the orientation to the caller; the drawing is inherited.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.talvirio.lifeseller.R;

/** A 1 px light grey divider in the given orientation. */
public class TrolleyDividerItemDecoration extends SimpleDividerDecoration {
    public TrolleyDividerItemDecoration(Context context, int orientation) {
        super(context, orientation, 1, ContextCompat.getColor(context, R.color.color_f2f2f2));
    }
}

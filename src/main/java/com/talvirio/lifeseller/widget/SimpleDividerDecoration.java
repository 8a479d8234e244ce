/*
 * Replaces DividerItemDecoration's themed divider with a solid GradientDrawable of the chosen
 * colour; subclasses fix the orientation, thickness and colour through the protected constructor.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.talvirio.lifeseller.R;

/** A 1 px light grey line under each row of a vertical list. */
public class SimpleDividerDecoration extends DividerItemDecoration {
    public SimpleDividerDecoration(Context context) {
        this(context, VERTICAL, 1, ContextCompat.getColor(context, R.color.color_f2f2f2));
    }

    /** A divider of the given thickness in px and colour, between rows or columns. */
    protected SimpleDividerDecoration(Context context, int orientation, int size, int color) {
        super(context, orientation);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(color);
        // Width and height are both set because the base class reads the height for vertical lists
        // and the width for horizontal ones.
        divider.setSize(size, size);
        setDrawable(divider);
    }
}

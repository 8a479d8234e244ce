/*
 * Its only work is truncating the float radius to an int, so 7.9 becomes 7 before the parent
 * receives it.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;

/** The tableOrder module's centre-crop and rounded-corner Glide transformation (radius in px). */
public class CornerTransform extends com.jaldalia.tableOrder.widget.CornerTransform {
    public CornerTransform(Context context, float radius) {
        super(context, (int) radius);
    }
}

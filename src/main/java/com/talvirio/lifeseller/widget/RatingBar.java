/*
 * Exposes StarView's protected setScore as a public setStar; the score is clamped, so 7 shows five
 * full stars and -1 shows none.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Shows a score of 0 to 5 as stars; half and partial scores fill part of a star. */
public class RatingBar extends StarView {
    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStar(float star) {
        setScore(star);
    }
}

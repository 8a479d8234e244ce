/*
 * Both constructors defer to XLHRatingBar, so every rating behaviour and attribute comes from the
 * library.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.example.xlhratingbar_lib.XLHRatingBar;

/** The XLHRatingBar star rating used on the goods review rows. */
public class EvaluateXLHRatingBar extends XLHRatingBar {
    public EvaluateXLHRatingBar(Context context) {
        super(context);
    }

    public EvaluateXLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Adds no behaviour: both constructors pass straight to StarView, which supplies all of it.
 */
package com.talvirio.lifeseller.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The five-star score row of StarView, for dine-in comments. */
public class CommentStarView extends StarView {
    public CommentStarView(Context context) {
        super(context);
    }

    public CommentStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

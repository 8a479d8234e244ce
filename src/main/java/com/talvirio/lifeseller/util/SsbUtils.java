/*
 * A single builder lives in the singleton, and each chained call works on whichever builder setSSB
 * last created. setSSB replaces the builder instead of clearing it, so a text already handed out
 * by getSSB keeps its spans. Span calls made before the next setSSB still change that handed-out
 * text.
 */
package com.talvirio.lifeseller.util;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * One shared SpannableStringBuilder: setSSB starts a new text, the span setters style it, and
 * getSSB hands it to a view. Main thread only.
 */
public class SsbUtils {

    private static final SsbUtils sInstance = new SsbUtils();

    private SpannableStringBuilder mSsb = new SpannableStringBuilder();

    public static SsbUtils getInstance() {
        return sInstance;
    }

    public SsbUtils setSSB(String text) {
        mSsb = new SpannableStringBuilder(text == null ? "" : text);
        return this;
    }

    public SpannableStringBuilder getSSB() {
        return mSsb;
    }

    /**
     * Colours [start, end) with the colour resource; a range outside the text is ignored.
     */
    public SsbUtils setForColorSpan(Context context, int colorRes, int start, int end) {
        // For text of length 5, (3, 8) and (4, 4) are both skipped; end is exclusive.
        if (context != null && start >= 0 && end <= mSsb.length() && start < end) {
            mSsb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * Strikes through the whole text of the view, as for an original price.
     */
    public SsbUtils setDeleteSpan(TextView textView) {
        if (textView != null) {
            // Changes the view's paint, not the builder. It adds strike-through and anti-aliasing
            // to the flags the paint already has, so it applies to everything that view draws.
            textView.getPaint().setFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        return this;
    }
}

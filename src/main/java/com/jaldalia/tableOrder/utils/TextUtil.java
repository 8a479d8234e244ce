/*
 * Helpers for filling TextViews: isEmpty accepts any CharSequence, and spanText wraps the whole
 * text in a SpannableString before styling a range clipped to it.
 */
package com.jaldalia.tableOrder.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Text helpers of the table-order screens.
 */
public class TextUtil {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Shows text with the range [start, end) set to sizeSp (when above 0) and color (when not 0).
     * The range is clipped to the text, so a short text gets a shorter span.
     */
    public static void spanText(TextView view, String text, int start, int end, int color, int sizeSp) {
        if (view == null) {
            return;
        }
        if (text == null) {
            view.setText("");
            return;
        }
        SpannableString span = new SpannableString(text);
        // Example with text of length 5: start 3 and end 10 give s 3 and e 5. Start 7 gives s 5
        // and e 5, so no span is set but the text is still shown.
        int s = Math.max(0, Math.min(start, text.length()));
        // e never falls below s, so a reversed range such as start 4, end 2 becomes empty instead
        // of making setSpan throw.
        int e = Math.max(s, Math.min(end, text.length()));
        if (e > s) {
            if (sizeSp > 0) {
                // The true flag reads the size as dip, so it scales with screen density but not
                // with the user's font scale.
                span.setSpan(new AbsoluteSizeSpan(sizeSp, true), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (color != 0) {
                span.setSpan(new ForegroundColorSpan(color), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(span);
    }
}

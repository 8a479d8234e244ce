/*
 * Builds SpannableStrings in which a RelativeSizeSpan at SMALL shrinks the non-numeric part. Null
 * input gives an empty, unstyled string.
 */
package com.talvirio.lifeseller.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * Price and score texts with their sign or unit drawn smaller than the figure.
 */
public class SpannableUtils {

    private static final float SMALL = 0.7f;

    /**
     * "¥12.5" with the "¥" at 70% size; text without the sign is left as it is.
     */
    public static SpannableString formatFoodPrice(String price) {
        SpannableString span = new SpannableString(price == null ? "" : price);
        // Only the first "¥" is shrunk.
        int sign = span.toString().indexOf('¥');
        if (sign >= 0) {
            span.setSpan(new RelativeSizeSpan(SMALL), sign, sign + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * "4.5分" with everything after the number at 70% size.
     */
    public static SpannableString formatEvaluate(String score) {
        String text = score == null ? "" : score;
        SpannableString span = new SpannableString(text);
        int end = 0;
        // Scans the leading run of digits and dots. "4.5分" stops at index 3, so only "分" is
        // shrunk. Text that starts with a letter is shrunk whole, and all-digit text gets no span.
        while (end < text.length() && (Character.isDigit(text.charAt(end)) || text.charAt(end) == '.')) {
            end++;
        }
        if (end < text.length()) {
            span.setSpan(new RelativeSizeSpan(SMALL), end, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}

/*
 * Rebuilds the text the edit would produce and tests all of it against one compiled pattern;
 * subclasses supply their own pattern through the protected constructor.
 */
package com.talvirio.lifeseller.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Accepts an edit only if the whole resulting text still matches: here a plain number with at
 * most digits decimals and no leading zeros, or an empty field.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final Pattern mPattern;

    public DecimalDigitsInputFilter(int digits) {
        // With digits 2, the values 0, 0.5 and 12.34 pass, while 012, .5 and 12.345 fail.
        this("((0|[1-9]\\d*)(\\.\\d{0," + digits + "})?)?");
    }

    protected DecimalDigitsInputFilter(String regex) {
        mPattern = Pattern.compile(regex);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // Splices source into dest in place of dstart to dend; for example, typing 7 at the end of
        // 1.25 gives 1.257, which then fails with two decimals.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Refused edits keep the replaced part of dest, so the text stays as it was.
        return mPattern.matcher(result).matches() ? null : dest.subSequence(dstart, dend);
    }
}

/*
 * Builds InputFilters that reject a whole edit when it matches a pattern.
 */
package com.talvirio.lifeseller.util;

import android.content.Context;
import android.text.InputFilter;
import android.widget.Toast;

import java.util.regex.Pattern;

/**
 * Input filters for edit texts.
 */
public class FilterUtil {

    /**
     * Drops typed or pasted text that contains a match of regex, and shows toast instead.
     */
    public static InputFilter getInputFilter(final Context context, final String toast, String regex) {
        final Pattern pattern = Pattern.compile(regex);
        return (source, start, end, dest, dstart, dend) -> {
            // find() looks for a match anywhere in just the inserted text: with regex "[^0-9]",
            // pasting "12a" drops all three characters, and deletions insert nothing so they
            // always pass.
            if (pattern.matcher(source.subSequence(start, end)).find()) {
                if (context != null) {
                    Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
                }
                // Returning "" replaces the insertion with nothing, while the null below accepts
                // it as typed.
                return "";
            }
            return null;
        };
    }
}

/*
 * isEmoji walks the text by code point, so a character outside the basic plane, stored as two
 * chars, is tested as one value. It returns true at the first code point that falls in the listed
 * ranges or matches one of the single values.
 */
package com.jaldalia.tableOrder.utils;

/**
 * Text checks for user input.
 */
public class StringUtils {

    /**
     * True when the text holds at least one emoji or pictograph code point. Null is false.
     */
    public static boolean isEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if ((cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF)
                    || (cp >= 0x2300 && cp <= 0x23FF) || (cp >= 0x2B00 && cp <= 0x2BFF)
                    || (cp >= 0xE0020 && cp <= 0xE007F) || cp == 0x200D || cp == 0x20E3
                    || cp == 0xFE0F || cp == 0x3030 || cp == 0x303D || cp == 0x3297 || cp == 0x3299) {
                return true;
            }
            // charCount is 2 for a surrogate pair, so both halves are skipped together and the low
            // half is never tested on its own.
            i += Character.charCount(cp);
        }
        return false;
    }
}

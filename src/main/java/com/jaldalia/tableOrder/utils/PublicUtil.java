/*
 * One precompiled pattern serves every call. The text is trimmed before matching, so " 12.5 "
 * passes while inner spaces or a sign fail.
 */
package com.jaldalia.tableOrder.utils;

import java.util.regex.Pattern;

/**
 * Input format checks of the table-order screens.
 */
public class PublicUtil {

    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    /**
     * True for a plain non-negative decimal such as "12" or "12.5"; "", "1.", ".5" and "-1" fail.
     */
    public static boolean isNumber(String text) {
        return text != null && NUMBER.matcher(text.trim()).matches();
    }
}

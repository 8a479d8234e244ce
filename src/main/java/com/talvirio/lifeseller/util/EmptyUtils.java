/*
 * Null-safe checks and fallbacks built on isEmpty; each returns a value rather than throwing on
 * null.
 */
package com.talvirio.lifeseller.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null and empty checks for values from the server.
 */
public class EmptyUtils {

    /**
     * True for null, empty text, and empty collections, maps and arrays.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            // Length only: " " is not empty.
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Array.getLength also works for primitive arrays; any other object, such as 0 or false,
        // counts as non-empty.
        return obj.getClass().isArray() && Array.getLength(obj) == 0;
    }

    /**
     * The value as text, "" for null.
     */
    public static String checkStringNull(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    /**
     * The value as text, "0" for null or empty, so it can be parsed as a number.
     */
    public static String checkNumberStringNull(Object obj) {
        // Goes through isEmpty, so an empty list also gives "0", while " " passes through
        // unchanged.
        return isEmpty(obj) ? "0" : String.valueOf(obj);
    }

    public static String checkNotNull(String str) {
        return str == null ? "" : str;
    }
}

/*
 * Adds money helpers on top of BigDecimalUtils, reusing its mul and div, plus a badge-count
 * formatter.
 */
package com.talvirio.lifeseller.util;

import java.math.BigDecimal;

/**
 * Exact money arithmetic on doubles through BigDecimal; sub comes from BigDecimalUtils.
 */
public class FloatUtils extends BigDecimalUtils {

    public static double multiply(double v1, double v2) {
        return mul(v1, v2);
    }

    /**
     * Negative, zero or positive as v1 is below, equal to or above v2.
     */
    public static int compare(double v1, double v2) {
        // Compares the doubles' decimal text: compare(0.1 + 0.2, 0.3) is positive, while
        // compare(add(0.1, 0.2), 0.3) is 0.
        return BigDecimal.valueOf(v1).compareTo(BigDecimal.valueOf(v2));
    }

    /**
     * v1 / v2 rounded half up to scale places; 0 when v2 is 0.
     */
    public static double divByScale(double v1, double v2, int scale) {
        return div(v1, v2, scale);
    }

    /**
     * Badge text of a count: above 99 shows "99+".
     */
    public static String strRedDot(int count) {
        // Negative counts pass through as written.
        return count > 99 ? "99+" : String.valueOf(count);
    }
}

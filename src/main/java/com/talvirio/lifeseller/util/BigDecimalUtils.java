/*
 * Wraps BigDecimal for two jobs: double arithmetic that goes through decimal text so cents add up
 * as written, and display strings that all pass through toDecimal and then differ only in scale,
 * rounding mode and whether trailing zeros stay.
 */
package com.talvirio.lifeseller.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact arithmetic on prices and the formats they are shown in. The show methods take numbers or
 * numeric text; null and unparsable values count as 0.
 */
public class BigDecimalUtils {

    /**
     * Scale of div(double, double).
     */
    private static final int DEF_DIV_SCALE = 10;

    public static double add(double v1, double v2) {
        // valueOf uses the double's shortest decimal text, so add(0.1, 0.2) gives 0.3 where 0.1 +
        // 0.2 gives 0.30000000000000004.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double div(double v1, double v2) {
        // With 10 places, div(1, 3) gives 0.3333333333.
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * v1 / v2 rounded half up to scale places; 0 when v2 is 0.
     */
    public static double div(double v1, double v2, int scale) {
        if (v2 == 0) {
            return 0;
        }
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Two places cut down, trailing zeros dropped: 12.599 gives "12.59", 12.50 gives "12.5".
     */
    public static String showNoZeroTwoFloorStr(Object value) {
        // FLOOR rounds toward negative infinity, so -1.231 gives "-1.24"; toPlainString turns the
        // 1E+2 that stripTrailingZeros makes of 100 back into "100".
        return toDecimal(value).setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }

    public static String showNoZeroOneFloorStr(Object value) {
        return toDecimal(value).setScale(1, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }

    public static String showNoZeroTowHalfUpStr(Object value) {
        // Half up on the decimal text, so 2.345 gives "2.35", and the double 2.005 prints as
        // "2.005" and gives "2.01".
        return toDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * One place cut down, zero kept: 4 gives "4.0".
     */
    public static String showOneFloorStr(Object value) {
        return toDecimal(value).setScale(1, RoundingMode.FLOOR).toPlainString();
    }

    /**
     * Trailing zeros dropped, no rounding: 5.50 gives "5.5".
     */
    public static String showNoZeroStr(Object value) {
        return toDecimal(value).stripTrailingZeros().toPlainString();
    }

    /**
     * Normalises a typed amount to at most two places, rounded half up.
     */
    public static String formatToNumber(Object value) {
        return showNoZeroTowHalfUpStr(value);
    }

    private static BigDecimal toDecimal(Object value) {
        try {
            // Parsing String.valueOf keeps the value as printed; null, "" and "abc" all become 0,
            // so showNoZeroTwoFloorStr(null) gives "0" and showOneFloorStr(null) gives "0.0".
            return value == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}

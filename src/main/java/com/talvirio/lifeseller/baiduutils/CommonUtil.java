/*
 * Helpers for the map screens: a shared two-decimal money format and a test for an empty 0,0
 * coordinate.
 */
package com.talvirio.lifeseller.baiduutils;

import java.text.DecimalFormat;

/**
 * Money format and coordinate checks of the map screens.
 */
public class CommonUtil {

    /**
     * Two decimals, always shown: 12.5 gives "12.50".
     */
    public static final DecimalFormat df = new DecimalFormat("0.00");

    /**
     * True for the 0,0 point that the trace service reports when it has no fix.
     */
    public static boolean isZeroPoint(double latitude, double longitude) {
        // Both coordinates must be near zero, so a point on the equator alone (latitude 0,
        // longitude 116) is kept.
        return Math.abs(latitude) < 1e-6 && Math.abs(longitude) < 1e-6;
    }
}

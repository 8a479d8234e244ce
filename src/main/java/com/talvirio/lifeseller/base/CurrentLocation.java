/*
 * Static fields shared by all screens; they start at 0,0, the point CommonUtil.isZeroPoint treats
 * as no fix.
 */
package com.talvirio.lifeseller.base;

/**
 * Last rider position shown on the tracing map.
 */
public class CurrentLocation {

    public static double latitude;
    public static double longitude;
    /**
     * Time of the fix, as reported by the trace service.
     */
    public static long locTime;
}

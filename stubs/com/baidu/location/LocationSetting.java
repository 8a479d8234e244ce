// Stand-in helper for the Baidu location and search SDKs (vendor SDKs, not available here): the
// device position comes from system properties lifeseller.lat, lifeseller.lng, lifeseller.city,
// lifeseller.address and lifeseller.adcode. Without lat and lng there is no fix.
package com.baidu.location;

import com.baidu.mapapi.model.LatLng;

public class LocationSetting {
    /** The set position, or null when lat/lng are unset or not numbers. */
    public static LatLng position() {
        try {
            return new LatLng(Double.parseDouble(System.getProperty("lifeseller.lat")),
                    Double.parseDouble(System.getProperty("lifeseller.lng")));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String city() {
        return System.getProperty("lifeseller.city");
    }

    public static String address() {
        return System.getProperty("lifeseller.address");
    }

    public static String adcode() {
        return System.getProperty("lifeseller.adcode");
    }
}

/*
 * Static fields that any screen may read or write, so values last for the process; the two home
 * coordinates start at 0.
 */
package com.talvirio.lifeseller.baiduutils;

/**
 * Process-wide state of the vegetable market: the chosen delivery address, its region and id
 * (-1 for none), and the location its home page searches around.
 */
public class Constants {

    public static String chooseAddress = "";
    public static String chooseRegion = "";
    public static int chooseAddressId = -1;
    public static double vegetableHomeLat;
    public static double vegetableHomeLng;
}

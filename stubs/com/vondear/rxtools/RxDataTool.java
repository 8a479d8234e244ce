// Stand-in for RxTools' RxDataTool (com.vondear.rxtools, not served).
package com.vondear.rxtools;

public class RxDataTool {
    /** Masks the 4th to 7th digits of a phone number: 13812345678 becomes 138****5678. */
    public static String hideMobilePhone4(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}

/*
 * Two static maskers that return their input unchanged, null included, when it is too short or is
 * not 11 characters long.
 */
package com.talvirio.lifeseller.util;

/**
 * Masks personal data for display.
 */
public class StringHelper {

    /**
     * First character kept, the rest starred: "张三丰" gives "张**".
     */
    public static String getName(String name) {
        // A single character has nothing to hide, so it is returned as it is.
        if (name == null || name.length() < 2) {
            return name;
        }
        StringBuilder masked = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            masked.append('*');
        }
        return masked.toString();
    }

    /**
     * Middle four digits of an 11-digit number starred: "13812345678" gives "138****5678".
     */
    public static String settingphone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        // substring(7) keeps the last four characters, since 11 - 7 = 4.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}

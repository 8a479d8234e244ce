/*
 * Wraps one SharedPreferences file as a lazily created singleton. Values go in as String or int
 * and come back through getCache, which reads the whole map so that either getter works whatever
 * type was stored. Writes use apply, so the in-memory values change at once while the disk write
 * happens in the background.
 */
package com.talvirio.lifeseller.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvirio.lifeseller.SellerApplication;

/**
 * Cache of the signed-in account and app choices, kept in the preferences file named after the
 * package (the file AppStateDummy and SellerAppInfo read the token from).
 */
public class ShareUtils {

    /**
     * 0 for the owner account, 1 for a clerk (child) account.
     */
    public static final String KEY_ISCHILD = "isChildren";

    private final SharedPreferences mSp;

    private ShareUtils() {
        Context context = SellerApplication.getContext();
        mSp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * The holder class loads on the first getInstance call, so the preferences file is opened then
     * and only once. Class initialisation keeps two threads from each creating an instance.
     */
    private static class Instance {
        private static final ShareUtils shareUtils = new ShareUtils();
    }

    public static ShareUtils getInstance() {
        return Instance.shareUtils;
    }

    public void setCache(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public void setCache(String key, int value) {
        mSp.edit().putInt(key, value).apply();
    }

    /**
     * The stored value as text, "" when absent. Numbers stored with setCache(String, int) come
     * back as their decimal text.
     */
    public String getCache(String key) {
        // getAll() is used instead of getString, so an int stored under the key comes back as "5"
        // instead of raising ClassCastException.
        Object value = mSp.getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The stored value as a number; defValue when absent or not a number.
     */
    public int getCache(String key, int defValue) {
        Object value = mSp.getAll().get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        try {
            // A stored "12" gives 12. "abc", a Boolean, or a Float such as 1.5 falls back to
            // defValue.
            return value == null ? defValue : Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public String getChooseRegionId() {
        return getCache("chooseRegionId");
    }

    public String getChooseAddress() {
        return getCache("chooseAddress");
    }

    /**
     * Forgets the account on sign-out. Flags kept through SpUtils (such as the accepted
     * agreement) live in another file and stay.
     */
    public void clean() {
        mSp.edit().clear().apply();
    }
}

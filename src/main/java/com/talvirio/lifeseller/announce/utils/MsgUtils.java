/*
 * Reads the signed-in terminal type from the ShareUtils cache under the key "terminalType",
 * passing 0 as the default value.
 */
package com.talvirio.lifeseller.announce.utils;

import com.talvirio.lifeseller.util.ShareUtils;

/**
 * Announcement request values.
 */
public class MsgUtils {

    /**
     * The signed-in terminal kept at login: 0 take-out merchant, 1 mall merchant.
     */
    public static int getTerminalType() {
        return ShareUtils.getInstance().getCache("terminalType", 0);
    }
}

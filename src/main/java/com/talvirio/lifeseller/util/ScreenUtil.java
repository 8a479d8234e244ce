/*
 * Forwards getInstance to com.belvivia.basis.utils.ScreenUtil and returns that class's own
 * singleton.
 */
package com.talvirio.lifeseller.util;

/**
 * The app's name for the shared screen helper of com.belvivia.basis.
 */
public class ScreenUtil {

    public static com.belvivia.basis.utils.ScreenUtil getInstance() {
        return com.belvivia.basis.utils.ScreenUtil.getInstance();
    }
}

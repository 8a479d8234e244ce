/*
 * Eagerly created singleton that forwards each token read to AppStateDummy.INSTANCE, so it never
 * keeps a token of its own.
 */
package com.talvirio.lifeseller.base;

import com.belvivia.basis.AppStateDummy;

/**
 * Session values for the request envelope, read through AppStateDummy.
 */
public class AppState {

    private static final AppState INSTANCE = new AppState();

    public static AppState getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return AppStateDummy.INSTANCE.getToken();
    }
}

/*
 * Holds no fields; only the event's type conveys meaning.
 */
package com.talvirio.lifeseller.event;

public class JMessageLogin {

    public JMessageLogin() {

    }
}

/*
 * BaseObserver.onNext creates it, so an onError override can use getCode to tell a rejected reply
 * from a transport error.
 */
package com.jaldalia.tableOrder.net;

/**
 * A reply whose info code is not a success; code is that info code.
 */
public class NetThrowable extends Throwable {

    private final int code;

    public NetThrowable(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

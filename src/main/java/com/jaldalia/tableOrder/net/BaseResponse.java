/*
 * BaseObserver reads info to pick a branch, then uses obj only on success and msg only on failure.
 * There are no setters, so an envelope does not change once built.
 */
package com.jaldalia.tableOrder.net;

import java.io.Serializable;

/**
 * Reply envelope: info is the result code (NetConstants.ResponseCode), msg the server message,
 * obj the data.
 */
public class BaseResponse<T> implements Serializable {

    private int info;
    private String msg;
    private T obj;

    public BaseResponse(int info, String msg, T obj) {
        this.info = info;
        this.msg = msg;
        this.obj = obj;
    }

    public int getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public T getObj() {
        return obj;
    }
}

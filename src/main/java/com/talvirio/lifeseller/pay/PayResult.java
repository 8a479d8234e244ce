/*
 * Reads the three entries of an Alipay result map once, at construction; the getters just return
 * them.
 */
package com.talvirio.lifeseller.pay;

import java.util.Map;

/**
 * Alipay's pay answer: the map's resultStatus ("9000" is paid), result and memo entries.
 */
public class PayResult {

    private String mResultStatus;
    private String mResult;
    private String mMemo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, and so does a map that lacks a given key.
        if (rawResult == null) {
            return;
        }
        mResultStatus = rawResult.get("resultStatus");
        mResult = rawResult.get("result");
        mMemo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return mResultStatus;
    }

    public String getResult() {
        return mResult;
    }

    public String getMemo() {
        return mMemo;
    }
}

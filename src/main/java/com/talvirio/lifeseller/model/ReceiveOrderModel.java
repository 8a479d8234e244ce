/*
 * Fits CodeModel to the receive-order contract: getData forwards to the inherited getCode, so both
 * contracts share one request path.
 */
package com.talvirio.lifeseller.model;

import com.talvirio.lifeseller.bean.LoginEntity;
import com.talvirio.lifeseller.contract.ReceiveOrderContract;

import io.reactivex.Observable;

import org.json.JSONObject;

/**
 * Receive-order model: its data request is the account request of CodeModel, answered on the
 * main thread.
 */
public class ReceiveOrderModel extends CodeModel implements ReceiveOrderContract.IReceiveOrderModel {

    public static ReceiveOrderModel newInstance() {
        return new ReceiveOrderModel();
    }

    @Override
    public Observable<LoginEntity> getData(JSONObject object) {
        // Same io and main-thread scheduling as getCode, and the same LoginEntity result.
        return getCode(object);
    }
}

/*
 * Builds the login request for LoginContract: the caller's JSONObject is wrapped in an HttpReq,
 * sent through CostApi.getCode, and the reply comes back as a LoginEntity.
 */
package com.talvirio.lifeseller.model;

import com.talvirio.lifeseller.bean.LoginEntity;
import com.talvirio.lifeseller.contract.LoginContract;
import com.talvirio.lifeseller.net.ApiService;
import com.talvirio.lifeseller.net.CostApi;
import com.talvirio.lifeseller.net.HttpReq;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Login model: the account login request, as BaseCostApi.getCode sends it.
 */
public class CodeModel implements LoginContract.ICodeModel {

    /**
     * Returns a new instance on each call, so no state is shared between models.
     */
    public static CodeModel newInstance() {
        return new CodeModel();
    }

    @Override
    public Observable<LoginEntity> getCode(JSONObject object) {
        // The request runs on an io thread and observers are called on the main thread, so
        // subscribers may touch views; nothing is sent until someone subscribes.
        return ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
                .getCode(new HttpReq<>(object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

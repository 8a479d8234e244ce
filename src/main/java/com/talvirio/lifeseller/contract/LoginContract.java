/*
 * Pairs a model that turns a JSON request body into an RxJava Observable of LoginEntity with the
 * view callbacks that receive either a failure message or loaded data.
 */
package com.talvirio.lifeseller.contract;

import com.wxy.frame.base.IBaseModel;
import com.talvirio.lifeseller.bean.LoginEntity;

import io.reactivex.Observable;

import java.io.Serializable;

import org.json.JSONObject;

public interface LoginContract {

    interface ICodeModel extends IBaseModel {
        Observable<LoginEntity> getCode(JSONObject object);
    }

    interface ICodeView {
        void codeError(String message);  //数据加载失败

        void codeData(Serializable serializable);  //数据加载

        void mallData(Serializable serializable);  //mall数据加载
    }


}

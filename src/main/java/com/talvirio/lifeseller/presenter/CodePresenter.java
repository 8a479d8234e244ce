/*
 * Sends verification-code and shop-login requests through the BaseCostApi singleton and passes
 * each outcome to the view given in the constructor. post and login register the same kind of
 * callback. onNext hands the raw Serializable to the view, through codeData for the code request
 * and mallData for login. onError passes the exception's string form to codeError. Subscribe and
 * complete events are ignored.
 */
package com.talvirio.lifeseller.presenter;

import android.util.Log;

import com.wxy.frame.base.BasePresenter;
import com.talvirio.lifeseller.contract.LoginContract;
import com.talvirio.lifeseller.model.CodeModel;
import com.talvirio.lifeseller.net.BaseCostApi;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 获取验证码处理
 */
public class CodePresenter extends BasePresenter<LoginContract.ICodeModel, LoginContract.ICodeView>{

    private LoginContract.ICodeView codeView;
    private LoginContract.ICodeModel model;
    private String TAG = "CodePresenter";
    private String mDate;

    public CodePresenter(LoginContract.ICodeView codeView){
        this.codeView = codeView;
        model = new CodeModel();
    }

    public void post(JSONObject jsonObject){

        // Logs the whole request body at error level before it is sent.
        Log.e(TAG, "post: json="+jsonObject.toString() );

        BaseCostApi.getInstance().getCode(jsonObject, new BaseCostApi.BaseCostApiCallBack() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                codeView.codeError(e.toString());
            }

            @Override
            public void onNext(Serializable serializable) {
                codeView.codeData(serializable);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void login(JSONObject jsonObject){
        BaseCostApi.getInstance().login_shop(jsonObject, new BaseCostApi.BaseCostApiCallBack() {


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                codeView.codeError(e.toString());
            }

            @Override
            public void onNext(Serializable serializable) {
                codeView.mallData(serializable);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onStart() {

    }

    @Override
    public LoginContract.ICodeModel getModel() {
        // Builds a new model through CodeModel.newInstance() on each call.
        return CodeModel.newInstance();
    }
}

/*
 * Each reply reaches onNext, which branches on the info code alone and never on the HTTP status.
 * onError handles both the NetThrowable made there and the transport errors RxJava passes in, so
 * one toast path covers every failure a subclass does not override. onSubscribe and onComplete are
 * empty, so this observer never disposes its subscription.
 */
package com.jaldalia.tableOrder.net;

import com.talvirio.lifeseller.net.BaseCostApi;
import com.wxy.frame.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Unwraps a BaseResponse: success hands obj to onResult, an expired token (991 or 201) goes to
 * login, any other code reaches onError as a NetThrowable. Unless overridden, onError shows the
 * message as a toast. It observes BaseResponse<?> so that Kotlin callers may declare T without
 * the nullable type arguments of the TosApis signatures.
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<?>> {

    public abstract void onResult(T result);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(BaseResponse<?> response) {
        int info = response.getInfo();
        if (info == NetConstants.ResponseCode.CODE_SUCCESS) {
            // The cast is not checked here, so obj must already have the type the subclass
            // declares as T.
            onResult((T) response.getObj());
        } else if (info == NetConstants.ResponseCode.CODE_TOKEN_EXPIRE
                || info == NetConstants.ResponseCode.CODE_TOKEN_EXPIRE_2) {
            // On token expiry neither onResult nor onError runs, so no toast is shown and the
            // caller gets no result callback.
            BaseCostApi.getInstance().isJumpToLogin();
        } else {
            onError(new NetThrowable(info, response.getMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        // The toast text is the exception message, which for a NetThrowable is the server's msg.
        ToastUtils.showToast(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}

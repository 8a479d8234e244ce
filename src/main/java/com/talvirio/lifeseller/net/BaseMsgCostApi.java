/*
 * Wraps the message-center endpoints of CostApi so that callers get results through
 * BaseCostApiCallBack. Each public method wraps the caller's JSONObject in a signed HttpReq and
 * sends it through the NORMAL_URL service. The request runs on a new thread, and results come back
 * on the Android main thread. Every response goes through isReturn first. On code 991, isReturn
 * wipes the cached login data and opens the login screen, and onNext is not called. The instance
 * holds no state, so calls may run in any order and may overlap.
 */
package com.talvirio.lifeseller.net;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wxy.frame.AppManager;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.MessageListDetailBean;
import com.talvirio.lifeseller.bean.UnReadCountBean;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 消息中心相关的网络请求
 */
public class BaseMsgCostApi {

    public static final String pageSize = "10";
    /**
     * Selectors passed to ApiService.getInstance to choose a base address; every request in this
     * class uses NORMAL_URL.
     */
    public static final int NORMAL_URL = 0;
    public static final int PRINT_URL = 1;

    /**
     * Returns the one shared instance; the JVM initializes the holder class only on first use, so
     * the instance is created lazily and only once even if several threads call at the same time.
     */
    public static BaseMsgCostApi getInstance() {
        return Instance.baseCostApi;
    }

    private static class Instance {
        private static BaseMsgCostApi baseCostApi = new BaseMsgCostApi();
    }

    /**
     * Implemented by the caller. onNext receives the parsed response bean as Serializable, to be
     * cast to the type the chosen method produces (Info, UnReadCountBean or
     * MessageListDetailBean). onNext, onError and onComplete arrive on the main thread;
     * onSubscribe arrives on the calling thread before the request starts.
     */
    public interface BaseCostApiCallBack {
        void onNext(Serializable serializable);

        void onError(Throwable e);

        void onSubscribe(Disposable disposable);

        void onComplete();
    }

    /**
     * 信息单个已读
     */
    public void msgRead(JSONObject object, BaseCostApiCallBack apiCallBack) {
        // Marks one message as read; the JSONObject is passed through unchanged as HttpReq's
        // params string, so it must already hold the fields the endpoint expects. onNext receives
        // an Info.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class).msgRead(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the Disposable to the caller lets it cancel the request, for
                        // example when its screen closes; after disposal the remaining callbacks
                        // do not fire.
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info value) {
                        // A 991 response stops here after the logout redirect, so the caller gets
                        // no onNext for it but still gets onComplete; every other code, including
                        // failures, is passed on and must be checked by the caller.
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBack.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network, HTTP and parsing failures arrive here, not in onNext; isReturn
                        // is never consulted for them, so they never trigger the login redirect.
                        apiCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBack.onComplete();
                    }
                });
    }

    /**
     * 全部消息删除
     */
    public void msgDelAll(JSONObject object, BaseCostApiCallBack apiCallBack) {
        // Deletes every message through the same path and callback flow as msgRead; onNext
        // receives an Info.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class).msgDelAll(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBack.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBack.onComplete();
                    }
                });
    }

    /**
     * 按id删除消息
     */
    public void msgDelById(JSONObject object, BaseCostApiCallBack apiCallBack) {
        // Deletes the messages identified in the caller's JSONObject; onNext receives an Info.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class).msgDelById(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBack.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBack.onComplete();
                    }
                });
    }


    /**
     * 异步设置所有未读为已读
     */
    public void readAll(JSONObject object, BaseCostApiCallBack apiCallBack) {
        // Marks all unread messages as read and returns only an Info, so a new count has to be
        // fetched separately with msgGetUnReadCount.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class).readAll(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBack.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBack.onComplete();
                    }
                });
    }

    /**
     * 获取消息中心未读数以及系统消息
     */
    public void msgGetUnReadCount(JSONObject object, BaseCostApiCallBack apiCallBack) {
        // Fetches the unread count together with system messages; onNext receives an
        // UnReadCountBean, which carries the same getInfo/getMsg pair that isReturn checks.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class).msgGetUnReadCount(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UnReadCountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(UnReadCountBean value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBack.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBack.onComplete();
                    }
                });
    }

    /**
     * 获取所有消息
     */
    public void msgAll(JSONObject object, BaseCostApiCallBack apiCallBack) {
        // Fetches the message list; nothing is added to the request here, so any paging values
        // must be inside the caller's JSONObject. onNext receives a MessageListDetailBean.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class).msgAll(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageListDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(MessageListDetailBean value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBack.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBack.onComplete();
                    }
                });
    }


    /**
     * Returns true only for code 991, after logging the user out; every other code returns false
     * so the response reaches the caller. Example: code 100 returns false at the first check, and
     * code 500 falls through to the else branch and also returns false.
     */
    public boolean isReturn(int code, String msg) {
        if (code == 100) {
            return false;
        }
        if (code == 991) {
            //退出登录之后，清除用户信息
            isJumpToLogin();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Ends the session by wiping the ShareUtils cache, opening the login activity by its ARouter
     * path and finishing every activity that AppManager tracks. Within this class it is reached
     * only from isReturn inside onNext, so it runs on the main thread.
     */
    public void isJumpToLogin() {
        ShareUtils.getInstance().clean();
        ARouter.getInstance().build("/activity/LoginActivity").navigation();
        AppManager.getAppManager().finishAllActivity();
    }
}

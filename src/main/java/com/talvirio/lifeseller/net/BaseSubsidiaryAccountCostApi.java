/*
 * Applies the message-center request pattern to sub-account endpoints: auditing, binding,
 * enabling, unbinding, checking and listing sub-accounts, updating work status, logging out and
 * changing a password with the old one. Each method wraps the caller's JSONObject in a signed
 * HttpReq and sends it with the NORMAL_URL service on a new thread. It observes on the main thread
 * and forwards the four Observer events to BaseCostApiCallBack. isReturn intercepts responses with
 * code 991: it clears the session and opens the login screen, and onNext is not called. The class
 * keeps no state between calls.
 */
package com.talvirio.lifeseller.net;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wxy.frame.AppManager;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.bean.subsidiaryAccount.ChildAccounEntity;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 子账户
 */
public class BaseSubsidiaryAccountCostApi {

    public static final String pageSize = "10";
    /**
     * Base-address selectors for ApiService.getInstance; only NORMAL_URL is used in this class.
     */
    public static final int NORMAL_URL = 0;
    public static final int PRINT_URL = 1;

    /**
     * Returns the one shared instance, created when the holder class is first loaded, which the
     * JVM does once even if several threads call at the same time.
     */
    public static BaseSubsidiaryAccountCostApi getInstance() {
        return BaseSubsidiaryAccountCostApi.Instance.baseCostApi;
    }

    private static class Instance {
        private static BaseSubsidiaryAccountCostApi baseCostApi = new BaseSubsidiaryAccountCostApi();
    }

    /**
     * Declared separately from the interface of the same name in BaseMsgCostApi, so a callback
     * written for one class cannot be passed to the other. onNext delivers the response bean as
     * Serializable, to be cast to PublicEntity, ChildAccounEntity or Info depending on the method
     * called.
     */
    public interface BaseCostApiCallBack {
        void onNext(Serializable serializable);

        void onError(Throwable e);

        void onSubscribe(Disposable disposable);

        void onComplete();
    }

    /**
     * 审核子账户
     */
    public void auditSubMerchant(JSONObject object, BaseCostApiCallBack apiCallBack) {
        // Audits a sub-account; unlike the other methods here, the response is parsed as a
        // PublicEntity, and that is what onNext receives.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class).auditSubMerchant(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PublicEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Forwarded so the caller can dispose of the request; this call happens on
                        // the calling thread before the request thread starts.
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(PublicEntity value) {
                        // Code 991 stops here after the logout redirect; every other code, success
                        // or not, goes to onNext, so the caller must inspect getInfo itself.
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBack.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing failures arrive here without passing through
                        // isReturn, so they never log the user out.
                        apiCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Also follows a response swallowed for code 991, so onComplete can arrive
                        // without any onNext.
                        apiCallBack.onComplete();
                    }
                });
    }

    /**
     * 绑定子账户
     */
    public void bindSubMerchant4Sell(JSONObject object, BaseCostApiCallBack apiCallBack) {
        // Binds a sub-account; onNext receives an Info.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class).bindSubMerchant4Sell(new HttpReq<>(object))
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
     * 更新工作状态
     */
    public void updateWorkStatus(JSONObject object, BaseCostApiCallBack apiCallBack) {
        // Updates the work status named in the caller's JSONObject; onNext receives an Info.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class).updateWorkStatus(new HttpReq<>(object))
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
     * 子账户退出登录
     */
    public void logout(JSONObject object, BaseCostApiCallBack apiCallBack) {
        // Logs the sub-account out on the server only. Local cached data is left as it is unless
        // the response carries code 991, in which case isReturn clears it and opens the login
        // screen.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class).logout(new HttpReq<>(object))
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
     * 子账号启用/禁用
     */
    public void updateChildrenAccountEnableStatus(JSONObject object, BaseCostApiCallBack apiCallBack) {
        // Enables or disables a sub-account, with the target state given in the caller's
        // JSONObject; onNext receives an Info.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class).updateChildrenAccountEnableStatus(new HttpReq<>(object))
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
     * 子账号解绑
     */
    public void unBindChildrenAccount(JSONObject object, BaseCostApiCallBack apiCallBack) {
        // Unbinds a sub-account; onNext receives an Info.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class).unBindChildrenAccount(new HttpReq<>(object))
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
     * 检查子账户
     */
    public void checkSellSubMerchant(JSONObject object, BaseCostApiCallBack apiCallBack) {
        // Checks a sub-account; onNext receives an Info, and its code tells the caller the
        // outcome, since failures other than 991 are not filtered.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class).checkSellSubMerchant(new HttpReq<>(object))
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
     * 子账号列表
     */
    public void findChildrenAccount(JSONObject object, BaseCostApiCallBack apiCallBack) {
        // Lists sub-accounts; onNext receives a ChildAccounEntity. Nothing is added to the request
        // here, so any paging must be set in the caller's JSONObject.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class).findChildrenAccount(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChildAccounEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ChildAccounEntity value) {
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
     * 旧密码修改密码
     */
    public void editPasswordBuyOld(JSONObject object, BaseCostApiCallBack apiCallBack) {
        // Changes the password using the old one; the JSONObject's contents become HttpReq's
        // params string and are covered by its MD5 signature.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class).editPasswordBuyOld(new HttpReq<>(object))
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
     * Returns true only for code 991, after ending the session. Code 100 exits at the first check,
     * and any other code, such as 500, reaches the else branch; both return false, so the response
     * goes on to the caller.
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
     * Ends the session by clearing the ShareUtils cache, opening the login activity by its ARouter
     * path and finishing every activity that AppManager tracks. Within this class it is reached
     * only from isReturn inside onNext, so it runs on the main thread.
     */
    public void isJumpToLogin() {
        ShareUtils.getInstance().clean();
        ARouter.getInstance().build("/activity/LoginActivity").navigation();
        AppManager.getAppManager().finishAllActivity();
    }
}

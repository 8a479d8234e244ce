package com.talvirio.lifeseller.net;
import com.google.gson.JsonObject;
import com.talvirio.lifeseller.bean.ActiveNewUserEntity;
import com.talvirio.lifeseller.bean.AppVersionEntity;
import com.talvirio.lifeseller.bean.CostOrderInfoEntity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.MerchantAccoutEntity;
import com.talvirio.lifeseller.bean.OrderDeatilEntity;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.bean.ShopOrderEntity;
import com.talvirio.lifeseller.bean.WithdrawalsRecordEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;

/**
 * Thin wrapper around the CostApi endpoints. Each method builds one request and subscribes to it.
 * It relays the result to a BaseCostApiCallBack, so callers never touch RxJava types beyond the
 * Disposable. The callback must not be null, since every path calls it with no check.
 */
public class BaseCostApi {

    /**
     * 回调接口.
     */
    public interface BaseCostApiCallBack{

        /**
         * Called on the thread that invoked the request method, before the request starts, not on
         * the main thread. Keep the Disposable to stop delivery, for example when the screen
         * closes.
         */
        void onSubscribe(Disposable disposable);

        /**
         * The concrete type depends on the method called, so callers cast it to the entity that
         * method subscribes with. Every entity passed here must therefore implement Serializable.
         * For most methods this is not called when isReturn rejects the response.
         */
        void onNext(Serializable serializable);

        /**
         * Receives the throwable unchanged on the main thread. After it, onComplete is never
         * called for the same request.
         */
        void onError(Throwable throwable);

        /**
         * Can arrive without any preceding onNext when isReturn rejected the response. Do not
         * treat it as proof of success.
         */
        void onComplete();
    }

    /**
     * Sends the JSON wrapped in HttpReq through instance 0. It delivers a CostOrderInfoEntity.
     */
    public void shop_open(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        // Each call opens a fresh thread for the network work and hops back to the Android main
        // thread for every callback except onSubscribe. Callbacks may therefore touch views
        // directly. The same chain shape repeats in every method below.
        ApiService.getInstance(0).create(CostApi.class).shop_open(new HttpReq<JSONObject>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CostOrderInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(CostOrderInfoEntity publicEntity) {
                        // When isReturn accepts the info and msg pair, the entity is dropped here
                        // and the caller gets no onNext. onComplete still follows.
                        if (isReturn(publicEntity.getInfo(), publicEntity.getMsg()))
                            return;
                        callBack.onNext(publicEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Runs even when onNext was suppressed above, so this is where callers
                        // should end loading states.
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Same request shape and result type as shop_open, but against the shop_open_child endpoint.
     */
    public void shop_open_child(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(0).create(CostApi.class).shop_open_child(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CostOrderInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(CostOrderInfoEntity publicEntity) {
                        if (isReturn(publicEntity.getInfo(), publicEntity.getMsg()))
                            return;
                        callBack.onNext(publicEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Delivers a PublicEntity. Only a response that passes isReturn reaches onNext.
     */
    public void add_active_new_user(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(0).create(CostApi.class).add_active_new_user(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PublicEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(PublicEntity publicEntity) {
                        if (isReturn(publicEntity.getInfo(), publicEntity.getMsg()))
                            return;
                        callBack.onNext(publicEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Takes a Gson JsonObject rather than org.json, so HttpReq is built for that type. Callers
     * holding a JSONObject must convert first. It delivers an ActiveNewUserEntity, the same type
     * as get_active and del_active.
     */
    public void edit_active_new_user(JsonObject jsonob, final BaseCostApiCallBack callBack) {

        ApiService.getInstance(0).create(CostApi.class).edit_active_new_user(new HttpReq<>(jsonob))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ActiveNewUserEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ActiveNewUserEntity publicEntity) {
                        if (isReturn(publicEntity.getInfo(), publicEntity.getMsg()))
                            return;
                        callBack.onNext(publicEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Delivers the same ActiveNewUserEntity type as get_active, so callers can reuse one parser
     * for both.
     */
    public void del_active(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(0).create(CostApi.class).del_active(new HttpReq<JSONObject>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ActiveNewUserEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ActiveNewUserEntity publicEntity) {
                        if (isReturn(publicEntity.getInfo(), publicEntity.getMsg()))
                            return;
                        callBack.onNext(publicEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Delivers a ShopOrderEntity. It shares the type with get_all_order_by_refund.
     */
    public void get_order_sell(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(0).create(CostApi.class).get_order_sell(new HttpReq<JSONObject>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopOrderEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ShopOrderEntity publicEntity) {
                        if (isReturn(publicEntity.getInfo(), publicEntity.getMsg()))
                            return;
                        callBack.onNext(publicEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Same result type as get_order_sell. Only the endpoint differs.
     */
    public void get_all_order_by_refund(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(0).create(CostApi.class).get_all_order_by_refund(new HttpReq<JSONObject>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopOrderEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ShopOrderEntity publicEntity) {
                        if (isReturn(publicEntity.getInfo(), publicEntity.getMsg()))
                            return;
                        callBack.onNext(publicEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * C端更新用户购物车和收藏数据
     */
    public void updateUserCart(JSONObject jsonobj, final BaseCostApiCallBack callBack) {
        // Uses ApiService instance 2, unlike the surrounding calls that use 0. Keep that index
        // when editing, because it decides which service the request reaches.
        ApiService.getInstance(2).create(CostApi.class).updateUserCart(new HttpReq<JSONObject>(jsonobj)).subscribeOn(Schedulers
                .newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info publicEntity) {
                        // No isReturn check here. Every Info the service returns is passed on,
                        // whatever its info and msg hold, so the caller has to judge it.
                        callBack.onNext(publicEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }


    public void getAppVersion(String log, final BaseCostApiCallBack callBack) {
        // The string goes out as a raw JSON body, not wrapped in HttpReq. String.valueOf turns a
        // null log into the four letters "null", so a null argument still sends a body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), String.valueOf
                (log));
        // Uses ApiService instance 1, the only call here that does.
        ApiService.getInstance(1).create(CostApi.class).get_AppVersion(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppVersionEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(AppVersionEntity entity) {
                        // Passed through without an isReturn check, so the caller sees the version
                        // entity even when the service marks it as failed.
                        callBack.onNext(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);

                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Delivers a PublicEntity, filtered by isReturn like most calls.
     */
    public void finish_yuyue_dish(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(0).create(CostApi.class).finish_yuyue_dish(new HttpReq<JSONObject>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PublicEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(PublicEntity publicEntity) {
                        if (isReturn(publicEntity.getInfo(), publicEntity.getMsg()))
                            return;
                        callBack.onNext(publicEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }

                });
    }

    /**
     * Delivers the Info itself after the isReturn check. Unlike updateUserCart, which also returns
     * Info, a rejected response never reaches the caller.
     */
    public void integralWriteOff(JSONObject jsonobj, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(0).create(CostApi.class).integralWriteOff(new HttpReq<JSONObject>(jsonobj))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
                        callBack.onNext(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * B端扫码核销
     */
    public void unifyVerify(JSONObject jsonobj, final BaseCostApiCallBack callBack) {
        // Same filtering and Info result as integralWriteOff, but against the unifyVerify
        // endpoint.
        ApiService.getInstance(0).create(CostApi.class).unifyVerify(new HttpReq<JSONObject>(jsonobj))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
                        callBack.onNext(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Delivers an OrderDeatilEntity. The spelling of that type name stays as it is.
     */
    public void get_all_order_by_detail(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(0).create(CostApi.class).get_all_order_by_detail(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDeatilEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(OrderDeatilEntity publicEntity) {
                        if (isReturn(publicEntity.getInfo(), publicEntity.getMsg()))
                            return;
                        callBack.onNext(publicEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Takes a Gson JsonObject like edit_active_full_off and edit_active_new_user. It delivers a
     * PublicEntity.
     */
    public void add_active_full_off(JsonObject jsonob, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(0).create(CostApi.class).add_active_full_off(new HttpReq<>(jsonob))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PublicEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(PublicEntity publicEntity) {
                        if (isReturn(publicEntity.getInfo(), publicEntity.getMsg()))
                            return;
                        callBack.onNext(publicEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Takes an org.json JSONObject, while the full-off calls take a Gson JsonObject. Callers must
     * match each method's parameter type.
     */
    public void add_active_each_month(JSONObject jsonOb, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(0).create(CostApi.class).add_active_each_month(new HttpReq<>(jsonOb))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PublicEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(PublicEntity publicEntity) {
                        if (isReturn(publicEntity.getInfo(), publicEntity.getMsg()))
                            return;
                        callBack.onNext(publicEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Same input type and PublicEntity result as add_active_each_month.
     */
    public void edit_active_each_month(JSONObject jsonOb, final BaseCostApiCallBack
            callBack) {
        ApiService.getInstance(0).create(CostApi.class).edit_active_each_month(new HttpReq<>(jsonOb))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PublicEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(PublicEntity publicEntity) {
                        if (isReturn(publicEntity.getInfo(), publicEntity.getMsg()))
                            return;
                        callBack.onNext(publicEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Gson JsonObject input, matching add_active_full_off. It delivers a PublicEntity.
     */
    public void edit_active_full_off(JsonObject jsonob, final BaseCostApiCallBack
            callBack) {
        ApiService.getInstance(0).create(CostApi.class).edit_active_full_off(new HttpReq<>(jsonob))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PublicEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(PublicEntity publicEntity) {
                        if (isReturn(publicEntity.getInfo(), publicEntity.getMsg()))
                            return;
                        callBack.onNext(publicEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Delivers an ActiveNewUserEntity. del_active and edit_active_new_user share that type.
     */
    public void get_active(JSONObject jsonObject, final BaseCostApiCallBack
            callBack) {
        ApiService.getInstance(0).create(CostApi.class).get_active(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ActiveNewUserEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ActiveNewUserEntity publicEntity) {
                        if (isReturn(publicEntity.getInfo(), publicEntity.getMsg()))
                            return;
                        callBack.onNext(publicEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * 提现相关接口
     */

    public void money_manage(JSONObject jsonObject, final BaseCostApiCallBack
            callBack) {
        // Delivers a MerchantAccoutEntity, the same type as get_sell_info.
        ApiService.getInstance(0).create(CostApi.class).money_manage(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MerchantAccoutEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(MerchantAccoutEntity accoutEntity) {
                        if (isReturn(accoutEntity.getInfo(), accoutEntity.getMsg()))
                            return;
                        callBack.onNext(accoutEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * Delivers a WithdrawalsRecordEntity only when isReturn accepts it.
     */
    public void withdrawalsRecord(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(0).create(CostApi.class).withdrawalsRecord(new HttpReq<JSONObject>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WithdrawalsRecordEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(WithdrawalsRecordEntity withdrawalsRecordEntity) {
                        if (isReturn(withdrawalsRecordEntity.getInfo(), withdrawalsRecordEntity.getMsg()))
                            return;
                        callBack.onNext(withdrawalsRecordEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }

    /**
     * 按照时间段 查账户总页面
     */
    public void get_sell_info(JSONObject jsonObject, final BaseCostApiCallBack
            callBack) {
        // Shares MerchantAccoutEntity with money_manage, so one screen can render either result.
        ApiService.getInstance(0).create(CostApi.class).get_sell_info(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MerchantAccoutEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(MerchantAccoutEntity merchantAccoutEntity) {
                        if (isReturn(merchantAccoutEntity.getInfo(), merchantAccoutEntity.getMsg()))
                            return;
                        callBack.onNext(merchantAccoutEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });

    }

    //  根据手机号修改密码
    public void updata_userpwd_by_code(JSONObject jsonObject, final BaseCostApiCallBack
            callBack) {
        // Delivers a PublicEntity. A rejected response ends with onComplete alone, so callers
        // should not assume the change succeeded there.
        ApiService.getInstance(0).create(CostApi.class).updata_userpwd_by_code(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PublicEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(PublicEntity publicEntity) {
                        if (isReturn(publicEntity.getInfo(), publicEntity.getMsg()))
                            return;
                        callBack.onNext(publicEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete();
                    }
                });
    }


}

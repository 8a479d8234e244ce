package com.talvirio.lifeseller.net;
import com.jaldalia.tableOrder.net.BaseResponse;
import com.talvirio.lifeseller.bean.AllTypeCountBean;
import com.talvirio.lifeseller.bean.DiffDoingOrdersBean;
import com.talvirio.lifeseller.bean.DineOrderRedDot;
import com.talvirio.lifeseller.bean.DinnerInShopDetailBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.MallConfigBean;
import com.talvirio.lifeseller.bean.MallOrderListBean;
import com.talvirio.lifeseller.bean.MerchantInfo;
import com.talvirio.lifeseller.bean.ReceiptOrderCountBean;
import com.talvirio.lifeseller.bean.ShopPriceDetailBean;
import com.talvirio.lifeseller.bean.UnderWayDinnerInShopBean;
import com.talvirio.lifeseller.bean.setting.AccountDeleteInfoReq;
import com.talvirio.lifeseller.bean.setting.AccountDeleteInfoResp;
import com.talvirio.lifeseller.bean.setting.SaveAccountDeleteReq;
import com.talvirio.lifeseller.bean.vegetable.MarketplaceMarketOrderEntity;
import com.talvirio.lifeseller.bean.vegetable.MarketplaceMarketOrderReq;
import com.talvirio.lifeseller.bean.vegetable.SendTimeEntity;
import com.talvirio.lifeseller.bean.vegetable.SendTimeReq;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps CostApi endpoints for callers that do not use RxJava. Each method wraps its argument in
 * HttpReq, runs the request on a new background thread, and forwards every Observer event to a
 * BaseCostApiCallBack on the main thread. Each call creates its own subscription, and nothing here
 * keeps it. Only the Disposable passed to onSubscribe can cancel it.
 */
public class BaseCostApi {
    /**
     * 网络请求回调
     */
    public interface BaseCostApiCallBack {
        /**
         * Receives the response bean of the method that was called, so the caller casts it to that
         * type. Every response type passed here is Serializable, because it is passed as that
         * type. For getDineOrderReceiptCount the value is a BaseResponse wrapping DineOrderRedDot.
         */
        void onNext(Serializable o);

        void onError(Throwable e);

        void onComplete();

        /**
         * Disposing the Disposable received here stops further callbacks for this request. Callers
         * tied to a screen's lifetime should keep it for that purpose.
         */
        void onSubscribe(Disposable d);
    }

    /**
     * Result arrives as UnderWayDinnerInShopBean. A response rejected by isReturn is dropped
     * silently.
     */
    public void getAllUnderLineOrders(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        // subscribeOn(Schedulers.newThread()) starts a new thread for each call, and the request
        // runs there. observeOn(mainThread) moves onNext, onError and onComplete onto the Android
        // main thread, so callbacks may update views directly.
        ApiService.getInstance(0).create(CostApi.class)
                .getAllUnderLineOrders(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UnderWayDinnerInShopBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(UnderWayDinnerInShopBean value) {
                        // When isReturn is true the value is dropped without calling onError. The
                        // caller then sees only onSubscribe and onComplete, so code that waits for
                        // onNext also has to handle onComplete alone. Most methods in this class
                        // follow this rule.
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    /**
     * Fetches the detail as DinnerInShopDetailBean. A response rejected by isReturn arrives as
     * onError, not as a silent drop.
     */
    public void get_order_forhere_by_detail(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(0).create(CostApi.class)
                .get_order_forhere_by_detail(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DinnerInShopDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(DinnerInShopDetailBean value) {
                        // Unlike most methods here, a response rejected by isReturn becomes
                        // onError with the server message. The later onComplete from upstream
                        // still reaches the caller.
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            apiCallBackListener.onError(new Throwable(value.getMsg()));
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    /**
     * Fetches the detail as ShopPriceDetailBean, and a rejection is reported through onError.
     */
    public void get_order_price_by_detail(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(0).create(CostApi.class)
                .get_order_price_by_detail(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopPriceDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ShopPriceDetailBean value) {
                        // Same rule as the detail call above: a rejected response becomes onError,
                        // and onComplete can still follow it.
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            apiCallBackListener.onError(new Throwable(value.getMsg()));
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    /**
     * Result arrives as AllTypeCountBean. A rejected response produces no onNext.
     */
    public void getDoingOrderCountCollect(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(0).create(CostApi.class)
                .getDoingOrderCountCollect(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllTypeCountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(AllTypeCountBean value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    /**
     * The three cookingOverConfirm calls share the Info response type and the silent-drop rule.
     */
    public void cookingOverConfirmVoiceSwitch(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(0).create(CostApi.class)
                .cookingOverConfirmVoiceSwitch(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    public void cookingOverConfirmSwitch(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(0).create(CostApi.class)
                .cookingOverConfirmSwitch(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    public void cookingOverConfirm(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(0).create(CostApi.class)
                .cookingOverConfirm(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    /**
     * Takes a request bean, not a JSONObject, and HttpReq wraps it. The endpoint called is
     * getAccountDeleteStatus, and the result arrives as AccountDeleteInfoResp.
     */
    public void getDeleteAccountInfo(AccountDeleteInfoReq accountDeleteInfoReq, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(0).create(CostApi.class).getAccountDeleteStatus(new HttpReq(accountDeleteInfoReq))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountDeleteInfoResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(AccountDeleteInfoResp value) {
                        if(isReturn(value.getInfo(), value.getMsg())){
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    /**
     * Takes a SaveAccountDeleteReq bean. The result arrives as Info, and a rejected response is
     * dropped without onError.
     */
    public void saveAccountDeleteReq(SaveAccountDeleteReq saveAccountDeleteReq, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(0).create(CostApi.class).saveAccountDeleteReq(new HttpReq(saveAccountDeleteReq))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info value) {
                        if(isReturn(value.getInfo(), value.getMsg())){
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    /**
     * getDiffDoingOrders and getHereDoingOrders both deliver DiffDoingOrdersBean, so a shared
     * listener cannot tell from the type which one answered.
     */
    public void getDiffDoingOrders(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(0).create(CostApi.class)
                .getDiffDoingOrders(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiffDoingOrdersBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(DiffDoingOrdersBean value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    /**
     * Delivers the same bean type as getDiffDoingOrders.
     */
    public void getHereDoingOrders(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(0).create(CostApi.class)
                .getHereDoingOrders(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DiffDoingOrdersBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(DiffDoingOrdersBean value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    public void getMallConfig(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        // Built from ApiService.getInstance(2), while most calls in this class use getInstance(0).
        // Keep that argument when copying this method.
        ApiService.getInstance(2).create(CostApi.class)
                .getMallConfig(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MallConfigBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(MallConfigBean value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    public void marketplaceMarketOrder(MarketplaceMarketOrderReq req,
                                       final BaseCostApiCallBack apiCallBackListener) {
        // Uses getInstance(2), the same as getMallConfig and sendTime.
        ApiService.getInstance(2).create(CostApi.class).
                marketplaceMarketOrder(
                        new HttpReq(req))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MarketplaceMarketOrderEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(MarketplaceMarketOrderEntity value) {
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    public void sendTime(SendTimeReq req,
                         final BaseCostApiCallBack apiCallBackListener){
        // Uses getInstance(2), not 0.
        ApiService.getInstance(2).create(CostApi.class).sendTime(
                new HttpReq(req))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendTimeEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(SendTimeEntity value) {
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    /**
     * Result arrives as ReceiptOrderCountBean. A rejected response produces no onNext.
     */
    public void getReceiptOrderCount(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(0).create(CostApi.class)
                .getReceiptOrderCount(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReceiptOrderCountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ReceiptOrderCountBean value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    /**
     * Builds its own request body instead of taking one from the caller: the value cached under
     * "sellId" is sent as "sellInfoId". If building the body throws, the error goes to onError and
     * the method returns before any request is made, so in that case the caller gets onError with
     * no earlier onSubscribe and no onComplete.
     */
    public void getDineOrderReceiptCount(final BaseCostApiCallBack apiCallBackListener) {
        JSONObject json = new JSONObject();
        try {
            json.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
        } catch (JSONException e) {
            e.printStackTrace();
            apiCallBackListener.onError(e);
            return;
        }
        ApiService.getInstance(0).create(CostApi.class)
                .getDineOrderReceiptCount(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<DineOrderRedDot>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<DineOrderRedDot> value) {
                        // A response rejected by isReturn is turned into onError carrying the
                        // server message. The upstream onComplete is still forwarded afterwards,
                        // so the caller can see onError followed by onComplete and should not
                        // treat onComplete as success.
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            apiCallBackListener.onError(new Throwable(value.getMsg()));
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    /**
     * Result arrives as MerchantInfo. A rejected response produces no onNext.
     */
    public void getMerchantInfo(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(0).create(CostApi.class)
                .getMerchantInfo(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MerchantInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(MerchantInfo value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    /**
     * mallLogout, malleditPasswordBuyOld and mallUploadHead all deliver Info, and a rejected
     * response is dropped silently, so a listener sees only onComplete.
     */
    public void mallLogout(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(0).create(CostApi.class)
                .mallLogout(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    public void malleditPasswordBuyOld(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(0).create(CostApi.class)
                .malleditPasswordBuyOld(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    public void mallUploadHead(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(0).create(CostApi.class)
                .mallUploadHead(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }

    /**
     * Result arrives as MallOrderListBean. A rejected response produces no onNext.
     */
    public void mallListOrder(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(0).create(CostApi.class)
                .mallListOrder(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MallOrderListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBackListener.onSubscribe(d);
                    }

                    @Override
                    public void onNext(MallOrderListBean value) {
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            return;
                        }
                        apiCallBackListener.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBackListener.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        apiCallBackListener.onComplete();
                    }
                });
    }
}

package com.talvirio.lifeseller.net;
import com.talvirio.lifeseller.bean.ActivityAllCityBean;
import com.talvirio.lifeseller.bean.BussinessRiderInfo;
import com.talvirio.lifeseller.bean.FindOrderCountBean;
import com.talvirio.lifeseller.bean.FindOrdersBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.LoginEntity;
import com.talvirio.lifeseller.bean.MutiSpecBean;
import com.talvirio.lifeseller.bean.SelectOrderTimeBean;
import com.talvirio.lifeseller.bean.SellerRiderBean;
import com.talvirio.lifeseller.bean.vegetable.ListEffectivePaymentBean;
import com.talvirio.lifeseller.bean.vegetable.UserCartBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableShopCartDeleteReq;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.Serializable;
import org.json.JSONObject;

/**
 * Wraps the CostApi endpoints for the seller screens. Each method sends one request and relays the
 * RxJava events to a plain callback, so callers never touch the Observable. Every method returns
 * immediately, and results arrive later through the callback.
 */
public class BaseCostApi {
    /**
     * Callback contract for every method here. onSubscribe runs during the method call itself, on
     * the caller's thread. onNext, onError and onComplete run on the Android main thread because
     * of observeOn, so implementations may update views but must not block.
     */
    public interface BaseCostApiCallBack {
        /**
         * Hands over the Disposable before the request runs. This class keeps no reference to it,
         * so the caller alone can cancel the request. Disposing it stops every later callback,
         * including onError and onComplete.
         */
        void onSubscribe(Disposable d);
        /**
         * Receives the response bean typed as Serializable, so the caller casts it back to the
         * bean its method produces. Each bean passed here must stay Serializable or the call to
         * onNext stops compiling.
         */
        void onNext(Serializable t);
        void onError(Throwable e);
        void onComplete();
    }

    /**
     * Callers need the same shape for every method below that returns Info. Send the JSON body
     * wrapped in HttpReq, deliver on the main thread, and forward through the callback.
     */
    public void updateSellActiveProportion(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        // The argument to getInstance selects which ApiService instance serves the call, and the
        // methods in this file use 0 or 2. subscribeOn(newThread) starts a fresh thread per call
        // for the network work, so a burst of calls means a burst of threads. observeOn moves
        // every later event back to the main thread.
        ApiService.getInstance(0).create(CostApi.class)
                .updateSellActiveProportion(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info result) {
                        // When isReturn reports true, the response is dropped here and the
                        // caller's onNext is never called. onComplete still follows, so callers
                        // may see onSubscribe then onComplete with no result in between. Any
                        // cleanup must live in onComplete or onError rather than in onNext.
                        boolean isReturn = isReturn(result.getInfo(), result.getMsg());
                        if (isReturn) {
                            // Returns from this observer method only. The stream itself is not
                            // cancelled or turned into an error.
                            return;
                        }

                        // Reached only for responses that passed the isReturn check above.
                        apiCallBack.onNext(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing failures land here unchanged and bypass the
                        // isReturn check. After onError, onComplete is not called, so callers that
                        // reset UI state must do it in both places.
                        apiCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Fires after the stream ends normally, whether or not onNext was
                        // delivered above.
                        apiCallBack.onComplete();
                    }
                });
    }

    /**
     * Same flow as updateSellActiveProportion, but the result is an ActivityAllCityBean. The
     * isReturn check needs the bean to expose getInfo and getMsg.
     */
    public void getSellActiveProportion(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(0).create(CostApi.class)
                .getSellActiveProportion(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ActivityAllCityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ActivityAllCityBean result) {
                        // A rejected response ends with onComplete and no bean, so a caller
                        // waiting on this list to fill must not rely on onNext alone.
                        boolean isReturn = isReturn(result.getInfo(), result.getMsg());
                        if (isReturn) {
                            return;
                        }

                        apiCallBack.onNext(result);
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
     * Same flow, with the result delivered as a MutiSpecBean after the isReturn check.
     */
    public void searchDishSpec(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(0).create(CostApi.class)
                .searchDishSpec(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MutiSpecBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(MutiSpecBean result) {
                        boolean isReturn = isReturn(result.getInfo(), result.getMsg());
                        if (isReturn) {
                            return;
                        }

                        apiCallBack.onNext(result);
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
     * Same flow as updateSellActiveProportion, with only an Info bean returned.
     */
    public void deleteBySpec(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(0).create(CostApi.class)
                .deleteBySpec(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info result) {
                        boolean isReturn = isReturn(result.getInfo(), result.getMsg());
                        if (isReturn) {
                            return;
                        }

                        apiCallBack.onNext(result);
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
     * The callback type here is BaseForHereCostApi.BaseCostApiCallBack, not the interface declared
     * in this class. An object that implements only this class's interface cannot be passed.
     * findOrderCount and findOrderStatus below share this requirement.
     */
    public void findOrders(JSONObject body, final BaseForHereCostApi.BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(0).create(CostApi.class)
                .findOrders(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindOrdersBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(FindOrdersBean result) {
                        // The filtering rule is the same as the other isReturn calls: a rejected
                        // response skips onNext but still completes.
                        boolean isReturn = isReturn(result.getInfo(), result.getMsg());
                        if (isReturn) {
                            return;
                        }

                        apiCallBack.onNext(result);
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
     * Uses the same foreign callback type as findOrders, and the result is a FindOrderCountBean.
     */
    public void findOrderCount(JSONObject body, final BaseForHereCostApi.BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(0).create(CostApi.class)
                .findOrderCount(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindOrderCountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(FindOrderCountBean result) {
                        boolean isReturn = isReturn(result.getInfo(), result.getMsg());
                        if (isReturn) {
                            return;
                        }

                        apiCallBack.onNext(result);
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
     * Although the method is named findOrderStatus, the response type is SelectOrderTimeBean, so
     * callers must cast to that bean, not to a status type.
     */
    public void findOrderStatus(JSONObject body, final BaseForHereCostApi.BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(0).create(CostApi.class)
                .findOrderStatus(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectOrderTimeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(SelectOrderTimeBean result) {
                        boolean isReturn = isReturn(result.getInfo(), result.getMsg());
                        if (isReturn) {
                            return;
                        }

                        apiCallBack.onNext(result);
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

    //getRiderInformation
    public void getRiderInformation(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        // Sends through instance 0 with the isReturn check, and the result arrives as
        // BussinessRiderInfo.
        ApiService.getInstance(0).create(CostApi.class)
                .getRiderInformation(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BussinessRiderInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BussinessRiderInfo result) {
                        boolean isReturn = isReturn(result.getInfo(), result.getMsg());
                        if (isReturn) {
                            return;
                        }

                        apiCallBack.onNext(result);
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


    //addSellRider
    public void addSellRider(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        // addSellRider, updateSellRider, deleteSellRider, updateSellDistributionPrice and
        // updateDistributionMethod all return a bare Info. A caller that gets onComplete without
        // onNext should treat the change as not confirmed.
        ApiService.getInstance(0).create(CostApi.class)
                .addSellRider(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info result) {
                        boolean isReturn = isReturn(result.getInfo(), result.getMsg());
                        if (isReturn) {
                            return;
                        }

                        apiCallBack.onNext(result);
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

    //updateSellRider
    public void updateSellRider(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(0).create(CostApi.class)
                .updateSellRider(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info result) {
                        boolean isReturn = isReturn(result.getInfo(), result.getMsg());
                        if (isReturn) {
                            return;
                        }

                        apiCallBack.onNext(result);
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

    //getSellRider
    public void getSellRider(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        // Only the rider calls that read data return a typed bean, here SellerRiderBean. The
        // isReturn rule applies unchanged.
        ApiService.getInstance(0).create(CostApi.class)
                .getSellRider(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SellerRiderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(SellerRiderBean result) {
                        boolean isReturn = isReturn(result.getInfo(), result.getMsg());
                        if (isReturn) {
                            return;
                        }

                        apiCallBack.onNext(result);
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

    //deleteSellRider
    public void deleteSellRider(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(0).create(CostApi.class)
                .deleteSellRider(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info result) {
                        boolean isReturn = isReturn(result.getInfo(), result.getMsg());
                        if (isReturn) {
                            return;
                        }

                        apiCallBack.onNext(result);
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

    //updateSellDistributionPrice
    public void updateSellDistributionPrice(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(0).create(CostApi.class)
                .updateSellDistributionPrice(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info result) {
                        boolean isReturn = isReturn(result.getInfo(), result.getMsg());
                        if (isReturn) {
                            return;
                        }

                        apiCallBack.onNext(result);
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

    //updateDistributionMethod
    public void updateDistributionMethod(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(0).create(CostApi.class)
                .updateDistributionMethod(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info result) {
                        boolean isReturn = isReturn(result.getInfo(), result.getMsg());
                        if (isReturn) {
                            return;
                        }

                        apiCallBack.onNext(result);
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
     * Same Info-returning flow on instance 0 as the rider updates above.
     */
    public void modifyPackageCost(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(0).create(CostApi.class)
                .modifyPackageCost(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info result) {
                        boolean isReturn = isReturn(result.getInfo(), result.getMsg());
                        if (isReturn) {
                            return;
                        }

                        apiCallBack.onNext(result);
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


    //getCode
    public void getCode(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        // Goes through the same isReturn filter as the other instance 0 calls, so a rejected
        // response yields no LoginEntity. The caller learns of that only from onComplete arriving
        // alone.
        ApiService.getInstance(0).create(CostApi.class)
                .getCode(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(LoginEntity result) {
                        boolean isReturn = isReturn(result.getInfo(), result.getMsg());
                        if (isReturn) {
                            return;
                        }

                        apiCallBack.onNext(result);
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

    //getUserCart
    public void getUserCart(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        // From here to the end of the class, every call uses getInstance(2), and none runs the
        // isReturn check. Every parsed response therefore reaches onNext, whatever it reports.
        // Callers of these methods must inspect the bean themselves before trusting it.
        ApiService.getInstance(2).create(CostApi.class)
                .getUserCart(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserCartBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(UserCartBean result) {
                        // Unconditional, unlike the instance 0 methods. A response the server
                        // flags as failed still arrives here as a UserCartBean.
                        apiCallBack.onNext(result);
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

    //收藏商品批量删除
    public void batchDeleteFavoriteGoods(VegetableShopCartDeleteReq body, final BaseCostApiCallBack apiCallBack) {
        // Takes a VegetableShopCartDeleteReq instead of a JSONObject, so HttpReq must accept this
        // type as well. batchDeleteUserCart below uses the same request type.
        ApiService.getInstance(2).create(CostApi.class)
                .batchDeleteFavoriteGoods(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info result) {
                        // The outcome of the batch delete is not checked here, so the caller reads
                        // the Info to learn whether anything was removed.
                        apiCallBack.onNext(result);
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

    //基础购物车商品批量删除
    public void batchDeleteUserCart(VegetableShopCartDeleteReq body, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(2).create(CostApi.class)
                .batchDeleteUserCart(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info result) {
                        apiCallBack.onNext(result);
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

    //基础购物车商品删除
    public void deleteUserCart(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        // Single-item counterpart of batchDeleteUserCart, sending a JSONObject body through the
        // same instance 2 flow.
        ApiService.getInstance(2).create(CostApi.class)
                .deleteUserCart(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info result) {
                        apiCallBack.onNext(result);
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

    //收藏商品删除
    public void deleteFavoriteGoods(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        // Single-item counterpart of batchDeleteFavoriteGoods. It likewise passes every Info
        // straight to onNext.
        ApiService.getInstance(2).create(CostApi.class)
                .deleteFavoriteGoods(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info result) {
                        apiCallBack.onNext(result);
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

    //用户确认商品收藏
    public void addFavoriteGoods(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        // Same unfiltered instance 2 flow. A duplicate or refused add still reaches onNext as an
        // Info, so callers must read it before showing success.
        ApiService.getInstance(2).create(CostApi.class)
                .addFavoriteGoods(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info result) {
                        apiCallBack.onNext(result);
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

    //listEffectivePayment
    public void listEffectivePayment(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        // Delivers a ListEffectivePaymentBean without the isReturn check. An empty or failed
        // result still comes through onNext, not onError.
        ApiService.getInstance(2).create(CostApi.class)
                .listEffectivePayment(new HttpReq(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ListEffectivePaymentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ListEffectivePaymentBean result) {
                        apiCallBack.onNext(result);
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
}

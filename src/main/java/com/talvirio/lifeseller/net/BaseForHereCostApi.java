/*
 * Sends each seller-side server request through one RxJava pipeline. A payload is wrapped in
 * HttpReq and sent through a CostApi service obtained from ApiService. The request is subscribed
 * on a new thread and observed on the Android main thread, and every reply bean passes through
 * isReturn before it reaches the caller's BaseCostApiCallBack. A reply with status 991 clears
 * stored data, opens the login route and closes the open activities, and the caller then gets no
 * onNext for it. Subscribe, error and complete events go to the callback unchanged, and callers
 * share one instance obtained through getInstance.
 */
package com.talvirio.lifeseller.net;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wxy.frame.AppManager;
import com.talvirio.lifeseller.bean.AddGroupBuyPackageEntity;
import com.talvirio.lifeseller.bean.DynamicResp;
import com.talvirio.lifeseller.bean.FindCommentBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.ReplyCommentReq;
import com.talvirio.lifeseller.bean.SellSetBean;
import com.talvirio.lifeseller.bean.SetSellDetailBean;
import com.talvirio.lifeseller.bean.ShopCommentRespBean;
import com.talvirio.lifeseller.bean.ShopDetailBean;
import com.talvirio.lifeseller.bean.ShopSetting;
import com.talvirio.lifeseller.bean.WaitVerificationBean;
import com.talvirio.lifeseller.bean.groupBuyBargain.SellUnderlineLabelBean;
import com.talvirio.lifeseller.bean.groupBuyBargain.SellUnderlineLabelReq;
import com.talvirio.lifeseller.bean.groupBuyBargain.UnderlineLabelBean;
import com.talvirio.lifeseller.bean.groupBuyBargain.UnderlineLabelReq;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import org.json.JSONObject;

public class BaseForHereCostApi {
    public static final String pageSize = "10";

    /**
     * Selector values handed to ApiService.getInstance. Every method here passes NORMAL_URL,
     * except setSellHighqualityComment and findComment, which pass ApiService.GROUPBUY_URL
     * instead.
     */
    public static final int NORMAL_URL = 0;//普通链接
    public static final int PRINT_URL = 1;

    /**
     * Posts the JSONObject to the deleteSellSet endpoint and hands the Info reply to the callback.
     * Every public request method below follows the same four-step observer, and they differ only
     * in endpoint, payload type, reply bean and selector. A change to the status handling or
     * threading here should be repeated in each of them.
     */
    public void deleteSellSet(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        // The chain does nothing until subscribe, so the request is sent during this call.
        // subscribeOn(Schedulers.newThread()) starts a fresh thread for each request.
        // observeOn(mainThread) moves every callback onto the UI thread, so callers may update
        // views directly inside them.
        ApiService.getInstance(BaseForHereCostApi.NORMAL_URL).create(CostApi.class).deleteSellSet(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable is passed on so the caller can cancel the request, for example
                // when its screen closes. After dispose, none of the callbacks below fire for this
                // request.
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                // isReturn decides whether the reply reaches the caller. Status 991 triggers the
                // login jump and the value is dropped, while 100 or any other status passes
                // through. For example, a reply with info 500 is still delivered, so callers must
                // read the status themselves if they care about it.
                if (isReturn(value.getInfo(), value.getMsg())) {
                    return;
                }

                // The bean is delivered as Serializable, and the caller casts it back to Info.
                apiCallBack.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                // Network, parsing and other stream failures arrive here and go to the caller
                // unchanged. isReturn is not consulted on this path, so a failed request never
                // triggers the login jump.
                apiCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                // Forwarded whenever the stream completes, even after onNext dropped a 991 reply.
                // A caller that hides a loading view in onComplete therefore still does so after a
                // forced logout.
                apiCallBack.onComplete();
            }
        });
    }
    /**
     * Same pipeline as deleteSellSet. The reply is parsed as SellSetBean and delivered whole after
     * the status check.
     */
    public void sellSets(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi. NORMAL_URL).create(CostApi.class).sellSets(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SellSetBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(SellSetBean value) {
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
     * Same pipeline with a JSONObject payload. The SetSellDetailBean reply is delivered whole, so
     * callers cast to that type.
     */
    public void sellSetDetail(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi. NORMAL_URL).create(CostApi.class).sellSetDetail(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SetSellDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(SetSellDetailBean value) {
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
     * Takes a typed SellUnderlineLabelReq instead of a JSONObject. Because HttpReq is generic,
     * either kind of payload is wrapped the same way before sending. The SellUnderlineLabelBean
     * reply is delivered whole.
     */
    public void sellUnderlineLabel(SellUnderlineLabelReq sellUnderlineLabelReq, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi.NORMAL_URL).create(CostApi.class).sellUnderlineLabel(new HttpReq<>(sellUnderlineLabelReq))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SellUnderlineLabelBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(SellUnderlineLabelBean value) {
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
     * Sends a typed UnderlineLabelReq through the same pipeline. It delivers an
     * UnderlineLabelBean, so the callback's cast must match this type rather than the
     * SellUnderlineLabelBean of the method above.
     */
    public void underlineLabel(UnderlineLabelReq underlineLabelReq, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi.NORMAL_URL).create(CostApi.class).underlineLabel(new HttpReq<>(underlineLabelReq))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UnderlineLabelBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(UnderlineLabelBean value) {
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
     * Sends the JSONObject to the uploadSellPics endpoint. Only an Info status reply comes back,
     * and it is delivered after the status check.
     */
    public void uploadSellPics(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi.NORMAL_URL).create(CostApi.class).uploadSellPics(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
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
     * Differs from the other methods in what it delivers: the caller receives the inner object of
     * ShopSetting, not the ShopSetting bean itself.
     */
    public void getShopSetting(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi.NORMAL_URL).create(CostApi.class).getShopSetting(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ShopSetting>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(ShopSetting shopSetting) {
                if (isReturn(shopSetting.getInfo(), shopSetting.getMsg())) {
                    return;
                }

                // Only getObj() is passed on, so the callback never sees the info and msg fields
                // of this reply. Because onNext takes Serializable, the inner object type must be
                // Serializable for this line to compile.
                apiCallBack.onNext(shopSetting.getObj());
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
     * Same pipeline with a JSONObject payload. The whole Info reply is delivered, so any count it
     * carries must be read from Info by the caller.
     */
    public void countSellPic(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi.NORMAL_URL).create(CostApi.class).countSellPic(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info info) {
                if (isReturn(info.getInfo(), info.getMsg())) {
                    return;
                }

                apiCallBack.onNext(info);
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
     * Sends a typed AddGroupBuyPackageEntity and delivers the Info reply. updateSellSet sends the
     * same entity type to a different endpoint, so callers pick this method for insert and the
     * other for update.
     */
    public void insertSellSet(AddGroupBuyPackageEntity entity, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi.NORMAL_URL).create(CostApi.class).insertSellSet(new HttpReq<>(entity))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info info) {
                if (isReturn(info.getInfo(), info.getMsg())) {
                    return;
                }

                apiCallBack.onNext(info);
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
     * Sends the JSONObject to updateOrderStatus and delivers the Info reply. A status of 991 logs
     * the user out instead of reaching the caller.
     */
    public void updateOrderStatus(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi.NORMAL_URL).create(CostApi.class).updateOrderStatus(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info info) {
                if (isReturn(info.getInfo(), info.getMsg())) {
                    return;
                }

                apiCallBack.onNext(info);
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
     * Same pipeline for the verifyExtractPrizeOrder endpoint, with a JSONObject payload and an
     * Info reply.
     */
    public void verifyExtractPrizeOrder(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi.NORMAL_URL).create(CostApi.class).verifyExtractPrizeOrder(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info info) {
                if (isReturn(info.getInfo(), info.getMsg())) {
                    return;
                }

                apiCallBack.onNext(info);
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
     * Same pipeline for verifyMallOrder, a separate endpoint from verifyExtractPrizeOrder that
     * uses the same payload and reply types.
     */
    public void verifyMallOrder(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi.NORMAL_URL).create(CostApi.class).verifyMallOrder(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info info) {
                if (isReturn(info.getInfo(), info.getMsg())) {
                    return;
                }

                apiCallBack.onNext(info);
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
     * Sends the JSONObject to getShopperDetail and delivers the whole ShopDetailBean after the
     * status check.
     */
    public void getShopperDetail(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi.NORMAL_URL).create(CostApi.class).getShopperDetail(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ShopDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(ShopDetailBean shopDetailBean) {
                if (isReturn(shopDetailBean.getInfo(), shopDetailBean.getMsg())) {
                    return;
                }

                apiCallBack.onNext(shopDetailBean);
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
     * Sends the JSONObject to findSellComment and delivers the whole ShopCommentRespBean reply.
     */
    public void findSellComment(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi.NORMAL_URL).create(CostApi.class).findSellComment(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ShopCommentRespBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(ShopCommentRespBean shopCommentRequestBean) {
                if (isReturn(shopCommentRequestBean.getInfo(), shopCommentRequestBean.getMsg())) {
                    return;
                }

                apiCallBack.onNext(shopCommentRequestBean);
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
     * Sends the JSONObject to listComment. The reply is parsed as DynamicResp, not as a comment
     * bean, and callers must cast to that type.
     */
    public void listComment(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi.NORMAL_URL).create(CostApi.class).listComment(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DynamicResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(DynamicResp dynamicResp) {
                if (isReturn(dynamicResp.getInfo(), dynamicResp.getMsg())) {
                    return;
                }

                apiCallBack.onNext(dynamicResp);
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
     * Sends a typed ReplyCommentReq rather than a JSONObject, and delivers the Info status reply.
     */
    public void replyComment(ReplyCommentReq replyCommentReq, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi.NORMAL_URL).create(CostApi.class).replyComment(new HttpReq<>(replyCommentReq))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info info) {
                if (isReturn(info.getInfo(), info.getMsg())) {
                    return;
                }

                apiCallBack.onNext(info);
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
     * Goes through ApiService.GROUPBUY_URL rather than NORMAL_URL. A change to what NORMAL_URL
     * selects therefore does not affect this call.
     */
    public void setSellHighqualityComment(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(ApiService.GROUPBUY_URL).create(CostApi.class).setSellHighqualityComment(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info info) {
                if (isReturn(info.getInfo(), info.getMsg())) {
                    return;
                }

                apiCallBack.onNext(info);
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
     * Also uses ApiService.GROUPBUY_URL. The FindCommentBean reply is delivered whole after the
     * status check.
     */
    public void findComment(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(ApiService.GROUPBUY_URL).create(CostApi.class).findComment(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FindCommentBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(FindCommentBean info) {
                if (isReturn(info.getInfo(), info.getMsg())) {
                    return;
                }

                apiCallBack.onNext(info);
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
     * Passes the unqualified NORMAL_URL, which is the same constant the other methods reach
     * through the class name. It delivers the Info reply.
     */
    public void shelfStatus(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(NORMAL_URL).create(CostApi.class).shelfStatus(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info info) {
                if (isReturn(info.getInfo(), info.getMsg())) {
                    return;
                }

                apiCallBack.onNext(info);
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
     * Sends the same AddGroupBuyPackageEntity type as insertSellSet, but to the updateSellSet
     * endpoint. The Info reply is delivered after the status check.
     */
    public void updateSellSet(AddGroupBuyPackageEntity entity, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi.NORMAL_URL).create(CostApi.class).updateSellSet(new HttpReq<>(entity))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info info) {
                if (isReturn(info.getInfo(), info.getMsg())) {
                    return;
                }

                apiCallBack.onNext(info);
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
     * Sends a JSONObject to checkUpdateSellSet and delivers the Info reply. As with every method
     * here, a non-991 failure status still reaches onNext.
     */
    public void checkUpdateSellSet(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi.NORMAL_URL).create(CostApi.class).checkUpdateSellSet(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info info) {
                if (isReturn(info.getInfo(), info.getMsg())) {
                    return;
                }

                apiCallBack.onNext(info);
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
     * Sends the JSONObject to waitVerificationOrder and delivers the whole WaitVerificationBean
     * reply.
     */
    public void waitVerificationOrder(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(BaseForHereCostApi.NORMAL_URL).create(CostApi.class).waitVerificationOrder(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WaitVerificationBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(WaitVerificationBean value) {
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
     * Returns true only for 991, after running isJumpToLogin, and returns false for 100 and every
     * other value. For example, isReturn(100, "ok") gives false, isReturn(404, "x") gives false,
     * and isReturn(991, "x") logs out and gives true. Because it is called from onNext after
     * observeOn, the navigation it triggers runs on the main thread.
     */
    public boolean isReturn(int info, String msg) {
        // The 100 branch and the final else give the same result. Only the 991 branch changes
        // behavior.
        if (info == 100) {
            return false;
        } else if (info == 991) {
            // The logout runs before true is returned, so it has already been requested by the
            // time the caller's onNext is skipped.
            isJumpToLogin();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Logs the user out. It is public, so other code can call it directly to take the same path
     * that a 991 reply takes.
     */
    public void isJumpToLogin() {
        // Stored data is cleared first, so the login screen opened next starts without the
        // previous session's values.
        ShareUtils.getInstance().clean();
        //跳转登录
        ARouter.getInstance().build("/activity/LoginActivity").navigation();
        // Closes the activities tracked by AppManager after the login route has been requested.
        AppManager.getAppManager().finishAllActivity();
    }



    /**
     * Holder class. The JVM initializes it on the first call to getInstance, so the instance is
     * created lazily, and class initialization ensures it is created once even when several
     * threads call getInstance first at the same time.
     */
    private static class Instance {
        private static BaseForHereCostApi baseCostApi = new BaseForHereCostApi();
    }

    /**
     * Returns the same object on every call. The class has no instance fields, so callers share
     * only its methods.
     */
    public static BaseForHereCostApi getInstance() {
        return BaseForHereCostApi.Instance.baseCostApi;
    }

    /**
     * Receives one request's events in order: onSubscribe first, then onNext for each reply that
     * passes isReturn, then onComplete or onError. All four run on the main thread because of
     * observeOn.
     */
    public interface BaseCostApiCallBack {
        void onSubscribe(Disposable d);

        /**
         * Carries Serializable, so callers cast to the type their method delivers, for example
         * Info from deleteSellSet or the inner object from getShopSetting. A wrong cast fails with
         * a ClassCastException at runtime.
         */
        void onNext(Serializable t);

        void onError(Throwable e);

        void onComplete();
    }



}

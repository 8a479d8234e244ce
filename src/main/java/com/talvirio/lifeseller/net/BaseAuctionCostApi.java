/*
 * Wraps each backend call of the seller app in one method that builds a request, runs it and hands
 * the outcome to a BaseCostApiCallBack. Every request method takes the same path:
 * ApiService.getInstance picks a client by key (NORMAL_URL, ApiService.Mall_URL or
 * ApiService.ES_URL), create(CostApi.class) yields the endpoint interface, the body is wrapped in
 * an HttpReq, and the call is subscribed on a new thread and observed on the Android main thread.
 * Each reply passes through isReturn before it reaches the caller. A code of 991 clears stored
 * data, opens the login route and suppresses onNext. The class keeps no per-request state, so the
 * singleton from getInstance is only a shared entry point.
 */
package com.talvirio.lifeseller.net;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wxy.frame.AppManager;
import com.talvirio.lifeseller.bean.AuctionActivieListBean;
import com.talvirio.lifeseller.bean.AuctionDeatilBean;
import com.talvirio.lifeseller.bean.AuctionTimeConfig;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.PublishActiveBean;
import com.talvirio.lifeseller.bean.active.ActiveConfigResp;
import com.talvirio.lifeseller.bean.active.DepositBean;
import com.talvirio.lifeseller.bean.active.SaveActivityReq;
import com.talvirio.lifeseller.bean.active.SaveActivityResp;
import com.talvirio.lifeseller.bean.active.publishGroupbuyResp;
import com.talvirio.lifeseller.bean.advert.AdvertListBean;
import com.talvirio.lifeseller.bean.assemble.GroupBuyRegionConfigResp;
import com.talvirio.lifeseller.bean.businessphoto.DelMediaReq;
import com.talvirio.lifeseller.bean.businessphoto.DishImgUrlResp;
import com.talvirio.lifeseller.bean.businessphoto.EnvironmentOrOtherListBean;
import com.talvirio.lifeseller.bean.businessphoto.ListTypeResp;
import com.talvirio.lifeseller.bean.businessphoto.UploadImageMediaReq;
import com.talvirio.lifeseller.bean.collectPointsRedEnvelopes.CollectConfigBean;
import com.talvirio.lifeseller.bean.collectPointsRedEnvelopes.CollectDetailsBean;
import com.talvirio.lifeseller.bean.collectPointsRedEnvelopes.CollectDetailsReq;
import com.talvirio.lifeseller.bean.collectPointsRedEnvelopes.CollectPointsRedEnvelopesBean;
import com.talvirio.lifeseller.bean.collectPointsRedEnvelopes.CollectPointsRedEnvelopesReq;
import com.talvirio.lifeseller.bean.collectPointsRedEnvelopes.CollectPublishReq;
import com.talvirio.lifeseller.bean.collectPointsRedEnvelopes.CollectSaveReq;
import com.talvirio.lifeseller.bean.collocation.RecommendGroupResp;
import com.talvirio.lifeseller.bean.collocation.SaveRecommendReq;
import com.talvirio.lifeseller.bean.contractManagement.CertificationReq;
import com.talvirio.lifeseller.bean.contractManagement.ContractGetCodeResp;
import com.talvirio.lifeseller.bean.contractManagement.ContractManagementReq;
import com.talvirio.lifeseller.bean.contractManagement.ContractManagementResp;
import com.talvirio.lifeseller.bean.fans.DeleteRecommendSellReq;
import com.talvirio.lifeseller.bean.fans.FansDetailResp;
import com.talvirio.lifeseller.bean.fans.FansDetailsReq;
import com.talvirio.lifeseller.bean.fans.ListRecommendSellResp;
import com.talvirio.lifeseller.bean.fans.RecommendSellSearchResp;
import com.talvirio.lifeseller.bean.fans.SaveRecommendSellReq;
import com.talvirio.lifeseller.bean.groupBuyBargain.GroupBuyBargainDetailBean;
import com.talvirio.lifeseller.bean.groupBuyBargain.GroupBuyBargainListBean;
import com.talvirio.lifeseller.bean.groupBuyBargain.GroupBuyBargainReq;
import com.talvirio.lifeseller.bean.groupBuyBargain.MarketBargainDetailReq;
import com.talvirio.lifeseller.bean.groupBuyBargain.MarketBargainSaveReq;
import com.talvirio.lifeseller.bean.groupBuyBargain.MarketBargainSaveResp;
import com.talvirio.lifeseller.bean.groupBuyBargain.MarketBargainUpdateReleaseStatusReq;
import com.talvirio.lifeseller.bean.groupBuyBargain.MarketBargainUpdateShelfStatusReq;
import com.talvirio.lifeseller.bean.marketingtool.BusinessDynamicDeleteResp;
import com.talvirio.lifeseller.bean.marketingtool.BusinessDynamicDetailsResp;
import com.talvirio.lifeseller.bean.marketingtool.BusinessDynamicListResp;
import com.talvirio.lifeseller.bean.marketingtool.MarketRedSelectResp;
import com.talvirio.lifeseller.bean.marketingtool.MarketToolCreateResp;
import com.talvirio.lifeseller.bean.marketingtool.MarketToolDisposeResp;
import com.talvirio.lifeseller.bean.personal.BankCardBoundBean;
import com.talvirio.lifeseller.bean.personal.SellPlusRecordResp;
import com.talvirio.lifeseller.bean.vegetable.CreateAddressInfo;
import com.talvirio.lifeseller.bean.vegetable.GoodsSpecBean;
import com.talvirio.lifeseller.bean.vegetable.ListSavingBean;
import com.talvirio.lifeseller.bean.vegetable.MarketListReq;
import com.talvirio.lifeseller.bean.vegetable.SellAddrReq;
import com.talvirio.lifeseller.bean.vegetable.ShopListReq;
import com.talvirio.lifeseller.bean.vegetable.VegetableAddressBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableHomeBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableHomeSearchBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableHomeSearchTabBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableSearchBean;
import com.talvirio.lifeseller.bean.vegetable.resp.MarketListResp;
import com.talvirio.lifeseller.bean.vegetable.resp.SellAddrResp;
import com.talvirio.lifeseller.bean.vegetable.resp.ShopListResp;
import com.talvirio.lifeseller.network.responses.personal.AccountHistoryResp;
import com.talvirio.lifeseller.network.responses.personal.MyPurseResp;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * The only fields are constants, so one instance can serve overlapping requests from any screen.
 * Each request owns its own anonymous Observer and its own Disposable, and nothing is shared
 * between two calls apart from the static helpers isReturn and isJumpToLogin.
 */
public class BaseAuctionCostApi {
    /**
     * The page size is kept as the String "10", not as an int, so any caller that copies it into a
     * request body sends a string value.
     */
    public static final String pageSize = "10";
    /**
     * Selector value 0 for ApiService.getInstance. Every request method here that names neither
     * Mall_URL nor ES_URL passes this value.
     */
    public static final int NORMAL_URL = 0;
    /**
     * Selector value 1 for ApiService.getInstance, kept separate from NORMAL_URL's 0.
     */
    public static final int PRINT_URL = 1;

    /**
     * This is the holder idiom. The nested class is initialised only on the first getInstance
     * call, and JVM class initialisation builds exactly one BaseAuctionCostApi even when several
     * threads call getInstance at the same moment.
     */
    private static class Instance {
        private static BaseAuctionCostApi baseCostApi = new BaseAuctionCostApi();
    }

    /**
     * Returns the holder's instance. No constructor is declared, so the implicit public one still
     * allows new BaseAuctionCostApi(). Such a copy behaves identically because the class has no
     * mutable state.
     */
    public static BaseAuctionCostApi getInstance() {
        return Instance.baseCostApi;
    }

    /**
     * Posts a raw JSONObject body and expects an AuctionActivieListBean. The caller gets that bean
     * as a Serializable in onNext and must cast it back to AuctionActivieListBean.
     */
    public void getAuctionActivitiesList(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // A CostApi is created on every call and never cached in this class.
        // subscribeOn(newThread) starts a fresh thread for the network work. observeOn(mainThread)
        // moves every later callback to the UI thread, so callback code may touch views directly.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .getAuctionActivitiesList(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AuctionActivieListBean>() {
            // In RxJava, onSubscribe runs synchronously during subscribe, on the thread that
            // called this method and before any reply arrives. This lets the caller store the
            // Disposable and cancel when its screen goes away.
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(AuctionActivieListBean value) {
                // isReturn filters on the info code. With 100, or any code other than 991, it
                // yields false and the bean is forwarded. With 991 it navigates to login and
                // yields true, so the caller never sees this reply. A code such as 500 is still
                // forwarded, so callers must inspect getInfo themselves.
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
                apiCallBack.onNext(value);
            }

            // Transport and parsing failures arrive here and are passed on unchanged. After
            // onError, RxJava calls neither onNext nor onComplete for this request.
            @Override
            public void onError(Throwable e) {
                apiCallBack.onError(e);
            }

            // This is forwarded even when isReturn swallowed the reply. A caller can therefore get
            // onComplete with no onNext before it, and must not assume its data was set.
            @Override
            public void onComplete() {
                apiCallBack.onComplete();
            }
        });
    }

    /**
     * Sends a typed GroupBuyBargainReq instead of a JSONObject. HttpReq is generic over its body,
     * so both kinds go through the same NORMAL_URL client unchanged. The reply is a
     * GroupBuyBargainListBean.
     */
    public void getMarketBargainList(GroupBuyBargainReq groupBuyBargainReq, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .marketBargainList(new HttpReq<>(groupBuyBargainReq)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GroupBuyBargainListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(GroupBuyBargainListBean value) {
                // A 991 stops the list from reaching the caller. Any other code, including
                // failures the server reports inside the body, is delivered as data.
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * Looks up one bargain with a MarketBargainDetailReq. The GroupBuyBargainDetailBean reply
     * exposes the same getInfo and getMsg pair that isReturn reads.
     */
    public void getMarketBargainDetail(MarketBargainDetailReq marketBargainDetailReq, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .marketBargainDetail(new HttpReq<>(marketBargainDetailReq)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GroupBuyBargainDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(GroupBuyBargainDetailBean value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
                apiCallBack.onNext(value);
            }

            // Errors from the detail lookup are not retried here. Each call makes a single
            // attempt, and the caller decides whether to call again.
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
     * Saves a bargain from a MarketBargainSaveReq. The reply is parsed as a dedicated
     * MarketBargainSaveResp, not as the bare Info used by the two status updates that follow.
     */
    public void getMarketBargainSave(MarketBargainSaveReq marketBargainSaveReq, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .marketBargainSave(new HttpReq<>(marketBargainSaveReq)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MarketBargainSaveResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(MarketBargainSaveResp value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * Shelf-status update with a MarketBargainUpdateShelfStatusReq body. The reply is parsed as
     * Info, the type that the status-only calls in this class share.
     */
    public void getMarketBargainUpdateShelfStatus(MarketBargainUpdateShelfStatusReq marketBargainUpdateReq, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .marketBargainUpdateShelfStatus(new HttpReq<>(marketBargainUpdateReq)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                // Info itself has getInfo and getMsg. The same isReturn check therefore works on
                // the base type exactly as on the richer response beans.
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * Counterpart of the shelf update for the release status. It has the same Info reply and the
     * same 991 handling, and differs only in the CostApi method and the
     * MarketBargainUpdateReleaseStatusReq body.
     */
    public void getMarketBargainUpdateReleaseStatus(MarketBargainUpdateReleaseStatusReq marketBargainUpdateReq, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .marketBargainUpdateReleaseStatus(new HttpReq<>(marketBargainUpdateReq)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * Lists business dynamics from a JSONObject body. The BusinessDynamicListResp reply reaches
     * the caller on the main thread, after the 991 check.
     */
    public void getBusinessDynamicList(JSONObject json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .getBusinessDynamicList(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BusinessDynamicListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(BusinessDynamicListResp value) {
                // A 991 here means the list screen gets no onNext but still gets onComplete, while
                // the app moves to the login route.
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * 获取广告列表
     *
     * @param json
     * @param apiCallBack
     */
    public void getAdvertList(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Goes through the NORMAL_URL client like the marketing calls around it. The
        // AdvertListBean reaches onNext only when its code is not 991.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .getAdvertList(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AdvertListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(AdvertListBean value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * Delivers a whole MarketRedSelectResp bean. The caller casts it and reads the value it needs
     * from that bean.
     */
    public void getMarketingRedCount(JSONObject json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .getMarketingRedCount(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MarketRedSelectResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(MarketRedSelectResp value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * Creates a marketing item from a JSONObject and yields a MarketToolCreateResp. publishAdvert
     * below uses the same response class, so one handler can cast the reply of either call.
     */
    public void publish(JSONObject json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .publish(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MarketToolCreateResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(MarketToolCreateResp value) {
                // When isReturn returns true, the creation reply is dropped. The caller cannot
                // then tell whether the server stored the item.
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * Gives the same MarketToolCreateResp reply as publish, but calls CostApi.publishAdvert. The
     * two methods differ only in the endpoint they invoke.
     */
    public void publishAdvert(JSONObject json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .publishAdvert(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MarketToolCreateResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(MarketToolCreateResp value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * Detail lookup keyed only by what the JSONObject holds. This method adds no fields of its
     * own, and the BusinessDynamicDetailsResp reply arrives on the main thread.
     */
    public void getBusinessDynamicDetails(JSONObject json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .getBusinessDynamicDetails(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BusinessDynamicDetailsResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(BusinessDynamicDetailsResp value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * Reads a MarketToolDisposeResp. On a 991 reply the user is sent to login instead, and the
     * caller receives only onComplete.
     */
    public void getConfig(JSONObject json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .getConfig(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MarketToolDisposeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(MarketToolDisposeResp value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * The deletion result comes in a dedicated BusinessDynamicDeleteResp rather than in Info. A
     * non-991 failure code is still delivered to onNext, so the caller decides whether the delete
     * succeeded.
     */
    public void getBusinessDynamicDelete(JSONObject json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .getBusinessDynamicDelete(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BusinessDynamicDeleteResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(BusinessDynamicDeleteResp value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * Any filter by media type travels inside the JSONObject. This method passes it through
     * untouched and expects an EnvironmentOrOtherListBean.
     */
    public void listMediaByType(JSONObject json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .listMediaByType(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<EnvironmentOrOtherListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(EnvironmentOrOtherListBean value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * Wraps an UploadImageMediaReq as is in HttpReq and expects only an Info status in return.
     */
    public void uploadImageMedia(UploadImageMediaReq uploadImageMediaReq, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .uploadImageMedia(new HttpReq<>(uploadImageMediaReq)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                // For a status-only reply, the info code is the whole result. The caller must
                // compare it against 100 itself, because isReturn lets every code except 991
                // through.
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * getDishList
     *
     * @param json
     * @param apiCallBack
     */
    public void listDishImg(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Expects a DishImgUrlResp and posts through NORMAL_URL, like the other media calls
        // listMediaByType and delMedia.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .listDishImg(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DishImgUrlResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(DishImgUrlResp value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * contractIsCertification
     *
     * @param json
     * @param apiCallBack
     */
    public void contractIsCertification(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Answers with Info, so the outcome lies in its info code. A reply of 100 or any other
        // code except 991 reaches onNext; 991 redirects to login.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .contractIsCertification(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * contractCertification
     *
     * @param certificationReq
     * @param apiCallBack
     */
    public void contractCertification(CertificationReq certificationReq, BaseCostApiCallBack apiCallBack) {

        // Submits a typed CertificationReq and gets back a status-only Info. Cancelling through
        // the Disposable from onSubscribe stops the callback but not necessarily the server-side
        // work.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .contractCertification(new HttpReq<>(certificationReq)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * contractGetCode
     *
     * @param json
     * @param apiCallBack
     */
    public void contractGetCode(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Among the contract calls, this one and contractList have their own response classes.
        // Here the reply is a ContractGetCodeResp.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .contractGetCode(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ContractGetCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(ContractGetCodeResp value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * contractSign
     *
     * @param json
     * @param apiCallBack
     */
    public void contractSign(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Gets an Info-only reply. A 991 code ends this call at the login route without ever
        // calling onNext.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .contractSign(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * delMedia
     *
     * @param delMediaReq
     * @param apiCallBack
     */
    public void delMedia(DelMediaReq delMediaReq, BaseCostApiCallBack apiCallBack) {

        // Sends a typed DelMediaReq body and expects an Info status. It shares the NORMAL_URL
        // client with the media listing calls.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .delMedia(new HttpReq<>(delMediaReq)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * contractList
     *
     * @param contractManagementReq
     * @param apiCallBack
     */
    public void contractList(ContractManagementReq contractManagementReq, BaseCostApiCallBack apiCallBack) {

        // The query is held in a ContractManagementReq, and the ContractManagementResp reply is
        // forwarded as Serializable after the 991 check.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .contractList(new HttpReq<>(contractManagementReq)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ContractManagementResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(ContractManagementResp value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * collectList
     *
     * @param collectPointsRedEnvelopesReq
     * @param apiCallBack
     */
    public void collectList(CollectPointsRedEnvelopesReq collectPointsRedEnvelopesReq, BaseCostApiCallBack apiCallBack) {

        // Queries with a CollectPointsRedEnvelopesReq and expects a CollectPointsRedEnvelopesBean.
        // This call opens the group of collect* methods that all use NORMAL_URL.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .collectList(new HttpReq<>(collectPointsRedEnvelopesReq)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CollectPointsRedEnvelopesBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(CollectPointsRedEnvelopesBean value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * collectConfig
     *
     * @param json
     * @param apiCallBack
     */
    public void collectConfig(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Reads the collect configuration from a JSONObject request into a CollectConfigBean. The
        // other collect* calls send typed request beans instead.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .collectConfig(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CollectConfigBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(CollectConfigBean value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * collectDetails
     *
     * @param collectDetailsReq
     * @param apiCallBack
     */
    public void collectDetails(CollectDetailsReq collectDetailsReq, BaseCostApiCallBack apiCallBack) {

        // Sends a typed CollectDetailsReq and delivers a CollectDetailsBean.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .collectDetails(new HttpReq<>(collectDetailsReq)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CollectDetailsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(CollectDetailsBean value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
                // This is reached only when the code is not 991, so a detail screen that waits for
                // onNext alone stays empty after a 991 redirect.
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
     * collectSave
     *
     * @param collectSaveReq
     * @param apiCallBack
     */
    public void collectSave(CollectSaveReq collectSaveReq, BaseCostApiCallBack apiCallBack) {

        // Saves from a CollectSaveReq. The reply is Info, so the caller learns only the status
        // code and message.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .collectSave(new HttpReq<>(collectSaveReq)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * collectPublish
     *
     * @param collectPublishReq
     * @param apiCallBack
     */
    public void collectPublish(CollectPublishReq collectPublishReq, BaseCostApiCallBack apiCallBack) {

        // Publishes from a CollectPublishReq and gets an Info reply. Save and publish are separate
        // calls here, and neither one triggers the other.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .collectPublish(new HttpReq<>(collectPublishReq)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * getAuctionDetail
     *
     * @param json
     * @param apiCallBack
     */
    public void getAuctionDetail(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Reads a single auction into an AuctionDeatilBean, using whatever keys the caller puts
        // into the JSONObject.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .getAuctionDetail(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AuctionDeatilBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(AuctionDeatilBean value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * updateActivityStatus
     *
     * @param json
     * @param apiCallBack
     */
    public void updateActivityStatus(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // A status change with an Info reply. Each call makes one request; repeating the call
        // sends the request again, and nothing here suppresses duplicates.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .updateActivityStatus(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * publishActive
     *
     * @param json
     * @param apiCallBack
     */
    public void publishActive(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Publishes an activity from a JSONObject and expects a PublishActiveBean, not a bare
        // Info.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .publishActive(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PublishActiveBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(PublishActiveBean value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * pledgeList
     *
     * @param json
     * @param apiCallBack
     */
    public void listDeposit(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Expects a DepositBean reply, fetched through the NORMAL_URL client.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .listDeposit(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DepositBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(DepositBean value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
                // The deposit bean is handed over as Serializable, and the receiver casts it back
                // to DepositBean.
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
     * getActiveConfig
     *
     * @param json
     * @param apiCallBack
     */
    public void getActiveConfig(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Reads the activity configuration into an ActiveConfigResp. Like every call here, a 991
        // code suppresses the result.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .getActiveConfig(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ActiveConfigResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(ActiveConfigResp value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * getGroupBuyRegionConfig
     *
     * @param json
     * @param apiCallBack
     */
    public void getGroupBuyRegionConfig(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Fetches a GroupBuyRegionConfigResp. Any region or group-buy selection comes only from
        // the JSONObject.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .getGroupBuyRegionConfig(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GroupBuyRegionConfigResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(GroupBuyRegionConfigResp value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * saveActivity
     *
     * @param saveActivityReq
     * @param apiCallBack
     */
    public void saveActivity(SaveActivityReq saveActivityReq, BaseCostApiCallBack apiCallBack) {

        // Sends a typed SaveActivityReq and gets back a SaveActivityResp, so the caller has a
        // dedicated result type rather than only an Info status.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .saveActivity(new HttpReq<>(saveActivityReq)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SaveActivityResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(SaveActivityResp value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * 发布市场团购活动
     *
     * @param json
     * @param apiCallBack
     */
    public void publishGroupbuyActivity(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Expects a reply of class publishGroupbuyResp, with the lower-case class name as
        // declared. The caller casts to that exact type.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .publishGroupbuyActivity(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<publishGroupbuyResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(publishGroupbuyResp value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * confirmUsePlusCoin
     *
     * @param json
     * @param apiCallBack
     */
    public void confirmUsePlusCoin(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Gets only an Info reply. A code other than 100 and 991 still reaches onNext, so the
        // caller must check it before treating the coin use as confirmed.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .confirmUsePlusCoin(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * validateUnderLineSell
     *
     * @param json
     * @param apiCallBack
     */
    public void validateUnderLineSell(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // A validation call whose answer is just an Info code. The caller branches on getInfo
        // after the cast.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .validateUnderLineSell(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * updateActiveShelf
     *
     * @param json
     * @param apiCallBack
     */
    public void updateActiveShelf(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Shelf update for activities with an Info reply. It mirrors
        // getMarketBargainUpdateShelfStatus but takes a JSONObject body.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .updateActiveShelf(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                if (isReturn(value.getInfo(), value.getMsg()))
                    return;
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
     * 保存拼团推荐关系
     * saveRecommendGroup
     *
     * @param req
     * @param apiCallBack
     */
    public void saveRecommendGroup(SaveRecommendReq req, BaseCostApiCallBack apiCallBack) {

        // Sends a typed SaveRecommendReq and gets an Info reply.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .saveRecommendGroup(new HttpReq<>(req)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                // This is the same filter as the wrapped form used above, written on one line. The
                // return skips onNext only when isReturn is true.
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * 查询拼团推荐关系
     * recommendGroupList
     *
     * @param json
     * @param apiCallBack
     */
    public void recommendGroupList(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Reads a RecommendGroupResp. The query is carried in the JSONObject.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .recommendGroupList(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RecommendGroupResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(RecommendGroupResp value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * recommendGroupDelete
     *
     * @param json
     * @param apiCallBack
     */
    public void recommendGroupDelete(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Deletion gets an Info reply. This group of recommendation calls uses the NORMAL_URL
        // client throughout.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .recommendGroupDelete(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * 获取活动时间配置
     *
     * @param json
     * @param apiCallBack
     */
    public void getActivityTimeconfig(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Reads an AuctionTimeConfig through NORMAL_URL. It is the last call before the methods
        // that switch to the Mall_URL client.
        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .getActivityTimeconfig(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AuctionTimeConfig>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(AuctionTimeConfig value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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

    //菜市场首页
    public void getVegetableHome(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // This is the first call here to use ApiService.Mall_URL instead of NORMAL_URL. It keeps
        // the same threading and the same 991 check as the NORMAL_URL calls.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .getVegetableHome(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VegetableHomeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(VegetableHomeBean value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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

    //获取商品详情
    public void marketSellDetail(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Parses the reply as VegetableHomeBean, the same class getVegetableHome uses. The caller
        // therefore casts to VegetableHomeBean here too.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .marketSellDetail(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VegetableHomeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(VegetableHomeBean value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
    //获取地址信息

    public void getSellAddress(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Uses getInstance(Mall_URL); caller casts onNext's Serializable to VegetableAddressBean.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .getSellAddress(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VegetableAddressBean>() {
            // The Disposable comes from the same pipeline shape as in the NORMAL_URL calls.
            // Disposing it stops delivery to the main thread for this address request.
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(VegetableAddressBean value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
    //新增+更改地址

    public void insertOrUpdateAddress(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Goes through Mall_URL and expects a CreateAddressInfo. Insert and update share this one
        // endpoint and this one response type.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .insertOrUpdateAddress(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CreateAddressInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(CreateAddressInfo value) {
                // A 991 here means the address was neither confirmed nor reported back. The caller
                // sees only onComplete.
                if (isReturn(value.getInfo(), value.getMsg())) return;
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

    //删除地址
    public void deleteSellAddress(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Uses getInstance(Mall_URL); answers with a plain Info.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .deleteSellAddress(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                // On a 991 reply, isJumpToLogin clears ShareUtils storage and asks AppManager to
                // finish all activities. The delete screen may therefore be closed without ever
                // receiving onNext.
                if (isReturn(value.getInfo(), value.getMsg())) return;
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

    //首页获取赚多少 省多少
    public void listSavings(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Uses getInstance(Mall_URL); caller casts onNext's Serializable to ListSavingBean.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .listSavings(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ListSavingBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            // The savings bean is forwarded only after the 991 check. Any other code, including
            // one the server uses for a failure, arrives here as data.
            @Override
            public void onNext(ListSavingBean value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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

    //搜索接口
    public void getSearchData(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Uses getInstance(Mall_URL); caller casts onNext's Serializable to VegetableSearchBean.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .getSearchData(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VegetableSearchBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(VegetableSearchBean value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
                apiCallBack.onNext(value);
            }

            // A failed search arrives as a Throwable in onError. Nothing is cached, so repeating
            // the search means calling getSearchData again.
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
    //首页搜索

    public void getHomeSearchData(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Mall_URL search for the home screen, expecting a VegetableHomeSearchBean. It is a
        // separate endpoint and type from getSearchData and getHomeSearchTabData.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .getHomeSearchData(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VegetableHomeSearchBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(VegetableHomeSearchBean value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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

    //首页搜索tab
    public void getHomeSearchTabData(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Uses getInstance(Mall_URL); caller casts onNext's Serializable to VegetableHomeSearchTabBean.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .getHomeSearchTabData(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VegetableHomeSearchTabBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            // The tab bean reaches the caller as Serializable and is cast back to
            // VegetableHomeSearchTabBean there.
            @Override
            public void onNext(VegetableHomeSearchTabBean value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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

    //商品规格
    public void getGoodsSpec(JSONObject json, BaseCostApiCallBack apiCallBack) {

        // Uses getInstance(Mall_URL); caller casts onNext's Serializable to GoodsSpecBean.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .getGoodsSpec(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GoodsSpecBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            // The spec reply is checked by isReturn like every other reply. A 991 hides it and
            // starts the logout path.
            @Override
            public void onNext(GoodsSpecBean value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * Returns to the NORMAL_URL client after the Mall_URL calls. The AccountHistoryResp class
     * comes from the network.responses package rather than from bean.
     */
    public void getAccountHistory(JSONObject json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .getAccountHistory(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AccountHistoryResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(AccountHistoryResp value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * Reads a SellPlusRecordResp through NORMAL_URL. The JSONObject body is forwarded unchanged.
     */
    public void sellPlusRecord(JSONObject json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .sellPlusRecord(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SellPlusRecordResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(SellPlusRecordResp value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * Fetches a MyPurseResp, which also comes from the network.responses package.
     */
    public void getMyPurse(JSONObject json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .getMyPurse(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MyPurseResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(MyPurseResp value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * Reads the bound bank cards into a BankCardBoundBean. An empty list, if any, arrives as
     * normal data through onNext.
     */
    public void getListBindBank(JSONObject json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .getListBindBank(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BankCardBoundBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(BankCardBoundBean value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * Typed SellAddrReq body sent through getInstance(Mall_URL), like the JSON address calls above.
     */
    public void getSellAddr(SellAddrReq req, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .getSellAddr(new HttpReq<>(req)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SellAddrResp>() {
            // As in the other requests, onSubscribe is delivered during subscribe, before the
            // request thread starts, so the caller can store the Disposable at once.
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(SellAddrResp value) {
                // This is reached with a SellAddrResp. Because it is a typed response, the caller
                // casts to SellAddrResp, not to VegetableAddressBean as in getSellAddress.
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * Sends a typed MarketListReq through the Mall_URL client.
     */
    public void getMarketList(MarketListReq req, BaseCostApiCallBack apiCallBack) {

        // Typed MarketListReq body through getInstance(Mall_URL); onNext carries MarketListResp.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .getMarketList(new HttpReq<>(req)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MarketListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(MarketListResp value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
                apiCallBack.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                // Errors pass straight through. This method neither retries nor falls back to a
                // cached list.
                apiCallBack.onError(e);

            }

            @Override
            public void onComplete() {
                apiCallBack.onComplete();
            }
        });

    }

    /**
     * Sends a typed ShopListReq through Mall_URL. It is the last Mall_URL call in the class.
     */
    public void getShopList(ShopListReq req, BaseCostApiCallBack apiCallBack) {

        // Typed ShopListReq body through getInstance(Mall_URL); onNext carries ShopListResp.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .getShopList(new HttpReq<>(req)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ShopListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(ShopListResp value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * Reads a FansDetailResp through NORMAL_URL from a JSONObject body.
     */
    public void fansDetails(JSONObject json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .fansDetails(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FansDetailResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(FansDetailResp value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * The parameter named json is a typed FansDetailsReq, not a JSONObject. It is wrapped in
     * HttpReq like the other request beans, and the reply is only an Info.
     */
    public void fansSave(FansDetailsReq json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .fansSave(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * Expects a ListRecommendSellResp, the reply type that matches the CostApi method of the same
     * name.
     */
    public void listRecommendSellResp(JSONObject json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .listRecommendSellResp(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ListRecommendSellResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(ListRecommendSellResp value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * A toggle with an Info reply. Each call sends exactly one request, so two quick taps send two
     * requests.
     */
    public void recommendSwitch(JSONObject json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .recommendSwitch(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * Sends a typed SaveRecommendSellReq and gets back an Info status.
     */
    public void saveRecommendSell(SaveRecommendSellReq req, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .saveRecommendSell(new HttpReq<>(req)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * Sends a typed DeleteRecommendSellReq and gets back an Info status. It pairs with
     * saveRecommendSell through the same NORMAL_URL client.
     */
    public void deleteRecommendSell(DeleteRecommendSellReq req, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .deleteRecommendSell(new HttpReq<>(req)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Info>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(Info value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * This is the only request here that passes ApiService.ES_URL. Everything else in the pipeline
     * matches the other calls: new-thread subscription, main-thread delivery and the 991 check.
     */
    public void shopOwnerRecommendSellSearch(JSONObject json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(ApiService.ES_URL).create(CostApi.class)
                .shopOwnerRecommendSellSearch(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RecommendSellSearchResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(RecommendSellSearchResp value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * Reads a ListTypeResp through NORMAL_URL. It is the last request method before the callback
     * contract and the helpers.
     */
    public void listType(JSONObject json, BaseCostApiCallBack apiCallBack) {

        ApiService.getInstance(NORMAL_URL).create(CostApi.class)
                .listType(new HttpReq<>(json)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ListTypeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                apiCallBack.onSubscribe(d);
            }

            @Override
            public void onNext(ListTypeResp value) {
                if (isReturn(value.getInfo(), value.getMsg())) return;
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
     * This is the contract every request method reports through. onSubscribe arrives first, on the
     * calling thread. onNext, onError and onComplete arrive on the main thread. A given request
     * ends with either onError or onComplete.
     */
    public interface BaseCostApiCallBack {

        /**
         * Receives the reply only when isReturn returned false. Its declared type is Serializable,
         * so every response class passed in here must implement it, and the receiver must cast to
         * the type named in the calling method's Observer; a wrong cast fails at runtime.
         */
        void onNext(Serializable resp);

        /**
         * Receives only failures of the stream itself. A 991 code is carried in the body, not
         * raised as an error, so it never arrives here.
         */
        void onError(Throwable e);

        /**
         * May follow onNext, or may be the only completion signal when a 991 reply was swallowed
         * by isReturn.
         */
        void onComplete();

        /**
         * Hands over the Disposable for cancelling. It is delivered before any network result, so
         * storing it here is enough to cancel later.
         */
        void onSubscribe(Disposable d);
    }

    // 返回码为991时跳转登录并拦截后续回调
    public boolean isReturn(int info, String msg) {
        // Worked cases: info 100 returns false here. Info 991 runs the logout path and returns
        // true. Info 0 or 500 falls through to the last line and also returns false. The explicit
        // 100 branch and the fallback therefore give the same result.
        if (info == 100)
            return false;
        else if (info == 991) {
            // By this point observeOn has already moved onNext to the main thread, so the
            // navigation below runs on the UI thread without isReturn switching threads itself.
            isJumpToLogin();
            // true makes the calling onNext return before apiCallBack.onNext, so the caller
            // receives no data for this reply.
            return true;
        }
        // Every code except 991 ends here, so success and failure codes alike are delivered to the
        // caller.
        return false;
    }

    /**
     * Clears ShareUtils storage, asks ARouter to open /activity/LoginActivity, then asks
     * AppManager to finish its activities. It runs once for each 991 reply; because those replies
     * are delivered on the main thread, the calls never overlap. Being public, it can also be
     * called directly to start the same logout path.
     */
    public void isJumpToLogin() {
        // 跳转至登录
        ShareUtils.getInstance().clean();
        // The route string must match the path registered for the login screen with ARouter. If it
        // does not, no login screen opens while the other activities are still finished below.
        ARouter.getInstance().build("/activity/LoginActivity").navigation();
        // Runs last, after storage has been cleared and the login route requested.
        AppManager.getAppManager().finishAllActivity();
    }
}

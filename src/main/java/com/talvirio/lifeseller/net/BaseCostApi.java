/*
 * Wraps the app's HTTP endpoints as callback-style methods on one shared object. Each method gets
 * a CostApi from ApiService.getInstance with one of three selectors and wraps the caller's body in
 * HttpReq, or in a few cases sends a raw JSON RequestBody. It runs the call on a fresh RxJava
 * newThread and brings events back to the Android main thread through an anonymous Observer. That
 * Observer passes onSubscribe, onError and onComplete straight to the caller's callback, and in
 * most methods it runs the parsed bean through isReturn before onNext. A code of 991 there clears
 * the ShareUtils cache, opens the login route and finishes all activities instead of delivering
 * data. The class keeps no mutable state, so calls may overlap in any order, while
 * getWXMiniAppQRCode also keeps a per-seller image file under the app's files directory.
 */
package com.talvirio.lifeseller.net;
import android.annotation.SuppressLint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.jaldalia.tableOrder.net.BaseResponse;
import com.jaldalia.tableOrder.net.TOSService;
import com.talvirio.lifeseller.bean.ActiveNewUserEntity;
import com.talvirio.lifeseller.bean.ActivityAllCityBean;
import com.talvirio.lifeseller.bean.AllTypeCountBean;
import com.talvirio.lifeseller.bean.AppVersionEntity;
import com.talvirio.lifeseller.bean.BatchLoadingUnLoadBean;
import com.talvirio.lifeseller.bean.BussinessRiderInfo;
import com.talvirio.lifeseller.bean.CateGoryBean;
import com.talvirio.lifeseller.bean.CategoryGoodsListResp;
import com.talvirio.lifeseller.bean.ColumnManageBean;
import com.talvirio.lifeseller.bean.CommentEntity;
import com.talvirio.lifeseller.bean.CostOrderInfoEntity;
import com.talvirio.lifeseller.bean.DeliveryDateTypeReq;
import com.talvirio.lifeseller.bean.DetailGoodsEntity;
import com.talvirio.lifeseller.bean.DiffDoingOrdersBean;
import com.talvirio.lifeseller.bean.DineOrderRedDot;
import com.talvirio.lifeseller.bean.DinnerInShopDetailBean;
import com.talvirio.lifeseller.bean.DishListBean;
import com.talvirio.lifeseller.bean.DishMarketBean;
import com.talvirio.lifeseller.bean.DishesTrialBean;
import com.talvirio.lifeseller.bean.DistanceConfigBean;
import com.talvirio.lifeseller.bean.DistributionfeeInfo;
import com.talvirio.lifeseller.bean.FinanceCollectBean;
import com.talvirio.lifeseller.bean.FindOrderCountBean;
import com.talvirio.lifeseller.bean.FindOrdersBean;
import com.talvirio.lifeseller.bean.FullreductionEntity;
import com.talvirio.lifeseller.bean.GoodsDetailGetReq;
import com.talvirio.lifeseller.bean.InfoGoodsResp;
import com.talvirio.lifeseller.bean.GoodsDetailSaveReq;
import com.talvirio.lifeseller.bean.GroupDeliveryOrderBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.JMessageUserBean;
import com.talvirio.lifeseller.bean.LatLngbean;
import com.talvirio.lifeseller.bean.ListGoodsCommentEntity;
import com.talvirio.lifeseller.bean.ListNearGoodsEntity;
import com.talvirio.lifeseller.bean.ListOrderRedPointEntity;
import com.talvirio.lifeseller.bean.LoginEntity;
import com.talvirio.lifeseller.bean.MallConfigBean;
import com.talvirio.lifeseller.bean.MallGoodsCategoryResp;
import com.talvirio.lifeseller.bean.MallGoodsReq;
import com.talvirio.lifeseller.bean.MallGoodsResp;
import com.talvirio.lifeseller.bean.MallLoginEntity;
import com.talvirio.lifeseller.bean.MallOrderListBean;
import com.talvirio.lifeseller.bean.MerchantAccoutEntity;
import com.talvirio.lifeseller.bean.MerchantInfo;
import com.talvirio.lifeseller.bean.MutiSpecBean;
import com.talvirio.lifeseller.bean.OpenCityBean;
import com.talvirio.lifeseller.bean.OrderAllStatisticsEntity;
import com.talvirio.lifeseller.bean.OrderDeatilEntity;
import com.talvirio.lifeseller.bean.OrderDetailEntity;
import com.talvirio.lifeseller.bean.OrderManageBean;
import com.talvirio.lifeseller.bean.PrinterListBean;
import com.talvirio.lifeseller.bean.ProviderListOrderInfoEntity;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.bean.ReceiptOrderCountBean;
import com.talvirio.lifeseller.bean.RefundOrderDetail;
import com.talvirio.lifeseller.bean.RefundOrderDetailResp;
import com.talvirio.lifeseller.bean.RefundPriceCalculationReq;
import com.talvirio.lifeseller.bean.RefundPriceCalculationResp;
import com.talvirio.lifeseller.bean.RefuseRefundEntity;
import com.talvirio.lifeseller.bean.SecurityTokenBean;
import com.talvirio.lifeseller.bean.SelectOrderTimeBean;
import com.talvirio.lifeseller.bean.SellerRiderBean;
import com.talvirio.lifeseller.bean.ShelvesDishesBatchReq;
import com.talvirio.lifeseller.bean.ShopDishBean;
import com.talvirio.lifeseller.bean.ShopOrderEntity;
import com.talvirio.lifeseller.bean.ShopPriceDetailBean;
import com.talvirio.lifeseller.bean.ShopQRCodeReq;
import com.talvirio.lifeseller.bean.SortDishesBean;
import com.talvirio.lifeseller.bean.StateTrialBean;
import com.talvirio.lifeseller.bean.UnderWayDinnerInShopBean;
import com.talvirio.lifeseller.bean.UpOrDownGoodsReq;
import com.talvirio.lifeseller.bean.VoucherDetailBean;
import com.talvirio.lifeseller.bean.VoucherListBean;
import com.talvirio.lifeseller.bean.WithdrawalsRecordEntity;
import com.talvirio.lifeseller.bean.mall.MallOrderDetailBean;
import com.talvirio.lifeseller.bean.order.IntegralLotteryBean;
import com.talvirio.lifeseller.bean.order.IntegrationOrderBean;
import com.talvirio.lifeseller.bean.setting.AccountDeleteInfoReq;
import com.talvirio.lifeseller.bean.setting.AccountDeleteInfoResp;
import com.talvirio.lifeseller.bean.setting.OrderConfigResp;
import com.talvirio.lifeseller.bean.setting.SaveAccountDeleteReq;
import com.talvirio.lifeseller.bean.vegetable.AccountOrderEntity;
import com.talvirio.lifeseller.bean.vegetable.AccountOrderReq;
import com.talvirio.lifeseller.bean.vegetable.ListEffectivePaymentBean;
import com.talvirio.lifeseller.bean.vegetable.MarketplaceMarketOrderEntity;
import com.talvirio.lifeseller.bean.vegetable.MarketplaceMarketOrderReq;
import com.talvirio.lifeseller.bean.vegetable.SendTimeEntity;
import com.talvirio.lifeseller.bean.vegetable.SendTimeReq;
import com.talvirio.lifeseller.bean.vegetable.SystemTimeBean;
import com.talvirio.lifeseller.bean.vegetable.UserCartBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableOrderStatusBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableShopCartDeleteReq;
import com.talvirio.lifeseller.dialog.QRCodeDialog;
import com.talvirio.lifeseller.net.reqs.MerchantIdReq;
import com.talvirio.lifeseller.network.SellActivityResp;
import com.talvirio.lifeseller.network.requests.SellIdReq;
import com.talvirio.lifeseller.pay.req.AggregatePayReq;
import com.talvirio.lifeseller.pay.resp.WechatPayResp;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;
import com.wxy.frame.AppManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no instance fields. Apart from the public constants, everything a request needs is
 * built anew from ApiService on each call, so the one object returned by getInstance can serve
 * every screen at the same time without coordination.
 */
public class BaseCostApi {
    /**
     * Value 1. The two middleware calls in this class, getAppVersion and getOssToken, both name
     * ApiService.Middleware_URL rather than this constant when they pick their instance.
     */
    public static final int Middleware_URL = 1;
    /**
     * Value 0. shop_manage, getSellerActivities, getWXMiniAppQRCode and uploadFiles pass this
     * constant unqualified. Every other normal call names ApiService.NORMAL_URL, so changing this
     * value only moves those four calls.
     */
    public static final int NORMAL_URL = 0;
    /**
     * Public String holding ten, reachable statically without calling getInstance.
     */
    public static final String pageSize = "10";

    /**
     * Initialization-on-demand holder. The JVM initializes Instance, and so constructs the
     * BaseCostApi, only when getInstance first reads the field. Class initialization runs exactly
     * once even if several threads make that first call together, so no locking is needed.
     */
    private static class Instance {

        private static BaseCostApi baseCostApi = new BaseCostApi();
    }

    /**
     * Returns the same holder-owned object on every call. No constructor is declared, so Java
     * supplies a public default one and code elsewhere could still create separate objects. Such
     * objects would act the same, since the class keeps no per-instance state.
     */
    public static BaseCostApi getInstance() {
        return Instance.baseCostApi;
    }

    /**
     * 抽象的网络请求返回回调接口
     */
    public interface BaseCostApiCallBack {
        /**
         * For every Observer-based method except getWXMiniAppQRCode, this is the first event. It
         * arrives synchronously on the calling thread while the request method is still running.
         * Disposing the Disposable received here stops any later event from reaching the callback.
         */
        void onSubscribe(Disposable d);

        /**
         * Typed as Serializable, so every bean forwarded below must implement it or the code would
         * not compile. Callers cast back to the concrete type named in each method's Observer, for
         * example RefuseRefundEntity for getOrderAgain or InfoGoodsResp for get.
         */
        void onNext(Serializable data);

        /**
         * Receives RxJava failures unchanged: network, HTTP and parsing errors. In
         * getDishesCategoryManage, getUnderLineOrderByDate, get_order_forhere_by_detail,
         * get_order_price_by_detail and getDineOrderReceiptCount it can also receive a Throwable
         * built from a rejected reply. For those, onComplete still follows, because the stream
         * itself ended normally.
         */
        void onError(Throwable e);

        /**
         * Called once after a normal end of stream, even when isReturn held onNext back. In a
         * filtered method, onComplete with no onNext before it can mean the reply carried code 991
         * and the login reset has already run.
         */
        void onComplete();
    }


    /**
     * Wraps the caller's JSON in HttpReq and calls CostApi.getOrderAgain through the Mall_URL
     * instance, parsing a RefuseRefundEntity. Nothing in the JSON is read or checked here, so the
     * caller must supply every field the endpoint needs.
     */
    public void getOrderAgain(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(ApiService.Mall_URL).
                create(CostApi.class)
                .getOrderAgain(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefuseRefundEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs synchronously on the calling thread, before getOrderAgain returns
                        // and before the request leaves on its new thread. A caller can therefore
                        // store the Disposable before any reply can arrive.
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RefuseRefundEntity data) {
                        // Trace of the filter. Info 100 returns false, so the bean is forwarded.
                        // Info 991 runs isJumpToLogin and returns true, so this return skips
                        // onNext. Any other code, say 500, also returns false, and the failed bean
                        // is forwarded, so the caller still has to check its info field.
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        apiCallBack.onNext(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the network call or of parsing arrive here unchanged on the
                        // main thread. Under the RxJava contract, no onComplete follows this path.
                        apiCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Delivered once, after onNext, or on its own when isReturn swallowed the
                        // bean.
                        apiCallBack.onComplete();
                    }
                });
    }

    /**
     * 评论
     */

    public void getOrderComment(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        // Same flow as getOrderAgain on the Mall_URL instance, including the RefuseRefundEntity
        // reply type and the 991 handling. Only the CostApi method being called differs, so the
        // two can share one response handler on the caller's side.
        ApiService.getInstance(ApiService.Mall_URL).
                create(CostApi.class)
                .getOrderComment(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefuseRefundEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RefuseRefundEntity data) {
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        apiCallBack.onNext(data);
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
     * 申请退款
     */

    public void getApplyRefund(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        // Mall_URL instance with a RefuseRefundEntity reply. If the server refuses the refund
        // application with any code other than 991, the bean still reaches onNext. The caller must
        // read its info before treating the application as accepted.
        ApiService.getInstance(ApiService.Mall_URL).
                create(CostApi.class)
                .getApplyRefund(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefuseRefundEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RefuseRefundEntity data) {
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        apiCallBack.onNext(data);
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
     * Parses the reply as the plain Info bean rather than a dedicated entity, through the Mall_URL
     * instance. The isReturn check runs on it exactly as in the calls around it, so a 991 answer
     * leads to the login reset and no onNext.
     */
    public void makeAdvice(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(ApiService.Mall_URL).
                create(CostApi.class)
                .makeAdvice(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info data) {
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        apiCallBack.onNext(data);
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
     * 取消订单
     */

    public void getCancelOrderByOrderId(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        // Mall_URL instance, RefuseRefundEntity reply. The order to cancel is named only inside
        // the caller's JSON; this method adds and checks nothing. The NORMAL_URL cancel_order
        // further down uses a different endpoint and a PublicEntity reply.
        ApiService.getInstance(ApiService.Mall_URL).
                create(CostApi.class)
                .getCancelOrderByOrderId(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefuseRefundEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RefuseRefundEntity data) {
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        apiCallBack.onNext(data);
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
     * 查询评论信息
     */

    public void getListGoodsComment(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        // Mall_URL query parsed as ListGoodsCommentEntity. Any paging or filter fields must
        // already be in the caller's JSON, because the body is passed through untouched apart from
        // the HttpReq wrapper.
        ApiService.getInstance(ApiService.Mall_URL).
                create(CostApi.class)
                .getListGoodsComment(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ListGoodsCommentEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ListGoodsCommentEntity data) {
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        apiCallBack.onNext(data);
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
     * Passes the caller's JSON unchanged to CostApi.getListNearGoods on the Mall_URL instance. The
     * ListNearGoodsEntity reaches onNext once it clears isReturn, or is dropped after the login
     * reset if its code is 991.
     */
    public void getListNearGoods(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(ApiService.Mall_URL).
                create(CostApi.class)
                .getListNearGoods(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ListNearGoodsEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ListNearGoodsEntity data) {
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        apiCallBack.onNext(data);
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
     * Takes a typed AccountOrderReq, which the HttpReq diamond wraps as that type. This method has
     * no isReturn check: a 991 code neither sends the user to login nor is held back.
     */
    public void getAccountOrder(AccountOrderReq body, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(ApiService.Mall_URL).
                create(CostApi.class)
                .getAccountOrder(new HttpReq<>(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountOrderEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(AccountOrderEntity data) {
                        // Unconditional: every parsed AccountOrderEntity reaches the caller,
                        // failed or not, so the caller must read its fields to tell success from
                        // failure.
                        apiCallBack.onNext(data);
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
     * 商品详情数据
     */

    public void getDetailGoods(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        // Mall_URL instance, DetailGoodsEntity reply, filtered by isReturn. The goods to look up
        // are named only in the caller's JSON. The Mall_URL method get further down returns a
        // different InfoGoodsResp for a single item.
        ApiService.getInstance(ApiService.Mall_URL).
                create(CostApi.class)
                .getDetailGoods(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DetailGoodsEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(DetailGoodsEntity data) {
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        apiCallBack.onNext(data);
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
     * 订单详情
     */

    public void getOrderDetail(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        // Returns OrderDetailEntity through the Mall_URL instance. get_all_order_by_detail and
        // mallOrderDetail fetch detail data through NORMAL_URL with other bean types, so the three
        // replies are not interchangeable.
        ApiService.getInstance(ApiService.Mall_URL).
                create(CostApi.class)
                .getOrderDetail(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDetailEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(OrderDetailEntity data) {
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        apiCallBack.onNext(data);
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
     * Calls CostApi.getSortingEnd on the Mall_URL instance and reuses RefuseRefundEntity as its
     * reply type, like the other order actions above. The 991 branch applies unchanged.
     */
    public void getSortingEnd(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(ApiService.Mall_URL).
                create(CostApi.class)
                .getSortingEnd(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefuseRefundEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RefuseRefundEntity data) {
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        apiCallBack.onNext(data);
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
     * 退款
     */

    public void getRefund(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        // Mall_URL instance, RefuseRefundEntity reply. The refund calls further down, refuse_money
        // and priceRefund, go through NORMAL_URL with PublicEntity and Info replies, so moving
        // code between them means changing the cast on the caller's side too.
        ApiService.getInstance(ApiService.Mall_URL).
                create(CostApi.class)
                .getRefund(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefuseRefundEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RefuseRefundEntity data) {
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        apiCallBack.onNext(data);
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
     * 拒绝退款
     */

    public void getRefuseRefund(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        // Mall_URL counterpart of refuse_money. Both forward only after isReturn, but this one
        // parses RefuseRefundEntity while refuse_money parses PublicEntity.
        ApiService.getInstance(ApiService.Mall_URL).
                create(CostApi.class)
                .getRefuseRefund(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefuseRefundEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RefuseRefundEntity data) {
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        apiCallBack.onNext(data);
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
     * 订单列表信息
     */

    public void getProviderListOrderInfo(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        // Mall_URL list query returning ProviderListOrderInfoEntity. Filters and paging come
        // entirely from the caller's JSON. Each call opens its own thread, so two list refreshes
        // in a row make two independent requests whose replies may arrive in either order.
        ApiService.getInstance(ApiService.Mall_URL).
                create(CostApi.class)
                .getProviderListOrderInfo(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProviderListOrderInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ProviderListOrderInfoEntity data) {
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        apiCallBack.onNext(data);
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
     * 订单红点信息查询
     */

    public void getListOrderRedPoint(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        // Mall_URL query for ListOrderRedPointEntity, forwarded after isReturn. As with every
        // method here, the reply is delivered on the main thread, so a caller may update views
        // from onNext directly.
        ApiService.getInstance(ApiService.Mall_URL).
                create(CostApi.class)
                .getListOrderRedPoint(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ListOrderRedPointEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ListOrderRedPointEntity data) {
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        apiCallBack.onNext(data);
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
     * Calls the CostOrderInfo endpoint through the NORMAL_URL instance rather than the Mall_URL instance, and
     * forwards a CostOrderInfoEntity.
     */
    public void shop_manage(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        // The argument is this class's NORMAL_URL, the literal 0, not ApiService.NORMAL_URL.
        // Changing that constant would redirect this call and the three other unqualified ones
        // without touching ApiService.
        ApiService.getInstance(NORMAL_URL)
                .create(CostApi.class)
                .CostOrderInfo(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CostOrderInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(CostOrderInfoEntity data) {
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        apiCallBack.onNext(data);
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
     * 获取商家活动
     */
    public void getSellerActivities(final BaseCostApiCallBack apiCallBack) {
        // The id is read from the ShareUtils cache at call time, not passed in, so it reflects
        // whatever was last stored under the sellId key.
        String sellId = ShareUtils.getInstance().getCache("sellId");
        // With no cached id the method returns before subscribing. The callback then receives no
        // event at all, not even onSubscribe or onComplete, so a caller waiting for completion
        // waits indefinitely.
        if (TextUtils.isEmpty(sellId))
            return;

        // Integer.parseInt runs on the caller's thread while the request is being assembled. A
        // cached id that is not a decimal int, such as 12a, throws NumberFormatException out of
        // this method instead of reaching onError.
        ApiService.getInstance(NORMAL_URL)
                .create(CostApi.class)
                .getSellerActivities(new HttpReq<>(new SellIdReq(Integer.parseInt(sellId))))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SellActivityResp>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(SellActivityResp data) {
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        apiCallBack.onNext(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        apiCallBack.onError(e);
                        // The toast comes after the callback has been told and shows the raw
                        // exception message. observeOn keeps this on the main thread, so the toast
                        // is raised from the UI thread.
                        ToastHelper.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        apiCallBack.onComplete();
                    }
                });
    }

    /**
     * 获取小程序码
     */
    public void getWXMiniAppQRCode(final Context context, final QRCodeDialog.IGetQRCodeCallback callback) {
        // The same cached sellId names both the request and the cache file. Each seller therefore
        // gets its own file, for example an id of 42 gives 42.png under the app's files directory.
        String sellId = ShareUtils.getInstance().getCache("sellId");
        // An empty id returns silently: the QRCodeDialog callback hears neither onGetQRCode nor
        // onError, so the dialog keeps whatever state it had.
        if (TextUtils.isEmpty(sellId))
            return;

        //先读取本地是否有缓存
        final File qrCodePic = new File(context.getFilesDir().getAbsolutePath(), sellId + ".png");
        // On a cache hit the callback runs synchronously on the caller's thread and no request is
        // sent. On a miss it runs later on the main thread. BitmapFactory.decodeFile returns null
        // when the file cannot be decoded, and such a file is treated as a miss and fetched again.
        if (qrCodePic.exists()) {
            Bitmap cached = BitmapFactory.decodeFile(qrCodePic.getAbsolutePath());
            if (cached != null) {
                callback.onGetQRCode(cached, qrCodePic.getAbsolutePath());
                return;
            }
        }

        // Reached on a cache miss, or when the cached file does not decode. The id goes through
        // Integer.parseInt here too, so a non-numeric id throws before any request is sent.
        ApiService.getInstance(NORMAL_URL)
                .create(CostApi.class)
                .getShopQRCode(new HttpReq<>(new ShopQRCodeReq(Integer.parseInt(sellId))))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    // Left empty, so the Disposable is dropped and nothing can cancel this request
                    // once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Info data) {
                        // A 991 code runs the login reset and returns. The dialog callback then
                        // receives nothing further, because onComplete below is empty as well.
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        try {
                            // createNewFile runs only when the file is missing. The
                            // FileOutputStream below truncates an existing file anyway, and that
                            // is how an undecodable cached image gets replaced.
                            if (!qrCodePic.exists()) {
                                qrCodePic.createNewFile();
                            }
                            // getObj is turned into text with String.valueOf, so a null obj
                            // becomes the four-letter text null and is decoded like any other
                            // string. Base64.decode with DEFAULT throws IllegalArgumentException
                            // on input it cannot read, and the catch below reports it.
                            byte[] encode = String.valueOf(data.getObj()).getBytes();
                            byte[] bitmapArray = Base64.decode(encode, Base64.DEFAULT);
                            FileOutputStream fos = new FileOutputStream(qrCodePic);
                            // The bytes reach disk before they are checked as an image. A payload
                            // that is not a bitmap therefore still replaces the cache file; the
                            // next call's decodeFile then returns null and the method fetches
                            // again.
                            fos.write(bitmapArray);
                            fos.flush();

                            // Decodes the in-memory array rather than rereading the file just
                            // written. A null result means the bytes were not an image format
                            // BitmapFactory supports, and the dialog is told through onError.
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                            if (bitmap != null) {
                                callback.onGetQRCode(bitmap, qrCodePic.getAbsolutePath());
                            } else {
                                callback.onError("thumb is null");
                            }
                            fos.close();
                        } catch (IOException | IllegalArgumentException e) {
                            // Only IOException and IllegalArgumentException are caught here. Each
                            // is reported three ways: a stack trace, a toast, and the dialog's
                            // onError with the message string.
                            e.printStackTrace();
                            ToastHelper.showToast(e.getMessage());
                            callback.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are toasted and then reduced to their message string
                        // for the dialog, so the dialog never receives the Throwable itself. That
                        // message may be null.
                        ToastHelper.showToast(e.getMessage());
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传文件
     */

    public void uploadFiles(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        // Another unqualified NORMAL_URL call. The body is only the caller's JSONObject inside
        // HttpReq, with no multipart part, so any file content must already be encoded into that
        // JSON.
        ApiService.getInstance(NORMAL_URL).
                create(CostApi.class)
                .uploadFiles(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PublicEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(PublicEntity data) {
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        apiCallBack.onNext(data);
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
     * Sends the JSON wrapped in HttpReq through the NORMAL_URL instance. It delivers a CostOrderInfoEntity.
     */
    public void shop_open(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        // Writes out HttpReq<JSONObject> where other methods use the diamond; the wrapper built is
        // the same either way. The CostOrderInfoEntity reply type matches shop_manage and
        // shop_open_child.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).shop_open(new HttpReq<JSONObject>(jsonObject))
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
     * A separate endpoint from shop_open, but with the same CostOrderInfoEntity reply and 991
     * handling, so a caller can handle both replies with one piece of code.
     */
    public void shop_open_child(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).shop_open_child(new HttpReq<>(jsonObject))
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
     * Creates the activity from org.json input and parses PublicEntity. The edit, delete and get
     * calls for the same activity below parse ActiveNewUserEntity instead, so the caller must cast
     * differently.
     */
    public void add_active_new_user(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).add_active_new_user(new HttpReq<>(jsonObject))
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
     * Takes a Gson JsonObject, unlike the org.json JSONObject of add_active_new_user, so the body
     * must be built with Gson. The HttpReq diamond infers the Gson type, and the two body kinds
     * cannot be swapped at the call site.
     */
    public void edit_active_new_user(JsonObject jsonob, final BaseCostApiCallBack callBack) {

        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).edit_active_new_user(new HttpReq<>(jsonob))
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
     * Parses ActiveNewUserEntity like edit_active_new_user but takes an org.json JSONObject. The
     * 991 check runs before the bean is forwarded.
     */
    public void del_active(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).del_active(new HttpReq<JSONObject>(jsonObject))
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
     * NORMAL_URL query returning ShopOrderEntity. get_all_order_by_refund below returns the same
     * type from a different endpoint.
     */
    public void get_order_sell(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).get_order_sell(new HttpReq<JSONObject>(jsonObject))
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
     * Same ShopOrderEntity type and flow as get_order_sell, so the caller can parse both replies
     * with the same code. The refund filter, if any, lives in the caller's JSON.
     */
    public void get_all_order_by_refund(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).get_all_order_by_refund(new HttpReq<JSONObject>(jsonObject))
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
        // Uses the ApiService Mall_URL instance, unlike the surrounding calls that use NORMAL_URL. Keep that argument
        // when editing, because it decides which service the request reaches.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class).updateUserCart(new HttpReq<JSONObject>(jsonobj)).subscribeOn(Schedulers
                .newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info publicEntity) {
                        // There is no isReturn here, unlike the Mall_URL order calls near the top
                        // of the class. A 991 reply arrives as ordinary data and no login reset
                        // happens.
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
        // Sent as raw text with a JSON media type rather than wrapped in HttpReq. String.valueOf
        // turns a null log into the four characters null, which then form the whole request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), String.valueOf
                (log));
        // Uses the ApiService Middleware_URL instance, the only call here that does.
        ApiService.getInstance(ApiService.Middleware_URL).create(CostApi.class).get_AppVersion(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppVersionEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(AppVersionEntity entity) {
                        // Forwarded without isReturn, so a version reply never triggers the login
                        // reset, whatever its code. The AppVersionEntity must be inspected by the
                        // caller.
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
     * NORMAL_URL action returning PublicEntity, filtered by isReturn. The dish or order
     * identifiers are expected inside the caller's JSON; this method adds nothing.
     */
    public void finish_yuyue_dish(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).finish_yuyue_dish(new HttpReq<JSONObject>(jsonObject))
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
     * Parses the generic Info bean. unifyVerify below uses the same instance, type and filter and
     * differs only in the CostApi endpoint.
     */
    public void integralWriteOff(JSONObject jsonobj, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).integralWriteOff(new HttpReq<JSONObject>(jsonobj))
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
        // Same shape as integralWriteOff. A verification the server rejects with any code other
        // than 991 still reaches onNext, so the caller must inspect info before reporting success.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).unifyVerify(new HttpReq<JSONObject>(jsonobj))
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
     * NORMAL_URL detail query returning OrderDeatilEntity, spelled as that class is named. It is a
     * different type from the OrderDetailEntity returned by getOrderDetail.
     */
    public void get_all_order_by_detail(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).get_all_order_by_detail(new HttpReq<>(jsonObject))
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
     * Takes a Gson JsonObject, as edit_active_full_off does, while the each-month pair takes
     * org.json JSONObject. The reply is PublicEntity for all four.
     */
    public void add_active_full_off(JsonObject jsonob, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).add_active_full_off(new HttpReq<>(jsonob))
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
     * org.json input and a PublicEntity reply, filtered by isReturn. Each call opens a new thread
     * and sends at once; nothing here guards against two submissions in a row.
     */
    public void add_active_each_month(JSONObject jsonOb, final BaseCostApiCallBack callBack) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).add_active_each_month(new HttpReq<>(jsonOb))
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
     * Matches add_active_each_month in both input and reply type; only the CostApi endpoint
     * differs.
     */
    public void edit_active_each_month(JSONObject jsonOb, final BaseCostApiCallBack
            callBack) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).edit_active_each_month(new HttpReq<>(jsonOb))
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
     * Gson JsonObject input like add_active_full_off, PublicEntity reply, filtered by isReturn.
     */
    public void edit_active_full_off(JsonObject jsonob, final BaseCostApiCallBack
            callBack) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).edit_active_full_off(new HttpReq<>(jsonob))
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
     * Returns ActiveNewUserEntity, the same type edit_active_new_user and del_active produce, so
     * the caller can parse all three with one routine.
     */
    public void get_active(JSONObject jsonObject, final BaseCostApiCallBack
            callBack) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).get_active(new HttpReq<>(jsonObject))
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
        // NORMAL_URL query returning MerchantAccoutEntity. get_sell_info parses the same type from
        // another endpoint, with the date range carried in its JSON.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).money_manage(new HttpReq<>(jsonObject))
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

    public void withdrawalsRecord(JSONObject jsonObject, final BaseCostApiCallBack callBack) {
        // Parses WithdrawalsRecordEntity. Paging, if the endpoint uses it, must come from the
        // caller's JSON, since nothing is added here.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).withdrawalsRecord(new HttpReq<JSONObject>(jsonObject))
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
        // Shares the MerchantAccoutEntity type with money_manage. Any time range travels only in
        // the caller's JSON.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).get_sell_info(new HttpReq<>(jsonObject))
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
        // Password change by verification code through NORMAL_URL, with a PublicEntity reply. A
        // code the server rejects with anything but 991 is still forwarded to onNext.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).updata_userpwd_by_code(new HttpReq<>(jsonObject))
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
	 * 验证码验证
	 */
	@SuppressLint("CheckResult")
	public void updata_mallpwd_by_code(JSONObject jsonObject,final BaseCostApiCallBack apiCallBack) {

		// subscribeOn(Schedulers.newThread()) starts a new thread for every call instead of
		// reusing a pool. observeOn(mainThread) hands onNext, onError and onComplete back to the
		// main thread, so receivers can update views directly. Every method in this class uses the
		// same getInstance(NORMAL_URL) and the same thread setup.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.updata_mallpwd_by_code(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
						// Braced form of the usual filter. A 991 here sends the user to the login
						// route in the middle of the password flow, and onComplete alone follows.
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
	 * 发送改变密码的验证码
	 */
	@SuppressLint("CheckResult")
	public void SmsSend(JSONObject jsonObject,final BaseCostApiCallBack apiCallBack) {

		// Asks for a verification code through NORMAL_URL and parses PublicEntity. Whether a
		// message was actually sent can only be judged from the bean's info.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.SmsSend(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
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
	 * 拒绝接单
	 */
	@SuppressLint("CheckResult")
	public void refuse_order(JSONObject jsonObject,final BaseCostApiCallBack apiCallBack) {

		// NORMAL_URL order action with a PublicEntity reply. The refusal details come only from
		// the caller's JSON.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.refuse_order(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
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
	 * 接受接单
	 */
	@SuppressLint("CheckResult")
	public void sell_get_order(JSONObject jsonObject,final BaseCostApiCallBack apiCallBack) {

		// Counterpart of refuse_order with the same instance, reply type and filter, so one
		// response handler can serve both.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.sell_get_order(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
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
	 * 取消配送
	 */
	@SuppressLint("CheckResult")
	public void cancel_order(JSONObject jsonObject,final BaseCostApiCallBack apiCallBack) {

		// Same PublicEntity flow as the order actions above. getCancelOrderByOrderId on the
		// Mall_URL instance uses a different endpoint and reply type.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.cancel_order(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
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
	 * 编辑商户信息
	 */
	@SuppressLint("CheckResult")
	public void edit_sell_info(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// Merchant info edit through NORMAL_URL, with a PublicEntity reply filtered by isReturn.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.edit_sell_info(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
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
	 * 清退商家
	 */
	@SuppressLint("CheckResult")
	public void auto_off(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// NORMAL_URL action with a PublicEntity reply. The request is sent as soon as the method
		// is called, so any confirmation step has to happen in the caller first.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.auto_off(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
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
	 * 获取路线规划接口
	 */
	@SuppressLint("CheckResult")
	public void getOrderInfo(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// Parses LatLngbean. The coordinates the caller needs sit inside that bean, which reaches
		// onNext only after isReturn.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.getOrderInfo(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<LatLngbean>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(LatLngbean value) {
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
	 * 商品上下架接口
	 */
	@SuppressLint("CheckResult")
	public void dish_updown(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// NORMAL_URL shelf toggle with a PublicEntity reply. shelvesDishesBatch and upOrDownGoods
		// do similar work for batches and mall goods, with Info replies.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.dish_updown(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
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
	 * 修改推荐商品状态
	 */
	@SuppressLint("CheckResult")
	public void toggleRecommendState(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// Public name toggleRecommendState, but it calls CostApi.toggleRecommend, so look for that
		// name when tracing the endpoint.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.toggleRecommend(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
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
	 * 商家所有订单统计信息
	 */
	@SuppressLint("CheckResult")
	public void all_order_statistics(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// Parses OrderAllStatisticsEntity through NORMAL_URL, filtered by isReturn.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.all_order_statistics(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<OrderAllStatisticsEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(OrderAllStatisticsEntity value) {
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
	 * 提现
	 */
	@SuppressLint("CheckResult")
	public void sell_withdraw(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// Withdrawal request through NORMAL_URL with a PublicEntity reply. Each call sends its own
		// request, so two calls in a row send two withdrawals.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.sell_withdraw(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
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
	 * 拿到商户下的满减列表
	 */
	@SuppressLint("CheckResult")
	public void get_active_full(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// Returns FullreductionEntity, the list counterpart of the full-off add and edit calls
		// above, filtered by isReturn.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.get_active_full(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<FullreductionEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(FullreductionEntity value) {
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
	 * 获取评论接口
	 */
	@SuppressLint("CheckResult")
	public void get_commen_by_OrderId(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// Parses CommentEntity for one order through NORMAL_URL. getListGoodsComment above reads
		// goods comments from the Mall_URL instance instead.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.get_commen_by_OrderId(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<CommentEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(CommentEntity value) {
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
	 * 商家回评论接口
	 */
	@SuppressLint("CheckResult")
	public void sell_reback(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// Sends the merchant's reply to a comment. The result is PublicEntity, filtered by
		// isReturn.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.sell_reback(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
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
	 * 商家应用修改登入所需密码第一步
	 */
	@SuppressLint("CheckResult")
	public void edit_password_buy_old(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// PublicEntity reply through NORMAL_URL. malleditPasswordBuyOld further down calls a
		// separate endpoint and replies with Info.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.edit_password_buy_old(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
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
	 * 商家下的退出接口
	 */
	@SuppressLint("CheckResult")
	public void merchantAccout_quit(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// A separate endpoint from merchantAccout_quit_child, but with the same instance, reply
		// type and filter.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.merchantAccout_quit(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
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
	 * 子账号账号退出登入
	 */
	@SuppressLint("CheckResult")
	public void merchantAccout_quit_child(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// Same flow as merchantAccout_quit. A 991 reply still triggers isJumpToLogin before the
		// caller sees anything.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.merchantAccout_quit_child(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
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
	 * 商家拒绝退款
	 */
	@SuppressLint("CheckResult")
	public void refuse_money(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// NORMAL_URL refusal with a PublicEntity reply. getRefuseRefund above is the Mall_URL
		// counterpart and returns RefuseRefundEntity.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.refuse_money(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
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
	 * 判断此订单是否为退款进入
	 */
	@SuppressLint("CheckResult")
	public void get_order_refund(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// The answer sits inside the PublicEntity; this method forwards it without interpreting
		// it.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.get_order_refund(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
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
	 * 商家上传头像
	 */
	@SuppressLint("CheckResult")
	public void sell_head_upload(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// Avatar upload through NORMAL_URL. The image data must already be in the caller's JSON.
		// sell_head_upload_child and mallUploadHead call other endpoints.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.sell_head_upload(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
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
	 * 子账号上传头像
	 */
	@SuppressLint("CheckResult")
	public void sell_head_upload_child(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// Child-account counterpart of sell_head_upload, handled the same way.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.sell_head_upload_child(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<PublicEntity>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(PublicEntity value) {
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
	 * 试吃商品界面
	 */
	@SuppressLint("CheckResult")
	public void showDishesTrial(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {

		// Parses DishesTrialBean through NORMAL_URL, filtered by isReturn.
		ApiService.getInstance(ApiService.NORMAL_URL)
				.create(CostApi.class)
				.showDishesTrial(new HttpReq<JSONObject>(jsonObject))
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<DishesTrialBean>() {
					@Override
					public void onSubscribe(Disposable d) {
						apiCallBack.onSubscribe(d);
					}

					@Override
					public void onNext(DishesTrialBean value) {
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
     * 状态试验
     */
    public void stateTrial(JSONObject json, BaseCostApiCallBack apiCallBack) {
        // Built with a raw HttpReq, so the compiler gives an unchecked warning instead of checking
        // the wrapped type. Many of the methods that follow use the same raw form.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).stateTrial(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StateTrialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(StateTrialBean info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * 打印机绑定
     */
    public void printerBinding(JSONObject json, BaseCostApiCallBack apiCallBack) {
        // Sent through the NORMAL_URL instance, while insertMallPrinter sends through the Mall_URL instance. Keep each
        // call on its own instance when moving endpoints between methods.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).printerBinding(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * 商城打印机绑定
     */
    public void insertMallPrinter(JSONObject printerBindingBean, BaseCostApiCallBack apiCallBack) {
        // The Mall_URL instance serves this call, removeMallPrinterBinding and listPrinter. The other printer
        // calls use the NORMAL_URL instance.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class).insertMallPrinter(new HttpReq(printerBindingBean))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * 删除打印机
     */
    public void deletePrinter(JSONObject json, BaseCostApiCallBack apiCallBack) {
        // Calls CostApi.deleteprinter, all lower case, through NORMAL_URL. Its Mall_URL
        // counterpart is removeMallPrinterBinding.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).deleteprinter(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * Goes through the Mall_URL instance like insertMallPrinter, and the reply is handled as a plain Info.
     */
    public void removeMallPrinterBinding(JSONObject json, BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class).removeMallPrinterBinding(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * 获取打印机列表
     */
    public void printerList(JSONObject json, BaseCostApiCallBack apiCallBack) {
        // NORMAL_URL instance. listPrinter returns the same PrinterListBean through the Mall_URL instance.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).printerList(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PrinterListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(PrinterListBean info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * Mall_URL counterpart of printerList that returns the same PrinterListBean type, so one
     * parser handles both lists.
     */
    public void listPrinter(JSONObject json, BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class).listPrinter(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PrinterListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(PrinterListBean info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * 获取OSS的token
     */
    public void getOssToken(String paramJsons, BaseCostApiCallBack apiCallBack) {
        // Like getAppVersion, sends the string as a raw JSON body without HttpReq, so a null
        // paramJsons becomes the text null. getAppVersion is the other Middleware_URL call. Unlike
        // getAppVersion, this reply passes isReturn.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), String.valueOf(paramJsons));
        // The only call here that uses the Middleware_URL instance.
        ApiService.getInstance(ApiService.Middleware_URL).create(CostApi.class).getOssToken(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SecurityTokenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(SecurityTokenBean bean) {
                        if (isReturn(bean.getInfo(), bean.getMsg()))
                            return;
                        apiCallBack.onNext(bean);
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
     * 新增商品
     */
    public void insertShopDish(JSONObject json, BaseCostApiCallBack apiCallBack) {
        // Parses a raw BaseResponse from the tableOrder package. Its getInfo and getMsg feed
        // isReturn the same way the app's own beans do.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).insertShopDish(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    public void listShelvesDishes(JSONObject json, BaseCostApiCallBack apiCallBack) {
        // NORMAL_URL query returning BatchLoadingUnLoadBean, filtered by isReturn.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).listShelvesDishes(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BatchLoadingUnLoadBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BatchLoadingUnLoadBean info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    public void shelvesDishesBatch(ShelvesDishesBatchReq req, BaseCostApiCallBack apiCallBack) {
        // Takes a typed ShelvesDishesBatchReq, wrapped as a raw HttpReq, and parses an Info reply.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).shelvesDishesBatch(new HttpReq(req))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * Update counterpart of insertShopDish, with the same raw BaseResponse reply type.
     */
    public void updateShopDish(JSONObject json, BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).updateShopDish(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * 获取营销设置
     */
    public void getDishesMarketing(JSONObject json, BaseCostApiCallBack apiCallBack) {
        // The Observer is typed BaseResponse<DishMarketBean>, and the caller receives the whole
        // wrapper, so it must unwrap the DishMarketBean itself.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).getDishesMarketing(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<DishMarketBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<DishMarketBean> info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * 更新营销设置
     */
    public void updateDishesMarketing(JSONObject json, BaseCostApiCallBack apiCallBack) {
        // Saves marketing settings and replies with plain Info, filtered by isReturn.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).updateDishesMarketing(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * 获取栏目管理
     */
    public void getDishesCategoryManage(JSONObject json, BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).getDishesCategoryManage(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ColumnManageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ColumnManageBean info) {
                        // unlike the other calls, the caller is told through onError here
                        if (isReturn(info.getInfo(), info.getMsg())) {
                            // The Throwable carries a fixed message, not the server's msg. The
                            // login reset has already run by this point, and the stream still ends
                            // normally, so onComplete follows this onError.
                            apiCallBack.onError(new Throwable("登录失效"));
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
     * 更新栏目管理下的菜品信息
     */
    public void updateDishesByCategory(JSONObject json, BaseCostApiCallBack apiCallBack) {
        // Info reply; the category and dish ids travel only in the caller's JSON.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).updateDishesByCategory(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * 修改栏目管理
     */
    public void updateDishesCategoryManage(JSONObject json, BaseCostApiCallBack apiCallBack) {
        // Same Info flow as updateDishesByCategory, aimed at the category settings endpoint.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).updateDishesCategoryManage(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * 商品排序
     */
    public void updateShopDishSequence(SortDishesBean json, BaseCostApiCallBack apiCallBack) {
        // Takes a SortDishesBean. sortGoods near the end sends the same bean type to the Mall_URL
        // instance.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).updateShopDishSequence(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    public void getShopDishes(JSONObject json, BaseCostApiCallBack apiCallBack) {
        // Returns ShopDishBean through NORMAL_URL, filtered by isReturn.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).getShopDishes(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopDishBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ShopDishBean info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    public void getShopDishesInformation(JSONObject json, BaseCostApiCallBack apiCallBack) {
        // Parses CateGoryBean through NORMAL_URL, filtered by isReturn.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).getShopDishesInformation(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CateGoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(CateGoryBean info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    public void getShopDishesInfo(JSONObject json, BaseCostApiCallBack apiCallBack) {
        // Parses DishListBean. getShopDishes and getShopDishesInformation above call neighbouring
        // endpoints with other bean types.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).getShopDishesInfo(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DishListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(DishListBean info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    public void deleteShopDish(JSONObject json, BaseCostApiCallBack apiCallBack) {
        // Dish deletion with an Info reply filtered by isReturn. The dish id comes from the
        // caller's JSON.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).deleteShopDish(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    public void updateSellActiveProportion(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        // The argument to getInstance selects which ApiService instance serves the call, and the
        // methods in this file use NORMAL_URL or Mall_URL. subscribeOn(newThread) starts a fresh thread per call
        // for the network work, so a burst of calls means a burst of threads. observeOn moves
        // every later event back to the main thread.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
                        // Kept in a local only for naming; it behaves the same as the one-line
                        // checks elsewhere.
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

    public void getSellActiveProportion(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        // Parses ActivityAllCityBean through NORMAL_URL, filtered by isReturn.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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

    public void searchDishSpec(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        // Parses MutiSpecBean, spelled as that class is declared.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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

    public void deleteBySpec(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        // Info reply; the spec to delete is named in the caller's JSON.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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

    public void findOrders(JSONObject body, final BaseForHereCostApi.BaseCostApiCallBack apiCallBack) {
        // Takes BaseForHereCostApi.BaseCostApiCallBack, a different interface from this class's
        // own. A callback written for this class cannot be passed here, and the same holds for
        // findOrderCount and findOrderStatus.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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

    public void findOrderCount(JSONObject body, final BaseForHereCostApi.BaseCostApiCallBack apiCallBack) {
        // Parses FindOrderCountBean through NORMAL_URL, forwarded to the BaseForHereCostApi
        // callback.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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

    public void findOrderStatus(JSONObject body, final BaseForHereCostApi.BaseCostApiCallBack apiCallBack) {
        // Named findOrderStatus, but it parses SelectOrderTimeBean.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
        // Sends through the NORMAL_URL instance with the isReturn check, and the result arrives as
        // BussinessRiderInfo.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
        // Info reply. The rider add, update, get and delete calls all use NORMAL_URL and the
        // isReturn filter.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
        // Same Info flow as addSellRider; the rider to change is named in the caller's JSON.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
        // Reads riders as SellerRiderBean, filtered by isReturn.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
        // Info reply; deletion by the id carried in the caller's JSON.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
        // Info reply filtered by isReturn; the price values travel in the caller's JSON.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
        // Same flow and reply type as updateSellDistributionPrice, on its own endpoint.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
     * Same Info-returning flow on the NORMAL_URL instance as the rider updates above.
     */
    public void modifyPackageCost(JSONObject body, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
        // Goes through the same isReturn filter as the other NORMAL_URL calls, so a rejected
        // response yields no LoginEntity. The caller learns of that only from onComplete arriving
        // alone.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
        // From here to the end of the class, every call uses getInstance(Mall_URL), and none runs the
        // isReturn check. Every parsed response therefore reaches onNext, whatever it reports.
        // Callers of these methods must inspect the bean themselves before trusting it.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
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
                        // Unconditional, unlike the NORMAL_URL methods. A response the server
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
        // Takes the typed VegetableShopCartDeleteReq and forwards the Info reply without isReturn,
        // so a 991 code reaches the caller as data.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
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
        // Same request type and unfiltered Mall_URL flow as batchDeleteFavoriteGoods, aimed at a
        // separate CostApi endpoint.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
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
        // same Mall_URL flow.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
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
        // Single-item favourite removal: Mall_URL, Info reply, no isReturn.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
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
        // Same unfiltered Mall_URL flow. A duplicate or refused add still reaches onNext as an
        // Info, so callers must read it before showing success.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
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
        // Mall_URL query for ListEffectivePaymentBean, forwarded without isReturn.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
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

    //    聚合支付

    public void aggregatePay(AggregatePayReq aggregatePayReq, final BaseCostApiCallBack apiCallBack) {
        // The request runs on a thread made by Schedulers.newThread for this call alone, and
        // observeOn moves every callback to the main thread, so the callback may touch views. This
        // response is forwarded without an isReturn check, so the caller must inspect the
        // WechatPayResp itself. The voucher methods, systemTime, listOrderInfo and this one use
        // ApiService.getInstance(Mall_URL); all the others use getInstance(NORMAL_URL). Moving a method to the
        // other one changes which ApiService instance builds its CostApi.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class).aggregatePay(new HttpReq<>(aggregatePayReq)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatPayResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);

                    }

                    @Override
                    public void onNext(WechatPayResp info) {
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

    public void systemTime(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        // Mall_URL call with no isReturn. The SystemTimeBean always reaches onNext, including from
        // a failed reply.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class).systemTime(new HttpReq<>(object)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SystemTimeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);

                    }

                    @Override
                    public void onNext(SystemTimeBean busInfo) {
                        apiCallBack.onNext(busInfo);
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

    public void listOrderInfo(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        // Parses VegetableOrderStatusBean through Mall_URL and forwards it unfiltered.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class).listOrderInfo(new HttpReq<>(object)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VegetableOrderStatusBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);

                    }

                    @Override
                    public void onNext(VegetableOrderStatusBean info) {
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

    public void login_shop(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        // Public name login_shop, CostApi method mallLogin, sent through NORMAL_URL. The
        // MallLoginEntity passes isReturn, so a 991 answer to this login request sends the user
        // back to the login route.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).mallLogin(new HttpReq<>(object)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MallLoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);

                    }

                    @Override
                    public void onNext(MallLoginEntity info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    public void getJiGuangAccount(JSONObject object,
                                  final BaseCostApiCallBack apiCallBack) {
        // Parses JMessageUserBean through NORMAL_URL. getJiGuangAccount2 below calls another
        // endpoint with the same type and handling.
        ApiService
                .getInstance(ApiService.NORMAL_URL)
                .create(CostApi.class)
                .getJiGuangAccount(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JMessageUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(JMessageUserBean info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    public void getJiGuangAccount2(JSONObject object,
                                   final BaseCostApiCallBack apiCallBack) {
        // Same flow as getJiGuangAccount, calling CostApi.getJiGuangAccount2.
        ApiService
                .getInstance(ApiService.NORMAL_URL)
                .create(CostApi.class)
                .getJiGuangAccount2(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JMessageUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);

                    }

                    @Override
                    public void onNext(JMessageUserBean info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * 查询某商家的起送价信息接口
     */
    public void queryDistanceInfoBySellId(JSONObject object,
                                          final BaseCostApiCallBack apiCallBack) {
        // Returns DistributionfeeInfo. insertDistanceInfo below writes distance pricing with a
        // typed DistanceConfigBean.
        ApiService
                .getInstance(ApiService.NORMAL_URL)
                .create(CostApi.class)
                .queryDistanceInfoBySellId(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DistributionfeeInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);

                    }

                    @Override
                    public void onNext(DistributionfeeInfo info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * 设置阶梯价
     */
    public void insertDistanceInfo(DistanceConfigBean bean,
                                   final BaseCostApiCallBack apiCallBack) {
        // Typed DistanceConfigBean body, Info reply filtered by isReturn.
        ApiService
                .getInstance(ApiService.NORMAL_URL)
                .create(CostApi.class)
                .insertDistanceInfo(new HttpReq<>(bean))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);

                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    //    各订单汇总数据

    public void orderFinanceCollect(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        // Parses FinanceCollectBean through NORMAL_URL, filtered by isReturn.
        ApiService
                .getInstance(ApiService.NORMAL_URL)
                .create(CostApi.class)
                .orderFinanceCollect(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FinanceCollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(FinanceCollectBean info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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


    public void getShopOrderListByDate(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        // Returns OrderManageBean. getUnderLineOrderByDate returns the same type but reports a 991
        // reply through onError.
        ApiService
                .getInstance(ApiService.NORMAL_URL)
                .create(CostApi.class)
                .getShopOrderListByDate(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderManageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(OrderManageBean info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    //查询商家订单列表
    public void getUnderLineOrderByDate(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService
                .getInstance(ApiService.NORMAL_URL)
                .create(CostApi.class)
                .getUnderLineOrderByDate(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderManageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(OrderManageBean info) {

                        if (isReturn(info.getInfo(), info.getMsg())) {
                            // Only code 991 reaches this branch, after the login reset has run.
                            // The caller then gets onError with the server's msg and, since the
                            // stream still ends normally, onComplete after it.
                            apiCallBack.onError(new Throwable(info.getMsg()));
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

    public void getIntegrationOrderByDate(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        // Parses IntegrationOrderBean through NORMAL_URL, filtered by isReturn.
        ApiService
                .getInstance(ApiService.NORMAL_URL)
                .create(CostApi.class)
                .getIntegrationOrderByDate(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntegrationOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(IntegrationOrderBean info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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


    public void listExtractPrizeOrder(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        // Parses IntegralLotteryBean through NORMAL_URL, filtered by isReturn.
        ApiService
                .getInstance(ApiService.NORMAL_URL)
                .create(CostApi.class)
                .listExtractPrizeOrder(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntegralLotteryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(IntegralLotteryBean info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * 商家核销抵用券接口  获取商家核销抵用券列表
     */
    public void sellVoucherList(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        // Uses getInstance(Mall_URL) like aggregatePay, but unlike the other getInstance(Mall_URL) methods it
        // applies the isReturn filter.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class).sellVoucherList(new HttpReq<>(object)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VoucherListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);

                    }

                    @Override
                    public void onNext(VoucherListBean info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * 商家订单核销抵用券接口 获取优惠券详情
     */
    public void sellVoucherDetail(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        // Mall_URL voucher detail, filtered by isReturn like sellVoucherList.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class).sellVoucherDetail(new HttpReq<>(object)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VoucherDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);

                    }

                    @Override
                    public void onNext(VoucherDetailBean info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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


    public void getDoingUnderLineOrders(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        // Returns UnderWayDinnerInShopBean. getEndUnderLineOrders and getAllUnderLineOrders parse
        // the same type from other endpoints.
        ApiService
                .getInstance(ApiService.NORMAL_URL)
                .create(CostApi.class)
                .getDoingUnderLineOrders(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UnderWayDinnerInShopBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(UnderWayDinnerInShopBean info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    //获取退款订单详情
    public void refundOrderDetail(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        // Parses RefundOrderDetailResp. refundOrderDetails below returns the separate
        // RefundOrderDetail type.
        ApiService
                .getInstance(ApiService.NORMAL_URL)
                .create(CostApi.class)
                .refundOrderDetail(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefundOrderDetailResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RefundOrderDetailResp info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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


    //获取退款商品的价格和配送费退款金额
    public void refundPriceCalculation(RefundPriceCalculationReq refundPriceCalculationReq, final BaseCostApiCallBack apiCallBack) {
        // Typed RefundPriceCalculationReq body. The RefundPriceCalculationResp reply is forwarded
        // after isReturn.
        ApiService
                .getInstance(ApiService.NORMAL_URL)
                .create(CostApi.class)
                .refundPriceCalculation(new HttpReq<>(refundPriceCalculationReq))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefundPriceCalculationResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RefundPriceCalculationResp info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    //    退款接口
    public void priceRefund(RefundPriceCalculationReq object, final BaseCostApiCallBack apiCallBack) {
        // Takes the same RefundPriceCalculationReq type as refundPriceCalculation, so one request
        // object fits both calls. The reply here is Info.
        ApiService
                .getInstance(ApiService.NORMAL_URL)
                .create(CostApi.class)
                .priceRefund(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    //获取退款单列表
    public void refundOrderDetails(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        // Parses RefundOrderDetail, filtered by isReturn.
        ApiService
                .getInstance(ApiService.NORMAL_URL)
                .create(CostApi.class)
                .refundOrderDetails(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefundOrderDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RefundOrderDetail info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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


    public void getEndUnderLineOrders(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        // Same UnderWayDinnerInShopBean type as getDoingUnderLineOrders, from another endpoint.
        ApiService
                .getInstance(ApiService.NORMAL_URL)
                .create(CostApi.class)
                .getEndUnderLineOrders(new HttpReq<>(object))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UnderWayDinnerInShopBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(UnderWayDinnerInShopBean info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    public void getAllUnderLineOrders(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        // The parameter is named apiCallBackListener, but it has the same BaseCostApiCallBack type
        // as apiCallBack elsewhere.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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

    public void get_order_forhere_by_detail(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            // Turns a 991 into onError carrying the server's msg, after
                            // isJumpToLogin has run; onComplete still follows.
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

    public void get_order_price_by_detail(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            // Same 991-to-onError conversion as get_order_forhere_by_detail, for a
                            // ShopPriceDetailBean.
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

    public void getDoingOrderCountCollect(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        // Parses AllTypeCountBean. Rejected replies other than 991 still arrive through onNext.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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

    public void cookingOverConfirmVoiceSwitch(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        // Info reply filtered by isReturn; the switch state travels in the caller's JSON.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
        // Same Info flow as cookingOverConfirmVoiceSwitch, on a separate endpoint.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
        // Info reply filtered by isReturn; the order being confirmed is named in the caller's
        // JSON.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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

    public void getDeleteAccountInfo(AccountDeleteInfoReq accountDeleteInfoReq, final BaseCostApiCallBack apiCallBackListener) {
        // Public name getDeleteAccountInfo, CostApi method getAccountDeleteStatus; the body is a
        // typed AccountDeleteInfoReq.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).getAccountDeleteStatus(new HttpReq(accountDeleteInfoReq))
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

    public void saveAccountDeleteReq(SaveAccountDeleteReq saveAccountDeleteReq, final BaseCostApiCallBack apiCallBackListener) {
        // Typed SaveAccountDeleteReq body with an Info reply, filtered by isReturn.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class).saveAccountDeleteReq(new HttpReq(saveAccountDeleteReq))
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

    public void getDiffDoingOrders(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        // DiffDoingOrdersBean reply. getHereDoingOrders parses the same type from another
        // endpoint.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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

    public void getHereDoingOrders(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        // Same type and filter as getDiffDoingOrders.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
        // Built from ApiService.getInstance(Mall_URL), while most calls in this class use getInstance(NORMAL_URL).
        // Keep that argument when copying this method.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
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
        // Uses getInstance(Mall_URL), the same as getMallConfig and sendTime.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class).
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
                        // No isReturn: the MarketplaceMarketOrderEntity is forwarded whatever its
                        // code.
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
        // Uses getInstance(Mall_URL), not NORMAL_URL.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class).sendTime(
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
                        // Forwarded unfiltered as a SendTimeEntity.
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

    public void getReceiptOrderCount(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        // ReceiptOrderCountBean through NORMAL_URL, filtered by isReturn.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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

    public void getDineOrderReceiptCount(final BaseCostApiCallBack apiCallBackListener) {
        // Builds its own body from the cached sellId instead of taking one from the caller.
        JSONObject json = new JSONObject();
        try {
            json.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"));
        } catch (JSONException e) {
            e.printStackTrace();
            // Reported through onError without any onSubscribe before it, and the request is
            // skipped.
            apiCallBackListener.onError(e);
            return;
        }
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
                        if (isReturn(value.getInfo(), value.getMsg())) {
                            // Turns a 991 reply into onError with the server's msg after the login
                            // reset; onComplete still follows.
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

    public void getMerchantInfo(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        // Parses MerchantInfo through NORMAL_URL, filtered by isReturn.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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

    public void mallLogout(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        // Goes through NORMAL_URL, as do the other mall-prefixed account and order calls from here
        // to mallSendOrder.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
        // Info reply filtered by isReturn. edit_password_buy_old above calls another endpoint with
        // a PublicEntity reply.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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
        // Info reply. sell_head_upload and sell_head_upload_child call other endpoints with
        // PublicEntity replies.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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

    public void mallListOrder(JSONObject json, final BaseCostApiCallBack apiCallBackListener) {
        // Parses MallOrderListBean through NORMAL_URL, filtered by isReturn.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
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

    /**订单商品详情*/
    public void mallOrderDetail(JSONObject jsonObject, BaseCostApiCallBack apiCallBack) {
        // Pattern shared by every request method below. Each call subscribes on a newly created
        // thread from Schedulers.newThread, not a pooled one, and delivers results on the main
        // thread. Each Observer event is forwarded unchanged, except that isReturn can swallow
        // onNext. getInstance(NORMAL_URL) serves the order, city, order-config and special-price calls. The
        // goods and category calls use getInstance(Mall_URL), so moving a method between the two groups
        // changes which ApiService instance handles it.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
                .mallOrderDetail(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MallOrderDetailBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(MallOrderDetailBean bean) {
                        // One-line form of the filter.
                        if (isReturn(bean.getInfo(), bean.getMsg())) return;
                        apiCallBack.onNext(bean);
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

    /**发货-派送*/
    public void mallSendOrder(JSONObject jsonObject, BaseCostApiCallBack apiCallBack) {
        // Info reply through NORMAL_URL, filtered by isReturn.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
                .mallSendOrder(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info bean) {
                        if (isReturn(bean.getInfo(), bean.getMsg())) return;
                        apiCallBack.onNext(bean);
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

    /**打包完成*/
    public void packageOver(JSONObject jsonObject, BaseCostApiCallBack apiCallBack) {
        // Same Info flow as mallSendOrder, on its own endpoint.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
                .packageOver(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info bean) {
                        if (isReturn(bean.getInfo(), bean.getMsg())) return;
                        apiCallBack.onNext(bean);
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

    /**已开通城市*/
    public void getOpenedCity(JSONObject jsonObject, BaseAuctionCostApi.BaseCostApiCallBack apiCallBack) {
        // Takes BaseAuctionCostApi.BaseCostApiCallBack, a separate interface from this class's
        // own. listGroupDeliveryOrder, getOrderConfig, saveOrderConfig and updateSpecMarketing
        // take it too.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
                .getOpenedCity(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OpenCityBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(OpenCityBean bean) {
                        if (isReturn(bean.getInfo(), bean.getMsg())) return;
                        apiCallBack.onNext(bean);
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

    /***
     * 团长配送订单列表
     * */
    public void listGroupDeliveryOrder(JSONObject jsonObject, BaseAuctionCostApi.BaseCostApiCallBack apiCallBack) {
        // Parses GroupDeliveryOrderBean through NORMAL_URL, forwarded after isReturn.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
                .listGroupDeliveryOrder(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupDeliveryOrderBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(GroupDeliveryOrderBean bean) {
                        if (isReturn(bean.getInfo(), bean.getMsg())) return;
                        apiCallBack.onNext(bean);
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

    /**下单配置*/
    public void getOrderConfig(JSONObject jsonObject, BaseAuctionCostApi.BaseCostApiCallBack apiCallBack) {
        // Parses OrderConfigResp. saveOrderConfig below writes the config and replies with Info.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
                .getOrderConfig(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderConfigResp>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(OrderConfigResp bean) {
                        if (isReturn(bean.getInfo(), bean.getMsg())) return;
                        apiCallBack.onNext(bean);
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

    /**下单配置保存*/
    public void saveOrderConfig(JSONObject jsonObject, BaseAuctionCostApi.BaseCostApiCallBack apiCallBack) {
        // Info reply filtered by isReturn, delivered to the BaseAuctionCostApi callback.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
                .saveOrderConfig(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info bean) {
                        if (isReturn(bean.getInfo(), bean.getMsg())) return;
                        apiCallBack.onNext(bean);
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


    /***
     * 特价保存
     * */
    public void updateSpecMarketing(JSONObject jsonObject, BaseAuctionCostApi.BaseCostApiCallBack apiCallBack) {
        // Info reply through NORMAL_URL, filtered by isReturn.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
                .updateSpecMarketing(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info bean) {
                        if (isReturn(bean.getInfo(), bean.getMsg())) return;
                        apiCallBack.onNext(bean);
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

    /***
     *商城商户配送日期类型设置
     */
    public void setMallDeliveryDateType(DeliveryDateTypeReq deliveryDateTypeReq, BaseCostApiCallBack apiCallBack) {
        // Typed DeliveryDateTypeReq body and this class's own callback type, unlike the
        // BaseAuctionCostApi-typed calls just above.
        ApiService.getInstance(ApiService.NORMAL_URL).create(CostApi.class)
                .setMallDeliveryDateType(new HttpReq<>(deliveryDateTypeReq))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    /***
     *商城商户商品列表
     */
    public void getMallGoodsList(MallGoodsReq mallGoodsReq, BaseCostApiCallBack apiCallBack) {
        // The goods and category group starts here. Every call through sortGoods uses
        // getInstance(Mall_URL).
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .getMallGoodsList(new HttpReq<>(mallGoodsReq))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MallGoodsResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(MallGoodsResp mallGoodsResp) {
                        if (isReturn(mallGoodsResp.getInfo(), mallGoodsResp.getMsg()))
                            return;
                        apiCallBack.onNext(mallGoodsResp);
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


    /***
     *商城商户商品列表：修改商品库存
     */
    public void updateGoodsNowNum(JSONObject jsonObject, BaseCostApiCallBack apiCallBack) {
        // Mall_URL stock update with an Info reply filtered by isReturn. The new stock value
        // travels in the caller's JSON.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .updateGoodsNowNum(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    /***
     * 商品详情：上/下架商品
     */
    public void upOrDownGoods(UpOrDownGoodsReq req, BaseCostApiCallBack apiCallBack) {
        // Typed UpOrDownGoodsReq body with an Info reply.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .upOrDownGoods(new HttpReq<>(req))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    /***
     * 商品详情：保存商品
     */
    public void save(GoodsDetailSaveReq req, BaseCostApiCallBack apiCallBack) {
        // Typed GoodsDetailSaveReq body with an Info reply.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .save(new HttpReq<>(req))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    /***
     * 获取商品分类列表
     */
    public void getGoodsCategoryList(JSONObject jsonObject, BaseCostApiCallBack apiCallBack) {
        // Parses MallGoodsCategoryResp through Mall_URL, filtered by isReturn.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .getGoodsCategoryList(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MallGoodsCategoryResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(MallGoodsCategoryResp info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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


    /***
     * 保存分类列表
     */
    public void saveCategoryList(JSONObject jsonObject, BaseCostApiCallBack apiCallBack) {
        // Info reply; the category list to save is carried in the caller's JSON.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .saveCategoryList(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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
     * 删除商品分类
     */
    public void removeCategory(JSONObject jsonObject, BaseCostApiCallBack apiCallBack) {
        // Info reply filtered by isReturn.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .removeCategory(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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


    /***
     * 单个商品的详情
     */
    public void get(GoodsDetailGetReq req, BaseCostApiCallBack apiCallBack) {
        // The response type is InfoGoodsResp, so the onNext data must be cast to that type.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .get(new HttpReq<>(req))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InfoGoodsResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(InfoGoodsResp info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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


    /***
     * 单个分类的所有商品
     */
    public void getSingleCategoryGoodsList(JSONObject jsonObject, BaseCostApiCallBack apiCallBack) {
        // Parses CategoryGoodsListResp through Mall_URL, filtered by isReturn.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .getSingleCategoryGoodsList(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CategoryGoodsListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(CategoryGoodsListResp info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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


    /***
     * 单品 分类修改
     */
    public void updateGoodsCategory(JSONObject jsonObject, BaseCostApiCallBack apiCallBack) {
        // Info reply; the goods and target category are named in the caller's JSON.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .updateGoodsCategory(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    /***
     * 商品排序
     */
    public void sortGoods(SortDishesBean sortDishesBean, BaseCostApiCallBack apiCallBack) {
        // Same SortDishesBean type as updateShopDishSequence, sent to the Mall_URL instance
        // instead.
        ApiService.getInstance(ApiService.Mall_URL).create(CostApi.class)
                .sortGoods(new HttpReq<>(sortDishesBean))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Info info) {
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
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

    /*
     * 申请桌台点餐
     */
    public void applyForTableOrder(MerchantIdReq req, IBaseEmptyCallback apiCallBack) {
        // Goes through TOSService, not ApiService, and passes the MerchantIdReq directly without
        // an HttpReq wrapper. There is no isReturn check, and the callback gets no onSubscribe or
        // onComplete.
        TOSService.INSTANCE.getTosService()
                .applyTableOrder(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.jaldalia.tableOrder.net.BaseObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        // Passes on only the message, which is null for exceptions created without
                        // one.
                        apiCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onResult(Object object) {
                        // Hands the untyped result straight to the caller.
                        apiCallBack.onNext(object);
                    }
                });
    }

    /**
     * Two-method callback for applyForTableOrder. With no Disposable and no completion signal, a
     * caller cannot cancel the request or learn that it ended without a result.
     */
    public interface IBaseEmptyCallback {
        void onNext(Object object);

        void onError(String errMessage);
    }

    /**
     * Public, so code outside these methods can run the same check. Trace: 100 returns false, 991
     * runs isJumpToLogin and returns true, and any other code returns false.
     */
    public boolean isReturn(int info, String msg) {
        if (info == 100) {
            return false;
        }
        // The only code that stops delivery. The login reset runs on the main thread, because
        // every caller here invokes isReturn from onNext after observeOn.
        if (info == 991) {
            // 991：需重新登录
            isJumpToLogin();
            return true;
        }
        // Any other code, for example 500, also returns false, so the failed bean still reaches
        // onNext.
        return false;
    }

    /**
     * Public and resets without checking any code itself.
     */
    public void isJumpToLogin() {
        // 清除缓存，跳转至登录，关闭所有页面
        ShareUtils.getInstance().clean();
        // Navigates by the ARouter path string, so the login activity must be registered under
        // exactly this path.
        ARouter.getInstance().build("/activity/LoginActivity").navigation();
        // Called after navigation has been requested, so the login route is asked for before the
        // open activities are finished.
        AppManager.getAppManager().finishAllActivity();
    }

}

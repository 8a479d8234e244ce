package com.talvirio.lifeseller.net;
import com.talvirio.lifeseller.bean.DistanceConfigBean;
import com.talvirio.lifeseller.bean.DistributionfeeInfo;
import com.talvirio.lifeseller.bean.FinanceCollectBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.JMessageUserBean;
import com.talvirio.lifeseller.bean.MallLoginEntity;
import com.talvirio.lifeseller.bean.OrderManageBean;
import com.talvirio.lifeseller.bean.RefundOrderDetail;
import com.talvirio.lifeseller.bean.RefundOrderDetailResp;
import com.talvirio.lifeseller.bean.RefundPriceCalculationReq;
import com.talvirio.lifeseller.bean.RefundPriceCalculationResp;
import com.talvirio.lifeseller.bean.UnderWayDinnerInShopBean;
import com.talvirio.lifeseller.bean.VoucherDetailBean;
import com.talvirio.lifeseller.bean.VoucherListBean;
import com.talvirio.lifeseller.bean.order.IntegralLotteryBean;
import com.talvirio.lifeseller.bean.order.IntegrationOrderBean;
import com.talvirio.lifeseller.bean.vegetable.SystemTimeBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableOrderStatusBean;
import com.talvirio.lifeseller.pay.req.AggregatePayReq;
import com.talvirio.lifeseller.pay.resp.WechatPayResp;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.Serializable;
import org.json.JSONObject;

/**
 * 一次请求的基类，所有请求的实现都放在这里
 */

public class BaseCostApi {

    //接口回调
    public interface BaseCostApiCallBack {

        /**
         * Receives the Disposable of the running request. Disposing it cancels the request and
         * stops any further calls on this callback. All four methods are invoked on the Android
         * main thread.
         */
        void onSubscribe(Disposable d);

        /**
         * Carries the typed response as Serializable. The caller casts it to the bean type of the
         * method it called, for example WechatPayResp for aggregatePay or OrderManageBean for
         * getUnderLineOrderByDate.
         */
        void onNext(Serializable sub);

        /**
         * Receives network and parsing failures. For getUnderLineOrderByDate only, it also
         * receives a response rejected by isReturn.
         */
        void onError(Throwable e);

        /**
         * Called when the request ends without error. For methods that filter with isReturn, this
         * can be the only call after onSubscribe, with no onNext before it.
         */
        void onComplete();
    }

    //    聚合支付

    public void aggregatePay(AggregatePayReq aggregatePayReq, final BaseCostApiCallBack apiCallBack) {
        // The request runs on a thread made by Schedulers.newThread for this call alone, and
        // observeOn moves every callback to the main thread, so the callback may touch views. This
        // response is forwarded without an isReturn check, so the caller must inspect the
        // WechatPayResp itself. The voucher methods, systemTime, listOrderInfo and this one use
        // ApiService.getInstance(2); all the others use getInstance(0). Moving a method to the
        // other one changes which ApiService instance builds its CostApi.
        ApiService.getInstance(2).create(CostApi.class).aggregatePay(new HttpReq<>(aggregatePayReq)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatPayResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // apiCallBack is used here and in every other callback without a null
                        // check, so callers must pass a non-null callback. Passing the Disposable
                        // on first lets the caller cancel before any result arrives.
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

    /**
     * No isReturn filter here: every SystemTimeBean reaches onNext unchanged.
     */
    public void systemTime(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(2).create(CostApi.class).systemTime(new HttpReq<>(object)).subscribeOn(Schedulers.newThread())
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

    /**
     * No isReturn filter here either, so every VegetableOrderStatusBean is forwarded and the
     * caller checks its status.
     */
    public void listOrderInfo(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(2).create(CostApi.class).listOrderInfo(new HttpReq<>(object)).subscribeOn(Schedulers.newThread())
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
        // The request goes through CostApi.mallLogin, not a method named after login_shop.
        ApiService.getInstance(0).create(CostApi.class).mallLogin(new HttpReq<>(object)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MallLoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);

                    }

                    @Override
                    public void onNext(MallLoginEntity info) {
                        // When isReturn is true for the response's info and msg, the response is
                        // dropped. Neither onNext nor onError is called, so the caller only sees
                        // onComplete and must not rely on onNext alone to end its waiting state.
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
     * getJiGuangAccount and getJiGuangAccount2 call two different CostApi endpoints but handle the
     * JMessageUserBean result the same way.
     */
    public void getJiGuangAccount(JSONObject object,
                                  final BaseCostApiCallBack apiCallBack) {
        ApiService
                .getInstance(0)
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
                        // A rejected account response ends with onComplete only, as in login_shop.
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
        ApiService
                .getInstance(0)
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
        // Filtered like login_shop: if isReturn rejects the DistributionfeeInfo, the caller gets
        // no data and no error.
        ApiService
                .getInstance(0)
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
        // Sends the DistanceConfigBean wrapped in HttpReq instead of a JSONObject. The reply is a
        // plain Info, so onNext only signals acceptance.
        ApiService
                .getInstance(0)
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
                        // A rejected save ends with onComplete and no onError, so the caller
                        // cannot tell it apart from a finished request that returned nothing.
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
        ApiService
                .getInstance(0)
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
                        // Same silent filter: if isReturn rejects the summary, no
                        // FinanceCollectBean is delivered.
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
     * Returns OrderManageBean like getUnderLineOrderByDate, but a rejected response here is
     * dropped silently instead of being turned into onError.
     */
    public void getShopOrderListByDate(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService
                .getInstance(0)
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
                .getInstance(0)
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

                        // This is the only method that turns a response rejected by isReturn into
                        // onError. The Throwable carries the server's msg as its message, which is
                        // null if getMsg returns null, so callers that show the message should
                        // handle null.
                        if (isReturn(info.getInfo(), info.getMsg())) {
                            // This onError comes from this wrapper, not from the RxJava stream.
                            // The stream can still deliver onComplete afterwards, so callers of
                            // this method may receive onComplete after onError.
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

    /**
     * Filtered like login_shop: a rejected IntegrationOrderBean reaches neither onNext nor
     * onError.
     */
    public void getIntegrationOrderByDate(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService
                .getInstance(0)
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


    /**
     * Silent isReturn filter as above, applied to IntegralLotteryBean.
     */
    public void listExtractPrizeOrder(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService
                .getInstance(0)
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
        // Uses getInstance(2) like aggregatePay, but unlike the other getInstance(2) methods it
        // applies the isReturn filter.
        ApiService.getInstance(2).create(CostApi.class).sellVoucherList(new HttpReq<>(object)).subscribeOn(Schedulers.newThread())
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
        // Filtered like sellVoucherList. A rejected voucher detail ends with onComplete only, so a
        // detail screen waiting on onNext must also handle that case.
        ApiService.getInstance(2).create(CostApi.class).sellVoucherDetail(new HttpReq<>(object)).subscribeOn(Schedulers.newThread())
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


    /**
     * getDoingUnderLineOrders and getEndUnderLineOrders return the same UnderWayDinnerInShopBean
     * type, so one parsing path on the caller side serves both lists.
     */
    public void getDoingUnderLineOrders(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService
                .getInstance(0)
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
        // Returns RefundOrderDetailResp. The similarly named refundOrderDetails returns
        // RefundOrderDetail, so callers must cast to the bean of the method they actually called.
        ApiService
                .getInstance(0)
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
        // Takes the same RefundPriceCalculationReq type as priceRefund, so one request object can
        // be used for calculating the amounts and then for submitting the refund.
        ApiService
                .getInstance(0)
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
                        // A rejected calculation delivers nothing through onNext, and no error
                        // reaches the caller.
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
        // Submits the refund with the same request type as refundPriceCalculation. The reply is a
        // plain Info, and a refund rejected by isReturn ends with onComplete only.
        ApiService
                .getInstance(0)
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
        // Returns RefundOrderDetail, not the RefundOrderDetailResp that refundOrderDetail returns.
        // The two method names differ only by a trailing s.
        ApiService
                .getInstance(0)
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


    /**
     * Same response type and the same silent isReturn filter as getDoingUnderLineOrders; only the
     * CostApi endpoint differs.
     */
    public void getEndUnderLineOrders(JSONObject object, final BaseCostApiCallBack apiCallBack) {
        ApiService
                .getInstance(0)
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
}

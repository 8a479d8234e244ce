package com.talvirio.lifeseller.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import com.talvirio.lifeseller.bean.CostOrderInfoEntity;
import com.talvirio.lifeseller.bean.DetailGoodsEntity;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.ListGoodsCommentEntity;
import com.talvirio.lifeseller.bean.ListNearGoodsEntity;
import com.talvirio.lifeseller.bean.ListOrderRedPointEntity;
import com.talvirio.lifeseller.bean.OrderDetailEntity;
import com.talvirio.lifeseller.bean.ProviderListOrderInfoEntity;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.bean.RefuseRefundEntity;
import com.talvirio.lifeseller.bean.ShopQRCodeReq;
import com.talvirio.lifeseller.bean.vegetable.AccountOrderEntity;
import com.talvirio.lifeseller.bean.vegetable.AccountOrderReq;
import com.talvirio.lifeseller.dialog.QRCodeDialog;
import com.talvirio.lifeseller.network.SellActivityResp;
import com.talvirio.lifeseller.network.requests.SellIdReq;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.util.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import org.json.JSONObject;

public class BaseCostApi {
    public static final int Middleware_URL = 1;
    public static final int NORMAL_URL = 0;
    public static final String pageSize = "10";

    /**
     * This is the holder-class idiom. The JVM initialises Instance, and so creates the single
     * BaseCostApi, only on the first getInstance call. Class initialisation makes that creation
     * thread-safe without explicit locking.
     */
    private static class Instance {

        private static BaseCostApi baseCostApi = new BaseCostApi();
    }

    public static BaseCostApi getInstance() {
        return Instance.baseCostApi;
    }

    /**
     * 抽象的网络请求返回回调接口
     */
    public interface BaseCostApiCallBack {
        /**
         * Each request method forwards its RxJava Observer events one to one onto this interface.
         * Disposing the Disposable handed over here stops any later callbacks for that request.
         */
        void onSubscribe(Disposable d);

        /**
         * The response entity arrives typed as Serializable, so the receiver casts it to the
         * entity type of the method it called.
         */
        void onNext(Serializable data);

        void onError(Throwable e);

        void onComplete();
    }


    /**
     * Sends jsonObject as given and forwards the reply as a RefuseRefundEntity.
     */
    public void getOrderAgain(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        // Every request in this class follows one pattern. The body is wrapped in HttpReq, and the
        // call runs on a fresh thread from Schedulers.newThread(). All callbacks are delivered on
        // the Android main thread, so receivers may touch views directly. The argument 2 selects
        // the ApiService instance; shop_manage and the requests after it pass NORMAL_URL instead.
        ApiService.getInstance(2).
                create(CostApi.class)
                .getOrderAgain(new HttpReq<>(jsonObject))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefuseRefundEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(RefuseRefundEntity data) {
                        // When isReturn is true the response is dropped: apiCallBack.onNext is
                        // skipped, and the caller sees only whatever terminal event follows. The
                        // same check guards every request below except getAccountOrder.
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
     * 评论
     */

    public void getOrderComment(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(2).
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
        ApiService.getInstance(2).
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
     * Unlike its neighbours, this forwards the reply as a plain Info rather than a
     * RefuseRefundEntity.
     */
    public void makeAdvice(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(2).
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
        ApiService.getInstance(2).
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
        ApiService.getInstance(2).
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
     * Sends jsonObject as given and forwards the reply as a ListNearGoodsEntity.
     */
    public void getListNearGoods(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(2).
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
     * Takes a typed AccountOrderReq instead of a JSONObject; HttpReq wraps either kind of body.
     */
    public void getAccountOrder(AccountOrderReq body, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(2).
                create(CostApi.class)
                .getAccountOrder(new HttpReq<>(body))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountOrderEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    // This is the only request in the class that forwards every response without
                    // the isReturn check. The caller therefore receives every AccountOrderEntity,
                    // including ones the check would have held back elsewhere.
                    @Override
                    public void onNext(AccountOrderEntity data) {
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
        ApiService.getInstance(2).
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
        ApiService.getInstance(2).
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
     * Sends jsonObject as given and forwards the reply as a RefuseRefundEntity, the same entity
     * the refund and cancel requests use.
     */
    public void getSortingEnd(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(2).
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
        ApiService.getInstance(2).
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
        ApiService.getInstance(2).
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
        ApiService.getInstance(2).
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
        ApiService.getInstance(2).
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
     * Calls the CostOrderInfo endpoint through the NORMAL_URL instance rather than instance 2, and
     * forwards a CostOrderInfoEntity.
     */
    public void shop_manage(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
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
        // This has the same precondition as the QR code request. With no sellId cached it returns
        // silently, and apiCallBack receives no call at all, not even onError. A non-numeric
        // cached value throws NumberFormatException on the calling thread.
        String sellId = ShareUtils.getInstance().getCache("sellId");
        if (TextUtils.isEmpty(sellId))
            return;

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
                        // Unlike the other requests here, this one also shows the error message as
                        // a toast after forwarding it. The toast is safe to show because observeOn
                        // above delivers this on the main thread.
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
        // When no sellId is cached this returns without calling either callback method, so a
        // caller waiting for onGetQRCode or onError gets neither. A cached value that is not a
        // whole number makes Integer.parseInt throw NumberFormatException on the calling thread,
        // before any file or network work.
        String sellId = ShareUtils.getInstance().getCache("sellId");
        if (TextUtils.isEmpty(sellId))
            return;

        //先读取本地是否有缓存
        final File qrCodePic = new File(context.getFilesDir().getAbsolutePath(), sellId + ".png");
        // On a cache hit the callback runs synchronously on the caller's thread and no request is
        // sent. On a miss it runs later on the main thread. BitmapFactory.decodeFile returns null
        // when the file cannot be decoded, and that null is passed on unchecked.
        if (qrCodePic.exists()) {
            callback.onGetQRCode(BitmapFactory.decodeFile(qrCodePic.getAbsolutePath()), qrCodePic.getAbsolutePath());
            return;
        }

        ApiService.getInstance(NORMAL_URL)
                .create(CostApi.class)
                .getShopQRCode(new HttpReq<>(new ShopQRCodeReq(Integer.parseInt(sellId))))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Info>() {
                    // This request does not use BaseCostApiCallBack, so no Disposable reaches the
                    // caller. Results arrive only through onGetQRCode or onError.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Info data) {
                        if (isReturn(data.getInfo(), data.getMsg()))
                            return;
                        try {
                            if (!qrCodePic.exists()) {
                                qrCodePic.createNewFile();
                            }
                            // The response's obj is read as Base64 text. It is decoded to raw
                            // bytes, and those bytes, not the text, are what go to disk and to the
                            // decoder.
                            byte[] encode = data.getObj().toString().getBytes();
                            byte[] bitmapArray = Base64.decode(encode, Base64.DEFAULT);
                            // FileOutputStream opens the file truncated, so any earlier content is
                            // replaced rather than appended to.
                            FileOutputStream fos = new FileOutputStream(qrCodePic);
                            fos.write(bitmapArray);
                            fos.flush();

                            // A null bitmap means the received bytes did not decode as an image.
                            // The caller then gets onError with a fixed message instead of a path.
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                            if (bitmap != null) {
                                callback.onGetQRCode(bitmap, qrCodePic.getAbsolutePath());
                            } else {
                                callback.onError("thumb is null");
                            }
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastHelper.showToast(e.getMessage());
                            callback.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures are shown as a toast and passed on as a message string,
                        // not as the Throwable.
                        ToastHelper.showToast(e.getMessage());
                        callback.onError(e.getMessage());
                    }

                    // No completion signal is passed on, because the QR callback has only a
                    // success path and an error path.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传文件
     */

    public void uploadFiles(JSONObject jsonObject, final BaseCostApiCallBack apiCallBack) {
        // Goes through the NORMAL_URL instance and forwards the reply as a PublicEntity.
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

}

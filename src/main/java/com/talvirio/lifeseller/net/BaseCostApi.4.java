package com.talvirio.lifeseller.net;
import com.jaldalia.tableOrder.net.BaseResponse;
import com.talvirio.lifeseller.bean.BatchLoadingUnLoadBean;
import com.talvirio.lifeseller.bean.CateGoryBean;
import com.talvirio.lifeseller.bean.ColumnManageBean;
import com.talvirio.lifeseller.bean.DishListBean;
import com.talvirio.lifeseller.bean.DishMarketBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.PrinterListBean;
import com.talvirio.lifeseller.bean.SecurityTokenBean;
import com.talvirio.lifeseller.bean.ShelvesDishesBatchReq;
import com.talvirio.lifeseller.bean.ShopDishBean;
import com.talvirio.lifeseller.bean.SortDishesBean;
import com.talvirio.lifeseller.bean.StateTrialBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;

/**
 * Holds no fields, so one instance can be shared. Every method starts its request at once and
 * reports back only through the callback it was given.
 */
public class BaseCostApi {

    /**
     * Receives every outcome of one request. onNext takes Serializable, so each response bean
     * passed to it must implement Serializable or this class will not compile. Callers cast the
     * argument back to the bean type of the method they called.
     */
    public interface BaseCostApiCallBack {
        /**
         * The Disposable is the only handle on the request. Dispose it to stop later callbacks,
         * for example when the screen that started the call goes away.
         */
        void onSubscribe(Disposable d);

        /**
         * Not called when isReturn rejects a response. In getDishesCategoryManage that case
         * arrives as onError instead.
         */
        void onNext(Serializable o);

        void onError(Throwable e);

        void onComplete();
    }

    /**
     * 状态试验
     */
    public void stateTrial(JSONObject json, BaseCostApiCallBack apiCallBack) {
        // subscribeOn runs each request on a thread created for that call. observeOn moves every
        // callback below to the Android main thread, so callers may update views directly.
        // Dropping observeOn would run the callbacks on the worker thread.
        ApiService.getInstance(0).create(CostApi.class).stateTrial(new HttpReq(json))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StateTrialBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(StateTrialBean info) {
                        // RxJava never emits null, so info is non-null here. A response that
                        // isReturn rejects is dropped without notice. onComplete is still
                        // forwarded whenever the source completes, so the caller can see
                        // completion with no onNext before it.
                        if (isReturn(info.getInfo(), info.getMsg()))
                            return;
                        apiCallBack.onNext(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only failures of the request itself land here. A response rejected by
                        // isReturn does not.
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
        // Sent through instance 0, while insertMallPrinter sends through instance 2. Keep each
        // call on its own instance when moving endpoints between methods.
        ApiService.getInstance(0).create(CostApi.class).printerBinding(new HttpReq(json))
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
        // Instance 2 serves this call, removeMallPrinterBinding and listPrinter. The other printer
        // calls use instance 0.
        ApiService.getInstance(2).create(CostApi.class).insertMallPrinter(new HttpReq(printerBindingBean))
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
        ApiService.getInstance(0).create(CostApi.class).deleteprinter(new HttpReq(json))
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
     * Goes through instance 2 like insertMallPrinter, and the reply is handled as a plain Info.
     */
    public void removeMallPrinterBinding(JSONObject json, BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(2).create(CostApi.class).removeMallPrinterBinding(new HttpReq(json))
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
        // Instance 0. listPrinter returns the same PrinterListBean through instance 2.
        ApiService.getInstance(0).create(CostApi.class).printerList(new HttpReq(json))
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
     * Parsed into the same PrinterListBean as printerList. List code shared between the two keeps
     * working only while both replies have that shape.
     */
    public void listPrinter(JSONObject json, BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(2).create(CostApi.class).listPrinter(new HttpReq(json))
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
        // String.valueOf turns a null argument into the text "null" instead of throwing, so a null
        // paramJsons still sends a request. The charset in the media type makes OkHttp encode the
        // body as UTF-8. Unlike the other methods, the string is sent as-is and not wrapped in
        // HttpReq, so it must already be the complete JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), String.valueOf(paramJsons));
        // The only call here that uses instance 1.
        ApiService.getInstance(1).create(CostApi.class).getOssToken(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SecurityTokenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(SecurityTokenBean bean) {
                        // Same rule as the other calls: if isReturn is true, the caller gets no
                        // onNext for this token response.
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
        // Declared as a raw BaseResponse, so whatever payload arrives is passed to onNext untyped.
        ApiService.getInstance(0).create(CostApi.class).insertShopDish(new HttpReq(json))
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
        ApiService.getInstance(0).create(CostApi.class).listShelvesDishes(new HttpReq(json))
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

    /**
     * Takes a request bean instead of a JSONObject. The bean itself is handed to HttpReq.
     */
    public void shelvesDishesBatch(ShelvesDishesBatchReq req, BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(0).create(CostApi.class).shelvesDishesBatch(new HttpReq(req))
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
     * Same raw BaseResponse handling as insertShopDish.
     */
    public void updateShopDish(JSONObject json, BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(0).create(CostApi.class).updateShopDish(new HttpReq(json))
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
        // Because of generic erasure, a caller can cast only to the raw BaseResponse. The
        // DishMarketBean payload type is not checked at runtime.
        ApiService.getInstance(0).create(CostApi.class).getDishesMarketing(new HttpReq(json))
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
        ApiService.getInstance(0).create(CostApi.class).updateDishesMarketing(new HttpReq(json))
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
        ApiService.getInstance(0).create(CostApi.class).getDishesCategoryManage(new HttpReq(json))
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
                            // The message is fixed whatever isReturn tested. A caller that
                            // recognises this case by message text depends on this exact string.
                            // onComplete is still forwarded if the source completes, so it may
                            // follow this onError.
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
        ApiService.getInstance(0).create(CostApi.class).updateDishesByCategory(new HttpReq(json))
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
        ApiService.getInstance(0).create(CostApi.class).updateDishesCategoryManage(new HttpReq(json))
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
        // Takes a SortDishesBean rather than a JSONObject and hands it straight to HttpReq.
        ApiService.getInstance(0).create(CostApi.class).updateShopDishSequence(new HttpReq(json))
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
        ApiService.getInstance(0).create(CostApi.class).getShopDishes(new HttpReq(json))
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
        // The reply is a CateGoryBean. The similarly named getShopDishesInfo returns a
        // DishListBean, so callers must cast to the one matching the method they used.
        ApiService.getInstance(0).create(CostApi.class).getShopDishesInformation(new HttpReq(json))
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
        // The reply is a DishListBean, not the CateGoryBean of getShopDishesInformation.
        ApiService.getInstance(0).create(CostApi.class).getShopDishesInfo(new HttpReq(json))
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

    /**
     * Handled like the other Info replies. A rejected response gives no onNext, so a caller
     * waiting for onNext to confirm the delete gets no signal.
     */
    public void deleteShopDish(JSONObject json, BaseCostApiCallBack apiCallBack) {
        ApiService.getInstance(0).create(CostApi.class).deleteShopDish(new HttpReq(json))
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
}

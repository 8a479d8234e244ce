package com.talvirio.lifeseller.net;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldalia.tableOrder.net.TOSService;
import com.wxy.frame.AppManager;
import com.talvirio.lifeseller.bean.CategoryGoodsListResp;
import com.talvirio.lifeseller.bean.DeliveryDateTypeReq;
import com.talvirio.lifeseller.bean.GoodsDetailGetReq;
import com.talvirio.lifeseller.bean.GoodsDetailGetResp;
import com.talvirio.lifeseller.bean.GoodsDetailSaveReq;
import com.talvirio.lifeseller.bean.GroupDeliveryOrderBean;
import com.talvirio.lifeseller.bean.Info;
import com.talvirio.lifeseller.bean.MallGoodsCategoryResp;
import com.talvirio.lifeseller.bean.MallGoodsReq;
import com.talvirio.lifeseller.bean.MallGoodsResp;
import com.talvirio.lifeseller.bean.OpenCityBean;
import com.talvirio.lifeseller.bean.SortDishesBean;
import com.talvirio.lifeseller.bean.UpOrDownGoodsReq;
import com.talvirio.lifeseller.bean.mall.MallOrderDetailBean;
import com.talvirio.lifeseller.bean.setting.OrderConfigResp;
import com.talvirio.lifeseller.net.reqs.MerchantIdReq;
import com.talvirio.lifeseller.util.ShareUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.Serializable;
import org.json.JSONObject;

/**
 * purpose: 请求
 */
public class BaseCostApi {
    /**
     * Holder idiom: the JVM creates baseCostApi once, on the first access to Instance, and class
     * initialization makes that creation thread-safe without locks.
     */
    private static class Instance {
        private static BaseCostApi baseCostApi = new BaseCostApi();
    }

    /**
     * Callback for every method here except applyForTableOrder. onNext is typed Serializable, so
     * the receiver must cast to the response type of the method it called: MallOrderDetailBean for
     * mallOrderDetail, Info for mallSendOrder. All four methods are invoked on the Android main
     * thread because of observeOn, so they may touch views directly.
     */
    public interface BaseCostApiCallBack {
        /**
         * Keep this Disposable to cancel the request. After dispose(), none of the other three
         * methods is called, which stops callbacks from reaching a screen that has already closed.
         */
        void onSubscribe(Disposable disposable);

        /**
         * Never called for a 991 response. Every other info code, including failure codes, arrives
         * here.
         */
        void onNext(Serializable data);

        /**
         * By the RxJava contract, onError and onComplete are terminal. At most one of them ends
         * each request, and nothing is delivered after it.
         */
        void onError(Throwable e);

        void onComplete();
    }


    /**订单商品详情*/
    public void mallOrderDetail(JSONObject jsonObject, BaseCostApiCallBack apiCallBack) {
        // Pattern shared by every request method below. Each call subscribes on a newly created
        // thread from Schedulers.newThread, not a pooled one, and delivers results on the main
        // thread. Each Observer event is forwarded unchanged, except that isReturn can swallow
        // onNext. getInstance(0) serves the order, city, order-config and special-price calls. The
        // goods and category calls use getInstance(2), so moving a method between the two groups
        // changes which ApiService instance handles it.
        ApiService.getInstance(0).create(CostApi.class)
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
                        // A 991 response triggers re-login inside isReturn and is not passed on.
                        // onComplete still follows.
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
        ApiService.getInstance(0).create(CostApi.class)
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
        ApiService.getInstance(0).create(CostApi.class)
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
        // This method and the next four take BaseAuctionCostApi.BaseCostApiCallBack. Despite the
        // shared name, that is a different interface from the one nested here, and an
        // implementation of one is not accepted where the other is expected.
        ApiService.getInstance(0).create(CostApi.class)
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
        ApiService.getInstance(0).create(CostApi.class)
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
        ApiService.getInstance(0).create(CostApi.class)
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
        ApiService.getInstance(0).create(CostApi.class)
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
        ApiService.getInstance(0).create(CostApi.class)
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
        // Takes a typed request bean instead of a JSONObject. HttpReq wraps either kind of body in
        // the same way.
        ApiService.getInstance(0).create(CostApi.class)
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
        // getInstance(2).
        ApiService.getInstance(2).create(CostApi.class)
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
        ApiService.getInstance(2).create(CostApi.class)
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
        ApiService.getInstance(2).create(CostApi.class)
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
        ApiService.getInstance(2).create(CostApi.class)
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
        ApiService.getInstance(2).create(CostApi.class)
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
        ApiService.getInstance(2).create(CostApi.class)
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
        ApiService.getInstance(2).create(CostApi.class)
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
        // The response type is GoodsDetailGetResp, so the onNext data must be cast to that type.
        ApiService.getInstance(2).create(CostApi.class)
                .get(new HttpReq<>(req))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodsDetailGetResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        apiCallBack.onSubscribe(d);
                    }

                    @Override
                    public void onNext(GoodsDetailGetResp info) {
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
        ApiService.getInstance(2).create(CostApi.class)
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
        ApiService.getInstance(2).create(CostApi.class)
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
        ApiService.getInstance(2).create(CostApi.class)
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
        // This goes through TOSService, not ApiService, and isReturn is never applied. A 991
        // result here does not start the re-login flow. The callback gets no Disposable and no
        // completion signal, so the request cannot be cancelled through it.
        TOSService.INSTANCE.getTosService()
                .applyTableOrder(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.jaldalia.tableOrder.net.BaseObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is passed on. Throwable.getMessage() can return
                        // null, so the receiver must accept a null errMessage.
                        apiCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onResult(Object object) {
                        // The result arrives as a plain Object, so the receiver must know its
                        // runtime type before using it.
                        apiCallBack.onNext(object);
                    }
                });
    }

    /**
     * Callback for applyForTableOrder only. Unlike BaseCostApiCallBack, it reports errors as a
     * string rather than the Throwable, and has no subscribe or complete step.
     */
    public interface IBaseEmptyCallback {
        void onNext(Object object);

        void onError(String errMessage);
    }

    /**
     * Every response passes through this check before it reaches the caller. It returns true only
     * for info 991, after the re-login flow has run, and the caller then skips its onNext. Every
     * other code, 100 or not, returns false and the response is passed on, so the receiver must
     * check info itself for other failure codes.
     */
    public boolean isReturn(int info, String msg) {
        if (info == 100) {
            return false;
        }
        if (info == 991) {
            // 991：需重新登录
            isJumpToLogin();
            // Returning true suppresses only onNext. The Observer still gets onComplete, so the
            // caller sees onSubscribe and then onComplete with no data, and must not read a bare
            // completion as success.
            return true;
        }
        return false;
    }

    /**
     * This is public, so it can run outside the response check. It has no condition of its own:
     * every call clears stored data, opens login and closes all open screens.
     */
    public void isJumpToLogin() {
        // 清除缓存，跳转至登录，关闭所有页面
        ShareUtils.getInstance().clean();
        ARouter.getInstance().build("/activity/LoginActivity").navigation();
        AppManager.getAppManager().finishAllActivity();
    }
}

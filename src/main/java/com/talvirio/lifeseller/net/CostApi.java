/*
 * Declares the server endpoints the seller app calls, as a Retrofit service interface in which
 * each method binds one POST path to a typed RxJava result. A caller gets an implementation from a
 * Retrofit instance, passes a request object, and subscribes to the returned Observable. The body
 * is serialized by the registered converter and the reply is parsed into the declared type. The
 * interface holds no state, so calls do not depend on one another here; any order they must follow
 * is up to callers and the server. Most methods take an HttpReq around a JSONObject, a HashMap or
 * a typed request bean, and two take a ready-made RequestBody.
 */
package com.talvirio.lifeseller.net;

import com.jaldalia.tableOrder.net.BaseResponse;
import com.talvirio.lifeseller.bean.ActiveNewUserEntity;
import com.talvirio.lifeseller.bean.ActivityAllCityBean;
import com.talvirio.lifeseller.bean.AllTypeCountBean;
import com.talvirio.lifeseller.bean.AppVersionEntity;
import com.talvirio.lifeseller.bean.AuctionActivieListBean;
import com.talvirio.lifeseller.bean.AuctionDeatilBean;
import com.talvirio.lifeseller.bean.AuctionTimeConfig;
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
import com.talvirio.lifeseller.bean.DistributionfeeInfo;
import com.talvirio.lifeseller.bean.DynamicResp;
import com.talvirio.lifeseller.bean.FinanceCollectBean;
import com.talvirio.lifeseller.bean.FindCommentBean;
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
import com.talvirio.lifeseller.bean.MessageListDetailBean;
import com.talvirio.lifeseller.bean.MutiSpecBean;
import com.talvirio.lifeseller.bean.OpenCityBean;
import com.talvirio.lifeseller.bean.OrderAllStatisticsEntity;
import com.talvirio.lifeseller.bean.OrderDeatilEntity;
import com.talvirio.lifeseller.bean.OrderDetailEntity;
import com.talvirio.lifeseller.bean.OrderManageBean;
import com.talvirio.lifeseller.bean.PrinterListBean;
import com.talvirio.lifeseller.bean.ProviderListOrderInfoEntity;
import com.talvirio.lifeseller.bean.PublicEntity;
import com.talvirio.lifeseller.bean.PublishActiveBean;
import com.talvirio.lifeseller.bean.ReceiptOrderCountBean;
import com.talvirio.lifeseller.bean.RefundOrderDetail;
import com.talvirio.lifeseller.bean.RefundOrderDetailResp;
import com.talvirio.lifeseller.bean.RefundPriceCalculationReq;
import com.talvirio.lifeseller.bean.RefundPriceCalculationResp;
import com.talvirio.lifeseller.bean.RefuseRefundEntity;
import com.talvirio.lifeseller.bean.ReplyCommentReq;
import com.talvirio.lifeseller.bean.SecurityTokenBean;
import com.talvirio.lifeseller.bean.SelectOrderTimeBean;
import com.talvirio.lifeseller.bean.SellSetBean;
import com.talvirio.lifeseller.bean.SellerRiderBean;
import com.talvirio.lifeseller.bean.SetSellDetailBean;
import com.talvirio.lifeseller.bean.ShelvesDishesBatchReq;
import com.talvirio.lifeseller.bean.ShopCommentRespBean;
import com.talvirio.lifeseller.bean.ShopDetailBean;
import com.talvirio.lifeseller.bean.ShopDishBean;
import com.talvirio.lifeseller.bean.ShopDishesMapBean;
import com.talvirio.lifeseller.bean.ShopOrderEntity;
import com.talvirio.lifeseller.bean.ShopPriceDetailBean;
import com.talvirio.lifeseller.bean.ShopQRCodeReq;
import com.talvirio.lifeseller.bean.ShopSetting;
import com.talvirio.lifeseller.bean.SortDishesBean;
import com.talvirio.lifeseller.bean.StateTrialBean;
import com.talvirio.lifeseller.bean.UnReadCountBean;
import com.talvirio.lifeseller.bean.UnderWayDinnerInShopBean;
import com.talvirio.lifeseller.bean.UpOrDownGoodsReq;
import com.talvirio.lifeseller.bean.VoucherDetailBean;
import com.talvirio.lifeseller.bean.VoucherListBean;
import com.talvirio.lifeseller.bean.WaitVerificationBean;
import com.talvirio.lifeseller.bean.WithdrawalsRecordEntity;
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
import com.talvirio.lifeseller.bean.groupBuyBargain.SellUnderlineLabelBean;
import com.talvirio.lifeseller.bean.groupBuyBargain.SellUnderlineLabelReq;
import com.talvirio.lifeseller.bean.groupBuyBargain.UnderlineLabelBean;
import com.talvirio.lifeseller.bean.groupBuyBargain.UnderlineLabelReq;
import com.talvirio.lifeseller.bean.mall.MallOrderDetailBean;
import com.talvirio.lifeseller.bean.marketingtool.BusinessDynamicDeleteResp;
import com.talvirio.lifeseller.bean.marketingtool.BusinessDynamicDetailsResp;
import com.talvirio.lifeseller.bean.marketingtool.BusinessDynamicListResp;
import com.talvirio.lifeseller.bean.marketingtool.MarketRedSelectResp;
import com.talvirio.lifeseller.bean.marketingtool.MarketToolCreateResp;
import com.talvirio.lifeseller.bean.marketingtool.MarketToolDisposeResp;
import com.talvirio.lifeseller.bean.order.IntegralLotteryBean;
import com.talvirio.lifeseller.bean.order.IntegrationOrderBean;
import com.talvirio.lifeseller.bean.personal.BankCardBoundBean;
import com.talvirio.lifeseller.bean.personal.SellPlusRecordResp;
import com.talvirio.lifeseller.bean.setting.AccountDeleteInfoReq;
import com.talvirio.lifeseller.bean.setting.AccountDeleteInfoResp;
import com.talvirio.lifeseller.bean.setting.OrderConfigResp;
import com.talvirio.lifeseller.bean.setting.SaveAccountDeleteReq;
import com.talvirio.lifeseller.bean.subsidiaryAccount.ChildAccounEntity;
import com.talvirio.lifeseller.bean.vegetable.AccountOrderEntity;
import com.talvirio.lifeseller.bean.vegetable.AccountOrderReq;
import com.talvirio.lifeseller.bean.vegetable.CreateAddressInfo;
import com.talvirio.lifeseller.bean.vegetable.GoodsSpecBean;
import com.talvirio.lifeseller.bean.vegetable.ListEffectivePaymentBean;
import com.talvirio.lifeseller.bean.vegetable.ListSavingBean;
import com.talvirio.lifeseller.bean.vegetable.MarketListReq;
import com.talvirio.lifeseller.bean.vegetable.MarketplaceMarketOrderEntity;
import com.talvirio.lifeseller.bean.vegetable.MarketplaceMarketOrderReq;
import com.talvirio.lifeseller.bean.vegetable.SellAddrReq;
import com.talvirio.lifeseller.bean.vegetable.SendTimeEntity;
import com.talvirio.lifeseller.bean.vegetable.SendTimeReq;
import com.talvirio.lifeseller.bean.vegetable.ShopListReq;
import com.talvirio.lifeseller.bean.vegetable.SystemTimeBean;
import com.talvirio.lifeseller.bean.vegetable.UserCartBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableAddressBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableHomeBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableHomeSearchBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableHomeSearchTabBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableOrderStatusBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableSearchBean;
import com.talvirio.lifeseller.bean.vegetable.VegetableShopCartDeleteReq;
import com.talvirio.lifeseller.bean.vegetable.resp.MarketListResp;
import com.talvirio.lifeseller.bean.vegetable.resp.SellAddrResp;
import com.talvirio.lifeseller.bean.vegetable.resp.ShopListResp;
import com.talvirio.lifeseller.net.reqs.BaseSellReq;
import com.talvirio.lifeseller.net.reqs.ReorderRecommendsReq;
import com.talvirio.lifeseller.network.SellActivityResp;
import com.talvirio.lifeseller.network.requests.SellIdReq;
import com.talvirio.lifeseller.network.responses.personal.AccountHistoryResp;
import com.talvirio.lifeseller.network.responses.personal.MyPurseResp;
import com.talvirio.lifeseller.pay.req.AggregatePayReq;
import com.talvirio.lifeseller.pay.resp.WechatPayResp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit creates a proxy from this interface at runtime, so a method only describes a request
 * until it is called. The request goes out when the returned Observable is subscribed to, and each
 * new subscription sends it again. Retrofit requires the base URL to end with "/", and no path
 * here starts with one, so every path is resolved beneath that base path. Reply shapes differ:
 * some are wrapped in HttpResp or BaseResponse and others are parsed straight into a bean, so
 * callers must read status and payload the way the declared type allows.
 */
public interface CostApi {

    /**
     * Posts to the account login path even though the method is named getCode, and parses the
     * reply as LoginEntity. The keys inside the JSONObject are whatever the caller puts there,
     * since nothing here fixes them.
     */
    @POST("account/login")
    Observable<LoginEntity> getCode(@Body HttpReq<JSONObject> req);

    /**
     * Returns the same OrderManageBean as the month variant below, so one handler on the caller
     * side can render either the daily or the monthly order view.
     */
    @POST("getShopOrderListByDate")
    Observable<OrderManageBean> getShopOrderListByDate(@Body HttpReq<JSONObject> req);

    /**
     * The body is a BaseSellReq rather than a free-form JSONObject, so its fields are fixed by
     * that class. The list of ShopDishesMapBean arrives inside an HttpResp wrapper, not as the
     * top-level object.
     */
    @POST("here/getRecommendDishes")
    Observable<HttpResp<ArrayList<ShopDishesMapBean>>> getRecommendGoodList(@Body HttpReq<BaseSellReq> req);

    /**
     * The HttpResp payload is typed as Object, so whatever data comes back is left generically
     * parsed. Callers can only act on the wrapper, not on a typed result.
     */
    @POST("here/recommendSort")
    Observable<HttpResp<Object>> reorderRecommends(@Body HttpReq<ReorderRecommendsReq> req);

    @POST("getShopOrderListByMonth")
    Observable<OrderManageBean> getShopOrderListByMonth(@Body HttpReq<JSONObject> req);

    /**
     * Takes a raw okhttp RequestBody, so the caller builds the bytes and media type itself. No
     * HttpReq wrapping or converter serialization is applied to this request.
     */
    @POST("version/checkAppVersion")
    Observable<AppVersionEntity> get_AppVersion(@Body RequestBody requestBody);

    /**
     * Shares the PublicEntity result type with refuse_order below, so accepting and refusing an
     * order can go through one result handler.
     */
    @POST("sellGetOrder")
    Observable<PublicEntity> sell_get_order(@Body HttpReq<JSONObject> hashMap);

    @POST("refuseOrder")
    Observable<PublicEntity> refuse_order(@Body HttpReq<JSONObject> hashMap);

    /**
     * The reply to getOrderInfo is read into LatLngbean, not into one of the order detail types
     * used by the other order endpoints.
     */
    @POST("getOrderInfo")
    Observable<LatLngbean> getOrderInfo(@Body HttpReq<JSONObject> stringStringHashMap);


    /**
     * Posts to finishEatinOrder and returns the generic PublicEntity, which gives the caller a
     * status-style reply and no updated order data.
     */
    @POST("finishEatinOrder")
    Observable<PublicEntity> finish_yuyue_dish(@Body HttpReq<JSONObject> hashMap);

    @POST("replyByShopper")
    Observable<PublicEntity> sell_reback(@Body HttpReq<JSONObject> hashMap);

    @POST("getAllOrderByDetail")
    Observable<OrderDeatilEntity> get_all_order_by_detail(@Body HttpReq<JSONObject> hashMap);

    @POST("getOrderFeeDetail")
    Observable<ShopPriceDetailBean> get_order_price_by_detail(@Body HttpReq<JSONObject> hashMap);

    @POST("here/getShopperDetail")
    Observable<ShopDetailBean> getShopperDetail(@Body HttpReq<JSONObject> hashMap);

    @POST("getCommentByOrderId")
    Observable<CommentEntity> get_commen_by_OrderId(@Body HttpReq<JSONObject> hashMap);

    /**
     * Returns Info rather than PublicEntity, so the caller checks this order status change through
     * a different result class than the older order actions above.
     */
    @POST("here/updateOrderStatus")
    Observable<Info> updateOrderStatus(@Body HttpReq<JSONObject> hashMap);

    @POST("dishes/getShopDishesInfo")
    Observable<DishListBean> getShopDishesInfo(@Body HttpReq<JSONObject> hashMap);

    /**
     * Has the same last path segment as showDishesTrial below, but here the path carries the
     * "dishes/" prefix and the reply is parsed as CateGoryBean.
     */
    @POST("dishes/getShopDishesInformation")
    Observable<CateGoryBean> getShopDishesInformation(@Body HttpReq<JSONObject> hashMap);

    /**
     * Has no "dishes/" prefix, so it resolves to a different endpoint from
     * getShopDishesInformation above. Its reply is parsed as DishesTrialBean.
     */
    @POST("getShopDishesInformation")
    Observable<DishesTrialBean> showDishesTrial(@Body HttpReq<JSONObject> hashMap);

    @POST("dishUpdown")
    Observable<PublicEntity> dish_updown(@Body HttpReq<JSONObject> hashMap);


    /**
     * Takeout orders in progress share DiffDoingOrdersBean with the dine-in variant below, so one
     * adapter can show either list.
     */
    @POST("getTakeOutDiffDoingOrders")
    Observable<DiffDoingOrdersBean> getDiffDoingOrders(@Body HttpReq<JSONObject> hashMap);


    @POST("getHereDoingOrders")
    Observable<DiffDoingOrdersBean> getHereDoingOrders(@Body HttpReq<JSONObject> hashMap);


    /**
     * get_sell_info and money_manage both parse their replies into MerchantAccoutEntity, so the
     * same fields serve the seller profile and the money screen.
     */
    @POST("getSellInfo")
    Observable<MerchantAccoutEntity> get_sell_info(@Body HttpReq<JSONObject> hashMap);

    @POST("account/editPasswordBuyOld")
    Observable<PublicEntity> edit_password_buy_old(@Body HttpReq<JSONObject> hashMap);

    /**
     * This path has a deeper prefix and ends in ".shtml", unlike the plain names around it. It is
     * still relative, so it resolves under the same base URL as every other path.
     */
    @POST("hangjiac7/ShopAppActive/edit_active_each_month.shtml")
    Observable<PublicEntity> edit_active_each_month(@Body HttpReq<JSONObject> hashMap);

    /**
     * Adding a monthly activity uses the plain addMonthFirstOrder path, while editing it uses the
     * ".shtml" path above, so adding and editing go to endpoints of different form.
     */
    @POST("addMonthFirstOrder")
    Observable<PublicEntity> add_active_each_month(@Body HttpReq<JSONObject> hashMap);

    @POST("autoOff")
    Observable<PublicEntity> auto_off(@Body HttpReq<JSONObject> hashMap);

    @POST("editSellInfo")
    Observable<PublicEntity> edit_sell_info(@Body HttpReq<JSONObject> hashMap);

    /**
     * Named uploadFiles, but it posts a JSONObject body to account/becomeSell. Any files are
     * therefore referenced from JSON fields and are not sent as multipart parts.
     */
    @POST("account/becomeSell")
    Observable<PublicEntity> uploadFiles(@Body HttpReq<JSONObject> hashMap);

    @POST("moneyManage")
    Observable<MerchantAccoutEntity> money_manage(@Body HttpReq<JSONObject> hashMap);

    @POST("orderRefund")
    Observable<PublicEntity> get_order_refund(@Body HttpReq<JSONObject> hashMap);


    /**
     * Posts to getActive and parses the reply as FullreductionEntity; get_active further down uses
     * the same path with another result type.
     */
    @POST("getActive")
    Observable<FullreductionEntity> get_active_full(@Body HttpReq<JSONObject> hashMap);

    @POST("refuseRefund")
    Observable<PublicEntity> refuse_money(@Body HttpReq<JSONObject> hashMap);

    @POST("getAllRefundOrderList")
    Observable<ShopOrderEntity> get_all_order_by_refund(@Body HttpReq<JSONObject> hashMap);

    @POST("getOrderSell")
    Observable<ShopOrderEntity> get_order_sell(@Body HttpReq<JSONObject> hashMap);

    @POST("cancelOrder")
    Observable<PublicEntity> cancel_order(@Body HttpReq<JSONObject> hashMap);

    @POST("order/getOrderDetail")
    Observable<OrderDetailEntity> getOrderDetail(@Body HttpReq<JSONObject> hashMap);


    @POST("orderFinanceCollect")
    Observable<FinanceCollectBean> orderFinanceCollect(@Body HttpReq<JSONObject> hashMap);

    @POST("addActiveFullOff")
    Observable<PublicEntity> add_active_full_off(@Body HttpReq<JSONObject> hashMap);

    @POST("editActiveFullOff")
    Observable<PublicEntity> edit_active_full_off(@Body HttpReq<JSONObject> hashMap);

    /**
     * Uses the same getActive path as get_active_full above but parses the reply as
     * ActiveNewUserEntity. The path alone does not tell the two apart, so the caller must pick the
     * method whose type matches the activity it is asking for.
     */
    @POST("getActive")
    Observable<ActiveNewUserEntity> get_active(@Body HttpReq<JSONObject> hashMap);

    @POST("addActivNewUser")
    Observable<PublicEntity> add_active_new_user(@Body HttpReq<JSONObject> hashMap);

    /**
     * Editing and deleting a new-user activity both return ActiveNewUserEntity rather than a plain
     * status type, so the reply can be read with the same class get_active uses.
     */
    @POST("editActiveNewUser")
    Observable<ActiveNewUserEntity> edit_active_new_user(@Body HttpReq<JSONObject> hashMap);

    @POST("delActive")
    Observable<ActiveNewUserEntity> del_active(@Body HttpReq<JSONObject> hashMap);

    /**
     * shopOpen, shopManage and the sub-account updateWorkStatus variant all return
     * CostOrderInfoEntity, so a change of shop state and the shop overview can update the same
     * model.
     */
    @POST("shopOpen")
    Observable<CostOrderInfoEntity> shop_open(@Body HttpReq<JSONObject> hashMap);

    /**
     * Binding and unbinding a printer return Info, and the list returns PrinterListBean. The mall
     * printer endpoints further down reuse that list type under sell/ paths.
     */
    @POST("printer/printerBinding")
    Observable<Info> printerBinding(@Body HttpReq<JSONObject> req);

    @POST("printer/list")
    Observable<PrinterListBean> printerList(@Body HttpReq<JSONObject> req);

    @POST("printer/removePrinterBinding")
    Observable<Info> deleteprinter(@Body HttpReq<JSONObject> req);

    /**
     * The msg/ group covers read, readAll, delete by id, delete all, unread count and list. Only
     * the count and the list return data beans; the four changes return Info.
     */
    @POST("msg/read")
    Observable<Info> msgRead(@Body HttpReq<JSONObject> req);

    @POST("msg/readAll")
    Observable<Info> readAll(@Body HttpReq<JSONObject> req);

    @POST("msg/delById")
    Observable<Info> msgDelById(@Body HttpReq<JSONObject> req);

    @POST("msg/delAll")
    Observable<Info> msgDelAll(@Body HttpReq<JSONObject> req);

    @POST("msg/getUnReadCount")
    Observable<UnReadCountBean> msgGetUnReadCount(@Body HttpReq<JSONObject> req);

    @POST("msg/all")
    Observable<MessageListDetailBean> msgAll(@Body HttpReq<JSONObject> req);

    /**
     * listTransferInfo feeds the withdrawal record screen; sellWithdraw submits a withdrawal and
     * sellWallet returns the purse data as MyPurseResp.
     */
    @POST("listTransferInfo")
    Observable<WithdrawalsRecordEntity> withdrawalsRecord(@Body HttpReq<JSONObject> req);

    @POST("sellWithdraw")
    Observable<PublicEntity> sell_withdraw(@Body HttpReq<JSONObject> req);

    @POST("sellWallet")
    Observable<MyPurseResp> getMyPurse(@Body HttpReq<JSONObject> req);

    @POST("shopManage")
    Observable<CostOrderInfoEntity> CostOrderInfo(@Body HttpReq<JSONObject> req);

    @POST("hangjiac7/ShopAppActive/add_active_full.shtml")
    Observable<PublicEntity> add_active_full(@Body HttpReq<JSONObject> req);

    /**
     * One of the few payment calls with a typed body: AggregatePayReq fixes the request fields,
     * and the reply is parsed as WechatPayResp.
     */
    @POST("pay/aggregatePay")
    Observable<WechatPayResp> aggregatePay(@Body HttpReq<AggregatePayReq> req);

    @POST("allOrderStatistics")
    Observable<OrderAllStatisticsEntity> all_order_statistics(@Body HttpReq<JSONObject> hashMap);

    /**
     * Delivery orders for group purchases come from a here/ path and are parsed as
     * GroupDeliveryOrderBean, apart from the dine-in order beans below.
     */
    @POST("here/listGroupDeliveryOrder")
    Observable<GroupDeliveryOrderBean> listGroupDeliveryOrder(@Body HttpReq<JSONObject> req);

    /**
     * The all, doing and ended dine-in order lists share UnderWayDinnerInShopBean, so only the
     * path chooses which subset the server returns.
     */
    @POST("here/getAllUnderLineOrders")
    Observable<UnderWayDinnerInShopBean> getAllUnderLineOrders(@Body HttpReq<JSONObject> req);

    @POST("here/getDoingUnderLineOrders")
    Observable<UnderWayDinnerInShopBean> getDoingUnderLineOrders(@Body HttpReq<JSONObject> req);

    @POST("here/getEndUnderLineOrders")
    Observable<UnderWayDinnerInShopBean> getEndUnderLineOrders(@Body HttpReq<JSONObject> req);

    @POST("order/providerListOrderInfo")
    Observable<ProviderListOrderInfoEntity> getProviderListOrderInfo(@Body HttpReq<JSONObject> req);


    /**
     * The here/ date and month queries return OrderManageBean just like getShopOrderListByDate and
     * getShopOrderListByMonth, so both order kinds can be shown through the same view model.
     */
    @POST("here/getUnderLineOrderByDate")
    Observable<OrderManageBean> getUnderLineOrderByDate(@Body HttpReq<JSONObject> req);

    @POST("here/getUnderLineOrderByMonth")
    Observable<OrderManageBean> getUnderLineOrderByMonth(@Body HttpReq<JSONObject> req);

    @POST("dishes/getShopDishes")
    Observable<ShopDishBean> getShopDishes(@Body HttpReq<JSONObject> req);

    /**
     * Batch shelving takes a typed ShelvesDishesBatchReq instead of a JSONObject, so the fields of
     * each batch change are fixed by that class.
     */
    @POST("dishes/shelvesDishesBatch")
    Observable<Info> shelvesDishesBatch(@Body HttpReq<ShelvesDishesBatchReq> req);

    @POST("dishes/deleteShopDish")
    Observable<Info> deleteShopDish(@Body HttpReq<JSONObject> req);

    /**
     * Insert and update return a raw BaseResponse with no type argument, so any payload is left
     * unchecked. Callers that need a typed result must cast it themselves.
     */
    @POST("dishes/insertShopDish")
    Observable<BaseResponse> insertShopDish(@Body HttpReq<JSONObject> req);

    @POST("dishes/updateShopDish")
    Observable<BaseResponse> updateShopDish(@Body HttpReq<JSONObject> req);

    @POST("dishes/listShelvesDishes")
    Observable<BatchLoadingUnLoadBean> listShelvesDishes(@Body HttpReq<JSONObject> req);

    /**
     * sortGoods and updateShopDishSequence send the same SortDishesBean. The first goes to the
     * mall goods path and the second to the dish path, so one ordering model serves both
     * catalogues.
     */
    @POST("mallMgr/goods/sort")
    Observable<Info> sortGoods(@Body HttpReq<SortDishesBean> req);

    @POST("dishes/updateShopDishSequence")
    Observable<Info> updateShopDishSequence(@Body HttpReq<SortDishesBean> req);

    /**
     * BaseResponse here is typed with Integer, so the payload is parsed as a single number.
     * updateCategory below types it as Object instead.
     */
    @POST("dishes/insertCategory")
    Observable<BaseResponse<Integer>> insertCategory(@Body HttpReq<JSONObject> req);

    @POST("dishes/updateCategory")
    Observable<BaseResponse<Object>> updateCategory(@Body HttpReq<JSONObject> req);

    @POST("dishes/getDishesCategoryManage")
    Observable<ColumnManageBean> getDishesCategoryManage(@Body HttpReq<JSONObject> req);

    @POST("dishes/updateDishesCategoryManage")
    Observable<Info> updateDishesCategoryManage(@Body HttpReq<JSONObject> req);

    /**
     * Unlike most getters here, the marketing data is wrapped in BaseResponse from the tableOrder
     * package, with DishMarketBean as its payload.
     */
    @POST("dishes/getDishesMarketing")
    Observable<BaseResponse<DishMarketBean>> getDishesMarketing(@Body HttpReq<JSONObject> req);

    @POST("dishes/updateDishesMarketing")
    Observable<Info> updateDishesMarketing(@Body HttpReq<JSONObject> req);

    /**
     * The multi-spec variant posts to a separate endpoint from updateDishesMarketing, so dishes
     * with specs need this call rather than the single-price one.
     */
    @POST("dishes/updateMulSpecDishesMarketing")
    Observable<Info> updateSpecMarketing(@Body HttpReq<JSONObject> req);

    @POST("dishes/updateDishesByCategory")
    Observable<Info> updateDishesByCategory(@Body HttpReq<JSONObject> req);

    /**
     * A single verification endpoint that returns only Info; verifyMallOrder and the integration
     * verify calls further down are separate paths with their own bodies.
     */
    @POST("unifyVerify")
    Observable<Info> unifyVerify(@Body HttpReq<JSONObject> req);

    /**
     * The body type is SaveActivityReq, the same class saveActivity sends, even though the reply
     * here is a WaitVerificationBean list of orders.
     */
    @POST("here/waitVerificationOrder")
    Observable<WaitVerificationBean> waitVerificationOrder(@Body HttpReq<SaveActivityReq> saveActivityReq);


    /**
     * QR code generation takes a typed ShopQRCodeReq and returns only Info, so any code data comes
     * back through whatever Info carries.
     */
    @POST("miniApp/QRCode/shop")
    Observable<Info> getShopQRCode(@Body HttpReq<ShopQRCodeReq> req);

    @POST("mall/order/verifyMallOrder")
    Observable<Info> verifyMallOrder(@Body HttpReq<JSONObject> req);

    @POST("sellVoucher/list")
    Observable<VoucherListBean> sellVoucherList(@Body HttpReq<JSONObject> req);

    @POST("sellVoucher/detail")
    Observable<VoucherDetailBean> sellVoucherDetail(@Body HttpReq<JSONObject> req);

    /**
     * The sell-set calls form a small CRUD group: insert, update, a separate check-update path,
     * delete, single detail and list. Only the detail and list calls return data beans.
     */
    @POST("here/insertSellSet")
    Observable<Info> insertSellSet(@Body HttpReq<JSONObject> req);

    @POST("here/updateSellSet")
    Observable<Info> updateSellSet(@Body HttpReq<JSONObject> req);

    @POST("here/checkUpdateSellSet")
    Observable<Info> checkUpdateSellSet(@Body HttpReq<JSONObject> req);

    @POST("here/deleteSellSet")
    Observable<Info> deleteSellSet(@Body HttpReq<JSONObject> req);

    @POST("here/sellSetDetail")
    Observable<SetSellDetailBean> sellSetDetail(@Body HttpReq<JSONObject> req);

    @POST("here/sellSets")
    Observable<SellSetBean> sellSets(@Body HttpReq<JSONObject> req);

    /**
     * shelfStatus, countSellPic and uploadSellPics all return Info. A picture count, if the server
     * sends one, has to be read from that generic result.
     */
    @POST("here/shelfStatus")
    Observable<Info> shelfStatus(@Body HttpReq<JSONObject> req);

    @POST("here/countSellPic")
    Observable<Info> countSellPic(@Body HttpReq<JSONObject> req);

    @POST("here/uploadSellPics")
    Observable<Info> uploadSellPics(@Body HttpReq<JSONObject> req);

    /**
     * Named toggleRecommend but posts to updateRecommendStatus; the result is PublicEntity, not
     * the Info used by most here/ calls.
     */
    @POST("here/updateRecommendStatus")
    Observable<PublicEntity> toggleRecommend(@Body HttpReq<JSONObject> req);

    /**
     * Order and receipt counters are spread over several endpoints (getReceiptOrderCount,
     * findOrderCount, getDoingOrderCountCollect, getOrderReceiptCount). Each has its own result
     * bean, so counts cannot be read through one shared type.
     */
    @POST("getReceiptOrderCount")
    Observable<ReceiptOrderCountBean> getReceiptOrderCount(@Body HttpReq<JSONObject> hashMap);

    @POST("here/findOrderStatus")
    Observable<SelectOrderTimeBean> findOrderStatus(@Body HttpReq<JSONObject> hashMap);

    @POST("here/findOrders")
    Observable<FindOrdersBean> findOrders(@Body HttpReq<JSONObject> hashMap);

    /**
     * modifyPackageCost returns only Info, so the caller gets no recalculated order totals from
     * this call.
     */
    @POST("modifyPackageCost")
    Observable<Info> modifyPackageCost(@Body HttpReq<JSONObject> hashMap);

    @POST("here/findOrderCount")
    Observable<FindOrderCountBean> findOrderCount(@Body HttpReq<JSONObject> hashMap);

    @POST("marketing/confirmUsePlusCoin")
    Observable<Info> confirmUsePlusCoin(@Body HttpReq<JSONObject> hashMap);

    /**
     * The only method whose body is an HttpReq around a HashMap<String, Object>. Its entries are
     * turned into JSON by the same converter that handles the other bodies.
     */
    @POST("here/getHereSetup")
    Observable<ShopSetting> getShopSetting(@Body HttpReq<HashMap<String, Object>> hashMap);

    @POST("sellSubMerchant/findChildrenAccount")
    Observable<ChildAccounEntity> findChildrenAccount(@Body HttpReq<JSONObject> hashMap);

    @POST("sellSubMerchant/editPasswordBuyOld")
    Observable<Info> editPasswordBuyOld(@Body HttpReq<JSONObject> hashMap);

    @POST("sellSubMerchant/auditSubMerchant")
    Observable<PublicEntity> auditSubMerchant(@Body HttpReq<JSONObject> hashMap);

    @POST("sellSubMerchant/uploadHead")
    Observable<PublicEntity> sell_head_upload_child(@Body HttpReq<JSONObject> hashMap);

    /**
     * shop_open_child and updateWorkStatus further down share the sellSubMerchant/updateWorkStatus
     * path but parse the reply as CostOrderInfoEntity and Info respectively.
     */
    @POST("sellSubMerchant/updateWorkStatus")
    Observable<CostOrderInfoEntity> shop_open_child(@Body HttpReq<JSONObject> hashMap);

    /**
     * merchantAccout_quit_child and logout below both post to sellSubMerchant/logout but parse the
     * reply as PublicEntity and Info respectively. Either method reaches the same endpoint.
     */
    @POST("sellSubMerchant/logout")
    Observable<PublicEntity> merchantAccout_quit_child(@Body HttpReq<JSONObject> hashMap);


    @POST("sellSubMerchant/logout")
    Observable<Info> logout(@Body HttpReq<JSONObject> hashMap);

    @POST("getDoingOrderCountCollect")
    Observable<AllTypeCountBean> getDoingOrderCountCollect(@Body HttpReq<JSONObject> hashMap);

    /**
     * Unbinding, enabling or disabling, and binding sub-accounts all return Info;
     * findChildrenAccount above is the only sub-account call that returns a list bean.
     */
    @POST("sellSubMerchant/unBindChildrenAccount")
    Observable<Info> unBindChildrenAccount(@Body HttpReq<JSONObject> hashMap);

    @POST("sellSubMerchant/updateChildrenAccountEnableStatus")
    Observable<Info> updateChildrenAccountEnableStatus(@Body HttpReq<JSONObject> hashMap);

    @POST("sellSubMerchant/bindSubMerchant4Sell")
    Observable<Info> bindSubMerchant4Sell(@Body HttpReq<JSONObject> hashMap);

    @POST("sellSubMerchant/checkSellSubMerchant")
    Observable<Info> checkSellSubMerchant(@Body HttpReq<JSONObject> hashMap);

    @POST("sellSubMerchant/updateWorkStatus")
    Observable<Info> updateWorkStatus(@Body HttpReq<JSONObject> hashMap);


//    拼团

    @POST("marketing/getGroupbuyRegionConfig")
    Observable<GroupBuyRegionConfigResp> getGroupBuyRegionConfig(@Body HttpReq<JSONObject> hashMap);

    /**
     * Marketing activities: list, detail, time config, active config and deposits each have their
     * own bean. publishGroupbuyActivity and publishActive return publish-specific result types.
     */
    @POST("marketing/listActivity")
    Observable<AuctionActivieListBean> getAuctionActivitiesList(@Body HttpReq<JSONObject> hashMap);

    @POST("marketing/publishGroupbuyActivity")
    Observable<publishGroupbuyResp> publishGroupbuyActivity(@Body HttpReq<JSONObject> hashMap);
    @POST("marketing/detailActivity")
    Observable<AuctionDeatilBean> getAuctionDetail(@Body HttpReq<JSONObject> hashMap);

    @POST("marketing/getActivityTimeconfig")
    Observable<AuctionTimeConfig> getActivityTimeconfig(@Body HttpReq<JSONObject> hashMap);

    @POST("marketing/getActiveConfig")
    Observable<ActiveConfigResp> getActiveConfig(@Body HttpReq<JSONObject> hashMap);

    @POST("marketing/listDeposit")
    Observable<DepositBean> listDeposit(@Body HttpReq<JSONObject> hashMap);

    @POST("marketing/publishActive")
    Observable<PublishActiveBean> publishActive(@Body HttpReq<JSONObject> hashMap);

    /**
     * publish and publishAdvert both return MarketToolCreateResp, so a created dynamic item and a
     * created advert are read the same way.
     */
    @POST("marketing/item/publish")
    Observable<MarketToolCreateResp> publish(@Body HttpReq<JSONObject> hashMap);

    @POST("marketing/item/getConfig")
    Observable<MarketToolDisposeResp> getConfig(@Body HttpReq<JSONObject> hashMap);

    @POST("marketing/item/listComment")
    Observable<DynamicResp> listComment(@Body HttpReq<JSONObject> hashMap);

    /**
     * Replies to comments use a typed ReplyCommentReq body even though the parameter is named
     * hashMap; listComment above takes a free-form JSONObject.
     */
    @POST("marketing/item/replyComment")
    Observable<Info> replyComment(@Body HttpReq<ReplyCommentReq> hashMap);

    @POST("advert/list")
    Observable<AdvertListBean> getAdvertList(@Body HttpReq<JSONObject> hashMap);

    @POST("advert/publish")
    Observable<MarketToolCreateResp> publishAdvert(@Body HttpReq<JSONObject> hashMap);

    @POST("marketing/item/list")
    Observable<BusinessDynamicListResp> getBusinessDynamicList(@Body HttpReq<JSONObject> hashMap);

    @POST("marketing/item/delete")
    Observable<BusinessDynamicDeleteResp> getBusinessDynamicDelete(@Body HttpReq<JSONObject> hashMap);

    @POST("marketing/item/detail")
    Observable<BusinessDynamicDetailsResp> getBusinessDynamicDetails(@Body HttpReq<JSONObject> hashMap);

    @POST("sellMarketing/count/get")
    Observable<MarketRedSelectResp> getMarketingRedCount(@Body HttpReq<JSONObject> hashMap);

    /**
     * Album uploads and deletes take typed bodies (UploadImageMediaReq, DelMediaReq). The list
     * calls take JSONObject and return one bean per media kind.
     */
    @POST("album/uploadMedia")
    Observable<Info> uploadImageMedia(@Body HttpReq<UploadImageMediaReq> req);

    @POST("album/listType")
    Observable<ListTypeResp> listType(@Body HttpReq<JSONObject> hashMap);

    @POST("album/listDishImg")
    Observable<DishImgUrlResp> listDishImg(@Body HttpReq<JSONObject> hashMap);

    @POST("album/listMediaByType")
    Observable<EnvironmentOrOtherListBean> listMediaByType(@Body HttpReq<JSONObject> hashMap);

    @POST("album/delMedia")
    Observable<Info> delMedia(@Body HttpReq<DelMediaReq> req);

    @POST("marketing/validateUnderLineSell")
    Observable<Info> validateUnderLineSell(@Body HttpReq<JSONObject> hashMap);

    /**
     * The sell-side underline label call and the config-side underlineLabel further down are
     * separate here/marketingBargain paths with their own request and response types.
     */
    @POST("here/marketingBargain/sellUnderlineLabel")
    Observable<SellUnderlineLabelBean> sellUnderlineLabel(@Body HttpReq<SellUnderlineLabelReq> hashMap);

    /**
     * Saving an activity returns SaveActivityResp, while status and shelf updates return only
     * Info, so only the save call hands back data from the server.
     */
    @POST("marketing/saveActivity")
    Observable<SaveActivityResp> saveActivity(@Body HttpReq<SaveActivityReq> req);

    @POST("marketing/updateActivityStatus")
    Observable<Info> updateActivityStatus(@Body HttpReq<JSONObject> req);

    @POST("marketing/updateActiveShelf")
    Observable<Info> updateActiveShelf(@Body HttpReq<JSONObject> req);

    @POST("marketing/collect/getConfig")
    Observable<CollectConfigBean> collectConfig(@Body HttpReq<JSONObject> hashMap);

    /**
     * The collect/ list, publish, save and detail calls each take a typed request bean; only
     * getConfig takes a JSONObject.
     */
    @POST("marketing/collect/list")
    Observable<CollectPointsRedEnvelopesBean> collectList(@Body HttpReq<CollectPointsRedEnvelopesReq> req);

    @POST("marketing/collect/publish")
    Observable<Info> collectPublish(@Body HttpReq<CollectPublishReq> req);

    @POST("marketing/collect/save")
    Observable<Info> collectSave(@Body HttpReq<CollectSaveReq> req);

    @POST("marketing/collect/detail")
    Observable<CollectDetailsBean> collectDetails(@Body HttpReq<CollectDetailsReq> req);

    /**
     * Mall accounts have their own account paths under mall/ for the password change, avatar
     * upload, login, logout, merchant info and messaging account, parallel to the seller paths
     * without that prefix.
     */
    @POST("mall/account/editPasswordBuyOld")
    Observable<Info> malleditPasswordBuyOld(@Body HttpReq<JSONObject> hashMap);

    @POST("mall/account/uploadHead")
    Observable<Info> mallUploadHead(@Body HttpReq<JSONObject> hashMap);

    /**
     * getJiGuangAccount2 posts to account/, and getJiGuangAccount further down posts to
     * mall/account/. Both parse JMessageUserBean, so the chat user model is shared by both account
     * kinds.
     */
    @POST("account/getJiGuangAccount")
    Observable<JMessageUserBean> getJiGuangAccount2(@Body HttpReq<JSONObject> hashMap);

//    找回密码
    @POST("account/updateMerchantPwdByCode")
    Observable<PublicEntity> updata_userpwd_by_code(@Body HttpReq<JSONObject> hashMap);

    /**
     * The mall counterpart of the code-based password reset above. The same PublicEntity result
     * lets one reset flow handle both account kinds.
     */
    @POST("mall/account/updateMerchantPwdByCode")
    Observable<PublicEntity> updata_mallpwd_by_code(@Body HttpReq<JSONObject> hashMap);

    /**
     * Named SmsSend but posts to account/getCaptcha. The reply is only a PublicEntity status, and
     * no code value is parsed here.
     */
    @POST("account/getCaptcha")
    Observable<PublicEntity> SmsSend(@Body HttpReq<JSONObject> hashMap);


//    反馈
    @POST("sell/advice")
    Observable<Info> makeAdvice(@Body HttpReq<JSONObject> hashMap);

    /**
     * Seller logout parses PublicEntity, while mall logout below parses Info, so the two logout
     * flows read their results through different classes.
     */
    @POST("account/logout")
    Observable<PublicEntity> merchantAccout_quit(@Body HttpReq<JSONObject> hashMap);
    @POST("mall/account/logout")
    Observable<Info> mallLogout(@Body HttpReq<JSONObject> hashMap);

    /**
     * The v2/ shop and market list calls take typed request beans and return response types from
     * the resp package, apart from the older JSONObject style used by most calls.
     */
    @POST("v2/list")
    Observable<ShopListResp> getShopList(@Body HttpReq<ShopListReq> req);

    @POST("v2/marketList")
    Observable<MarketListResp> getMarketList(@Body HttpReq<MarketListReq> req);

    @POST("mall/account/getMerchantInfo")
    Observable<MerchantInfo> getMerchantInfo(@Body HttpReq<JSONObject> hashMap);

    /**
     * The delivery date type is set through a typed DeliveryDateTypeReq and returns only Info.
     */
    @POST("mall/account/deliveryDateType/set")
    Observable<Info> setMallDeliveryDateType(@Body HttpReq<DeliveryDateTypeReq> req);

    /**
     * The delivery time query takes a typed SendTimeReq (the parameter name notwithstanding),
     * while systemTime below takes a JSONObject.
     */
    @POST("order/sendTime")
    Observable<SendTimeEntity> sendTime(@Body HttpReq<SendTimeReq> saveActivityReq);

    @POST("order/systemTime")
    Observable<SystemTimeBean> systemTime(@Body HttpReq<JSONObject> hashMap);

    @POST("mall/account/login")
    Observable<MallLoginEntity> mallLogin(@Body HttpReq<JSONObject> hashMap);

    /**
     * Mall order list, detail, packing and shipping. Only the list and detail return data beans;
     * packageOver and mallSendOrder return Info.
     */
    @POST("mall/order/listOrders")
    Observable<MallOrderListBean> mallListOrder(@Body HttpReq<JSONObject> hashMap);

    @POST("mall/order/orderDetail")
    Observable<MallOrderDetailBean> mallOrderDetail(@Body HttpReq<JSONObject> hashMap);

    @POST("mall/order/packageOver")
    Observable<Info> packageOver(@Body HttpReq<JSONObject> hashMap);

    @POST("mall/order/sendOrder")
    Observable<Info> mallSendOrder(@Body HttpReq<JSONObject> hashMap);
    @POST("mall/account/getJiGuangAccount")
    Observable<JMessageUserBean> getJiGuangAccount(@Body HttpReq<JSONObject> hashMap);


    /**
     * listSavings and listOrderInfo parse into beans from the vegetable package, like the cart,
     * address and home calls further down.
     */
    @POST("order/listSavings")
    Observable<ListSavingBean> listSavings(@Body HttpReq<JSONObject> hashMap);

    @POST("order/listOrderInfo")
    Observable<VegetableOrderStatusBean> listOrderInfo(@Body HttpReq<JSONObject> hashMap);



    /**
     * The shopUserCart/ calls read the cart as UserCartBean; adding or deleting favourites and
     * changing or deleting cart lines each return only Info.
     */
    @POST("shopUserCart/getUserCart")
    Observable<UserCartBean> getUserCart(@Body HttpReq<JSONObject> hashMap);

    @POST("shopUserCart/addFavoriteGoods")
    Observable<Info> addFavoriteGoods(@Body HttpReq<JSONObject> hashMap);

    @POST("shopUserCart/deleteFavoriteGoods")
    Observable<Info> deleteFavoriteGoods(@Body HttpReq<JSONObject> hashMap);

    @POST("shopUserCart/updateUserCart")
    Observable<Info> updateUserCart(@Body HttpReq<JSONObject> hashMap);

    @POST("shopUserCart/deleteUserCart")
    Observable<Info> deleteUserCart(@Body HttpReq<JSONObject> hashMap);

    /**
     * RefuseRefundEntity is the result type for ordering again, commenting, applying for a refund,
     * finishing sorting, cancelling, refunding and refusing a refund. Despite its name it acts as
     * a shared status type for these order actions.
     */
    @POST("shopUserCart/orderAgain")
    Observable<RefuseRefundEntity> getOrderAgain(@Body HttpReq<JSONObject> hashMap);

    @POST("order/orderComment")
    Observable<RefuseRefundEntity> getOrderComment(@Body HttpReq<JSONObject> hashMap);

    @POST("order/applyRefund")
    Observable<RefuseRefundEntity> getApplyRefund(@Body HttpReq<JSONObject> hashMap);

    @POST("order/sortingEnd")
    Observable<RefuseRefundEntity> getSortingEnd(@Body HttpReq<JSONObject> hashMap);

    /**
     * Wrapped in BaseResponse with a DineOrderRedDot payload, while the order red point call below
     * returns its own bean without a wrapper.
     */
    @POST("getOrderReceiptCount")
    Observable<BaseResponse<DineOrderRedDot>> getDineOrderReceiptCount(@Body HttpReq<JSONObject> hashMap);

    @POST("order/listOrderRedPoint")
    Observable<ListOrderRedPointEntity> getListOrderRedPoint(@Body HttpReq<JSONObject> hashMap);

    /**
     * Batch deletes of favourites and cart lines share VegetableShopCartDeleteReq, so one request
     * object can drive either delete.
     */
    @POST("shopUserCart/batchDeleteFavoriteGoods")
    Observable<Info> batchDeleteFavoriteGoods(@Body HttpReq<VegetableShopCartDeleteReq> hashMap);

    @POST("shopUserCart/batchDeleteUserCart")
    Observable<Info> batchDeleteUserCart(@Body HttpReq<VegetableShopCartDeleteReq> hashMap);

    /**
     * Cart checkout takes a typed AccountOrderReq and returns AccountOrderEntity; placing the
     * market order is a separate call further down.
     */
    @POST("shopUserCart/getAccountOrder")
    Observable<AccountOrderEntity> getAccountOrder(@Body HttpReq<AccountOrderReq> hashMap);

    @POST("pay/listEffectivePayment")
    Observable<ListEffectivePaymentBean> listEffectivePayment(@Body HttpReq<JSONObject> hashMap);

    /**
     * Mall printers reuse PrinterListBean from the printer/ endpoints, but listing, adding and
     * unbinding go to sell/ paths.
     */
    @POST("sell/listPrinter")
    Observable<PrinterListBean> listPrinter(@Body HttpReq<JSONObject> hashMap);

    @POST("sell/insertMallPrinter")
    Observable<Info> insertMallPrinter(@Body HttpReq<JSONObject> hashMap);

    @POST("sell/removeMallPrinterBinding")
    Observable<Info> removeMallPrinterBinding(@Body HttpReq<JSONObject> hashMap);


    /**
     * Two address lists exist: sell/address/listSellAddress with a JSONObject body and
     * v2/sellAddress with a typed SellAddrReq. They return different beans.
     */
    @POST("sell/address/listSellAddress")
    Observable<VegetableAddressBean> getSellAddress(@Body HttpReq<JSONObject> hashMap);

    @POST("v2/sellAddress")
    Observable<SellAddrResp> getSellAddr(@Body HttpReq<SellAddrReq> req);

    /**
     * One endpoint both creates and updates an address and returns CreateAddressInfo, so the
     * caller reads the resulting address from the reply either way.
     */
    @POST("sell/address/insertOrUpdateAddress")
    Observable<CreateAddressInfo> insertOrUpdateAddress(@Body HttpReq<JSONObject> hashMap);

    @POST("sell/address/deleteSellAddress")
    Observable<Info> deleteSellAddress(@Body HttpReq<JSONObject> hashMap);

    /**
     * Rider management: add, get, update and delete riders, fetch rider information, and set the
     * delivery method and price. Only the two getters return data beans.
     */
    @POST("sell/sellRider/insertSellRider")
    Observable<Info> addSellRider(@Body HttpReq<JSONObject> hashMap);

    @POST("sell/sellRider/getSellRider")
    Observable<SellerRiderBean> getSellRider(@Body HttpReq<JSONObject> hashMap);

    @POST("sell/sellRider/updateSellRider")
    Observable<Info> updateSellRider(@Body HttpReq<JSONObject> hashMap);

    @POST("sell/sellRider/deleteSellRider")
    Observable<Info> deleteSellRider(@Body HttpReq<JSONObject> hashMap);

    @POST("sell/sellRider/getRiderInformation")
    Observable<BussinessRiderInfo> getRiderInformation(@Body HttpReq<JSONObject> hashMap);

    @POST("sell/sellRider/updateDistributionMethod")
    Observable<Info> updateDistributionMethod(@Body HttpReq<JSONObject> hashMap);

    @POST("sell/sellRider/updateSellDistributionPrice")
    Observable<Info> updateSellDistributionPrice(@Body HttpReq<JSONObject> hashMap);

    /**
     * Distance fee config is written with insertInfo and read back by seller id as
     * DistributionfeeInfo.
     */
    @POST("distance/config/insertInfo")
    Observable<Info> insertDistanceInfo(@Body HttpReq<JSONObject> hashMap);

    @POST("distance/config/selectDistanceInfoBySellId")
    Observable<DistributionfeeInfo> queryDistanceInfoBySellId(@Body HttpReq<JSONObject> hashMap);

    /**
     * home and sell/marketSellDetail both parse into VegetableHomeBean, so the market home and a
     * single seller's detail use one model.
     */
    @POST("home")
    Observable<VegetableHomeBean> getVegetableHome(@Body HttpReq<JSONObject> hashMap);

    @POST("search")
    Observable<VegetableHomeSearchBean> getHomeSearchData(@Body HttpReq<JSONObject> hashMap);

    @POST("sell/marketSellDetail")
    Observable<VegetableHomeBean> marketSellDetail(@Body HttpReq<JSONObject> hashMap);

    @POST("goods/spec")
    Observable<GoodsSpecBean> getGoodsSpec(@Body HttpReq<JSONObject> hashMap);

    /**
     * Placing a market order uses a typed MarketplaceMarketOrderReq body and returns
     * MarketplaceMarketOrderEntity.
     */
    @POST("order/placeMarketOrder")
    Observable<MarketplaceMarketOrderEntity> marketplaceMarketOrder(@Body HttpReq<MarketplaceMarketOrderReq> hashMap);

    @POST("goods/listGoodsComment")
    Observable<ListGoodsCommentEntity> getListGoodsComment(@Body HttpReq<JSONObject> hashMap);
    /**
     * Like get_AppVersion, this takes a raw RequestBody, so the caller builds the bytes and
     * content type itself. The reply is parsed as SecurityTokenBean.
     */
    @POST("clientFile/clientUploadUrlResp")
    Observable<SecurityTokenBean> getOssToken(@Body RequestBody requestBody);

    /**
     * Search tab data, goods search, nearby goods and goods detail each return their own vegetable
     * or goods bean from JSONObject requests.
     */
    @POST("search/searchTab")
    Observable<VegetableHomeSearchTabBean> getHomeSearchTabData(@Body HttpReq<JSONObject> hashMap);

    @POST("goods/search")
    Observable<VegetableSearchBean> getSearchData(@Body HttpReq<JSONObject> hashMap);

    @POST("goods/listNearGoods")
    Observable<ListNearGoodsEntity> getListNearGoods(@Body HttpReq<JSONObject> hashMap);

    @POST("goods/detailGoods")
    Observable<DetailGoodsEntity> getDetailGoods(@Body HttpReq<JSONObject> hashMap);

    @POST("order/cancelOrderByOrderId")
    Observable<RefuseRefundEntity> getCancelOrderByOrderId(@Body HttpReq<JSONObject> hashMap);

    /**
     * Integration orders are fetched by date as IntegrationOrderBean; verifying codes and prize
     * orders below return only Info.
     */
    @POST("integration/getIntegrationOrderByDate")
    Observable<IntegrationOrderBean> getIntegrationOrderByDate(@Body HttpReq<JSONObject> hashMap);

    /**
     * The activity proportion is read as ActivityAllCityBean and written back through a separate
     * update path.
     */
    @POST("getSellActiveProportion")
    Observable<ActivityAllCityBean> getSellActiveProportion(@Body HttpReq<JSONObject> hashMap);

    @POST("updateSellActiveProportion")
    Observable<Info> updateSellActiveProportion(@Body HttpReq<JSONObject> hashMap);

    /**
     * A typed SellIdReq body with a SellActivityResp reply from the network package, unlike the
     * bean package used by most replies.
     */
    @POST("getSellActive")
    Observable<SellActivityResp> getSellerActivities(@Body HttpReq<SellIdReq> req);

    @POST("integration/verifyCode")
    Observable<Info> integralWriteOff(@Body HttpReq<JSONObject> hashMap);

    @POST("integration/listExtractPrizeOrder")
    Observable<IntegralLotteryBean> listExtractPrizeOrder(@Body HttpReq<JSONObject> hashMap);

    @POST("integration/verifyExtractPrizeOrder")
    Observable<Info> verifyExtractPrizeOrder(@Body HttpReq<JSONObject> hashMap);

    /**
     * Seller avatar upload returns PublicEntity; the sub-account and mall avatar uploads above
     * post to their own paths.
     */
    @POST("account/uploadHead")
    Observable<PublicEntity> sell_head_upload(@Body HttpReq<JSONObject> hashMap);

    @POST("getMallConfig")
    Observable<MallConfigBean> getMallConfig(@Body HttpReq<JSONObject> hashMap);

    @POST("openedCity/list")
    Observable<OpenCityBean> getOpenedCity(@Body HttpReq<JSONObject> hashMap);

    /**
     * Contract calls: the list takes a typed ContractManagementReq, and certification takes
     * CertificationReq. Sign, certification check and code fetch take JSONObject.
     */
    @POST("contract/list")
    Observable<ContractManagementResp> contractList(@Body HttpReq<ContractManagementReq> hashMap);

    @POST("contract/sign")
    Observable<Info> contractSign(@Body HttpReq<JSONObject> hashMap);

    @POST("contract/isCertification")
    Observable<Info> contractIsCertification(@Body HttpReq<JSONObject> hashMap);

    @POST("contract/getCode")
    Observable<ContractGetCodeResp> contractGetCode(@Body HttpReq<JSONObject> hashMap);

    @POST("contract/certification")
    Observable<Info> contractCertification(@Body HttpReq<CertificationReq> hashMap);

    /**
     * Cooking-done confirmation has one action endpoint and two switch endpoints (general and
     * voice), all returning Info.
     */
    @POST("cookingOverConfirm")
    Observable<Info> cookingOverConfirm(@Body HttpReq<JSONObject> hashMap);

    @POST("cookingOverConfirmSwitch")
    Observable<Info> cookingOverConfirmSwitch(@Body HttpReq<JSONObject> hashMap);

    @POST("cookingOverConfirmVoiceSwitch")
    Observable<Info> cookingOverConfirmVoiceSwitch(@Body HttpReq<JSONObject> hashMap);

    /**
     * Fan settings: the recommend switch and detail take JSONObject bodies, and saving takes a
     * typed FansDetailsReq.
     */
    @POST("fans/recommendSwitch")
    Observable<Info> recommendSwitch(@Body HttpReq<JSONObject> hashMap);

    @POST("fans/detail")
    Observable<FansDetailResp> fansDetails(@Body HttpReq<JSONObject> hashMap);

    @POST("fans/save")
    Observable<Info> fansSave(@Body HttpReq<FansDetailsReq> hashMap);

    /**
     * Order refund and refuse-refund under order/ return RefuseRefundEntity. The refund/ paths
     * below are separate endpoints with their own types.
     */
    @POST("order/refund")
    Observable<RefuseRefundEntity> getRefund(@Body HttpReq<JSONObject> hashMap);
    @POST("order/refuseRefund")
    Observable<RefuseRefundEntity> getRefuseRefund(@Body HttpReq<JSONObject> hashMap);
    /**
     * priceRefund sends the same RefundPriceCalculationReq as refundPriceCalculation further down
     * but returns only Info, while the calculation call returns RefundPriceCalculationResp.
     */
    @POST("refund/priceRefund")
    Observable<Info> priceRefund(@Body HttpReq<RefundPriceCalculationReq> hashMap);
    /**
     * Bound bank cards are listed as BankCardBoundBean from the personal package.
     */
    @POST("listBindBank")
    Observable<BankCardBoundBean> getListBindBank(@Body HttpReq<JSONObject> hashMap);

    /**
     * Account deletion: the get call returns the current application as AccountDeleteInfoResp, and
     * saving takes a typed SaveAccountDeleteReq and returns Info.
     */
    @POST("accountQuitApply/get")
    Observable<AccountDeleteInfoResp> getAccountDeleteStatus(@Body HttpReq<AccountDeleteInfoReq> hashMap);

    @POST("accountQuitApply/save")
    Observable<Info> saveAccountDeleteReq(@Body HttpReq<SaveAccountDeleteReq> hashMap);

    /**
     * Account history and plus-coin history are separate list endpoints with their own response
     * types.
     */
    @POST("sellAccountHistory/list")
    Observable<AccountHistoryResp> getAccountHistory(@Body HttpReq<JSONObject> hashMap);

    @POST("sellPlusCoinHistory/list")
    Observable<SellPlusRecordResp> sellPlusRecord(@Body HttpReq<JSONObject> hashMap);

    /**
     * Reserve order config is read as OrderConfigResp and saved with a JSONObject body, so the
     * saved fields are not fixed by a class.
     */
    @POST("reserveOrderConfig/get")
    Observable<OrderConfigResp> getOrderConfig(@Body HttpReq<JSONObject> hashMap);

    @POST("reserveOrderConfig/save")
    Observable<Info> saveOrderConfig(@Body HttpReq<JSONObject> hashMap);

    /**
     * findstateTrial returns StateTrialBean; the path is used exactly as written.
     */
    @POST("findstateTrial")
    Observable<StateTrialBean> stateTrial(@Body HttpReq<JSONObject> hashMap);
    /**
     * refund/orderDetail returns RefundOrderDetailResp, while the plain refundOrderDetail path
     * below returns RefundOrderDetail, so the two refund details are read through different
     * classes.
     */
    @POST("refund/orderDetail")
    Observable<RefundOrderDetailResp> refundOrderDetail(@Body HttpReq<JSONObject> hashMap);
    @POST("refund/priceCalculation")
    Observable<RefundPriceCalculationResp> refundPriceCalculation(@Body HttpReq<RefundPriceCalculationReq> hashMap);
    @POST("refundOrderDetail")
    Observable<RefundOrderDetail> refundOrderDetails(@Body HttpReq<JSONObject> hashMap);
    /**
     * Dine-in comments are listed and marked through under/line/comment/ paths; findSellComment is
     * a separate path returning ShopCommentRespBean.
     */
    @POST("under/line/comment/getSellCommentList")
    Observable<FindCommentBean> findComment(@Body HttpReq<JSONObject> hashMap);
    @POST("under/line/comment/setOrCancelGoodComment")
    Observable<Info> setSellHighqualityComment(@Body HttpReq<JSONObject> hashMap);
    @POST("findSellComment")
    Observable<ShopCommentRespBean> findSellComment(@Body HttpReq<JSONObject> hashMap);
    /**
     * The dine-in order detail comes from a here/ path as DinnerInShopDetailBean, unlike
     * get_all_order_by_detail, which returns OrderDeatilEntity.
     */
    @POST("here/getUnderLineOrderDetail")
    Observable<DinnerInShopDetailBean> get_order_forhere_by_detail(@Body HttpReq<JSONObject> hashMap);

    /**
     * Dish specs are deleted by spec and read by id as MutiSpecBean.
     */
    @POST("dishSpec/deleteBySpec")
    Observable<Info> deleteBySpec(@Body HttpReq<JSONObject> hashMap);
    @POST("dishSpec/getById")
    Observable<MutiSpecBean> searchDishSpec(@Body HttpReq<JSONObject> hashMap);


    /**
     * The recommended seller list takes a JSONObject body, while saving and deleting use typed
     * SaveRecommendSellReq and DeleteRecommendSellReq bodies.
     */
    @POST("fans/listRecommendSell")
    Observable<ListRecommendSellResp> listRecommendSellResp(@Body HttpReq<JSONObject> hashMap);

    @POST("fans/saveRecommendSell")
    Observable<Info> saveRecommendSell(@Body HttpReq<SaveRecommendSellReq> req);

    @POST("fans/delRecommendSell")
    Observable<Info> deleteRecommendSell(@Body HttpReq<DeleteRecommendSellReq> req);

    /**
     * Recommend groups: list and delete take JSONObject, and save takes a typed SaveRecommendReq.
     */
    @POST("recommendGroup/list")
    Observable<RecommendGroupResp> recommendGroupList(@Body HttpReq<JSONObject> req);

    @POST("recommendGroup/delete")
    Observable<Info> recommendGroupDelete(@Body HttpReq<JSONObject> req);

    @POST("recommendGroup/save")
    Observable<Info> saveRecommendGroup(@Body HttpReq<SaveRecommendReq> req);


    /**
     * Recommended seller search goes to a path under es/ and returns RecommendSellSearchResp.
     */
    @POST("es/shopownerRecommendSellSearch")
    Observable<RecommendSellSearchResp> shopOwnerRecommendSellSearch(@Body HttpReq<JSONObject> req);

    /**
     * The bargain config, detail, list and save calls each have typed request and response beans;
     * both status updates return only Info.
     */
    @POST("here/marketingBargain/config/underlineLabel")
    Observable<UnderlineLabelBean> underlineLabel(@Body HttpReq<UnderlineLabelReq> hashMap);

    @POST("here/marketingBargain/detail")
    Observable<GroupBuyBargainDetailBean> marketBargainDetail(@Body HttpReq<MarketBargainDetailReq> hashMap);

    @POST("here/marketingBargain/list")
    Observable<GroupBuyBargainListBean> marketBargainList(@Body HttpReq<GroupBuyBargainReq> hashMap);

    @POST("here/marketingBargain/save")
    Observable<MarketBargainSaveResp> marketBargainSave(@Body HttpReq<MarketBargainSaveReq> hashMap);

    @POST("here/marketingBargain/updateReleaseStatus")
    Observable<Info> marketBargainUpdateReleaseStatus(@Body HttpReq<MarketBargainUpdateReleaseStatusReq> hashMap);

    @POST("here/marketingBargain/updateShelfStatus")
    Observable<Info> marketBargainUpdateShelfStatus(@Body HttpReq<MarketBargainUpdateShelfStatusReq> hashMap);

    /**
     * The generic names get and save map to mallMgr/goodsDetail, so at call sites they read as
     * goods detail fetch and save only through their typed bodies.
     */
    @POST("mallMgr/goodsDetail/get")
    Observable<InfoGoodsResp> get(@Body HttpReq<GoodsDetailGetReq> hashMap);

    @POST("mallMgr/goodsDetail/save")
    Observable<Info> save(@Body HttpReq<GoodsDetailSaveReq> hashMap);

    /**
     * Saving the category list and listing categories use JSONObject bodies; the category goods
     * list uses a typed MallGoodsReq.
     */
    @POST("mallMgr/goodsCategoryList/save")
    Observable<Info> saveCategoryList(@Body HttpReq<JSONObject> req);

    @POST("mallMgr/goodsCategory/list")
    Observable<MallGoodsCategoryResp> getGoodsCategoryList(@Body HttpReq<JSONObject> req);

    @POST("mallMgr/categoryGoods/list")
    Observable<MallGoodsResp> getMallGoodsList(@Body HttpReq<MallGoodsReq> req);

    @POST("mallMgr/singleCategoryGoods/list")
    Observable<CategoryGoodsListResp> getSingleCategoryGoodsList(@Body HttpReq<JSONObject> req);

    /**
     * Putting goods up or taking them down uses a typed UpOrDownGoodsReq. Updating stock count,
     * updating a category and removing a category take JSONObject bodies and return Info.
     */
    @POST("mallMgr/goods/upOrDown")
    Observable<Info> upOrDownGoods(@Body HttpReq<UpOrDownGoodsReq> req);

    @POST("mallMgr/goodsCategory/update")
    Observable<Info> updateGoodsCategory(@Body HttpReq<JSONObject> req);

    @POST("mallMgr/goodsNowNumber/update")
    Observable<Info> updateGoodsNowNum(@Body HttpReq<JSONObject> req);

    @POST("mallMgr/goodsCategory/remove")
    Observable<Info> removeCategory(@Body HttpReq<JSONObject> req);
}

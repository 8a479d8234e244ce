/*
 * Retrofit service for the table-ordering back end. Each method maps to a POST path relative to
 * the Retrofit base URL and sends its argument as the request body, encoded by whichever converter
 * that Retrofit instance uses. Results come back as an RxJava Observable of BaseResponse wrapping
 * the typed payload. With Retrofit's RxJava call adapter, no request is sent until the Observable
 * is subscribed. The endpoints cover dishes and categories, copying dishes, desks, orders and
 * payment, dining settings, and tables.
 */
package com.jaldalia.tableOrder

import com.jaldalia.tableOrder.bean.CategoryBean
import com.jaldalia.tableOrder.bean.DishBean
import com.jaldalia.tableOrder.bean.GoodsList
import com.jaldalia.tableOrder.bean.Specs
import com.jaldalia.tableOrder.net.BaseResponse
import com.jaldalia.tableOrder.net.reqs.AddDishToOrderReq
import com.jaldalia.tableOrder.net.reqs.ChangeGoodsStatusReq
import com.jaldalia.tableOrder.net.reqs.CheckCopyReq
import com.jaldalia.tableOrder.net.reqs.DeskReq
import com.jaldalia.tableOrder.net.reqs.DeskStateReq
import com.jaldalia.tableOrder.net.reqs.DiningSettingReq
import com.jaldalia.tableOrder.net.reqs.EditGroupReq
import com.jaldalia.tableOrder.net.reqs.EditSingleGroupReq
import com.jaldalia.tableOrder.net.reqs.GoodsListByCategoryIdReq
import com.jaldalia.tableOrder.net.reqs.GoodsListReq
import com.jaldalia.tableOrder.net.reqs.GoodsReq
import com.jaldalia.tableOrder.net.reqs.InsertSingleGroupReq
import com.jaldalia.tableOrder.net.reqs.ModifyOrderReq
import com.jaldalia.tableOrder.net.reqs.OrderDetailReq
import com.jaldalia.tableOrder.net.reqs.OrderReceivingStateReq
import com.jaldalia.tableOrder.net.reqs.SellIdPageReq
import com.jaldalia.tableOrder.net.reqs.SellIdReq
import com.jaldalia.tableOrder.net.reqs.TableAddReq
import com.jaldalia.tableOrder.net.reqs.TableBindReq
import com.jaldalia.tableOrder.net.reqs.TableDetailReq
import com.jaldalia.tableOrder.net.reqs.TosOrderListReq
import com.jaldalia.tableOrder.net.reqs.UpdateGoodsGroupReq
import com.jaldalia.tableOrder.net.reqs.UpdateGoodsInventoryReq
import com.jaldalia.tableOrder.net.reqs.UpdateGoodsSortReq
import com.jaldalia.tableOrder.net.resps.TosDeskListResp
import com.jaldalia.tableOrder.net.resps.TosOrdeResp
import com.jaldalia.tableOrder.net.resps.TosOrderDetailResp
import com.jaldalia.tableOrder.net.resps.TosPayModeResp
import com.jaldalia.tableOrder.net.resps.TosPreviewOrderDetailResp
import com.jaldalia.tableOrder.net.resps.TosTableDetailResp

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Two methods share the name editCategories and differ only by request type. EditGroupReq posts to
 * dish/editCategories and EditSingleGroupReq to dish/updateCategory, so a bare null argument is
 * ambiguous to the Kotlin compiler and needs a typed null. The getSpecs result is a map from
 * string keys to spec lists rather than a bean. Methods taking Any? post whatever object they
 * receive. Several table calls also declare the BaseResponse itself nullable.
 */
interface TosApis {

    //获取商品查询列表数据
    @POST("dish/getDishes")
    fun getGoodsList(@Body req: GoodsListReq): Observable<BaseResponse<ArrayList<GoodsList>>>

    //获取指定分组列表数据
    @POST("dish/getDishesByCategory")
    fun getDishesByCategory(@Body req: GoodsListByCategoryIdReq): Observable<BaseResponse<ArrayList<DishBean?>?>>

    //获取分组列表
    @POST("dish/getCategories")
    fun getCategories(@Body req: Any?): Observable<BaseResponse<ArrayList<CategoryBean?>?>>

    //修改菜品分类排序
    @POST("dish/editCategories")
    fun editCategories(@Body req: EditGroupReq?): Observable<BaseResponse<Any?>>

    //修改单个菜品分类
    @POST("dish/updateCategory")
    fun editCategories(@Body req: EditSingleGroupReq?): Observable<BaseResponse<Any?>>

    //插入新增菜品分类
    @POST("dish/insertCategory")
    fun insertCategory(@Body req: InsertSingleGroupReq?): Observable<BaseResponse<Int?>>

    //新增菜品
    @POST("dish/insertDish")
    fun insertDish(@Body req: DishBean?): Observable<BaseResponse<Any?>>

    //修改菜品
    @POST("dish/updateDish")
    fun updateDish(@Body req: DishBean?): Observable<BaseResponse<Any?>>

    //删除商品信息
    @POST("dish/deleteDish")
    fun deleteDish(@Body req: GoodsReq?): Observable<BaseResponse<Any?>>

    //获取商品详情
    @POST("dish/getDishDetail")
    fun getGoodsDetail(@Body req: GoodsReq?): Observable<BaseResponse<DishBean?>>

    //获取商品规格 返回的结构 特殊处理
    @POST("dish/getSpecs")
    fun getGoodsSpecs(@Body req: GoodsReq?): Observable<BaseResponse<Map<String?, ArrayList<Specs?>?>?>>

    //上下架/ 批量上下架
    @POST("dish/changeDishesStatus")
    fun changeDishesStatus(@Body req: ChangeGoodsStatusReq?): Observable<BaseResponse<Any?>>

    //批量修改分组
    @POST("dish/updateDishCategory")
    fun updateDishCategory(@Body req: UpdateGoodsGroupReq?): Observable<BaseResponse<Any?>>

    //修改菜品估清
    @POST("dish/updateDishInventory")
    fun updateGoodsInventory(@Body req: UpdateGoodsInventoryReq?): Observable<BaseResponse<Any?>>

    //修改分组排序
    @POST("dish/updateDishesSort")
    fun updateDishesSort(@Body req: UpdateGoodsSortReq?): Observable<BaseResponse<Any?>>

    //校验复制状态
    @POST("dish/checkDishesCopy")
    fun checkDishesCopy(@Body req: CheckCopyReq?): Observable<BaseResponse<Int?>>

    //校验复制是否有过复制
    @POST("dish/checkDishesCopyResult")
    fun checkDishesCopyResult(@Body req: CheckCopyReq?): Observable<BaseResponse<Int?>>

    //执行复制
    @POST("dish/dishesCopy")
    fun dishesCopy(@Body req: CheckCopyReq?): Observable<BaseResponse<Any?>>

    //获取餐桌列表
    @POST("desk/getDeskList")
    fun getDeskList(@Body req: DeskStateReq?): Observable<BaseResponse<TosDeskListResp?>>

    //餐桌详情
    @POST("desk/deskDetail")
    fun getDeskDetail(@Body req: DeskReq?): Observable<BaseResponse<TosOrderDetailResp?>>

    //清理餐桌
    @POST("desk/cleanDesk")
    fun cleanDesk(@Body req: DeskReq?): Observable<BaseResponse<Any?>>

    //获取支付方式相关配置
    @POST("sell/payMode")
    fun getPayMode(@Body req: SellIdReq?): Observable<BaseResponse<TosPayModeResp?>>

    //预览结算单
    @POST("order/previewOrderDetail")
    fun getPreviewOrderDetail(@Body req: OrderDetailReq?): Observable<BaseResponse<TosPreviewOrderDetailResp?>>

    //线下收款
    @POST("order/offlinePay")
    fun offlinePay(@Body req: OrderDetailReq?): Observable<BaseResponse<Any?>>

    //设置口味、包装费
    @POST("sell/diningSetting")
    fun diningSetting(@Body req: DiningSettingReq?): Observable<BaseResponse<Any?>>

    //加菜打印
    @POST("order/addDishPrint")
    fun additionDishPrint(@Body req: OrderDetailReq?): Observable<BaseResponse<Any?>>

    //小票打印
    @POST("order/getPrintTicket")
    fun getPrintTicket(@Body req: OrderDetailReq?): Observable<BaseResponse<Any?>>

    //获取当天订单数量
    @POST("order/today/orderCount")
    fun getTOSOrdersCountToday(@Body req: Any?): Observable<BaseResponse<Any?>>

    //获取订单列表
    @POST("order/getOrderList")
    fun getTOSOrders(@Body req: TosOrderListReq?): Observable<BaseResponse<TosOrdeResp?>>

    //获取订单详情
    @POST("order/getOrderDetailToShop")
    fun getTOSOrdersDetail(@Body req: OrderDetailReq?): Observable<BaseResponse<TosOrderDetailResp?>>

    //设置营业状态
    @POST("order/orderReceiving")
    fun updateOrderReceivingState(@Body req: OrderReceivingStateReq?): Observable<BaseResponse<Any?>>

    //完成堂食订单
    @POST("order/confirmComplete")
    fun confirmComplete(@Body req: OrderDetailReq?): Observable<BaseResponse<Any?>>

    //加餐提交
    @POST("order/addOrder")
    fun addDishToOrder(@Body req: AddDishToOrderReq?): Observable<BaseResponse<Any?>>

    //修改订单
    @POST("order/changeOrder")
    fun changeOrder(@Body req: ModifyOrderReq?): Observable<BaseResponse<Any?>>

    //取消订单
    @POST("order/editCancelOrder")
    fun cancelOrder(@Body req: OrderDetailReq?): Observable<BaseResponse<Any?>>

    //开通餐饮
    @POST("sellMerchantManage/applyTosSell")
    fun applyTableOrder(@Body req: Any?): Observable<BaseResponse<Any?>>

    //获取桌子列表  场景列表
    @POST("table/list")
    fun getTableList(@Body req: SellIdPageReq?): Observable<BaseResponse<List<TosTableDetailResp?>?>?>

    //获取桌子详情
    @POST("table/detail")
    fun getTableDetail(@Body req: TableDetailReq?): Observable<BaseResponse<TosTableDetailResp?>?>

    //新增桌子
    @POST("table/add")
    fun addTable(@Body req: TableAddReq?): Observable<BaseResponse<Any?>?>

    //修改桌子
    @POST("table/update")
    fun editTable(@Body req: TableAddReq?): Observable<BaseResponse<Any?>?>

    //桌号绑定
    @POST("table/code/bind")
    fun bindTable(@Body req: TableBindReq?): Observable<BaseResponse<Any?>?>

    //删除桌子
    @POST("table/delete")
    fun deleteTable(@Body req: TableDetailReq?): Observable<BaseResponse<Any?>?>



}

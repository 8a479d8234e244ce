/*
 * Backs a screen that creates or edits a takeout dish, keeping the request object dishBean, the
 * loaded and selected categories and four fixed spec groups, and publishing each through LiveData
 * for the view. init must run first: it resets the spec groups, posts the current state, loads all
 * categories and, in edit mode, fetches the dish so its fields, comma-joined categories and specs
 * overwrite the defaults. Saving runs judgeParameter, then packageDishInfo, then an insert or
 * update request. Insert, update and delete report through loadingState, isClose and the hasModify
 * flag, and update and delete also post a list refresh event.
 */
package com.talvirio.lifeseller.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jaldalia.commodityManagement.bean.CategorySelectBean
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.net.BaseObserver
import com.belvivia.basis.AppStateDummy
import com.wxy.frame.utils.JsonUtils
import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.bean.ColumnManageBean
import com.talvirio.lifeseller.bean.DishSpecsBean
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.bean.ShopDishBean
import com.talvirio.lifeseller.bean.TakeOutAddGoodsReq
import com.talvirio.lifeseller.net.ApiService
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.net.CostApi
import com.talvirio.lifeseller.net.HttpReq
import com.talvirio.lifeseller.ui.adapter.TakeOutAddGoodsSpecsAdapter
import com.talvirio.lifeseller.ui.fragment.shop.goods.RecommendsGoodsManageFragment
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.ShareUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class TakeOutAddGoodsVM : ViewModel() {

    /**
     * Set to Loading before each request and to Success or Error when it ends; the second argument
     * is true for the detail load and false for insert, update and delete.
     */
    val loadingState by lazy { MutableLiveData<LoadingState>() }
    /**
     * Only judgeParameter's duplicate spec value check posts here; every other validation message
     * goes to a toast.
     */
    val showDialogErrMsg by lazy { MutableLiveData<String>() }

    /**
     * Set by init; decides whether loadGoodsData runs and whether judgeParameter checks the
     * weight.
     */
    var isEdit: Boolean = false

    //是否有过新增或修改操作
    var hasModify = false


    /*----------------SPECS----------------*/
    //规格列表
    //规格名称
    val specNameList = arrayListOf<String>("规格", "口味", "做法", "配料")
    //规格选项
    val specsList by lazy { MutableLiveData<MutableList<TakeOutAddGoodsSpecsAdapter.SpecsData>>() }
    /*-------------[新增商品]商品分类填写 相关------------- */
    val mGroupListLiveData by lazy { MutableLiveData<List<CategorySelectBean>>() }    //分类
    /**
     * Posted by loadAllGroup and insertGroup, always with the mAllGroupList instance itself.
     */
    val mAllGroupListLiveData by lazy { MutableLiveData<List<CategorySelectBean>>() }    //分类
    val imgUrlLiveData by lazy { MutableLiveData<String>() }    //图片
    /**
     * The same list instance is cleared, refilled and reposted to mGroupListLiveData, so observers
     * hold this live list rather than a snapshot.
     */
    val mSelectedGroupList: MutableList<CategorySelectBean> by lazy { arrayListOf<CategorySelectBean>() }
    /**
     * Its isSelect flags are recomputed by initSelectedGroup, cleared by reset and read back by
     * modifySelectedGroupList.
     */
    val mAllGroupList: MutableList<CategorySelectBean> by lazy { arrayListOf<CategorySelectBean>() }
    /**
     * Posted true after a successful update or delete, or after an insert when isFinish is set.
     */
    val isClose by lazy { MutableLiveData<Boolean>() }

    /**
     * Posted true whenever dishBean is replaced or refilled, so the view rereads its fields.
     */
    val isRefreshView by lazy { MutableLiveData<Boolean>() }
    //goods info
    var dishBean = TakeOutAddGoodsReq()
    /**
     * Filled only from loaded dish data in loadGoodsData.
     */
    var startOverWeight = ""      //外卖多少重量以上 收取超出部分费用
    /**
     * specsList gets its first value only when this posted list is dispatched on the main thread,
     * and getGroupBySpecsId and modifySpecs read specsList.value with !!.
     */
    fun init(isEdit: Boolean, goods: TakeOutAddGoodsReq) {
        this.dishBean = goods
        this.isEdit = isEdit
        if (!isEdit) {
            // New dishes start at 10, inside the 1..999 range judgeParameter requires.
            dishBean.dishUseTime = "10"
        }
        val specsData = mutableListOf<TakeOutAddGoodsSpecsAdapter.SpecsData>()
        // Four empty groups with ids 0..3, one for each entry of specNameList, matching the ids
        // modifySpecs accepts.
        for (index in 0..3)
            specsData.add(TakeOutAddGoodsSpecsAdapter.SpecsData(index, specNameList[index], null))
        specsList.postValue(specsData)
        mGroupListLiveData.postValue(mSelectedGroupList)
        imgUrlLiveData.postValue(dishBean.dishImgUrl)
        isRefreshView.postValue(true)
        loadAllGroup()
        // Categories load in both modes; only edit mode also loads the dish itself.
        if (isEdit) loadGoodsData()
    }

    fun setSelectedGroup(selectedGroups: List<CategorySelectBean>) {
        // Clears and refills in place, so the instance already posted to observers stays the same
        // object.
        mSelectedGroupList.clear()
        this.mSelectedGroupList.addAll(selectedGroups)
        mGroupListLiveData.postValue(mSelectedGroupList)
    }

    private fun loadGoodsData() {
        // Queries by the cached sellId and dishBean.id, which must already be set on the bean
        // passed to init.
        loadingState.postValue(LoadingState(LoadingEnum.Loading, true, "加载中..."))
        val dataObject = JSONObject()
        try {
            dataObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"))
            dataObject.put("id", dishBean.id)
            BaseCostApi.getInstance().getShopDishes(dataObject, object : BaseCostApi.BaseCostApiCallBack {
                override fun onNext(tClass: Serializable) {
                    val bean = tClass as ShopDishBean
                    // info 100 counts as success; any other value only shows the server message
                    // and leaves dishBean unchanged.
                    if (bean.info == 100) {
                        bean.obj.let {
                            dishBean.apply {
                                dishName = it.tbShopDishes.dishName
                                dishImgUrl = it.tbShopDishes.dishImgUrl
                                dishInfo = it.tbShopDishes.dishInfo
                                // Prices, box fee and weight are stored as display strings
                                // produced by BigDecimalUtils.
                                dishMarketPrice = BigDecimalUtils.showNoZeroTwoFloorStr(it.tbShopDishes.dishMarketPrice)
                                boxFee = BigDecimalUtils.showNoZeroTwoFloorStr(it.tbShopDishes.boxFee)
                                dishUseTime = it.tbShopDishes.dishUseTime.toString()
                                dishWeight = BigDecimalUtils.showNoZeroTwoFloorStr(it.tbShopDishes.dishWeight)
                                // Server value 1 turns the weight fee on; any other value turns it
                                // off.
                                enableWeightFee = it.tbShopDishes.enableWeightFee == 1
                                this@TakeOutAddGoodsVM.startOverWeight = it.startOverWeight
                            }
                            mSelectedGroupList.clear()
                            //选中的分类
                            val dishCategoryList =
                                if (it.tbShopDishes.dishCategory.contains(","))
                                    // "A,B" gives ["A","B"]; a name with no comma becomes a
                                    // one-element list.
                                    it.tbShopDishes.dishCategory.split(",")
                                else
                                    arrayListOf(it.tbShopDishes.dishCategory)
                            // Ids are positions 0, 1, 2 and so on, not server ids;
                            // initSelectedGroup matches selections by categoryName, so these ids
                            // play no part in marking selections.
                            var key = 0
                            dishCategoryList.forEach { s ->
                                CategorySelectBean().apply {
                                    id = key.toString()
                                    categoryName = s
                                    mSelectedGroupList.add(this)
                                    key++
                                }
                            }
                            imgUrlLiveData.postValue(dishBean.dishImgUrl)
                            isRefreshView.postValue(true)
                            mGroupListLiveData.postValue(mSelectedGroupList)
                            // Replaces the four empty groups from init with the loaded specs.
                            initSpecsData(it.dishSpecs)    //规格
                        }
                    } else
                        ToastUtils.showToast(bean.msg)
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                }

                override fun onComplete() {
                    loadingState.postValue(LoadingState(LoadingEnum.Success, true))
                }
            })
        } catch (e: JSONException) {
            // A failure while building the query ends loading with Error and sends no request.
            e.printStackTrace()
            loadingState.postValue(LoadingState(LoadingEnum.Error, true))
        }
    }

    //加载所有商品分类
    fun loadAllGroup() {
        // Unlike loadGoodsData, a put failure here is only printed, and the request is still sent.
        val dataObject = JSONObject()
        try {
            dataObject.put("sellInfoId", ShareUtils.getInstance().getCache("sellId"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        BaseCostApi.getInstance().getDishesCategoryManage(dataObject, object : BaseCostApi.BaseCostApiCallBack {
            override fun onNext(tClass: Serializable) {
                val bean = tClass as ColumnManageBean
                // Needs both info 100 and a non-null obj; the list is then rebuilt with server ids
                // and names, so earlier isSelect flags are lost.
                if (bean.info == 100 && bean.obj != null) {
                    bean.obj.category.let { it ->
                        mAllGroupList.clear()
                        it.forEach {
                            CategorySelectBean().apply {
                                categoryName = it.categoryName
                                id = it.id
                                mAllGroupList.add(this)
                            }
                        }
                        mAllGroupListLiveData.postValue(mAllGroupList)
                    }
                } else
                    ToastUtils.showToast(bean.msg)
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(e: Throwable) {
                // Failures only show a toast; loadingState is not touched.
                ToastUtils.showToast(e.message)
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Groups specs by specName into the four fixed slots. Example: two specs named specNameList[1]
     * and one named specNameList[0] give group 0 one item, group 1 two items, and groups 2 and 3
     * null; a name not in specNameList is dropped.
     */
    private fun initSpecsData(spacesList: List<DishSpecsBean>?) {
        val map: HashMap<String, ArrayList<DishSpecsBean>> = HashMap(4)
        spacesList?.forEach {
            // The first spec of a name starts a new list, and later ones are appended to it.
            val list: ArrayList<DishSpecsBean>? = if (map.containsKey(it.specName)) map[it.specName] else ArrayList()
            list?.add(it)
            map.put(it.specName, list!!)
        }
        val specsData = mutableListOf<TakeOutAddGoodsSpecsAdapter.SpecsData>()
        for (index in 0..3) {
            val dataList = if (map.containsKey(specNameList[index])) map[specNameList[index]] else null
            specsData.add(TakeOutAddGoodsSpecsAdapter.SpecsData(index, specNameList[index], dataList))
        }
        specsList.postValue(specsData)
    }

    /**
     * 取出所有商品分类,同时选中已有的
     */
    fun getShowAllGroupList(): List<CategorySelectBean> {
        // Marks selections before returning, so the caller gets mAllGroupList with fresh isSelect
        // flags.
        initSelectedGroup()
        return mAllGroupList
    }

    private fun initSelectedGroup() {
        // With no categories loaded there is nothing to mark.
        if (mAllGroupList.size == 0) return
        // Each category is reset and then selected if any selected entry has the same
        // categoryName.
        mAllGroupList.forEach {
            it.isSelect = false
            mSelectedGroupList.forEach { select ->
                if (it.categoryName.equals(select.categoryName))
                    it.isSelect = true
            }
        }

    }

    /**
     * 取出某个规格类型的item
     */
    fun getGroupBySpecsId(specsId: Int): List<DishSpecsBean> {
        // Merges the data of every group with this id; the result is empty when none match or
        // their data is null.
        val list = mutableListOf<DishSpecsBean>()
        for (specsData in specsList.value!!) {
            if (specsData.specsId == specsId) {
                specsData.data?.let { list.addAll(it) }
            }
        }
        return list
    }

    /**
     * 修改某个规格类型列表
     */
    fun modifySpecs(specsId: Int, data: List<String>?, priceList: List<String>?, isMultiChoice: Boolean) {
        // Ids outside 0..3 are ignored without any change.
        if (specsId in 0..3) {
            // Each removal shifts later items left, so the real index is the loop index minus the
            // removals so far. Example: ids [0,1,1,2] with specsId 1: index 1 removes at 1, index
            // 2 removes again at 1, index 3 reads position 1, now id 2, and keeps it.
            var subscriptMiss = 0
            for (index in 0 until specsList.value!!.size) {
                val realIndex = index - subscriptMiss
                if (specsList.value!![realIndex].specsId == specsId) {
                    specsList.value!!.removeAt(realIndex)
                    subscriptMiss++
                }
            }
            // Counts the leading groups with a smaller id and stops at the first that isn't
            // smaller, so ascending id order holds: ids [0,2,3] with specsId 1 give position 1.
            var indexInsert = 0
            for (specsData in specsList.value!!) {
                if (specsId > specsData.specsId) indexInsert++
                else break
            }

            val specName = specNameList[specsId]
            val listDishSpecsBean = mutableListOf<DishSpecsBean>()
            // Null or empty data still inserts the group, with an empty list rather than null.
            if (data != null && data.isNotEmpty()) {
                val needInitPrice = priceList != null && priceList.size == data.size
                data.forEachIndexed { index, it ->
                    val specPrice = if (needInitPrice) priceList!![index].toDouble() else 0.0
                    // The sort position is the value's index in data; multi-choice is stored as 1
                    // or 0.
                    listDishSpecsBean.add(
                        DishSpecsBean(
                            AppStateDummy.sellId.toInt(),
                            dishBean.id, it, specPrice, 0,
                            index, specName, specsId, if (isMultiChoice) 1 else 0
                        )
                    )
                }
            }
            // Mutates the current list, then reposts the same instance so observers see the
            // change.
            specsList.value!!.add(
                indexInsert,
                TakeOutAddGoodsSpecsAdapter.SpecsData(specsId, specName, listDishSpecsBean)
            )
            specsList.postValue(specsList.value)
        }
    }

    /**
     * [新增商品]商品分类 修改已选择的
     */
    fun modifySelectedGroupList(allGroupList: List<CategorySelectBean>) {
        // Keeps only the flagged items, in the order given.
        mSelectedGroupList.clear()
        allGroupList.forEach {
            if (it.isSelect)
                mSelectedGroupList.add(it)
        }
        mGroupListLiveData.postValue(mSelectedGroupList)
    }

    /**
     * 新建分类
     */
    fun insertGroup(categoryBean: CategorySelectBean) {
        // Both lists end up holding only the new category, which is also the only one selected.
        mSelectedGroupList.clear()
        mSelectedGroupList.add(categoryBean)
        mAllGroupList.clear()
        mAllGroupList.add(categoryBean)//全部分类也刷新掉旧数据

        mAllGroupListLiveData.postValue(mAllGroupList)
        mGroupListLiveData.postValue(mSelectedGroupList)
    }

    /**
     * 提交
     */
    fun onClickSave(isFinish: Boolean) {
        // true means invalid, and judgeParameter has already shown the message.
        if (judgeParameter())
            return
        packageDishInfo() // 商品属性打包
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        ApiService.getInstance(ApiService.NORMAL_URL)
            .create(CostApi::class.java)
            .insertShopDish(
                HttpReq(
                    dishBean
                )
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onResult(resp: Any?) {
                    loadingState.postValue(LoadingState(LoadingEnum.Success, false))
                    ToastUtils.showToast("新增成功")
                    hasModify = true
                    // isFinish closes the screen; otherwise the form is cleared for another entry.
                    if (isFinish)
                        isClose.postValue(true)
                    else
                        reset()
                    //重置
                }

                override fun onError(e: Throwable) {
                    loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                    ToastUtils.showToast(e.message)
                }
            })
    }

    /**
     * 打包商品属性的部分数据
     */
    private fun packageDishInfo() {
        //商品分类
        val categoryBuilder = StringBuilder()
        // Prevents a leading comma: ["A","B"] joins to "A,B", and no selection gives "".
        var count = 0 //规避 逗号前缀
        mSelectedGroupList.forEach {
            if (count != 0) categoryBuilder.append(",")
            categoryBuilder.append(it.categoryName)
            count++
        }
        //规格类型添加进dishSpecs
        val listDishSpecsBean = mutableListOf<DishSpecsBean>()
        // Flattens every group in list order into the one JSON array sent as dishSpecs.
        specsList.value?.forEach {
            it.data?.forEach { itt -> listDishSpecsBean.add(itt) }
        }
        val json = JsonUtils.serialize(listDishSpecsBean)
        dishBean.apply {
            dishSpecs = json
            dishCategory = categoryBuilder.toString()
            // The sell price is always sent equal to the market price.
            dishSellPrice = dishMarketPrice
            // An empty box fee or weight is sent as "0".
            if (TextUtils.isEmpty(boxFee))
                boxFee = '0'.toString()
            if (TextUtils.isEmpty(dishWeight))
                dishWeight = '0'.toString()
        }
    }

    /**
     * 重置 新增完商品调用
     */
    private fun reset() {
        // A fresh request replaces the old one; loaded categories remain, only deselected.
        dishBean = TakeOutAddGoodsReq()
        //规格列表
        val specsData = mutableListOf<TakeOutAddGoodsSpecsAdapter.SpecsData>()
        for (index in 0..3)
            specsData.add(TakeOutAddGoodsSpecsAdapter.SpecsData(index, specNameList[index], null))
        //刷新商品分类列表选中状态
        mAllGroupList.forEach {
            it.isSelect = false
        }
        specsList.postValue(specsData)

        mSelectedGroupList.clear()
        mGroupListLiveData.postValue(mSelectedGroupList)
        imgUrlLiveData.postValue(dishBean.dishImgUrl)
        isRefreshView.postValue(true)
    }

    /**
     * 保存
     */
    fun onClickUpdate() {
        // Update closes the screen on every success and asks the list to refresh.
        if (judgeParameter())
            return
        packageDishInfo() // 商品属性打包
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        ApiService.getInstance(ApiService.NORMAL_URL)
            .create(CostApi::class.java)
            .updateShopDish(
                HttpReq(
                    dishBean
                )
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any>() {
                override fun onResult(resp: Any?) {
                    hasModify = true
                    ToastUtils.showToast("保存成功")
                    isClose.postValue(true)
                    loadingState.postValue(LoadingState(LoadingEnum.Success, false))
                    EventBus.getDefault()
                        .post(RecommendsGoodsManageFragment.RefreshRecommendListEvent(""))
                }

                override fun onError(e: Throwable) {
                    loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                    ToastUtils.showToast(e.message)
                }
            })
    }

    fun onClickDelete() {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        val dataObject = JSONObject()
        try {
            // The delete request carries only the dish id.
            dataObject.put("id", dishBean.id)
            BaseCostApi.getInstance().deleteShopDish(dataObject, object : BaseCostApi.BaseCostApiCallBack {
                override fun onNext(tClass: Serializable) {
                    val bean = tClass as Info
                    // A non-100 reply only shows the server message, and the screen stays open.
                    if (bean.info == 100) {
                        hasModify = true
                        ToastUtils.showToast("删除成功")
                        isClose.postValue(true)
                        EventBus.getDefault()
                            .post(RecommendsGoodsManageFragment.RefreshRecommendListEvent(""))
                    } else
                        ToastUtils.showToast(bean.msg)
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    // The error state here uses false, unlike the detail load's error.
                    loadingState.postValue(LoadingState(LoadingEnum.Error, false))
                }

                override fun onComplete() {
                    loadingState.postValue(LoadingState(LoadingEnum.Success, false))
                }
            })
        } catch (e: JSONException) {
            // A put failure ends loading with Error and sends no request.
            loadingState.postValue(LoadingState(LoadingEnum.Error, false))
        }
    }

    /**
     * 判空
     */
    fun judgeParameter(): Boolean {
        //判断商品名称不能为空
        if (TextUtils.isEmpty(dishBean.dishName?.trim())) {
            ToastUtils.showToast("商品名称不能为空")
            return true
        }
        //判断图片不能为空
        if (TextUtils.isEmpty(dishBean.dishImgUrl)) {
            ToastUtils.showToast("请上传商品图片")
            return true
        }
        //判断分类不能为空
        if (mSelectedGroupList.size < 1) {
            ToastUtils.showToast("商品分类不能为空")
            return true
        }
        //判断描述不能为空
        if (TextUtils.isEmpty(dishBean.dishInfo)) {
            ToastUtils.showToast("商品描述不能为空")
            return true
        }
        // The description needs at least 6 characters; checks run in order and the first failure
        // returns true.
        if (dishBean.dishInfo!!.length < 6) {
            ToastUtils.showToast("商品描述至少输入6个字")
            return true
        }

        //判断价格不能为空
        if (TextUtils.isEmpty(dishBean.dishMarketPrice!!.trim())) {
            ToastUtils.showToast("商品价格不能为空~")
            return true
        }
        //判断价格格式
        if (!TextUtils.isEmpty(dishBean.dishMarketPrice)) {
            // A price beginning with ".", such as ".5", is rejected.
            if (dishBean.dishMarketPrice!!.substring(0, 1) == ".") {
                ToastUtils.showToast("价格填写格式错误")
                return true
            }
            // Weight is checked only in edit mode with the weight fee on; "0.00" parses to 0.0 and
            // is rejected.
            if (isEdit && dishBean.enableWeightFee) {
                if (TextUtils.isEmpty(dishBean.dishWeight!!.trim())) {
                    ToastUtils.showToast("重量设置需要大于0,\n请填写后再保存")
                    return true
                }
                if (dishBean.dishWeight!!.toDouble() == 0.0) {
                    ToastUtils.showToast("重量设置需要大于0,\n请填写后再保存")
                    return true
                }
            }
        }
        //判断耗时不能为空
        if (TextUtils.isEmpty(dishBean.dishUseTime)) {
            ToastUtils.showToast("商品耗时不能为空")
            return true
        }
        //判断耗时是否在1-999
        if (!(1 <= dishBean.dishUseTime!!.toInt() && dishBean.dishUseTime!!.toInt() <= 999)) {
            ToastUtils.showToast("商品耗时可设定区间：1 ~ 999")
            return true
        }
        //判断规格值是否重复
        val judgeMap = HashMap<String, DishSpecsBean>()
        specsList.value?.forEach { itt ->
            itt.data?.forEach { it ->
                if (judgeMap.containsKey(it.specValue)) {
                    val dishSpecsBean = judgeMap[it.specValue]
                    showDialogErrMsg.postValue("抱歉,您填写的\"${dishSpecsBean!!.specName}\"${dishSpecsBean.specValue}和\"${it.specName}\"${it.specValue}相冲突,\n请用不同的文字内容表达")
                    return true
                } else {
                    // Values that are null are never recorded, so they can't conflict.
                    it.specValue?.let { value -> judgeMap[value] = it }
                }
            }
        }
        return false
    }

    //图片路径
    fun updateImg(img: String) {
        // Sets the image on the bean and posts it, so judgeParameter's image check passes.
        dishBean.dishImgUrl = img
        imgUrlLiveData.postValue(img)
    }

}

/*
 * Backs a screen for adding or editing a dish. It keeps the DishBean being edited, four spec
 * groups, the selected and available categories, and the stock text, and exposes each one as
 * LiveData for the UI. init must be called first. It seeds empty spec groups and starts the
 * category request; in edit mode it also fetches the dish detail, and initSelectedGroup reconciles
 * the two lists in whichever order the requests finish. Save, update, delete and sale-status
 * requests run on RxJava io threads, deliver results on the main thread, report progress through
 * loadingState and set hasModify only on success.
 */
package com.jaldalia.tableOrder.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jaldalia.commodityManagement.bean.CategorySelectBean
import com.jaldalia.tableOrder.adapter.AddGoodsSpecsAdapter
import com.jaldalia.tableOrder.bean.CategoryBean
import com.jaldalia.tableOrder.bean.DishBean
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.bean.LoadingState
import com.jaldalia.tableOrder.bean.Specs
import com.jaldalia.tableOrder.net.BaseObserver
import com.jaldalia.tableOrder.net.TOSService
import com.jaldalia.tableOrder.net.reqs.ChangeGoodsStatusReq
import com.jaldalia.tableOrder.net.reqs.GoodsReq
import com.jaldalia.tableOrder.net.reqs.GroupsListReq
import com.jaldalia.tableOrder.utils.StringUtils
import com.belvivia.basis.AppStateDummy
import com.wxy.frame.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddGoodsVM : BaseViewModels() {
    /**
     * Becomes true after any successful insert, update, delete or status change, and nothing in
     * this class sets it back to false.
     */
    var hasModify = false
    var isEdit = false
    /**
     * The boolean passed with each state is true for the detail load and false for every
     * submission request.
     */
    val loadingState by lazy { MutableLiveData<LoadingState>() }
    /**
     * Only judgeParameter posts here, when two spec values collide; every other validation failure
     * is reported with a toast instead.
     */
    val showDialogErrMsg by lazy { MutableLiveData<String>() }

    // 必须为4个
    val specNameList = arrayListOf("规格", "口味", "做法", "配料")
    /**
     * Holds one SpecsData per specsId 0..3 in ascending specsId order, and specsId is also the
     * index into specNameList. modifySpecs depends on that order when it chooses where to insert.
     */
    val specsList by lazy { MutableLiveData<MutableList<AddGoodsSpecsAdapter.SpecsData>>() }
    val groupListLiveData by lazy { MutableLiveData<List<CategorySelectBean>>() }
    /**
     * Display text from showInventoryQuantity: the stock number, or a fixed label when
     * inventoryQuantity is null.
     */
    val goodsInventoryLiveData by lazy { MutableLiveData<String>() }

    val imgUrlLiveData by lazy { MutableLiveData<String>() }

    // 已选分组
    val selectedGroupList: MutableList<CategorySelectBean> by lazy { ArrayList() }

    /**
     * Publishes the same allGroupList instance each time, so observers receive the mutated list
     * rather than a copy.
     */
    val allGroupListLiveData by lazy { MutableLiveData<List<CategorySelectBean>>() }

    // 所有分组
    val allGroupList: MutableList<CategorySelectBean> by lazy { ArrayList() }

    /**
     * Defaults to true for a new dish. In edit mode it is derived from isOff, and toggleState
     * flips it only after the server confirms the change.
     */
    var isOnSale = true

    val isClose by lazy { MutableLiveData<Boolean>() }
    val isRefreshView by lazy { MutableLiveData<Boolean>() }
    /**
     * Replaced wholesale by init, loadGoodsData and reset; the other methods mutate it in place.
     */
    var dishBean = DishBean()

    /**
     * @param isEdit 是否是编辑
     * @param goods  当前编辑的商品
     */
    fun init(isEdit: Boolean, goods: DishBean) {
        dishBean = goods
        this.isEdit = isEdit

        // 编辑时按商品状态初始化上架状态
        if (isEdit)
            // Taken from the passed goods so the UI has a value at once; loadGoodsData overwrites
            // it with the server's value.
            isOnSale = !goods.isOff
        val specsDataList: MutableList<AddGoodsSpecsAdapter.SpecsData> = ArrayList()
        // Four empty placeholder groups, so every spec row can render before any detail arrives.
        for (i in 0..3) {
            specsDataList.add(
                AddGoodsSpecsAdapter.SpecsData(
                    i, specNameList[i], null
                )
            )
        }
        specsList.postValue(specsDataList)
        // selectedGroupList is still empty here unless setSelectedGroup ran before init.
        groupListLiveData.postValue(selectedGroupList)

        imgUrlLiveData.postValue(dishBean.dishImgUrl)
        isRefreshView.postValue(true)
        if (isEdit) {
            goodsInventoryLiveData.postValue(showInventoryQuantity())
        }
        // The category request and the detail request below are in flight together, and their
        // callbacks may arrive in either order.
        loadAllGroup()
        if (isEdit)
            loadGoodsData()
    }

    /**
     * Replaces the contents of the existing list and reposts that same instance, then re-marks
     * isSelect on allGroupList.
     */
    fun setSelectedGroup(selectedGroups: List<CategorySelectBean>) {
        selectedGroupList.clear()
        selectedGroupList.addAll(selectedGroups)
        groupListLiveData.postValue(selectedGroupList)
        initSelectedGroup()
    }

    /**
     * 获取商品详情
     */
    private fun loadGoodsData() {
        loadingState.postValue(LoadingState(LoadingEnum.Loading, true, "加载中..."))
        TOSService.getTosService().getGoodsDetail(GoodsReq(AppStateDummy.getSellId(), dishBean.dishId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<DishBean>() {
                override fun onResult(resp: DishBean) {
                    // The server copy replaces the object passed to init, so any local edits made
                    // before this response are discarded.
                    dishBean = resp
                    vmHelper.getLiveData(DishBean::class.java).postValue(dishBean)
                    isOnSale = !resp.isOff
                    imgUrlLiveData.postValue(dishBean.dishImgUrl)
                    isRefreshView.postValue(true)
                    loadingState.postValue(LoadingState(LoadingEnum.Success, true))

                    // The server's categories replace the current selection; ids are converted to
                    // strings so they compare with CategorySelectBean ids.
                    selectedGroupList.clear()
                    resp.categories?.let { categoryList ->
                        for (group in categoryList) {
                            val categoryBean = CategorySelectBean()
                            categoryBean.id = group.id.toString()
                            categoryBean.categoryName = group.categoryName
                            selectedGroupList.add(categoryBean)
                        }
                    }
                    groupListLiveData.postValue(selectedGroupList)
                    goodsInventoryLiveData.postValue(showInventoryQuantity())
                    // Does nothing if the full category list has not arrived yet; in that case
                    // loadAllGroup's callback does the marking instead.
                    initSelectedGroup()
                    initSpecsData(resp.specsMap)
                }

                override fun onError(e: Throwable) {
                    // On failure dishBean keeps the object given to init and the spec groups stay
                    // empty.
                    loadingState.postValue(LoadingState(LoadingEnum.Error, true))
                    ToastUtils.showToast(e.message)
                }
            })
    }

    /**
     * 获取分组列表
     */
    fun loadAllGroup() {
        TOSService.getTosService().getCategories(GroupsListReq(AppStateDummy.getSellId()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ArrayList<CategoryBean>>() {
                override fun onResult(resp: ArrayList<CategoryBean>) {
                    // Rebuilt from scratch on each response, so calling loadAllGroup again does
                    // not duplicate entries.
                    allGroupList.clear()
                    for (group in resp) {
                        val categoryBean = CategorySelectBean()
                        categoryBean.id = group.id.toString()
                        categoryBean.categoryName = group.categoryName
                        allGroupList.add(categoryBean)
                    }
                    allGroupListLiveData.postValue(allGroupList)
                    initSelectedGroup()
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                }
            })
    }


    /**
     * Looks up each of the four names in the map. A missing map, a missing key and a key mapped to
     * null all produce a group with null data; for example, a map holding only the second name
     * fills specsId 1 and leaves 0, 2 and 3 empty.
     */
    private fun initSpecsData(specsMap: Map<String, ArrayList<Specs>?>?) {
        val map = specsMap ?: HashMap()
        val specsDataList: MutableList<AddGoodsSpecsAdapter.SpecsData> = ArrayList()
        for (i in 0..3) {
            var specsForName: ArrayList<Specs>? = null
            if (map.containsKey(specNameList[i])) {
                specsForName = map[specNameList[i]]
            }
            specsDataList.add(AddGoodsSpecsAdapter.SpecsData(i, specNameList[i], specsForName))
        }
        specsList.postValue(specsDataList)
    }

    /**
     * 所有分组列表，同时初始化已选中分组当前状态
     */
    val showAllGroupList: List<CategorySelectBean>
        get() {
            // Reading this property has a side effect: it refreshes isSelect on every group from
            // selectedGroupList before returning the list.
            initSelectedGroup()
            return allGroupList
        }

    // 初始化已选group状态，上面的接口调用会有异步问题，这里则处理展示一致
    private fun initSelectedGroup() {
        // When the full list has not loaded yet there is nothing to mark; the later callback calls
        // this method again.
        if (allGroupList.size == 0) return
        for (item in allGroupList) {
            item.isSelect = false
            for (selectGroupItem in selectedGroupList) {
                // Matches on id strings with no break, so duplicate entries in selectedGroupList
                // still leave the item marked once.
                if (item.id == selectGroupItem.id) {
                    item.isSelect = true
                }
            }
        }
    }

    /**
     * 根据specsId获取当前分组的规格列表
     *
     * @param specsId
     * @return
     */
    fun getGroupBySpecsId(specsId: Int): List<Specs?> {
        // Concatenates the data of every entry with this specsId; normally there is exactly one.
        // specsList must already hold a value, which init provides.
        val specList: MutableList<Specs?> = ArrayList()
        for (specsDataItem in specsList.value!!) {
            if (specsDataItem.specsId == specsId) {
                specsDataItem.data?.let { specList.addAll(it) }
            }
        }
        return specList
    }

    /**
     * 修改规格
     * @param specsId 分组id
     * @param data 多个规格 集合
     * @param priceList 对应的价格集合(没有可不传)
     * @param isMultiChoice 是否多选
     */
    fun modifySpecs(specsId: Int, data: List<String>?, priceList: List<String>?, isMultiChoice: Boolean) {
        // Only the four group ids 0..3 are accepted; any other id leaves both the list and
        // dishBean untouched.
        if (specsId > 3 || specsId < 0) {
            return
        }

        // 将相同specsId的元素全部删除
        var num = 0
        // The index range is fixed at the original size, and each removal shifts later items left,
        // so num offsets the index. For ids [0,1,1,2] and specsId 1, indices 1 and 2 both resolve
        // to position 1 and are removed, leaving [0,2].
        for (i in specsList.value!!.indices) {
            if (specsList.value!![i - num].specsId == specsId) {
                specsList.value!!.removeAt(i - num)
                num++
            }
        }

        // 在InsertIndex处插入新数据
        var insertIndex = 0
        // Finds the first position whose id is at least specsId, which keeps the order ascending.
        // For remaining ids [0,2,3] and specsId 1, insertIndex ends at 1.
        for (i in specsList.value!!.indices) {
            if (specsId <= specsList.value!![i].specsId) {
                break
            } else {
                insertIndex++
            }
        }

        // 更新数据
        val specName = specNameList[specsId]
        // An existing list in specsMap is cleared in place, so empty data leaves that map entry
        // empty. A new list is stored in the map only when data is non-empty.
        var specsDaList = dishBean.specsMap?.get(specName)
        if (specsDaList == null)
            specsDaList = ArrayList()
        else
            specsDaList.clear()

        val specList: MutableList<Specs> = ArrayList()
        if (data != null && data.isNotEmpty()) {
            // Prices are used only when there is one per value; otherwise every spec gets 0.0. For
            // example, three values with two prices all get 0.0.
            val hasPrice = priceList != null && priceList.size == data.size
            for (i in data.indices) {
                val price = if (hasPrice) priceList!![i].toDouble() else 0.0
                // The second argument is 1 for multi-choice and 0 otherwise; the first argument is
                // always 0.
                val specs = Specs(0, if (isMultiChoice) 1 else 0, price, specName, data[i])
                specList.add(specs)
                specsDaList.add(specs)
            }
            if (dishBean.specsMap == null)
                dishBean.specsMap = HashMap()
            dishBean.specsMap!![specName] = specsDaList
        }
        // specList and the map's list are separate lists that hold the same Specs objects, so the
        // UI rows and dishBean.specsMap stay in sync.
        val specsDataItem = AddGoodsSpecsAdapter.SpecsData(specsId, specName, specList)
        specsList.value!!.add(insertIndex, specsDataItem)
        // Reposts the same list that was mutated above.
        specsList.postValue(specsList.value)
    }


    /**
     * 修改已选分组列表,
     * @param allGroupList
     */
    fun modifySelectedGroupList(allGroupList: List<CategorySelectBean>) {
        // Rebuilds the selection from the isSelect flags of the list passed in; allGroupList
        // itself is not changed here.
        selectedGroupList.clear()
        for (categoryBean in allGroupList) {
            if (categoryBean.isSelect) {
                selectedGroupList.add(categoryBean)
            }
        }
        groupListLiveData.postValue(selectedGroupList)
    }

    /**
     * 新增分组
     *
     * @param categoryBean
     */
    fun insertGroup(categoryBean: CategorySelectBean) {
        // After this call both the full list and the selection contain only the new category,
        // marked as selected.
        categoryBean.isSelect = true
        selectedGroupList.clear()
        selectedGroupList.add(categoryBean)
        allGroupList.clear()
        allGroupList.add(categoryBean)
        allGroupListLiveData.postValue(allGroupList)
        groupListLiveData.postValue(selectedGroupList)
    }

    /**
     * 移除分组
     *
     * @param position
     */
    fun deleteGroup(position: Int) {
        // position indexes selectedGroupList. Every entry in the full list with the same id is
        // unselected so the picker stays consistent.
        val categoryBean = selectedGroupList[position]
        selectedGroupList.remove(categoryBean)
        for (item in allGroupList) {
            if (item.id == categoryBean.id) {
                item.isSelect = false
            }
        }
        groupListLiveData.postValue(selectedGroupList)
    }

    /**
     * 更新商品数量
     *
     * @param originalInventoryQuantity
     * @param updateGoodsInventory
     */
    fun updateGoodsInventory(originalInventoryQuantity: Int?, updateGoodsInventory: Int?, isAutoReset: Boolean) {
        // A null updateGoodsInventory is shown as unlimited stock; isAutoReset is stored as 1 or
        // 0.
        dishBean.originalInventoryQuantity = originalInventoryQuantity
        dishBean.inventoryQuantity = updateGoodsInventory
        dishBean.autoReplenishInventory = if (isAutoReset) 1 else 0
        goodsInventoryLiveData.postValue(showInventoryQuantity())
    }

    /**
     * 显示库存
     *
     * @return
     */
    private fun showInventoryQuantity(): String {
        return if (dishBean.inventoryQuantity == null) "库存无限" else dishBean.inventoryQuantity.toString()
    }

    /**
     * 保存并新增
     */
    fun onClickSave(isFinish: Boolean) {
        // judgeParameter returns true when the input is invalid, and in that case it has already
        // shown the message.
        if (judgeParameter()) return
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        val categories = ArrayList<CategoryBean>()
        for (group in selectedGroupList) {
            // The string id is parsed to an Int and passed as both numeric constructor arguments.
            categories.add(CategoryBean(group.categoryName, group.id.toInt(), group.id.toInt()))
        }
        dishBean.categories = categories
        // initSpecList is called only when specs is empty before sending.
        if (dishBean.specs.isEmpty()) {
            dishBean.initSpecList()
        }
        TOSService.getTosService().insertDish(dishBean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onResult(resp: Any?) {
                    ToastUtils.showToast("新增成功")
                    hasModify = true
                    // isFinish closes the screen; otherwise the form is cleared so the user can
                    // add another dish.
                    if (isFinish) {
                        isClose.postValue(true)
                    } else {
                        // 重置页面以继续新增
                        reset()
                    }
                    loadingState.postValue(LoadingState(LoadingEnum.Success, false))
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    loadingState.postValue(LoadingState(LoadingEnum.Error, false))
                }
            })
    }

    /**
     * Starts a fresh DishBean but keeps isEdit, isOnSale and the loaded category list, which is
     * only deselected.
     */
    private fun reset() {
        dishBean = DishBean()
        val specsDataList: MutableList<AddGoodsSpecsAdapter.SpecsData> = ArrayList()
        for (i in 0..3) {
            specsDataList.add(AddGoodsSpecsAdapter.SpecsData(i, specNameList[i], null))
        }

        for (categoryBean in allGroupList) {
            categoryBean.isSelect = false
        }
        specsList.postValue(specsDataList)
        selectedGroupList.clear()
        groupListLiveData.postValue(selectedGroupList)
        imgUrlLiveData.postValue(dishBean.dishImgUrl)
        isRefreshView.postValue(true)

        // Posts the fresh dish so observers registered through observerDishChanged redraw the form
        // fields.
        vmHelper.getLiveData(DishBean::class.java).postValue(dishBean)
    }

    /**
     * 保存并退出
     */
    fun onClickUpdate() {
        if (judgeParameter()) return
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        val categories = ArrayList<CategoryBean>()
        for (group in selectedGroupList) {
            categories.add(CategoryBean(group.categoryName, group.id.toInt(), group.id.toInt()))
        }
        dishBean.categories = categories
        // judgeParameter has already rejected an empty selection, so index 0 exists, and the first
        // selected group becomes categoryId. The insert path does not set categoryId.
        dishBean.categoryId = selectedGroupList[0].id.toInt()
        if (dishBean.specs.isEmpty()) {
            dishBean.initSpecList()
        }
        TOSService.getTosService().updateDish(dishBean).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onResult(resp: Any?) {
                    hasModify = true
                    ToastUtils.showToast("保存成功")
                    isClose.postValue(true)
                    loadingState.postValue(LoadingState(LoadingEnum.Success, false))
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    loadingState.postValue(LoadingState(LoadingEnum.Error, false))
                }
            })
    }

    /**
     * 删除菜品
     */
    fun onClickDelete() {
        // Unlike save and update, delete runs no input validation before sending.
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        TOSService.getTosService().deleteDish(GoodsReq(AppStateDummy.getSellId(), dishBean.dishId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onResult(resp: Any?) {
                    hasModify = true
                    ToastUtils.showToast("删除成功")
                    isClose.postValue(true)
                    loadingState.postValue(LoadingState(LoadingEnum.Success, false))
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    loadingState.postValue(LoadingState(LoadingEnum.Error, false))
                }
            })
    }

    /**
     * 上下架切换
     */
    fun toggleState() {
        val ids = ArrayList<Int>()
        // The dish id is converted to Int because the request takes a list of Int ids.
        ids.add(dishBean.dishId.toInt())
        loadingState.postValue(LoadingState(LoadingEnum.Loading, false, "提交中..."))
        // The flag sent is 1 when the dish is currently off sale and 0 when it is on sale.
        TOSService.getTosService().changeDishesStatus(ChangeGoodsStatusReq(ids, if (!isOnSale) 1 else 0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onResult(resp: Any?) {
                    if (isOnSale) {
                        ToastUtils.showToast("下架成功")
                    } else {
                        ToastUtils.showToast("上架成功")
                    }
                    hasModify = true
                    // The local state flips only after success, so a failed request leaves the
                    // toggle where it was.
                    isOnSale = !isOnSale
                    isRefreshView.postValue(true)
                    loadingState.postValue(LoadingState(LoadingEnum.Success, false))
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showToast(e.message)
                    loadingState.postValue(LoadingState(LoadingEnum.Error, false))
                }
            })
    }

    /**
     * 判断输入参数
     *
     * @return
     */
    fun judgeParameter(): Boolean {
        // Checks run in a fixed order and the first failure wins, so only one message is shown per
        // attempt.
        if (TextUtils.isEmpty(dishBean.dishName?.trim())) {
            ToastUtils.showToast("商品名称不能为空")
            return true
        }
        if (TextUtils.isEmpty(dishBean.dishImgUrl)) {
            ToastUtils.showToast("请上传商品图片")
            return true
        }
        if (TextUtils.isEmpty(dishBean.dishSellPrice!!.trim())) {
            ToastUtils.showToast("商品销售价格不能为空~")
            return true
        }
        // The empty check keeps substring from running on an empty string. A value that starts
        // with a dot, such as ".5", is rejected.
        if (!TextUtils.isEmpty(dishBean.dishSellPrice) && "." == dishBean.dishSellPrice!!.substring(0, 1)) {
            ToastUtils.showToast("价格填写格式错误")
            return true
        }
        if (!TextUtils.isEmpty(dishBean.dishMarketPrice) && "." == dishBean.dishMarketPrice!!.substring(0, 1)) {
            ToastUtils.showToast("原价填写格式错误")
            return true
        }
        // Runs only when a market price is filled in; the sell price may equal the market price
        // but not exceed it.
        if (!TextUtils.isEmpty(dishBean.dishMarketPrice?.trim()) && dishBean.marketPriceDouble < dishBean.sellPriceDouble) {
            ToastUtils.showToast("销售价不能大于原价")
            return true
        }
        if (selectedGroupList.size < 1) {
            ToastUtils.showToast("商品分类不能为空")
            return true
        }
        if (TextUtils.isEmpty(dishBean.dishDesc)) {
            ToastUtils.showToast("商品描述不能为空")
            return true
        }
        if (StringUtils.isEmoji(dishBean.dishDesc)) {
            ToastUtils.showToast("商品描述不能输入表情")
            return true
        }
        // Counts characters, so a five-character description fails and a six-character one passes.
        if (dishBean.dishDesc!!.length < 6) {
            ToastUtils.showToast("商品描述至少输入6个字")
            return true
        }

        // 检查规格
        val map = HashMap<String, Specs>()
        // Keyed by specValue across all four groups, so the same value in two different groups is
        // also a conflict. Values that are null are never recorded.
        specsList.value?.forEach {
            it.data?.forEach { spec ->
                if (map.containsKey(spec.specValue)) {
                    val dupSpecs = map[spec.specValue]!!
                    showDialogErrMsg.postValue(
                        "抱歉,您填写的\"${dupSpecs.specName}\"${dupSpecs.specValue}和\"${spec.specName}\"${spec.specValue}相冲突,\n" +
                                "请用不同的文字内容表达"
                    )
                    return true
                }
                spec.specValue?.let { v ->
                    map[v] = spec
                }
            }
        }
        // false means every check passed and the caller may submit.
        return false
    }

    fun updateVisibility(visibility: Boolean) {
        // Reposts dishBean so observers of the DishBean LiveData see the change.
        dishBean.setVisibility(visibility)
        vmHelper.getLiveData(DishBean::class.java).postValue(dishBean)
    }

    fun updateBindDinner(isBindDinners: Boolean) {
        // Reposts dishBean so observers of the DishBean LiveData see the change.
        dishBean.isBindDinners = isBindDinners
        vmHelper.getLiveData(DishBean::class.java).postValue(dishBean)
    }

    fun updateImg(img: String) {
        // Updates the image URL but does not repost dishBean; only imgUrlLiveData observers are
        // notified.
        dishBean.dishImgUrl = img
        imgUrlLiveData.postValue(img)
    }

    fun observerDishChanged(owner: LifecycleOwner, observer: Observer<DishBean>) {
        // Registers the observer on the same DishBean LiveData that loadGoodsData, reset and the
        // update methods post to.
        vmHelper.getLiveData(DishBean::class.java)
            .observe(owner, observer)
    }
}

/*
 * Collects and validates the settings of a bargain activity built on one group-buy package, then
 * sends them to BaseAuctionCostApi to create or update it. initView fills the fields from an
 * optional GroupBuyBargainListResp extra, sets up the package list and attaches listeners. A
 * package picked in ChooseGroupBuyActivity comes back through onActivityResult and replaces
 * sellSetId and sellSetPrice. Two text watchers recompute the per-person bargain amount from
 * package price, lowest price and people count. The confirm row runs saveUpdateData, whose checks
 * must all pass before getMarketBargainSave posts the request; on success the screen closes and
 * opens the detail page.
 */
package com.talvirio.lifeseller.ui.activity.groupBuyBargain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wxy.frame.utils.DateUtils
import com.wxy.frame.utils.StringUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.GroupBuyPackageFristBean
import com.talvirio.lifeseller.bean.groupBuyBargain.GroupBuyBargainListResp
import com.talvirio.lifeseller.bean.groupBuyBargain.MarketBargainSaveReq
import com.talvirio.lifeseller.bean.groupBuyBargain.MarketBargainSaveResp
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.activity.auction.ChooseGroupBuyActivity
import com.talvirio.lifeseller.ui.adapter.groupBuyBargain.ChoosePackageGroupBuyAdapter
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.FloatUtils
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper
import com.talvirio.lifeseller.widget.InputFilterMinMaxTwoGroupBuy

import io.reactivex.disposables.Disposable

import java.io.Serializable
import java.util.ArrayList
import java.util.Date

/**
 * 创建/修改 团购 砍价
 */
class CreateGroupBuyBargainActivity : BaseActivity() {

    /**
     * Passed as the request code whenever ChooseGroupBuyActivity is started; onActivityResult does
     * not compare it.
     */
    private val REQUEST_GROUP_BUY_CODE = 222
    /**
     * Result code that onActivityResult requires, together with non-null data, before it accepts a
     * returned package.
     */
    private val RESULT_DINE_CODE = 316
    /**
     * Set only by the time pickers and compared in saveUpdateData; beginTime and endTime hold the
     * same instants in milliseconds for the request.
     */
    private var startDate:Date? = null
    private var endDate:Date? = null
    private var beginTime: Long = 0
    private var endTime: Long = 0
    /**
     * Price of the selected package, and the bound the lowest price must stay below; it stays 0.0
     * until the extra or a picker result supplies a package.
     */
    private var sellSetPrice: Double = 0.0
    /**
     * Zero means no package has been chosen, and saveUpdateData refuses to save in that case.
     */
    private var sellSetId: Int = 0
    private var groupBuyBargainListResp: GroupBuyBargainListResp? = null
    private var type: String? = null
    /**
     * Nonzero only when an existing record is being edited; getMarketBargainSave uses it to pick
     * which request constructor to call.
     */
    private var id: Int = 0
    /**
     * Holds at most one package, because it is cleared before every add, and is handed to the
     * adapter as its data.
     */
    private val groupBuyList = ArrayList<GroupBuyPackageFristBean>()


    /**
     * Order matters: initDataView sets groupBuyBargainListResp before initRecycleView reads it to
     * decide whether to add the "add package" header.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initDataView()
        initRecycleView()
        initListener()
    }

    /**
     * Reads the optional extras and prepares the static views; with a response present it fills
     * the package row and all fields from it.
     */
    fun initDataView() {
        if (intent != null) {
            // Without this extra the field stays null and the screen runs in create mode.
            intent.getSerializableExtra(key_group_buy_bargain_list_resp)?.let {
                groupBuyBargainListResp = it as GroupBuyBargainListResp?
            }
            type = intent.getStringExtra("type")
        }
        findViewById<TextView>(R.id.title_tv).text = "砍价"
        findViewById<LinearLayout>(R.id.ll_group_buy_one).visibility = View.VISIBLE
        findViewById<EditText>(R.id.et_lowest_price).filters = arrayOf<InputFilter>(InputFilterMinMaxTwoGroupBuy())
        findViewById<TextView>(R.id.tv_group_buy_bargain_create).text = "确定"
        findViewById<TextView>(R.id.tv_group_buy_bargain_create).background = ContextCompat.getDrawable(this,R.drawable.shape_auction_create_clicked)
        // Edit or copy mode: the response is turned into a single package row, and its
        // activityPrice and sellSetId are forced with !!, so they must be non-null.
        if (groupBuyBargainListResp != null){
            groupBuyList.clear()
            val groupBuyPackageFristBean = GroupBuyPackageFristBean()
            groupBuyPackageFristBean.sellSetName = groupBuyBargainListResp?.activityName
            groupBuyPackageFristBean.sellSetUrl = groupBuyBargainListResp?.activityPic
            groupBuyPackageFristBean.sellSetPrice = groupBuyBargainListResp?.activityPrice!!
            groupBuyPackageFristBean.activityStatus = groupBuyBargainListResp?.activityStatus
            groupBuyList.add(groupBuyPackageFristBean)
            // Uses the same show flag that onActivityResult uses after a package is picked.
            choosePackageGroupBuyAdapter.setIsShow(1)
            choosePackageGroupBuyAdapter.setNewData(groupBuyList)
            sellSetPrice = groupBuyBargainListResp?.activityPrice!!
            sellSetId = groupBuyBargainListResp?.sellSetId!!
            // Only when type counts as empty does the record id get kept, so save carries it; with
            // any type the id stays 0 and the data is saved without an id.
            if (StringUtils.isEmpty(type)){
                id = groupBuyBargainListResp?.id!!
            }
            // These setText calls run before initListener attaches the watchers, so they trigger
            // no recalculation, and the stored bargainExtent is shown as it is.
            findViewById<EditText>(R.id.et_lowest_price).setText(groupBuyBargainListResp?.minPrice?.let { BigDecimalUtils.showNoZeroTwoFloorStr(it) })
            findViewById<EditText>(R.id.et_max_bargain_num).setText(groupBuyBargainListResp?.maxBargainNum.toString())
            findViewById<TextView>(R.id.et_bargain).text = groupBuyBargainListResp?.bargainExtent.toString()
        }
    }

    /**选择套餐*/
    private val choosePackageGroupBuyAdapter by lazy { ChoosePackageGroupBuyAdapter() }
    /**
     * Sets up the package list. The header with the add row appears only in create mode, since an
     * edited record already fills the list with its package.
     */
    fun initRecycleView() {
        findViewById<RecyclerView>(R.id.rv_choose_package).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_choose_package).adapter = choosePackageGroupBuyAdapter
        if (groupBuyBargainListResp == null) {
            choosePackageGroupBuyAdapter.addHeaderView(initGroupBuyShopNameView())
        }

        // Tapping the update control on a package row reopens the chooser and passes the current
        // sellSetId.
        choosePackageGroupBuyAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int ->
            val data = adapter.data[position] as GroupBuyPackageFristBean
            when (view.id) {
                R.id.tv_group_buy_update -> {
                    ChooseGroupBuyActivity.goToPage(this@CreateGroupBuyBargainActivity, 1, sellSetId, REQUEST_GROUP_BUY_CODE,"createGroupBuyBargain")
                }

            }
        }
    }

    /**
     * Wires both time pickers, the back button, the confirm row and the two watchers that keep the
     * bargain amount in step with the inputs.
     */
    fun initListener() {

        /**开始时间*/
        findViewById<LinearLayout>(R.id.ll_group_buy_start_time).setOnClickListener {
            // Each tap builds a new picker that runs from the current year to 2100 and starts at
            // now. A selection stores the Date and its millis and shows the formatted text; past
            // instants are rejected only later, in saveUpdateData.
            val pvTime = TimePickerView(this, TimePickerView.Type.ALL)
            pvTime.setOnTimeSelectListener { date ->
                startDate = date
                beginTime=date.time
                findViewById<TextView>(R.id.tv_group_buy_start_time).text = (StringUtils.getData(date))
            }
            val timeYY = com.talvirio.lifeseller.util.DateUtils.getTimeYY(System.currentTimeMillis())
            pvTime.setRange(Integer.parseInt(timeYY), 2100)
            pvTime.setTime(Date(System.currentTimeMillis()))
            pvTime.show()
        }

        findViewById<ImageView>(R.id.return_iv).setOnClickListener {
            finish()
        }

        /**结束时间*/
        findViewById<LinearLayout>(R.id.ll_group_buy_end_time).setOnClickListener {
            // Same picker set-up as for the start time, but it fills endDate, endTime and the
            // end-time label.
            val pvTime = TimePickerView(this, TimePickerView.Type.ALL)
            pvTime.setOnTimeSelectListener { date ->
                endDate = date
                endTime=date.time
                findViewById<TextView>(R.id.tv_group_buy_end_time).text = StringUtils.getData(date)
            }
            val timeYY = com.talvirio.lifeseller.util.DateUtils.getTimeYY(System.currentTimeMillis())
            pvTime.setRange(Integer.parseInt(timeYY), 2100)
            pvTime.setTime(Date(System.currentTimeMillis()))
            pvTime.show()
        }
        // The confirm row only starts validation; nothing is sent unless every check in
        // saveUpdateData passes.
        findViewById<LinearLayout>(R.id.ll_group_buy_one).setOnClickListener {
            saveUpdateData()
        }

        findViewById<EditText>(R.id.et_lowest_price).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // A lowest price at or above the package price gives a toast and no recompute. An
            // empty people count also stops here. Example: price 100, lowest 40, count 6 gives a
            // gap of 60, divided by 6 with scale 1 into the bargain amount.
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (java.lang.Double.parseDouble(s.toString()) >= sellSetPrice){
                        ToastHelper.showToast("最低价格不能大于或等于套餐原价")
                        return
                    }

                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_max_bargain_num).text.toString())) {
                        return
                    }
                    val num = java.lang.Double.parseDouble(findViewById<EditText>(R.id.et_max_bargain_num).text.toString())
                    if (sellSetPrice > java.lang.Double.parseDouble(s.toString())) {
                        val priceGap= FloatUtils.sub(sellSetPrice, java.lang.Double.parseDouble(s.toString()))
                        val bargainExtent = FloatUtils.divByScale(priceGap, num, 1)
                        findViewById<TextView>(R.id.et_bargain).text = bargainExtent.toString()
                    }
                }
            }
        })
        findViewById<EditText>(R.id.et_max_bargain_num).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // A count outside 5..10 inclusive gives a toast and returns, so the bargain amount
            // keeps its previous value. Otherwise the amount is recomputed once the lowest price
            // is filled and below the package price.
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s.toString())){
                    if (Integer.parseInt(s.toString()) < 5){
                        ToastHelper.showToast("砍价人数不能少于5人哦~")
                        return
                    }
                    if (Integer.parseInt(s.toString()) > 10){
                        ToastHelper.showToast("砍价人数不能超过10人哦~")
                        return
                    }
                    val num = java.lang.Double.parseDouble(s.toString())
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_lowest_price).text.toString())) {
                        return
                    }
                    val minPrice = java.lang.Double.parseDouble(findViewById<EditText>(R.id.et_lowest_price).text.toString())
                    if (sellSetPrice > minPrice){
                        val priceGap= FloatUtils.sub(sellSetPrice, minPrice)
                        val bargainExtent = FloatUtils.divByScale(priceGap, num, 1)
                        findViewById<TextView>(R.id.et_bargain).text = bargainExtent.toString()
                    }
                }
            }
        })
    }

    /**
     * 校验
     */
    fun saveUpdateData() {
        // Checks run in a fixed order and stop at the first failure with a toast: package, both
        // times, end after start, start not in the past, length of 1 to 7 days, lowest price,
        // count from 5 to 10, bargain amount present.
        if (sellSetId == 0){
            ToastHelper.showToast("团购套餐数量不能少于1个")
            return
        }
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_group_buy_start_time).text.toString())) {
            ToastHelper.showToast("活动开始时间不能为空")
            return
        }
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_group_buy_end_time).text.toString())) {
            ToastHelper.showToast("活动截止时间不能为空")
            return
        }
        // The pickers set the labels and the dates together, which is why the non-empty label
        // checks above are relied on before endDate is unwrapped here. Date equality compares the
        // millisecond values.
        if (endDate!!.before(startDate)){
            ToastHelper.showToast("截止时间不能小于开始时间")
            return
        }else if (endDate == startDate) {
            ToastHelper.showToast("截止时间不能等于开始时间")
            return
        }
        // The comparison uses the moment of the tap, so a start that was valid when picked can
        // fail once that time has passed.
        if (startDate!!.before(Date(System.currentTimeMillis()))){
            ToastHelper.showToast("活动开始时间不能小于当前时间")
            return
        }
        // The day difference from DateUtils.calculateDayDiff must fall between 1 and 7 inclusive.
        val dayDiff = DateUtils.calculateDayDiff(endDate!!, startDate!!)
        if (dayDiff < 1) {
            ToastHelper.showToast("砍价活动不能小于1天")
            return
        }
        if (dayDiff > 7) {
            ToastHelper.showToast("砍价活动不能超过7天")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_lowest_price).text.toString())) {
            ToastHelper.showToast("最低价格不能为空")
            return
        }
        if (java.lang.Double.parseDouble(findViewById<EditText>(R.id.et_lowest_price).text.toString()) >= sellSetPrice){
            ToastHelper.showToast("最低价格不能大于或等于套餐原价")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_max_bargain_num).text.toString())) {
            ToastHelper.showToast("砍价人数不能为空")
            return
        }
        if (Integer.parseInt(findViewById<EditText>(R.id.et_max_bargain_num).text.toString()) < 5){
            ToastHelper.showToast("砍价人数不能少于5人哦~")
            return
        }
        if (Integer.parseInt(findViewById<EditText>(R.id.et_max_bargain_num).text.toString()) > 10){
            ToastHelper.showToast("砍价人数不能超过10人哦~")
            return
        }
        // This field is filled only by the watchers, by the edit response or by a picker result,
        // so it stays empty if the amount was never computed.
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.et_bargain).text.toString())) {
            ToastHelper.showToast("砍价幅度不能为空")
            return
        }
        getMarketBargainSave()
    }

    /**
     * 创建/修改 接口
     */
    fun getMarketBargainSave() {
        // The seller id is read from the ShareUtils cache key "sellId" and parsed as an Int. The
        // price, count and amount are parsed again from the views, after saveUpdateData has
        // checked them.
        val sellId = Integer.parseInt(ShareUtils.getInstance().getCache("sellId"))
        val minPrice = java.lang.Double.parseDouble(findViewById<EditText>(R.id.et_lowest_price).text.toString())
        val maxBargainNum = Integer.parseInt(findViewById<EditText>(R.id.et_max_bargain_num).text.toString())
        val bargainExtent = java.lang.Double.parseDouble(findViewById<TextView>(R.id.et_bargain).text.toString())
        val marketBargainSaveReq: MarketBargainSaveReq
        // With a kept record id the eight-argument constructor includes it; otherwise the
        // seven-argument form is used.
        if (id != 0){
            marketBargainSaveReq = MarketBargainSaveReq(sellId, sellSetId, minPrice, maxBargainNum, beginTime, endTime, bargainExtent, id)
        }else{
            marketBargainSaveReq = MarketBargainSaveReq(sellId, sellSetId, minPrice, maxBargainNum, beginTime, endTime, bargainExtent)
        }
        BaseAuctionCostApi.getInstance().getMarketBargainSave(marketBargainSaveReq, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onSubscribe(d: Disposable) {

            }

            // The result is cast to MarketBargainSaveResp. When info is 100 the page closes and
            // opens the detail page with obj; any other value shows msg as a toast.
            override fun onNext(tClass: Serializable?) {
                val marketBargainSaveResp = tClass as MarketBargainSaveResp
                if (marketBargainSaveResp.info == 100) {
                    //关闭当前页面
                    finish()
                    val obj = marketBargainSaveResp.obj
                    GroupBuyBargainDetailActivity.goToPage(this@CreateGroupBuyBargainActivity, obj)
                } else {
                    ToastHelper.showToast(marketBargainSaveResp.msg)
                }
            }

            // A failed call only shows the exception message, and the screen stays open for
            // another try.
            override fun onError(e: Throwable?) {
                ToastHelper.showToast(e?.message)
            }

            override fun onComplete() {

            }
        })
    }

    /**头部展示*/
    private fun initGroupBuyShopNameView(): View {
        // Inflated with no parent for use as the adapter header. Its add row opens the chooser
        // with sellSetId 0, because no package is selected yet.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_create_group_choose_package_header, null)
        inflate.findViewById<LinearLayout>(R.id.ll_add_shop_name).setOnClickListener {
           ChooseGroupBuyActivity.goToPage(this@CreateGroupBuyBargainActivity, 1, 0, REQUEST_GROUP_BUY_CODE,"createGroupBuyBargain" )
        }
        return inflate
    }


    /**选择团购套餐返回*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Replaces the single package and its id and price. It then recomputes the bargain amount
        // when both inputs are filled, the price is above the lowest price and the count is
        // positive; the count is not checked against 5..10 here.
        if (resultCode == RESULT_DINE_CODE && null != data){
            val groupBuyPackageBean  = data.getSerializableExtra("chooseGroupBuy") as GroupBuyPackageFristBean
            groupBuyList.clear()
            groupBuyList.add(groupBuyPackageBean)
            sellSetId = groupBuyPackageBean.id
            sellSetPrice = groupBuyPackageBean.sellSetPrice
            val lowestText = findViewById<EditText>(R.id.et_lowest_price).text.toString()
            val numText = findViewById<EditText>(R.id.et_max_bargain_num).text.toString()
            if (!TextUtils.isEmpty(lowestText) && !TextUtils.isEmpty(numText)) {
                val minPrice = java.lang.Double.parseDouble(lowestText)
                val num = java.lang.Double.parseDouble(numText)
                if (sellSetPrice > minPrice && num > 0) {
                    val priceGap = FloatUtils.sub(sellSetPrice, minPrice)
                    findViewById<TextView>(R.id.et_bargain).text = FloatUtils.divByScale(priceGap, num, 1).toString()
                }
            }
            // Removing the header hides the add row once a package exists; after that, changes go
            // through the row's update control.
            choosePackageGroupBuyAdapter.removeAllHeaderView()
            choosePackageGroupBuyAdapter.setIsShow(1)
            choosePackageGroupBuyAdapter.setNewData(groupBuyList)
        }
    }

    /**
     * Layout that BaseActivity inflates for this screen; every findViewById id above must exist in
     * it.
     */
    override fun getLayout(): Int {
        return R.layout.activity_create_group_buy_bargain
    }

    /**
     * Two entry points. The first passes no extras and opens create mode. The second passes a
     * response to prefill the form, and a type that decides whether its id is kept.
     */
    companion object {
        private const val key_group_buy_bargain_list_resp = "groupBuyBargainListResp"

        @JvmStatic
        fun goToPage(context: Activity) {
            context.startActivity(Intent(context, CreateGroupBuyBargainActivity::class.java))
        }

        @JvmStatic
        fun goToPage(context: Activity, groupBuyBargainListResp: GroupBuyBargainListResp, type: String? = null) {
            val intent = Intent(context, CreateGroupBuyBargainActivity::class.java)
            intent.putExtra(key_group_buy_bargain_list_resp, groupBuyBargainListResp)
            intent.putExtra("type", type)
            context.startActivity(intent)

        }
    }

}

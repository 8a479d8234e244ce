/*
 * Shows one bargain activity, loaded by the id passed to goToPage, in read-only form on the
 * bargain creation layout, and offers the actions its status allows. getData fetches the detail
 * and fills the package list, the time and price fields and the bottom bar. It also stores the
 * response and its id, which the edit, repost and shelf actions need later. The status branch
 * writes string tags onto the bottom views, and the click handlers in initListener read those tags
 * to choose a request. A successful shelf change calls getData again, so the bar is rebuilt from
 * the new status.
 */
package com.talvirio.lifeseller.ui.activity.groupBuyBargain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.GroupBuyPackageFristBean
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.bean.groupBuyBargain.GroupBuyBargainDetailBean
import com.talvirio.lifeseller.bean.groupBuyBargain.GroupBuyBargainListResp
import com.talvirio.lifeseller.bean.groupBuyBargain.MarketBargainDetailReq
import com.talvirio.lifeseller.bean.groupBuyBargain.MarketBargainUpdateReleaseStatusReq
import com.talvirio.lifeseller.bean.groupBuyBargain.MarketBargainUpdateShelfStatusReq
import com.talvirio.lifeseller.dialog.BargainActivitiesReleaseSuccessDialog
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.activity.auction.ChooseGroupBuyActivity
import com.talvirio.lifeseller.ui.adapter.groupBuyBargain.ChoosePackageGroupBuyAdapter
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.DateUtils
import com.talvirio.lifeseller.util.ToastHelper

import io.reactivex.disposables.Disposable

import java.io.Serializable
import java.util.ArrayList
import java.util.Date

class GroupBuyBargainDetailActivity : BaseActivity() {

    /**
     * Request code passed to ChooseGroupBuyActivity. onActivityResult does not check it, only the
     * result code.
     */
    private val REQUEST_GROUP_BUY_CODE = 222
    /**
     * Result code the chooser must return for onActivityResult to accept its data.
     */
    private val RESULT_DINE_CODE = 316
    /**
     * Backing list for the package adapter. getData and onActivityResult clear it before adding,
     * so it holds at most one row.
     */
    private val groupBuyList = ArrayList<GroupBuyPackageFristBean>()
    private val choosePackageGroupBuyAdapter by lazy { ChoosePackageGroupBuyAdapter() }

    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * Read once, on first use, from the extra written by goToPage; 0 when the extra cannot be read
     * as an int. getData and the release request use this id.
     */
    private val id: Int by lazy { intent.getIntExtra(KEY_ID, 0) }
    /**
     * Null until a detail response with a non-null obj arrives. Until then the edit and repost
     * buttons do nothing.
     */
    private var groupBuyBargainListResp: GroupBuyBargainListResp? = null
    /**
     * Id of the package picked in the chooser, set only in onActivityResult.
     */
    private var sellSetId = 0
    /**
     * Taken from the loaded detail, not from the intent. Shelf requests send it, so they send 0 if
     * no detail has loaded yet.
     */
    private var activityId = 0
    private var beginTime: Long = 0
    private var endTime: Long = 0

    companion object {
        /**
         * Opens the detail screen for the given activity id, stored under KEY_ID. The id is
         * nullable and defaults to null.
         */
        @JvmStatic
        fun goToPage(context: Activity,
                     integer: Int? = null) {
            val intent = Intent(context, GroupBuyBargainDetailActivity::class.java)
            intent.putExtra(KEY_ID, integer)
            context.startActivity(intent)
        }

        private const val KEY_ID = "key_id"
    }

    override fun getLayout(): Int {
        return R.layout.activity_create_group_buy_bargain
    }

    /**
     * Order: the detail request starts first, then the list gets its layout manager and adapter,
     * then the click listeners are attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initDataView()
        initRecycleView()
        initListener()
    }

    fun initDataView() {
        // The layout is the creation layout. This sets the title and hides the package chooser,
        // the start-time chooser and the other-configuration entry.
        findViewById<TextView>(R.id.title_tv).text = "砍价"
        findViewById<TextView>(R.id.tv_choose_group_purchase_package).visibility = View.GONE
        findViewById<TextView>(R.id.tv_choose_start_time).visibility = View.GONE
        findViewById<TextView>(R.id.tv_other_configuration).visibility = View.GONE
        getData()
    }

    fun getData() {

        // Uses the intent id. The response's own id is stored separately in activityId below.
        val marketBargainDetailReq = MarketBargainDetailReq(id)

        BaseAuctionCostApi.getInstance().getMarketBargainDetail(marketBargainDetailReq, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onNext(tClass: Serializable?) {
                (tClass as GroupBuyBargainDetailBean).let {
                    // An info of 100 is treated as success. Any other value shows the returned msg
                    // instead.
                    if (it.info == 100) {
                        // A success with a null obj changes nothing on screen and shows no
                        // message.
                        if (it.obj != null) {
                            groupBuyList.clear()
                            // The adapter takes GroupBuyPackageFristBean, so the activity's name,
                            // picture, price and status are copied into one such row to display
                            // it.
                            GroupBuyPackageFristBean().let { item ->
                                item.sellSetName = it.obj.activityName
                                item.sellSetUrl = it.obj.activityPic
                                item.sellSetPrice = it.obj.activityPrice
                                item.activityStatus = it.obj.activityStatus
                                groupBuyList.add(item)
                            }
                            choosePackageGroupBuyAdapter.setIsShow(0)
                            choosePackageGroupBuyAdapter.setNewData(groupBuyList)

                            // Kept for the edit and repost screens, which receive the whole
                            // response.
                            groupBuyBargainListResp = it.obj
                            activityId = it.obj.id
                            beginTime = it.obj.beginTime
                            endTime = it.obj.endTime
                            // Date(long) treats these values as epoch milliseconds.
                            endDate = Date(it.obj.endTime)
                            startDate = Date(it.obj.beginTime)

                            findViewById<TextView>(R.id.tv_group_buy_start_time).text = DateUtils.getDateToYY(it.obj.beginTime)
                            // Drops the compound drawables, so the time rows show only the text.
                            findViewById<TextView>(R.id.tv_group_buy_start_time).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            findViewById<TextView>(R.id.tv_group_buy_end_time).text = DateUtils.getDateToYY(it.obj.endTime)
                            findViewById<TextView>(R.id.tv_group_buy_end_time).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            // Each value is written into its field and the field is then disabled,
                            // which leaves the form read-only.
                            findViewById<EditText>(R.id.et_lowest_price).setText(BigDecimalUtils.showNoZeroTwoFloorStr(it.obj.minPrice))
                            findViewById<EditText>(R.id.et_lowest_price).isEnabled = false
                            findViewById<EditText>(R.id.et_max_bargain_num).setText(it.obj.maxBargainNum.toString())
                            findViewById<EditText>(R.id.et_max_bargain_num).isEnabled = false
                            findViewById<TextView>(R.id.et_bargain).setText(it.obj.bargainExtent.toString())
                            findViewById<TextView>(R.id.et_bargain).isEnabled = false

                            // the bottom actions depend on the activity status
                            when (it.obj.activityStatus) {
                                // Status 0: the release bar is shown with the tag "confirmRelease"
                                // and the failure reason is hidden.
                                0 -> {
                                    findViewById<LinearLayout>(R.id.ll_group_buy_one).visibility = View.GONE
                                    findViewById<LinearLayout>(R.id.ll_group_buy_confirm_release).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_confirm_release).text = "确认发布"
                                    findViewById<TextView>(R.id.tv_confirm_release).tag = "confirmRelease"
                                    findViewById<LinearLayout>(R.id.ll_reason_for_failure).visibility = View.GONE
                                }
                                // Status 2: the same release bar, tagged "republish", plus the
                                // failure row filled from examineDescription.
                                2 -> {
                                    findViewById<LinearLayout>(R.id.ll_group_buy_one).visibility = View.GONE
                                    findViewById<LinearLayout>(R.id.ll_group_buy_confirm_release).visibility = View.VISIBLE
                                    findViewById<LinearLayout>(R.id.ll_reason_for_failure).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_reason_for_failure).text = it.obj.examineDescription
                                    findViewById<TextView>(R.id.tv_confirm_release).text = "重新发布"
                                    findViewById<TextView>(R.id.tv_confirm_release).tag = "republish"
                                }
                                // Status 3: the single-button row is tagged "offShelf", so a click
                                // sends shelf status 0. This branch leaves the failure row's
                                // visibility as it was.
                                3 -> {
                                    findViewById<LinearLayout>(R.id.ll_group_buy_one).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_group_buy_bargain_create).background = ContextCompat.getDrawable(this@GroupBuyBargainDetailActivity, R.drawable.shape_1789fa__stroke_r20)
                                    findViewById<TextView>(R.id.tv_group_buy_bargain_create).text = "下架"
                                    findViewById<TextView>(R.id.tv_group_buy_bargain_create).setTextColor(ContextCompat.getColor(this@GroupBuyBargainDetailActivity, R.color.color_1789FA))
                                    findViewById<LinearLayout>(R.id.ll_group_buy_one).tag = "offShelf"
                                    findViewById<LinearLayout>(R.id.ll_group_buy_confirm_release).visibility = View.GONE
                                }
                                // Status 5: tagged "repost", so a click opens the creation screen
                                // with the loaded response and the extra "type" argument.
                                5 -> {
                                    findViewById<LinearLayout>(R.id.ll_group_buy_one).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_group_buy_bargain_create).background = ContextCompat.getDrawable(this@GroupBuyBargainDetailActivity, R.drawable.shape_1789fa__stroke_r20)
                                    findViewById<TextView>(R.id.tv_group_buy_bargain_create).text = "再次发布"
                                    findViewById<TextView>(R.id.tv_group_buy_bargain_create).setTextColor(ContextCompat.getColor(this@GroupBuyBargainDetailActivity, R.color.color_1789FA))
                                    findViewById<LinearLayout>(R.id.ll_group_buy_one).tag = "repost"
                                    findViewById<LinearLayout>(R.id.ll_reason_for_failure).visibility = View.GONE
                                    findViewById<LinearLayout>(R.id.ll_group_buy_confirm_release).visibility = View.GONE

                                }
                                // Status 6: tagged "putOnShelf", so a click sends shelf status 1.
                                6 -> {
                                    findViewById<LinearLayout>(R.id.ll_group_buy_one).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.tv_group_buy_bargain_create).background = ContextCompat.getDrawable(this@GroupBuyBargainDetailActivity, R.drawable.shape_1789fa__stroke_r20)
                                    findViewById<TextView>(R.id.tv_group_buy_bargain_create).text = "上架"
                                    findViewById<LinearLayout>(R.id.ll_group_buy_one).tag = "putOnShelf"
                                    findViewById<TextView>(R.id.tv_group_buy_bargain_create).setTextColor(ContextCompat.getColor(this@GroupBuyBargainDetailActivity, R.color.color_1789FA))
                                    findViewById<LinearLayout>(R.id.ll_group_buy_confirm_release).visibility = View.GONE
                                    findViewById<LinearLayout>(R.id.ll_reason_for_failure).visibility = View.GONE

                                }
                                else -> {
                                    findViewById<LinearLayout>(R.id.ll_group_buy_one).visibility = View.GONE
                                    findViewById<LinearLayout>(R.id.ll_group_buy_confirm_release).visibility = View.GONE
                                    findViewById<LinearLayout>(R.id.ll_reason_for_failure).visibility = View.GONE
                                }
                            }

                        }
                    } else {
                        ToastHelper.showToast(it.msg)
                    }
                }
            }

            override fun onError(e: Throwable?) {
                // Covers transport or parsing failures. The message may be null.
                ToastHelper.showToast(e?.message)
            }

            override fun onComplete() {}

            override fun onSubscribe(d: Disposable?) {}
        })
    }

    fun initRecycleView() {
        findViewById<RecyclerView>(R.id.rv_choose_package).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_choose_package).adapter = choosePackageGroupBuyAdapter
        // Only taps on tv_group_buy_update react. They open the package chooser with mode 1 and
        // the tapped row's id, and the result comes back through onActivityResult.
        choosePackageGroupBuyAdapter.setOnItemChildClickListener { adapter, view, position ->
            val info = adapter.data[position] as GroupBuyPackageFristBean
            when (view.id) {
                R.id.tv_group_buy_update -> {
                    ChooseGroupBuyActivity.goToPage(this, 1, info.id, REQUEST_GROUP_BUY_CODE)
                }
            }
        }
    }

    fun initListener() {

        findViewById<ImageView>(R.id.return_iv).setOnClickListener { finish() }

        // Opens the creation screen prefilled with the loaded response; does nothing before the
        // detail has loaded.
        findViewById<TextView>(R.id.tv_collect_update).setOnClickListener {
            groupBuyBargainListResp.let {
                if (it != null) {
                    CreateGroupBuyBargainActivity.goToPage(this, it)
                }
            }
        }

        // The action depends on the tag set by getData. Before any detail loads the tag is unset
        // and no branch matches.
        findViewById<LinearLayout>(R.id.ll_group_buy_one).setOnClickListener {
            when (findViewById<LinearLayout>(R.id.ll_group_buy_one).tag) {
                "putOnShelf" -> {
                    getMarketBargainUpdateShelfStatus(1)
                }
                "offShelf" -> {
                    getMarketBargainUpdateShelfStatus(0)
                }
                "repost" -> {
                    groupBuyBargainListResp.let {
                        if (it != null) {
                            // Same target as the edit button, but with the extra "type" argument.
                            CreateGroupBuyBargainActivity.goToPage(this, it, "type")
                        }
                    }
                }
            }
        }
        findViewById<TextView>(R.id.tv_confirm_release).setOnClickListener {
            // Both tags lead to the same request with release status 1. A tag that matches
            // neither, or no tag, does nothing.
            if (findViewById<TextView>(R.id.tv_confirm_release).tag.equals("confirmRelease")) {
                getMarketBargainUpdateReleaseStatus(1)
            } else if (findViewById<TextView>(R.id.tv_confirm_release).tag.equals("republish")) {
                getMarketBargainUpdateReleaseStatus(1)
            }
        }

    }

    /**
     * Sends the intent id with the given release status. Success opens a dialog that does not
     * close on an outside touch and does not reload the detail.
     */
    fun getMarketBargainUpdateReleaseStatus(releaseStatus: Int) {

        val marketBargainUpdateReleaseStatusReq = MarketBargainUpdateReleaseStatusReq(id, releaseStatus)

        BaseAuctionCostApi.getInstance().getMarketBargainUpdateReleaseStatus(marketBargainUpdateReleaseStatusReq, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onNext(tClass: Serializable?) {
                (tClass as Info).let {
                    if (it.info == 100) {
                        BargainActivitiesReleaseSuccessDialog(this@GroupBuyBargainDetailActivity).let {
                            it.setCanceledOnTouchOutside(false)
                            it.show()
                        }
                    } else {
                        ToastHelper.showToast(it.msg)
                    }
                }
            }

            override fun onError(e: Throwable?) {
                ToastHelper.showToast(e?.message)

            }

            override fun onComplete() {}

            override fun onSubscribe(d: Disposable?) {}
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts any request code as long as the result code is RESULT_DINE_CODE and data is
        // present.
        if (resultCode == RESULT_DINE_CODE && data != null) {
            (data.getSerializableExtra("chooseGroupBuy") as GroupBuyPackageFristBean).let {
                if (it!=null){
                // Swaps the displayed row for the chosen package and remembers its id in
                // sellSetId.
                groupBuyList.clear()
                groupBuyList.add(it)

                sellSetId = it.id
                choosePackageGroupBuyAdapter.setIsShow(0)
                choosePackageGroupBuyAdapter.setNewData(groupBuyList)
                }
            }
        }
    }

    /**
     * shelfStatus is 1 for the "putOnShelf" tag and 0 for "offShelf". The request uses activityId
     * from the last loaded detail.
     */
    fun getMarketBargainUpdateShelfStatus(shelfStatus: Int) {

        val marketBargainUpdateShelfStatusReq = MarketBargainUpdateShelfStatusReq(activityId, shelfStatus)

        BaseAuctionCostApi.getInstance().getMarketBargainUpdateShelfStatus(marketBargainUpdateShelfStatusReq, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onNext(tClass: Serializable?) {
                (tClass as Info).let {
                    if (it.info == 100) {
                        // Reloads the detail, so the status branch in getData redraws the bottom
                        // bar and resets its tags for the new state.
                        getData()
                    } else {
                        ToastHelper.showToast(it.msg)
                    }
                }
            }

            override fun onError(e: Throwable?) {
                ToastHelper.showToast(e?.message)

            }

            override fun onComplete() {}

            override fun onSubscribe(d: Disposable?) {}
        })

    }
}

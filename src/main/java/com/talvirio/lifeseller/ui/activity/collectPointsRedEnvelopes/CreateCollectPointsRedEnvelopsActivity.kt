/*
 * Creates or edits a collect-points red envelope campaign. goToPage passes comma-separated option
 * lists and an id. An id of 0 opens create mode; any other id fetches the saved campaign through
 * collectDetails and fills the form. initListener turns the option strings into picker lists and
 * wires the pickers, which keep the *Content fields and beginTime/endTime in step with the labels.
 * saveUpdateData validates the form and builds a CollectSaveReq, and the save or publish callbacks
 * close the screen and post CollectListEvent on EventBus so a listening list can refresh.
 */
package com.talvirio.lifeseller.ui.activity.collectPointsRedEnvelopes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View

import com.bigkoo.pickerview.TimePickerView
import com.wxy.frame.utils.StringUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.bean.MarketRedSelectBean
import com.talvirio.lifeseller.bean.collectPointsRedEnvelopes.CollectDetailsBean
import com.talvirio.lifeseller.bean.collectPointsRedEnvelopes.CollectDetailsReq
import com.talvirio.lifeseller.bean.collectPointsRedEnvelopes.CollectPublishReq
import com.talvirio.lifeseller.bean.collectPointsRedEnvelopes.CollectSaveReq
import com.talvirio.lifeseller.dialog.FullOrderDialog
import com.talvirio.lifeseller.dialog.RedEnvelopeValidityDialog
import com.talvirio.lifeseller.event.CollectListEvent
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.net.BaseAuctionCostApi.BaseCostApiCallBack
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.DateUtils
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper
import com.talvirio.lifeseller.widget.InputFilterMinMax
import com.talvirio.lifeseller.widget.InputFilterMinMaxTwo

import io.reactivex.disposables.Disposable

import java.io.Serializable
import java.util.ArrayList
import java.util.Date

import kotlinx.android.synthetic.main.activity_create_collect_points.*

import org.greenrobot.eventbus.EventBus

class CreateCollectPointsRedEnvelopsActivity : BaseActivity() {
    companion object {
        private const val KEY_COLLECT_ORDER_COUNT = "key_collect_order_count"
        private const val KEY_AVAILABILITY_DAYS = "key_availability_days"
        private const val KEY_ID = "key_id"

        @JvmStatic
        fun goToPage(context: Activity, collectOrderCount: String, availabilityDays: String, id: Int) {
            val intent = Intent(context, CreateCollectPointsRedEnvelopsActivity::class.java)
            intent.putExtra(KEY_COLLECT_ORDER_COUNT, collectOrderCount)
            intent.putExtra(KEY_AVAILABILITY_DAYS, availabilityDays)
            intent.putExtra(KEY_ID, id)
            context.startActivity(intent)
        }
    }

    /**
     * One MarketRedSelectBean per validity option, with tag holding the day count and title the
     * label text; the validity dialog reports a position into this list.
     */
    private val timeGetList = ArrayList<MarketRedSelectBean>()
    /**
     * Order-count options handed to FullOrderDialog; filled from the collectOrderCount extra in
     * initListener.
     */
    private val collectOrderCountList = ArrayList<Int>()

    /**
     * getStringExtra may return null when the extra is absent, so initListener checks these values
     * with TextUtils.isEmpty before splitting them.
     */
    private val collectOrderCount by lazy {
        intent.getStringExtra(KEY_COLLECT_ORDER_COUNT)
    }

    private val availabilityDays by lazy {
        intent.getStringExtra(KEY_AVAILABILITY_DAYS)
    }

    /**
     * Defaults to 0 when the extra is missing; 0 selects create mode and a positive id selects
     * edit mode in initDataView and saveUpdateData.
     */
    private val id by lazy {
        intent.getIntExtra(KEY_ID, 0)
    }

    /**
     * These four values are sent in CollectSaveReq; the pickers and collectDetails update them
     * together with the matching labels, and beginTime/endTime are epoch milliseconds.
     */
    private var availabilityDaysContent = 0//选中的有效天数
    private var collectOrderCountContent = 0//集满可参与额度
    private var beginTime = 0L
    private var endTime = 0L
    /**
     * The Date copies are used only for the ordering checks in saveUpdateData.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null//活动结束时间


    /**
     * In edit mode both collectDetails and the extra defaults in initListener write the same
     * fields and labels, so whichever runs last decides what is shown.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initDataView()
        initListener()
    }

    fun initDataView() {
        title_tv.text = "集点赢红包"
        // The reward and minimum amount inputs get different range filters.
        et_red_envelope_reward.filters = arrayOf<InputFilter>(InputFilterMinMaxTwo())
        et_red_envelope_minimum_amount.filters = arrayOf<InputFilter>(InputFilterMinMax())
        // Create mode starts with the repeat-collect switch on and the save row shown; edit mode
        // hides that row and loads the stored campaign.
        if (id == 0) {
            sv_allow_users_cycle_through_points.setOpened(true)
            rl_save.visibility = View.VISIBLE
            tv_save.text = "保存"
        } else {
            rl_save.visibility = View.GONE
            collectDetails()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_create_collect_points
    }


    fun collectDetails() {
        // The cached sellId is parsed to an int before use; a non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        val sellId = ShareUtils.getInstance().getCache("sellId")
        val parseInt = Integer.parseInt(sellId)
        val collectDetailsReq = CollectDetailsReq(id, parseInt)
        BaseAuctionCostApi.getInstance().collectDetails(collectDetailsReq, object : BaseCostApiCallBack {
            override fun onNext(tClass: Serializable?) {
                val collectDetailsBean = tClass as CollectDetailsBean
                // An info value of 100 is handled as success; any other value shows the response
                // msg.
                if (collectDetailsBean.info == 100) {
                    if (collectDetailsBean.obj != null) {
                        tv_full_order.text = collectDetailsBean.obj.collectOrderCount.toString()
                        et_red_envelope_reward.setText(BigDecimalUtils.showNoZeroTwoFloorStr(collectDetailsBean.obj.price))
                        et_red_envelope_minimum_amount.setText(BigDecimalUtils.showNoZeroTwoFloorStr(collectDetailsBean.obj.userLimitPrice))
                        availabilityDaysContent = collectDetailsBean.obj.availabilityDays
                        collectOrderCountContent = collectDetailsBean.obj.collectOrderCount
                        beginTime = collectDetailsBean.obj.beginTime
                        endTime = collectDetailsBean.obj.endTime
                        // Building the Dates from the same milliseconds as beginTime/endTime keeps
                        // the loaded range comparable in saveUpdateData.
                        endDate = Date(collectDetailsBean.obj.endTime)
                        startDate = Date(collectDetailsBean.obj.beginTime)
                        tv_red_envelope_validity.text = "自发放日起" + collectDetailsBean.obj.availabilityDays + "天内"
                        tv_activity_start_time.text = DateUtils.getDateToYY(collectDetailsBean.obj.beginTime)
                        tv_activity_end_time.text = DateUtils.getDateToYY(collectDetailsBean.obj.endTime)
                        // The server flag is an int; any nonzero value turns the switch on.
                        sv_allow_users_cycle_through_points.setOpened(collectDetailsBean.obj.duplicateCollect != 0)
                        // The confirm-release row is shown only when releaseStatus is 0.
                        if (collectDetailsBean.obj.releaseStatus == 0){
                            ll_confirm_release.visibility = View.VISIBLE
                        }else{
                            ll_confirm_release.visibility = View.GONE
                        }
                    }
                } else {
                    ToastHelper.showToast(collectDetailsBean.msg)
                }
            }

            override fun onError(e: Throwable?) {
                // Network or parsing failures are shown as the throwable's string.
                ToastHelper.showToast(e.toString())
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable?) {
            }
        })
    }

    fun initListener() {
        return_iv.setOnClickListener {
            finish()
        }
        // For example "3,5,10" shows "3", sets collectOrderCountContent to 3 and fills the list
        // with 3, 5 and 10.
        if (!TextUtils.isEmpty(collectOrderCount)) {
            collectOrderCountList.clear()
            val split = collectOrderCount.split(",".toRegex()).toTypedArray()
            tv_full_order.text = split[0]
            collectOrderCountContent = Integer.parseInt(split[0])
            for (text in split) {
                collectOrderCountList.add(Integer.parseInt(text))
            }
        }
        rl_full_order.setOnClickListener {
            // The label text is parsed back to an int and passed to the dialog as the current
            // value.
            val orderNumberDialog = FullOrderDialog(this@CreateCollectPointsRedEnvelopsActivity, collectOrderCountList,
                    Integer.parseInt(tv_full_order.text.toString().trim()))
            orderNumberDialog.setCanceledOnTouchOutside(false)
            orderNumberDialog.show()
            // On confirm, the chosen count updates both the request field and the label.
            orderNumberDialog.setOnConfirmBtnClickListener { content ->
                collectOrderCountContent = content
                tv_full_order.text = content.toString()
            }
        }
        if (!TextUtils.isEmpty(availabilityDays)) {
            timeGetList.clear()
            // For example "7,15,30" shows the 7-day label, sets availabilityDaysContent to 7 and
            // builds three beans tagged 7, 15 and 30.
            val split = availabilityDays.split(",".toRegex()).toTypedArray()
            tv_red_envelope_validity.text = "自发放日起" + split[0] + "天内"
            availabilityDaysContent = Integer.parseInt(split[0])
            for (i in split.indices) {
                val marketRedSelectBean = MarketRedSelectBean()
                marketRedSelectBean.tag = Integer.valueOf(split[i])
                marketRedSelectBean.title = "自发放日起" + split[i] + "天内"
                timeGetList.add(marketRedSelectBean)
            }
        }
        rl_red_envelope_validity.setOnClickListener {
            // The dialog receives the option list and the current label text.
            val orderNumberDialog = RedEnvelopeValidityDialog(this@CreateCollectPointsRedEnvelopsActivity,
                    timeGetList, tv_red_envelope_validity.text.toString())
            orderNumberDialog.setMyTitle("选择红包有效期")
            orderNumberDialog.setCanceledOnTouchOutside(false)
            orderNumberDialog.show()
            orderNumberDialog.setOnTablewareSelectedClickListener(object : RedEnvelopeValidityDialog.onTablewareSelectedCallBack {
                // position indexes timeGetList; its tag is the day count that goes into the
                // request.
                override fun onTablewareSelectedClicked(position: Int) {
                    tv_red_envelope_validity.text = timeGetList[position].title
                    availabilityDaysContent = timeGetList[position].tag
                }
            })
        }
        rl_activity_start_time.setOnClickListener {
            val startTimeDialog = TimePickerView(this@CreateCollectPointsRedEnvelopsActivity, TimePickerView.Type.ALL)
            // A selection updates startDate, beginTime and the label together, so the validation
            // and the request use the same instant.
            startTimeDialog.setOnTimeSelectListener {
                startDate = it
                beginTime = it.time
                tv_activity_start_time.text = StringUtils.getData(it)
            }
            // Selectable years run from the current year, parsed from getTimeYY, to 2100. The
            // picker always opens at the current time, not at the previous selection.
            val currentYY = DateUtils.getTimeYY(System.currentTimeMillis())
            startTimeDialog.setRange(Integer.parseInt(currentYY), 2100)
            startTimeDialog.setTime(Date(System.currentTimeMillis()))
            startTimeDialog.show()
        }

        rl_activity_end_time.setOnClickListener {
            val endTimeDialog = TimePickerView(this@CreateCollectPointsRedEnvelopsActivity, TimePickerView.Type.ALL)
            // Mirrors the start picker for endDate, endTime and the end label.
            endTimeDialog.setOnTimeSelectListener {
                endDate = it
                endTime = it.time
                tv_activity_end_time.text = StringUtils.getData(it)
            }
            val currentYY = DateUtils.getTimeYY(System.currentTimeMillis())
            endTimeDialog.setRange(Integer.parseInt(currentYY), 2100)
            endTimeDialog.setTime(Date(System.currentTimeMillis()))
            endTimeDialog.show()
        }
        // Save and update both go through saveUpdateData; id alone decides whether the request
        // creates or updates.
        tv_save.setOnClickListener {
           saveUpdateData()
        }
        tv_collect_update.setOnClickListener {
            saveUpdateData()
        }
        // Publishing sends only the campaign id and the cached sellId.
        tv_confirm_release.setOnClickListener {
            val sellId = ShareUtils.getInstance().getCache("sellId")
            val parseInt = Integer.parseInt(sellId)
            val collectPublishReq = CollectPublishReq(id, parseInt)
            collectPublish(collectPublishReq)
        }
    }

    /**
     * The checks run in order, and the first failure shows a toast and returns; the empty checks
     * read the label and input text, not the backing fields.
     */
    fun saveUpdateData() {
        if (TextUtils.isEmpty(tv_full_order.text.toString())) {
            ToastHelper.showToast("集满订单不能为空")
            return
        }
        if (TextUtils.isEmpty(et_red_envelope_reward.text.toString())) {
            ToastHelper.showToast("红包金额不能为空")
            return
        }
        if (TextUtils.isEmpty(et_red_envelope_minimum_amount.text.toString())) {
            ToastHelper.showToast("红包起用金额不能为空")
            return
        }
        if (TextUtils.isEmpty(tv_red_envelope_validity.text.toString())) {
            ToastHelper.showToast("红包有效期不能为空")
            return
        }
        if (TextUtils.isEmpty(tv_activity_start_time.text.toString())) {
            ToastHelper.showToast("活动开始时间不能为空")
            return
        }
        if (TextUtils.isEmpty(tv_activity_end_time.text.toString())) {
            ToastHelper.showToast("活动截止时间不能为空")
            return
        }
        // For example a start of 10:00 with an end of 09:00 is rejected here, and equal instants
        // are rejected by the next check.
        if (endDate!!.before(startDate)) {
            ToastHelper.showToast("截止时间不能小于开始时间")
            return
        }
        if (endDate!! == startDate) {
            ToastHelper.showToast("截止时间不能等于开始时间")
            return
        }
        // A start time earlier than now is rejected, so an edited campaign whose loaded start has
        // passed must get a new start time before saving.
        if (startDate!!.before(Date(System.currentTimeMillis()))) {
            ToastHelper.showToast("活动开始时间不能小于当前时间")
            return
        }
        // The switch is sent as 1 when open and 0 when closed.
        val duplicateCollect = if (sv_allow_users_cycle_through_points.isOpened) 1 else 0
        val sellId = ShareUtils.getInstance().getCache("sellId")
        val parseInt = Integer.parseInt(sellId)
        val collectSaveReq:CollectSaveReq
        // Only when id is positive is it appended as the last constructor argument; otherwise the
        // request carries no id.
        collectSaveReq = if (id > 0) {
            CollectSaveReq(availabilityDaysContent, beginTime, collectOrderCountContent, duplicateCollect, endTime,
                    et_red_envelope_reward.text.toString().trim().toDouble(), parseInt,
                    et_red_envelope_minimum_amount.text.toString().trim().toDouble(), id)
        }else{
            CollectSaveReq(availabilityDaysContent, beginTime, collectOrderCountContent, duplicateCollect, endTime,
                    et_red_envelope_reward.text.toString().trim().toDouble(), parseInt,
                    et_red_envelope_minimum_amount.text.toString().trim().toDouble())
        }
        collectSave(collectSaveReq)
    }

    fun collectSave(collectSaveReq: CollectSaveReq) {
        // On success the screen finishes and CollectListEvent is posted; on failure the response
        // msg is shown and the form stays open.
        BaseAuctionCostApi.getInstance().collectSave(collectSaveReq, object : BaseCostApiCallBack {
            override fun onNext(tClass: Serializable?) {
                val response = tClass as Info
                if (response.info == 100) {
                    finish()
                    EventBus.getDefault().post(CollectListEvent())
                } else {
                    ToastHelper.showToast(response.msg)
                }
            }

            override fun onError(e: Throwable?) {
                ToastHelper.showToast(e.toString())
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable?) {
            }
        })
    }

    fun collectPublish(collectPublishReq: CollectPublishReq) {
        // Uses the same success and failure handling as collectSave.
        BaseAuctionCostApi.getInstance().collectPublish(collectPublishReq, object : BaseCostApiCallBack {
            override fun onNext(tClass: Serializable?) {
                val response = tClass as Info
                if (response.info == 100) {
                    finish()
                    EventBus.getDefault().post(CollectListEvent())
                } else {
                    ToastHelper.showToast(response.msg)
                }
            }

            override fun onError(e: Throwable?) {
                ToastHelper.showToast(e.toString())
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable?) {
            }
        })
    }
}

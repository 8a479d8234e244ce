/*
 * Shows the seller's album types in a vertical list, fetched with listType using the sellId cached
 * in ShareUtils. Tapping a row opens EnvironmentOrOtherListActivity for that row's albumType. An
 * EnvironmentOrOtherEvent triggers a new fetch. The activity registers with EventBus in
 * initViewData and unregisters in onDestroy. The adapter is created lazily, so initRecyclerView
 * creates it before initViewData attaches the click listener.
 */
package com.talvirio.lifeseller.ui.activity.businesspic

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.businessphoto.BusinessPhotoBean
import com.talvirio.lifeseller.bean.businessphoto.ListTypeResp
import com.talvirio.lifeseller.event.EnvironmentOrOtherEvent
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.adapter.businessphoto.BusinessPhotoAdapter
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper

import io.reactivex.disposables.Disposable

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_business_photo.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class BusinessPhotoActivity : BaseActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        initViewData()
        initListener()
    }

    fun initListener(){
        return_iv.setOnClickListener { finish() }
    }

    fun initRecyclerView() {
        rv_business_photo.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        // This is the first access to the lazy adapter, so the adapter is created here.
        rv_business_photo.adapter = businessPhotoAdapter
    }

    fun initViewData(){
        EventBus.getDefault().register(this)
        title_tv.text = "商家相册"
        getData()
        businessPhotoAdapter.setOnItemClickListener { adapter, view, position ->
            val businessPhotoBean = adapter.getItem(position) as BusinessPhotoBean
            EnvironmentOrOtherListActivity.goToPage(this@BusinessPhotoActivity, businessPhotoBean.albumType)
        }
    }

    fun getData() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("sellId", ShareUtils.getInstance().getCache("sellId"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The request is sent even if put threw, using whatever the JSON object holds at that
        // point.
        BaseAuctionCostApi.getInstance().listType(jsonObject, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(tClass: Serializable?) {
                val listTypeResp = tClass as ListTypeResp
                if (listTypeResp.info == 100) {
                    // A null or empty result leaves the current rows in place rather than clearing
                    // them.
                    if (listTypeResp.obj != null && !listTypeResp.obj.isEmpty()) {
                        businessPhotoAdapter.setNewData(listTypeResp.obj)
                    }
                } else {
                    ToastHelper.showToast(listTypeResp.msg)
                }
            }

            // A failure only shows the exception text, and the list keeps its previous contents.
            override fun onError(e: Throwable) {
                ToastHelper.showToast(e.toString())
            }

            override fun onComplete() {

            }
        })
    }

    /**
     * Because the adapter is created on first access, the declaration can sit below the methods
     * that use it.
     */
    private val businessPhotoAdapter: BusinessPhotoAdapter by lazy { BusinessPhotoAdapter() }

    /**
     * 触发刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EnvironmentOrOtherEvent) {
        // Reloads the whole list in a single request, since this screen has no paging.
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayout() = R.layout.activity_business_photo

    companion object {
        @JvmStatic
        fun goToPage(context: Activity) {
            val intent = Intent(context, BusinessPhotoActivity::class.java)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows a two-column grid of dish images fetched for the cached sellId and lets the user tick
 * images and submit the ticked ones as an upload request. initView sets the title, builds the
 * grid, requests the list and wires the listeners. Each tap flips an item's checked flag, and
 * isCheckedText recounts the ticks into the field i, which gates the submit button. On submit, the
 * ticked items' imgUrl values are resolved through UriUtils.getPath and sent with the albumType
 * taken from the launching intent. A success posts UploadImageDishEvent and closes the page.
 */
package com.talvirio.lifeseller.ui.activity.businesspic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.bean.businessphoto.DishImageSelectBean
import com.talvirio.lifeseller.bean.businessphoto.DishImgUrlResp
import com.talvirio.lifeseller.bean.businessphoto.UploadImageMediaReq
import com.talvirio.lifeseller.event.UploadImageDishEvent
import com.talvirio.lifeseller.net.AliYunUploadUtilsAbsolutePath
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.adapter.businessphoto.UploadFoodPicturesAdapter
import com.talvirio.lifeseller.util.DensityUtil
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper
import com.talvirio.lifeseller.util.UriUtils
import com.talvirio.lifeseller.widget.GridSpacingItemDecoration

import io.reactivex.disposables.Disposable

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_upload_food_pic.*

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 上传菜品图片
 */
class UploadFoodPicturesActivity : BaseActivity() {

    /**
     * One lazy adapter instance is shared by the grid setup, the click handler, the tick count and
     * the submit path, so all of them see the same checked flags.
     */
    private val uploadFoodPicturesAdapter by lazy {
        UploadFoodPicturesAdapter()
    }

    /**
     * Reused on every submit and cleared before refilling, so paths from an earlier attempt are
     * not sent again.
     */
    private var imageList = ArrayList<String>()
    var mUploadController: AliYunUploadUtilsAbsolutePath? = null
    /**
     * Beans built from the fetched list are appended here and then handed to the adapter; earlier
     * contents are not removed.
     */
    private var dishImgUrl = ArrayList<DishImageSelectBean>()

    /**
     * Read once on first use; it falls back to 0 when the page is started without the extra.
     */
    private val albumType: Int by lazy {
        intent.getIntExtra(KEY_ALBUM_TYPE, 0)
    }

    override fun getLayout(): Int {
        return R.layout.activity_upload_food_pic
    }

    /**
     * getData fills the adapter that initRecyclerView attaches, and initListener relies on the
     * field i that the item clicks update.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initViewData()
        initRecyclerView()
        getData()
        initListener()
    }

    fun initRecyclerView() {
        rv_sell_food_pic.layoutManager = GridLayoutManager(this, 2)
        rv_sell_food_pic.adapter = uploadFoodPicturesAdapter
        val emptyView =
            LayoutInflater.from(this).inflate(R.layout.item_vegetable_order_status_empty, null)
        emptyView.findViewById<TextView>(R.id.tv_no_data).text = "暂无菜品图片"
        uploadFoodPicturesAdapter.emptyView = emptyView
        rv_sell_food_pic.addItemDecoration(
            GridSpacingItemDecoration(
                2, DensityUtil.dip2px(8f, this),
                false
            )
        )

        // Flips the bean's flag and sets the checkmark view directly instead of notifying the
        // adapter, then recounts so the button label and the field i stay in step.
        uploadFoodPicturesAdapter.setOnItemClickListener { adapter, view, position ->
            val iv_isCheck = view.findViewById<ImageView>(R.id.iv_isCheck)
            val item = adapter.data.get(position) as DishImageSelectBean
            item.checked = !item.checked
            iv_isCheck.isSelected = item.checked
            isCheckedText()
        }
    }

    /**
     * Holds the last tick count. It starts at 0, so the submit button does nothing until at least
     * one item is ticked.
     */
    private var i = 0

    /**
     * Walks all adapter items: with 3 of 5 ticked, the label becomes "已完成(3)" and the field i
     * becomes 3. The local i shadows the field, so this.i is needed to store the count.
     */
    fun isCheckedText() {
        var i = 0
        uploadFoodPicturesAdapter.data.forEach {
            if (it.checked) {
                i++;
            }
        }
        tv_upload_pic.text = "已完成($i)"
        this.i = i
    }

    fun initViewData() {
        title_tv.text = "上传菜品图片"
    }

    /**
     * The request body is a JSON object whose only key is the cached sellId.
     */
    fun getData() {
        var map: JSONObject = JSONObject()
        map.put("sellId", ShareUtils.getInstance().getCache("sellId"))
        /**
         * 获取列表
         */
        BaseAuctionCostApi.getInstance()
            .listDishImg(map,
                object : BaseAuctionCostApi.BaseCostApiCallBack {
                    override fun onComplete() {

                    }

                    // Items are added only when info equals 100 and the list is non-empty. A
                    // different info value shows its msg, and an empty list leaves the grid on the
                    // empty view.
                    override fun onNext(tClass: Serializable?) {
                        val info: DishImgUrlResp = tClass as DishImgUrlResp
                        if (info.info == 100) {
                            if (info.obj != null && info.obj.dishImgUrlList != null &&
                                !info.obj.dishImgUrlList.isEmpty()
                            ) {
                                for (mInfo in info.obj.dishImgUrlList) {
                                    val bean = DishImageSelectBean(mInfo)
                                    dishImgUrl.add(bean)
                                }
                                uploadFoodPicturesAdapter.addData(dishImgUrl)
                            }
                        } else {
                            toast(info.msg)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        toast(e.toString())
                    }

                }
            )
    }

    fun initListener() {

        return_iv.setOnClickListener {
            finish()
        }

        // The paths are collected in adapter order from the ticked items only, and mediaType 1 is
        // passed for this image upload.
        tv_upload_pic.setOnClickListener {
            if (i > 0) {
                this.imageList.clear()
                uploadFoodPicturesAdapter.data.forEach {
                    if (it.checked) {
                        val uriPath = UriUtils.getPath(it.imgUrl)
                        this.imageList.add(uriPath)
                    }
                }
                uploadImageMedia(
                    1,
                    imageList
                )
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImageMedia(mediaType: Int, imageOrMediaList: ArrayList<String>) {
        // The cached sellId string is converted to Int for the request.
        val cache = ShareUtils.getInstance().getCache("sellId")
        val uploadImageMediaReq = UploadImageMediaReq(
            albumType,
            mediaType,
            imageOrMediaList, cache.toInt()
        )
        BaseAuctionCostApi.getInstance()
            .uploadImageMedia(
                uploadImageMediaReq,
                object :
                    BaseAuctionCostApi.BaseCostApiCallBack {
                    // Only info equal to 100 gives feedback; any other value leaves the page open
                    // with no message.
                    override fun onNext(tClass: Serializable?) {
                        val info: Info = tClass as Info
                        if (info.info == 100) {
                            ToastHelper.showToast("上传成功")
                            EventBus.getDefault().post(UploadImageDishEvent())
                            finish()
                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        toast(e.toString())
                    }
                })
    }

    /**
     * goToPage is the shown way to put KEY_ALBUM_TYPE into the intent that albumType reads.
     */
    companion object {
        private const val KEY_ALBUM_TYPE = "key_album_type" // 专辑
        @JvmStatic
        fun goToPage(context: Activity, type: Int) {
            val intent = Intent(context, UploadFoodPicturesActivity::class.java)
            intent.putExtra(KEY_ALBUM_TYPE, type)
            context.startActivity(intent)
        }
    }
}

/*
 * Builds the screen for creating or editing an ad placement of one of three kinds, held in
 * advertType: a discounted dish (1), a red package (2) or an uploaded promotional image (3). The
 * screen opens empty or with an AdvertItem; with an item, initView copies its type, times and id
 * and fills the matching panel. Child screens and an image picker report back through
 * onActivityResult, which stores the dish, the red package or the uploaded image URL in fields
 * that initMyView, the preview and submit all read. Start and end times come from a bottom-sheet
 * date wheel: its listener keeps the shared changDate/changeLong pair current, and the dialog's
 * confirm button copies that pair into beginLong or endLong. submit checks only the current type's
 * selection and both times, then posts the request and closes the screen when the response code is
 * 100.
 */
package com.talvirio.lifeseller.ui.activity.advert

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.google.gson.Gson
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer
import com.makeramen.roundedimageview.RoundedImageView
import com.wxy.frame.utils.DateUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.AdvertCreateReq
import com.talvirio.lifeseller.bean.DishInfoBean
import com.talvirio.lifeseller.bean.advert.AdvertItem
import com.talvirio.lifeseller.bean.advert.Dish
import com.talvirio.lifeseller.bean.advert.RedPackage
import com.talvirio.lifeseller.bean.event.BusinessDynamicDeleteEvent
import com.talvirio.lifeseller.bean.marketingtool.MarketToolCreateResp
import com.talvirio.lifeseller.dialog.AdvertCreateSuccessDialog
import com.talvirio.lifeseller.net.AliYunUploadUtils
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.activity.auction.AuctionChooseFoodsActivity
import com.talvirio.lifeseller.util.BigDecimalUtils
import com.talvirio.lifeseller.util.EmptyUtils
import com.talvirio.lifeseller.util.GlideUtil
import com.talvirio.lifeseller.util.OssTokenUtil
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ThreadUtil
import com.talvirio.lifeseller.util.ToastHelper
import com.talvirio.lifeseller.widget.wheel.DateWheelPicker
import com.zxy.tiny.Tiny

import io.reactivex.disposables.Disposable

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class AdvertCreateActivity1 : BaseActivity() {

    companion object {
        /**
         * Opens the screen empty, so advertType stays at its default of 1 and id stays -1, which
         * makes submit send a request without an id.
         */
        @JvmStatic
        fun goToPage(context: Activity) {
            context.startActivity(Intent(context, AdvertCreateActivity1::class.java))
        }
        /**
         * Opens the screen for an existing placement. The item travels as a Serializable extra
         * under "advertItem", the key initView reads back, so the two keys must stay the same.
         */
        @JvmStatic
        fun goToPage(context: Context, advertItem: AdvertItem) {
            val intent = Intent(context, AdvertCreateActivity1::class.java)
            intent.putExtra("advertItem",advertItem)
            context.startActivity(intent)
        }

    }


    /**
     * The placement passed in for editing, or null when creating; only initView and setData read
     * it.
     */
    private var advertItem : AdvertItem?= null
    private var isSelectWhater = false
    var advertPosition = 0
    /**
     * Created on the first upload and reused for later ones.
     */
    private var mUploadController: AliYunUploadUtils? = null
    /**
     * Counts finished upload callbacks, successes and failures alike, so the loading indicator can
     * be hidden once the count reaches the number of files sent.
     */
    private var uploadTotalNumber = 0
    /**
     * Directory the image picker uses for camera shots; set from the external cache directory in
     * initView.
     */
    private var cachePath: String? = null
    //商品
    private var dish: Dish? = null
    //红包
    private var redPackage: RedPackage? = null
    private var offerType: Int = 0
    //类型  1引流 2红包， 3推广
    private var advertType = 1
    //投放时间开始
    var beginLong :Long= 0
    //投放时间结束
    var endLong :Long= 0
    //推广图片
    private var shopExtensionPic = ""
    /**
     * Request code for the image picker; onActivityResult handles it only together with RESULT_OK.
     */
    private val REQUEST_CODE = 111
    /**
     * Text of the date last reported by a wheel. The picker listeners write it, showDialog resets
     * it when a dialog appears, and the confirm button copies it into a time label.
     */
    private var changDate:String = DateUtils.getDateToString3(Date(System.currentTimeMillis()))
    /**
     * Milliseconds matching changDate, shared in the same way; showDialog's confirm copies it into
     * beginLong or endLong.
     */
    var changeLong :Long= 0
    private var changDate2:String = DateUtils.getDateToString3(Date(System.currentTimeMillis()))
    /**
     * Id of the placement being edited. -1 means a new one, and submit sets req_info.id only when
     * the value differs from -1.
     */
    var id = -1
    override fun getLayout(): Int {
        return R.layout.activity_advert_create
    }

    /**
     * Order matters here. advertType is taken from the item before initMyView so the right tab is
     * highlighted. setData runs after listence because setting a click listener makes an Android
     * view clickable again, which would undo the isClickable=false that setData applies to locked
     * placements.
     */
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.title_tv).text="创建广告投放"
        cachePath = externalCacheDir.absolutePath
        // This is null when the screen was started through the one-argument goToPage.
        advertItem = intent.getSerializableExtra("advertItem") as AdvertItem?
        if (advertItem != null){
            advertType = advertItem!!.advertType
        }
        initMyView()
        listence()
        if (advertItem != null){
            setData()
        }
    }

    /**
     * Copies the item's selection into the field that submit reads (dish, redPackage or
     * shopExtensionPic) and swaps that panel from its empty "choose" row to its filled row.
     * initMyView has already run while these fields were empty, so this step is what shows the
     * filled state for an edited item.
     */
    private fun setData() {

        if (advertItem != null){
            when(advertItem!!.advertType){
                1 ->{
                    dish = advertItem?.dish
                    findViewById<RelativeLayout>(R.id.rl_advert_create_select_yinliu).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_advert_create_select_yinliu_over).visibility = View.VISIBLE

                    GlideUtil.loadImageView(this,dish?.dishPic,findViewById<RoundedImageView>(R.id.ri_advert_create_select_yinliu_over_head),R.mipmap.icon_default_img)
                    findViewById<TextView>(R.id.tv_advert_create_select_yinliu_over_title).text = dish?.dishName
                }
                2 ->{
                    redPackage = advertItem?.redPackage
                    findViewById<RelativeLayout>(R.id.rl_advert_create_select_red).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_advert_create_select_red_over).visibility = View.VISIBLE
                    GlideUtil.loadImageView(this,dish?.dishPic,findViewById<RoundedImageView>(R.id.ri_advert_create_select_yinliu_over_head),R.mipmap.icon_default_img)
                    findViewById<TextView>(R.id.tv_advert_create_select_red_over_title).text = BigDecimalUtils.showNoZeroTwoFloorStr(redPackage!!.price)+"元红包"
                    findViewById<TextView>(R.id.tv_advert_create_select_red_over_date).text = "使用有效期"+redPackage!!.availabilityDays+"天｜自发放日起"+redPackage!!.sendEffectiveDays +"天内可领取"
                    findViewById<TextView>(R.id.tv_advert_create_select_red_over_count).text = "仅限"+redPackage!!.totalNumber +"份"

                }
                3 ->{
                    shopExtensionPic = advertItem!!.shopExtensionPic
                    findViewById<ImageView>(R.id.iv_advert_create_select_tuiguang_add).visibility = View.GONE
                    findViewById<RoundedImageView>(R.id.iv_advert_create_select_tuiguang_image).visibility = View.VISIBLE
                    GlideUtil.into(this,shopExtensionPic,findViewById<RoundedImageView>(R.id.iv_advert_create_select_tuiguang_image),R.mipmap.icon_default_img)
                    findViewById<ImageView>(R.id.iv_advert_create_select_tuiguang_delete).visibility = View.VISIBLE

                }

            }

            // The item's times go into beginLong/endLong unchanged, so submit sends them again
            // unless the user confirms new dates.
            beginLong = advertItem!!.startTime
            endLong = advertItem!!.endTime
            id = advertItem?.id!!
            findViewById<TextView>(R.id.tv_advert_create_start_time).text= DateUtils.getDateTo(beginLong)
            findViewById<TextView>(R.id.tv_advert_create_end_time).text= DateUtils.getDateTo(endLong)
            // Only examineStatus 1 keeps the save row. Any other status hides it and disables the
            // tabs, the time rows and the delete/edit icons, which leaves a read-only view; the
            // listeners stay attached, and only clickability is switched off.
            if (advertItem!!.examineStatus == 1){
                findViewById<RelativeLayout>(R.id.rl_advert_create_save).visibility = View.VISIBLE

            }else{
                findViewById<RelativeLayout>(R.id.rl_advert_create_save).visibility = View.GONE
                findViewById<TextView>(R.id.tv_advert_create_yinliu).isClickable=false
                findViewById<TextView>(R.id.tv_advert_create_hongbao).isClickable=false
                findViewById<TextView>(R.id.tv_advert_create_tuiguang).isClickable=false
                findViewById<RelativeLayout>(R.id.rl_advert_create_start_time).isClickable=false
                findViewById<RelativeLayout>(R.id.rl_advert_create_end_time).isClickable=false
                findViewById<ImageView>(R.id.iv_advert_create_select_yinliu_over_delete).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_advert_create_select_red_over_delete).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_advert_create_select_red_over_edit).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_advert_create_select_tuiguang_delete).visibility = View.GONE


            }


        }
    }

    /**
     * Runs at start-up and on every tab click. It highlights the tab for advertType through
     * isSelected and a bold typeface, sets the section title, and shows only that type's panel
     * group. Inside the active group, the filled row shows when a selection exists (dish,
     * redPackage or a non-empty shopExtensionPic), and the empty "choose" row shows otherwise. The
     * method only toggles visibility; the filled rows get their images and text elsewhere.
     */
    private fun initMyView() {
        when(advertType){
            1 ->{
                // This hint view is visible only on the type-1 tab.
                findViewById<TextView>(R.id.tv_advert_create_yinliu_cure).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_advert_create_select_title).text="选择商品"
                findViewById<TextView>(R.id.tv_advert_create_yinliu).isSelected = true
                findViewById<TextView>(R.id.tv_advert_create_hongbao).isSelected = false
                findViewById<TextView>(R.id.tv_advert_create_tuiguang).isSelected = false
                findViewById<TextView>(R.id.tv_advert_create_yinliu).typeface= Typeface.defaultFromStyle(Typeface.BOLD)
                findViewById<TextView>(R.id.tv_advert_create_hongbao).typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<TextView>(R.id.tv_advert_create_tuiguang).typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                if (dish != null){

                    findViewById<RelativeLayout>(R.id.rl_advert_create_select_yinliu).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_advert_create_select_yinliu_over).visibility = View.VISIBLE

                }else{

                    findViewById<RelativeLayout>(R.id.rl_advert_create_select_yinliu).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_advert_create_select_yinliu_over).visibility = View.GONE
                }
                findViewById<RelativeLayout>(R.id.rl_advert_create_select_red).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_advert_create_select_red_over).visibility = View.GONE

                findViewById<LinearLayout>(R.id.ll_advert_create_select_tuiguang).visibility = View.GONE

            }
            2 ->{
                findViewById<TextView>(R.id.tv_advert_create_yinliu_cure).visibility = View.GONE
                findViewById<TextView>(R.id.tv_advert_create_select_title).text="设定红包属性"
                findViewById<TextView>(R.id.tv_advert_create_yinliu).isSelected = false
                findViewById<TextView>(R.id.tv_advert_create_hongbao).isSelected = true
                findViewById<TextView>(R.id.tv_advert_create_tuiguang).isSelected = false
                findViewById<TextView>(R.id.tv_advert_create_yinliu).typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<TextView>(R.id.tv_advert_create_hongbao).typeface= Typeface.defaultFromStyle(Typeface.BOLD)
                findViewById<TextView>(R.id.tv_advert_create_tuiguang).typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<RelativeLayout>(R.id.rl_advert_create_select_yinliu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_advert_create_select_yinliu_over).visibility = View.GONE
                if (redPackage != null){
                    findViewById<RelativeLayout>(R.id.rl_advert_create_select_red).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_advert_create_select_red_over).visibility = View.VISIBLE

                }else{
                    findViewById<RelativeLayout>(R.id.rl_advert_create_select_red).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_advert_create_select_red_over).visibility = View.GONE

                }
                findViewById<LinearLayout>(R.id.ll_advert_create_select_tuiguang).visibility = View.GONE

            }
            3 ->{
                findViewById<TextView>(R.id.tv_advert_create_yinliu_cure).visibility = View.GONE

                // The title names a 400*133 image size; nothing in the picker or the upload path
                // checks the picked image against it.
                findViewById<TextView>(R.id.tv_advert_create_select_title).text="选择宣传图片(400*133)"
                findViewById<TextView>(R.id.tv_advert_create_yinliu).isSelected = false
                findViewById<TextView>(R.id.tv_advert_create_hongbao).isSelected = false
                findViewById<TextView>(R.id.tv_advert_create_tuiguang).isSelected = true
                findViewById<TextView>(R.id.tv_advert_create_yinliu).typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<TextView>(R.id.tv_advert_create_hongbao).typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<TextView>(R.id.tv_advert_create_tuiguang).typeface= Typeface.defaultFromStyle(Typeface.BOLD)
                findViewById<RelativeLayout>(R.id.rl_advert_create_select_yinliu).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_advert_create_select_yinliu_over).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_advert_create_select_red).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_advert_create_select_red_over).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_advert_create_select_tuiguang).visibility = View.VISIBLE
                if (TextUtils.isEmpty(shopExtensionPic)){
                    findViewById<ImageView>(R.id.iv_advert_create_select_tuiguang_add).visibility=View.VISIBLE
                    findViewById<RoundedImageView>(R.id.iv_advert_create_select_tuiguang_image).visibility=View.GONE
                    findViewById<ImageView>(R.id.iv_advert_create_select_tuiguang_delete).visibility=View.GONE
                }else{
                    findViewById<ImageView>(R.id.iv_advert_create_select_tuiguang_add).visibility=View.GONE
                    findViewById<RoundedImageView>(R.id.iv_advert_create_select_tuiguang_image).visibility=View.VISIBLE
                    findViewById<ImageView>(R.id.iv_advert_create_select_tuiguang_delete).visibility=View.VISIBLE
                }
            }


        }

    }

    /**
     * Wires every click handler once. The tab handlers only set advertType and rerun initMyView,
     * so selections made under other tabs are kept but ignored by submit.
     */
    private fun listence() {
        findViewById<ImageView>(R.id.return_iv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_advert_create_yinliu).setOnClickListener {
                advertType = 1
                initMyView()
            }
        findViewById<TextView>(R.id.tv_advert_create_hongbao).setOnClickListener {
                advertType = 2
                initMyView()
            }
        findViewById<TextView>(R.id.tv_advert_create_tuiguang).setOnClickListener {
                advertType = 3
                initMyView()
            }
        findViewById<RelativeLayout>(R.id.rl_advert_create_select_yinliu).setOnClickListener {
                // The chosen dishes are expected back in onActivityResult under result code
                // RESULT_SEND_CODE.
                AuctionChooseFoodsActivity.goToPage(this@AdvertCreateActivity1,true)

            }

        // Clearing dish makes both submit and the preview refuse type 1 until a dish is picked
        // again.
        findViewById<ImageView>(R.id.iv_advert_create_select_yinliu_over_delete).setOnClickListener {
                dish=null
                findViewById<RelativeLayout>(R.id.rl_advert_create_select_yinliu).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_advert_create_select_yinliu_over).visibility = View.GONE
            }
        findViewById<RelativeLayout>(R.id.rl_advert_create_select_red).setOnClickListener {
                // CREATEMARKETTOOL is the request code here, and onActivityResult expects the
                // red-package screen to finish with this same value as its result code.
                startActivityForResult(Intent(this@AdvertCreateActivity1,AdvertCreateRedActivity::class.java),CREATEMARKETTOOL)
            }
        // The current package is passed along when one exists, so the red-package screen can start
        // from it; otherwise that screen opens the same way the empty row opens it.
        findViewById<ImageView>(R.id.iv_advert_create_select_red_over_edit).setOnClickListener {
                val intent = Intent(this@AdvertCreateActivity1,AdvertCreateRedActivity::class.java)
                if (redPackage!= null){
                    intent.putExtra("redPackage",redPackage)
                }
                startActivityForResult(intent,CREATEMARKETTOOL)
            }
        findViewById<ImageView>(R.id.iv_advert_create_select_red_over_delete).setOnClickListener {
                redPackage =null
                findViewById<RelativeLayout>(R.id.rl_advert_create_select_red).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_advert_create_select_red_over).visibility = View.GONE
                }
        findViewById<ImageView>(R.id.iv_advert_create_select_tuiguang_add).setOnClickListener {
                // The security token request starts before the picker opens; uploadEvaluatePic
                // runs only after a picture comes back.
                OssTokenUtil.getSecurityToken()

                // Allows a single image, with the camera enabled; the result arrives in
                // onActivityResult under REQUEST_CODE.
                ImagePicker()
                    .pickType(ImagePickType.SINGLE)
                    .needCamera(true)
                    .cachePath(cachePath)
                    .displayer(GlideImagePickerDisplayer())
                    .start(this@AdvertCreateActivity1, REQUEST_CODE)
                }
        // An empty shopExtensionPic is the value that initMyView, the preview and submit test for
        // type 3.
        findViewById<ImageView>(R.id.iv_advert_create_select_tuiguang_delete).setOnClickListener {
                shopExtensionPic = ""
                findViewById<ImageView>(R.id.iv_advert_create_select_tuiguang_add).visibility=View.VISIBLE
                findViewById<RoundedImageView>(R.id.iv_advert_create_select_tuiguang_image).visibility=View.GONE
                findViewById<ImageView>(R.id.iv_advert_create_select_tuiguang_delete).visibility=View.GONE
                }
        // Start-time picker. The listener keeps changDate/changeLong in step with the wheel and,
        // while the wheel is enabled, pulls any day before today back; the dialog's confirm then
        // writes beginLong.
        findViewById<RelativeLayout>(R.id.rl_advert_create_start_time).setOnClickListener {
                val datePicker = DateWheelPicker(this@AdvertCreateActivity1)
                datePicker.setOnDateChangedListener(object : DateWheelPicker.OnDateChangedListener {
                    override fun onDateChanged(picker: DateWheelPicker, year: Int, month: Int, day: Int) {
                        // Month and day are not zero-padded here, while the text set when the
                        // dialog shows comes from DateUtils.getDateToString3, so either form can
                        // end up in the time label.
                        changDate = "$year-$month-$day"
                        changeLong = DateUtils.stringToLong(changDate,"yyyy-MM-dd")
                        Log.e("lmdata1111",changDate + changeLong)
                        // Today's date is formatted and parsed back with the same pattern, giving
                        // the start of today; any picked day whose millis are lower counts as
                        // past.
                        var startTime = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
                        var starTimeLong = DateUtils.stringToLong(startTime,"yyyy-MM-dd")
                        val array = startTime.split("-")
                        // a date before today jumps the wheel back to the current month or time
                        if (datePicker.isEnable){
                            if (changeLong < starTimeLong){

                                // Picking a past day in the current year jumps the wheel to the
                                // current month; picking a day in an earlier year jumps it to the
                                // current time.
                                if( Integer.parseInt(array[0])==year){
                                    datePicker.gotoCurrentMonth()

                                }else{
                                    datePicker.gotoCurrentTime()
                                }
                            }
                        }

                    }
                })
                showDialog(datePicker,true)
            }
        // Works the same way as the start picker, but showDialog(..., false) writes endLong. The
        // end date is compared only with today, not with beginLong.
        findViewById<RelativeLayout>(R.id.rl_advert_create_end_time).setOnClickListener {
                val datePicker = DateWheelPicker(this@AdvertCreateActivity1)
                datePicker.setOnDateChangedListener(object : DateWheelPicker.OnDateChangedListener {
                    override fun onDateChanged(picker: DateWheelPicker, year: Int, month: Int, day: Int) {
                        changDate = "$year-$month-$day"
                        changeLong = DateUtils.stringToLong(changDate,"yyyy-MM-dd")
                        Log.e("lmdata",changDate + changeLong)
                        var startTime = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
                        var starTimeLong = DateUtils.stringToLong(startTime,"yyyy-MM-dd")
                        val array = startTime.split("-")
                        if (datePicker.isEnable){
                            if (changeLong < starTimeLong){

                                if( Integer.parseInt(array[0])==year){
                                    datePicker.gotoCurrentMonth()

                                }else{
                                    datePicker.gotoCurrentTime()
                                }
                            }
                        }

                    }
                })
                showDialog(datePicker,false)
            }
        // setData hides this row for items whose examineStatus is not 1.
        findViewById<TextView>(R.id.tv_advert_create_save).setOnClickListener {
                submit()
        }
        // The preview runs the same per-type checks as submit, then opens
        // AdvertCreateSuccessDialog with the type and only that type's data, passing null or ""
        // for the rest. Touching outside the dialog does not close it.
        findViewById<RelativeLayout>(R.id.rl_advert_create_show).setOnClickListener {
                when(advertType){
                    1 ->{
                        if(dish== null){
                            ToastHelper.showToast("请添加商品")
                        }else{
                            val alertDialog = AdvertCreateSuccessDialog(this@AdvertCreateActivity1,1,dish,null,"")
                            alertDialog.setCanceledOnTouchOutside(false)
                            alertDialog.show()

                        }
                    }
                    2 ->{
                        if(redPackage == null){
                            ToastHelper.showToast("请创建红包")
                        }else{
                            val alertDialog = AdvertCreateSuccessDialog(this@AdvertCreateActivity1,2,null,redPackage,"")
                            alertDialog.setCanceledOnTouchOutside(false)
                            alertDialog.show()

                        }
                    }
                    3 ->{
                        if(TextUtils.isEmpty(shopExtensionPic)){
                            ToastHelper.showToast("请创建红包")
                        }else{
                            val alertDialog = AdvertCreateSuccessDialog(this@AdvertCreateActivity1,3,null,null,shopExtensionPic)
                            alertDialog.setCanceledOnTouchOutside(false)
                            alertDialog.show()

                        }
                    }

                }


            }



    }

    /**
     * Builds an AdvertCreateReq and stops with a toast at the first missing piece: first the
     * current type's selection, then the two times. Only the active type's data goes into the
     * request.
     */
    private fun submit() {

        var req_info = AdvertCreateReq()

        req_info.advertType = advertType
        if (id!=-1) req_info.id = id

        when(advertType){
            1 ->{
                if (dish!= null){
                    req_info.dish = dish!!
                }else{
                    ToastHelper.showToast("请添加商品")
                    return
                }

            }
            2 ->{
                if (redPackage!= null){
                    req_info.redPackage = redPackage!!
                }else{
                    ToastHelper.showToast("请创建红包")
                    return

                }
            }
            3 ->{
                if (TextUtils.isEmpty(shopExtensionPic)){
                    ToastHelper.showToast("请创建红包")
                    return

                }else{
                    req_info.shopExtensionPic = shopExtensionPic
                }
            }

        }
        // Both times must be nonzero, and 0 is their starting value, so a new placement needs both
        // dialogs confirmed, while an edited one already carries the item's times.
        if (beginLong != 0L&&endLong != 0L){
            req_info.startTime = beginLong
            req_info.endTime = endLong
        }else{
            ToastHelper.showToast("请选择投放周期")
            return
        }
        // The placement position is always sent as 1.
        advertPosition =1
        req_info.advertPosition = advertPosition

        // Seller and region ids are parsed from cached strings with Integer.valueOf; a missing or
        // non-numeric value throws NumberFormatException, which falls outside the JSONException
        // catch below.
        req_info.sellId = Integer.valueOf(ShareUtils.getInstance().getCache("sellId"))
        req_info.regionId= Integer.valueOf(ShareUtils.getInstance().getCache("areaId"))
        // Gson serializes the bean, and JSONObject parses that text again because publishAdvert
        // takes a JSONObject; with Gson's default settings, null fields are left out of the JSON.
        val jsonStr = Gson().toJson(req_info)
        Log.e("lmdata","object:$jsonStr")
        try {
            val jsonObject = JSONObject(jsonStr)
            BaseAuctionCostApi.getInstance().publishAdvert(jsonObject, object : BaseAuctionCostApi.BaseCostApiCallBack {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(tClass: Serializable) {
                    val resp =(tClass as MarketToolCreateResp)
                    // A first component of 100 counts as success: a BusinessDynamicDeleteEvent is
                    // posted for subscribers, a toast is shown and the screen closes. Any other
                    // code shows the response's second component as the toast.
                    if (resp.component1() == 100) {
                        EventBus.getDefault().post(BusinessDynamicDeleteEvent())

                        ToastHelper.showToast("发布成功")
                        EventBus.getDefault().post(BusinessDynamicDeleteEvent())
                        finish()
                    } else {

                        ToastHelper.showToast(resp.component2())

                    }
                }

                // Errors only show the exception message, and the form stays open with its values.
                override fun onError(e: Throwable) {

                    ToastHelper.showToast(e.message)
                }

                override fun onComplete() {
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }




    /**
     * Wraps the given wheel in a full-width bottom dialog with confirm and cancel buttons; isStart
     * decides whether confirm writes the start or the end label and time. Cancel and outside taps
     * leave beginLong/endLong unchanged.
     */
    fun showDialog(v:View,isStart:Boolean) {
        v.setPadding(20, 20, 20, 20)
        val dialog = Dialog(this, R.style.BottomDialog)
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_normal, null)
        val Button_confirm:View =  contentView.findViewById(R.id.button_confirm)
        val Button_cancel:View =  contentView.findViewById(R.id.button_cancel)
        val content:LinearLayout =  contentView.findViewById(R.id.content)
        Button_confirm.setOnClickListener {

            if (isStart) {
                // Copies whatever changDate/changeLong hold when confirm is pressed: the last
                // wheel change, or, if the wheel never moved, the values reset when the dialog
                // showed.
                findViewById<TextView>(R.id.tv_advert_create_start_time).text = changDate
                beginLong=changeLong
                Log.e("lmdata1",beginLong.toString())
            }else{
                findViewById<TextView>(R.id.tv_advert_create_end_time).text = changDate
                endLong=changeLong
                Log.e("lmdata2",endLong.toString())


            }
            dialog.dismiss()
        }
        Button_cancel.setOnClickListener { dialog.dismiss() }
        content.removeAllViews()
        content.addView(v)
        dialog.setContentView(contentView)
        val params = contentView.layoutParams
        // Stretches the sheet to the full screen width.
        params.width = resources.displayMetrics.widthPixels
        contentView.layoutParams = params
        // Anchors the window at the bottom and applies the BottomDialog animation style.
        dialog.window!!.setGravity(Gravity.BOTTOM)
        dialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        dialog.setCanceledOnTouchOutside(true)
        // Resets the shared pair to now when the sheet appears, so confirming without touching the
        // wheel picks today. changeLong here is the current instant rather than the start of the
        // day that the wheel listener computes, so such a time includes the time of day.
        dialog.setOnShowListener {
            changDate = DateUtils.getDateToString3(Date(System.currentTimeMillis()))
            changeLong = System.currentTimeMillis()
            Log.e("lmdata",changDate +System.currentTimeMillis())

        }
        dialog.show()
    }
    private val RESULT_SEND_CODE = 315
    val CREATEMARKETTOOL =3838

    /**
     * The branches are tried in order. Only the image-picker branch checks requestCode; the dish
     * and red-package branches match on resultCode alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == REQUEST_CODE && resultCode == RESULT_OK -> {
                if (data != null) {
                    val resultList = data.getParcelableArrayListExtra<ImageBean>("ImageBeans")

                    showLoading()
                    // showLoading stays on until the upload callbacks in uploadEvaluatePic have
                    // counted every file.
                    addImager(resultList)
                }
            }
            resultCode == RESULT_SEND_CODE -> {
                if (data != null) {
                    val datas = data.getParcelableArrayListExtra<DishInfoBean>("choosedFoods")

                    if (!EmptyUtils.isEmpty(datas)) {
                        // Only one dish is accepted; choosing more shows a toast and keeps the
                        // previous dish.
                        if (datas.size > 1) {
                            ToastHelper.showToast("只能选择一种菜品")
                            return
                        }
                        val dish = datas[0]
                        // Type-1 rule: the sale price must be at most 80% of the market price. A
                        // market price of 50 allows a unitPrice up to 40.0, while 41 shows a toast
                        // and leaves dish unchanged. Both prices must be non-null here.
                        if (datas[0] ?. unitPrice!!<= datas[0] ?. dishMarketPrice!! *0.8){
                            if (dish != null) {
                                // The arguments are positional, so this order (market price, name,
                                // image URL, unit price, id) has to match Dish's constructor.
                                this.dish = Dish(dish.dishMarketPrice,dish.dishName,dish.dishImgUrl,
                                        dish.unitPrice,dish.dishId)
                                findViewById<RelativeLayout>(R.id.rl_advert_create_select_yinliu).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_advert_create_select_yinliu_over).visibility = View.VISIBLE

                                GlideUtil.loadImageView(this@AdvertCreateActivity1,this.dish?.dishPic,findViewById<RoundedImageView>(R.id.ri_advert_create_select_yinliu_over_head),R.mipmap.icon_default_img)
                                findViewById<TextView>(R.id.tv_advert_create_select_yinliu_over_title).text= this.dish?.dishName
                            }

                        }else{
                            ToastHelper.showToast("低价引流必须选择折扣低于8折的商品")
                            return

                        }

                    }
                }

            }
            resultCode == CREATEMARKETTOOL -> {
                // Expects the package as a Serializable extra under "data" and rebuilds the panel
                // text from it, the same way setData does for an edited item.
                redPackage = data!!.getSerializableExtra("data") as RedPackage
                findViewById<RelativeLayout>(R.id.rl_advert_create_select_red).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_advert_create_select_red_over).visibility = View.VISIBLE
                GlideUtil.loadImageView(this@AdvertCreateActivity1,dish?.dishPic,findViewById<RoundedImageView>(R.id.ri_advert_create_select_yinliu_over_head),R.mipmap.icon_default_img)
                findViewById<TextView>(R.id.tv_advert_create_select_red_over_title).text = BigDecimalUtils.showNoZeroTwoFloorStr(redPackage!!.price)+"元红包"
                findViewById<TextView>(R.id.tv_advert_create_select_red_over_date).text = "使用有效期"+redPackage!!.availabilityDays+"天｜自发放日起"+redPackage!!.sendEffectiveDays +"天内可领取"
                findViewById<TextView>(R.id.tv_advert_create_select_red_over_count).text = "仅限"+redPackage!!.totalNumber +"份"

            }

        }
    }



    /**
     * Compresses the picked files as a batch with Tiny, keeping sampling. Only a successful batch
     * goes on to upload, and the compressed output paths replace the originals; a failed batch
     * uploads nothing.
     */
    fun addImager(resultList: List<ImageBean>) {
        val dataList = ArrayList<String>()
        for (bean in resultList) {
            dataList.add(bean.imagePath)
        }

        val options = Tiny.FileCompressOptions()
        options.isKeepSampling = true
        Tiny.getInstance().source(dataList.toTypedArray())
                .batchAsFile()
                .withOptions(options)
                .batchCompress { isSuccess, outfile, t ->
                    if (isSuccess) {

                        uploadEvaluatePic(outfile.toList())
                    }
                }


    }

    /**
     * Resets the counter, then uploads every path. Each success or failure increases
     * uploadTotalNumber, and the callback that brings it to imgList.size hides the loading
     * indicator.
     */
    private fun uploadEvaluatePic(imgList: List<String>) {
        if (mUploadController == null) {
            mUploadController = AliYunUploadUtils(this)
        }
        uploadTotalNumber = 0
        mUploadController!!.ossUpload(3, imgList, object : AliYunUploadUtils.OnAliYunUploadListener {

            override fun onSuccess(netFileUrl: String, localFilePath: String) {
                // The counter and view updates for a success run through ThreadUtil.runOnUIThread.
                ThreadUtil.runOnUIThread {
                    uploadTotalNumber++
                    if (uploadTotalNumber == imgList.size) {

                        hideLoading()
                        // shopExtensionPic takes the URL from the callback that completes the
                        // count; with the single-pick picker, that is the one uploaded file.
                        shopExtensionPic = netFileUrl
                        findViewById<ImageView>(R.id.iv_advert_create_select_tuiguang_add).visibility=View.GONE
                        findViewById<RoundedImageView>(R.id.iv_advert_create_select_tuiguang_image).visibility=View.VISIBLE
                        GlideUtil.into(this@AdvertCreateActivity1,shopExtensionPic,findViewById<RoundedImageView>(R.id.iv_advert_create_select_tuiguang_image),R.mipmap.icon_default_img)
                        findViewById<ImageView>(R.id.iv_advert_create_select_tuiguang_delete).visibility=View.VISIBLE
                    }
                }
            }

            override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {}

            override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException, serviceException: ServiceException) {
                // A failed file still counts toward the total, so the indicator is hidden when the
                // last callback is a failure. In that case no URL is stored, and shopExtensionPic
                // keeps its previous value.
                ToastHelper.showToast("上传图片失败")

                uploadTotalNumber++
                if (uploadTotalNumber == imgList.size) {
                    hideLoading()
                }
            }
        })
    }
}

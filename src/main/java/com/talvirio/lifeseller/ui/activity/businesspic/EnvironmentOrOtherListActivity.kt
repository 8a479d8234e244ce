/*
 * Shows a store's media album of one album type as a two-column grid and lets the user add or
 * delete photos and videos in it. The album type comes from the launch intent and sets the title,
 * which upload buttons are visible and where the photo button leads. Picked files go to the image
 * picker or Phoenix, come back through onActivityResult, are uploaded to OSS by
 * AliYunUploadUtilsAbsolutePath, and each returned URL is registered with the server through
 * uploadImageMedia. Every successful register, delete or UploadImageDishEvent calls getData again,
 * which replaces the whole adapter list. Leaving the screen by the back arrow or the back key
 * posts an EnvironmentOrOtherEvent before finishing.
 */
package com.talvirio.lifeseller.ui.activity.businesspic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.lwkandroid.imagepicker.ImagePicker
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.bean.SellPicsBean
import com.talvirio.lifeseller.bean.businessphoto.DelMediaReq
import com.talvirio.lifeseller.bean.businessphoto.EnvironmentOrOtherListBean
import com.talvirio.lifeseller.bean.businessphoto.EnvironmentOrOtherResp
import com.talvirio.lifeseller.bean.businessphoto.UploadImageMediaReq
import com.talvirio.lifeseller.event.EnvironmentOrOtherEvent
import com.talvirio.lifeseller.event.UploadImageDishEvent
import com.talvirio.lifeseller.net.AliYunUploadUtilsAbsolutePath
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.ui.activity.shopmanage.PhotoViewActivity
import com.talvirio.lifeseller.ui.adapter.businessphoto.EnvironmentOrOtherListAdapter
import com.talvirio.lifeseller.util.DensityUtil
import com.talvirio.lifeseller.util.OssTokenUtil
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper
import com.talvirio.lifeseller.widget.GridSpacingItemDecoration
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogAuction

import io.reactivex.disposables.Disposable

import java.io.Serializable

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.activity_environment_or_other.*
import kotlinx.android.synthetic.main.item_vegetable_order_status_empty.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class EnvironmentOrOtherListActivity : BaseActivity() {

    /**
     * Read once, on first use; when the extra is missing it is 0, which gets the "other" title and
     * sends the photo button to UploadFoodPicturesActivity.
     */
    private val albumType by lazy {
        intent.getIntExtra(KEY_ALBUM_TYPE, 0)
    }

    private val environmentOrOtherListAdapter by lazy { EnvironmentOrOtherListAdapter() }

    /**
     * Rebuilt from the adapter data on every preview tap, so it matches the adapter's order and
     * index.
     */
    private var sellPics = arrayListOf<SellPicsBean>()
    /**
     * The two request codes tell the image picker's result apart from Phoenix's result in
     * onActivityResult.
     */
    val REQUEST_CODE = 18
    val CHOOSE_VID_OR_PIC = 19
    /**
     * Collects OSS URLs for the video register call; each upload helper clears it before starting.
     */
    private var imageOrMedia = arrayListOf<String>()
    private val imageLists: ArrayList<String> = arrayListOf()
    /**
     * Created lazily by the first upload and then reused for later image and video uploads.
     */
    var mUploadController: AliYunUploadUtilsAbsolutePath? =null

    companion object {
        private const val KEY_ALBUM_TYPE = "key_album_type"

        @JvmStatic
        fun goToPage(context: Activity,albumType:Int) {

            val intent = Intent(context, EnvironmentOrOtherListActivity::class.java).apply {
                putExtra(KEY_ALBUM_TYPE,albumType)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_environment_or_other
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewData()
        initRecyclerView()
        getData()
        initListener()
    }

    /**
     * Sends the cached sellId string as it is, unlike the upload and delete calls, which convert
     * it to an Int. On info 100 the server list replaces the adapter data (an empty list shows the
     * empty view); any other code shows the server message and leaves the grid unchanged.
     */
    fun getData(){
        val map = JSONObject()
        map.put("sellId", ShareUtils.getInstance().getCache("sellId"))
        map.put("albumType", albumType)
        BaseAuctionCostApi.getInstance().listMediaByType(map, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onNext(tClass: Serializable?) {
                val bean = tClass as EnvironmentOrOtherListBean
                if (bean.info == 100){
                    environmentOrOtherListAdapter.setNewData(bean.obj)
                }else{
                    toast(bean.msg)
                }
            }

            override fun onError(e: Throwable?) {
                toast(e.toString())
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable?) {
            }
        })
    }

    fun initListener() {
        tv_upload_pic.setOnClickListener {
            // Runs before either upload flow opens.
            OssTokenUtil.getSecurityToken()
            // Example: type 1 or 3 opens the multi-select picker here; type 2, or 0 from a missing
            // extra, opens UploadFoodPicturesActivity.
            if (albumType != 1 && albumType != 3)
                UploadFoodPicturesActivity.goToPage(this,albumType)
            else
                showPicker(ImagePickType.MULTI)
        }
        tv_upload_video.setOnClickListener {
            OssTokenUtil.getSecurityToken()
            uploadVideo()
        }

        return_iv.setOnClickListener {
            EventBus.getDefault().post(EnvironmentOrOtherEvent())
            finish()
        }
    }

    //返回键时先发送刷新事件，再关闭页面
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is handled here, the same way as the back arrow; it returns false
        // after finishing, and every other key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(EnvironmentOrOtherEvent())
            finish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    fun uploadVideo() {
        // Opens the picker only when mApplication reports external storage read/write access;
        // otherwise the tap does nothing.
        if (mApplication.isGrantExternalRW(this)) {
            Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)//主题
                .fileType(MimeType.ofVideo())
                .maxPickNumber(1)// 最大选择数量
                .minPickNumber(0)// 最小选择数量
                .spanCount(4)// 每行显示个数
                .enablePreview(true)// 是否开启预览
                .enableCamera(true)// 是否开启拍照
                .enableAnimation(true)
                .enableCompress(true)// 是否开启压缩
                .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                .compressVideoFilterSize(1024)//多少kb以下的视频不压缩
                .thumbnailHeight(300)// 选择器缩略图的高度
                .thumbnailWidth(500)// 选择器缩略图的宽度
                .enableClickSound(false)// 是否开启点击声音
                .videoFilterTime(60)
                .mediaFilterSize(0)//视频多少kb以下的不显示
                .start(this, 1, CHOOSE_VID_OR_PIC)
        }
    }

    /**
     * 上传照片或视频
     */
    private fun uploadImageMedia(mediaType:Int,imageOrMediaList: ArrayList<String>) {
        // toInt throws NumberFormatException when the cached sellId is not a decimal integer.
        val sellId = ShareUtils.getInstance().getCache("sellId").toInt()
        // mediaType is 1 for images and 2 for videos, matching how initRecyclerView maps items for
        // preview.
        val uploadImageMediaReq = UploadImageMediaReq(albumType,mediaType,imageOrMediaList,sellId)
        BaseAuctionCostApi.getInstance().uploadImageMedia(uploadImageMediaReq, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onNext(tClass: Serializable?) {
                val result = tClass as Info
                // Only code 100 reports success and reloads the list. Other codes are silent;
                // errors show a toast.
                if (result.info == 100){
                    ToastHelper.showToast("上传成功")

                    getData()
                }
            }

            override fun onError(e: Throwable?) {
                toast(e.toString())
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable?) {
            }
        })
    }

    /**
     * 删除照片或视频
     */
    internal fun delMedia(mediaId: Int) {
        // Same sellId conversion as uploadImageMedia; only the media id and sellId go to the
        // server.
        val sellId = ShareUtils.getInstance().getCache("sellId").toInt()
        val delMediaReq = DelMediaReq(mediaId,sellId)
        BaseAuctionCostApi.getInstance().delMedia(delMediaReq, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onNext(tClass: Serializable?) {
                val result = tClass as Info
                // On code 100 the list is reloaded; other codes and errors give no feedback.
                if (result.info == 100){
                    ToastHelper.showToast("删除成功")
                    getData()
                }
            }

            override fun onError(e: Throwable?) {
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable?) {
            }
        })
    }

    private fun showPicker(multi: ImagePickType?) {
        val cacheDir = externalCacheDir
        // The !! throws if external storage has no cache directory; the picker writes its files
        // under this path.
        val path = cacheDir!!.absolutePath
        ImagePicker()
            .pickType(multi)//设置选取类型(拍照+单选+多选)
            .maxNum(9)//设置最大选择数量(适用于多选)
            .needCamera(true)//是否需要在界面中显示相机入口(类似微信)
            .cachePath(path)//设置自定义的文件存储路径
            .doCrop(1, 1, 300, 300)//裁剪参数
            .displayer(GlideImagePickerDisplayer())//自定义的图片加载器
            .start(this, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The picker returns the choices as ImageBean parcelables under the "ImageBeans" key.
            val list = data.getParcelableArrayListExtra<ImageBean>("ImageBeans")
            Log.e("照片集合",list.size.toString())
            // Cleared so only paths from this pick are uploaded.
            imageLists.clear()
            for (imageBean in list) {
                imageLists.add(imageBean.imagePath)
            }
            // The loading view is hidden by the first upload callback, success or failure, not
            // after all files finish.
            showLoading()

            uploadEvaluatePic(imageLists)

        }else if (requestCode == CHOOSE_VID_OR_PIC && resultCode == RESULT_OK && data != null) {
            // A null Phoenix result ends handling here.
            val result = Phoenix.result(data) ?: return
            for (media in result) {
                // A compressed file is preferred over the original; the loop stops after the first
                // item, so only one video is uploaded per pick.
                if (media.compressPath != null) {
                    val pictureCompressPath = media.compressPath
                    uploadEvaluateVideo(pictureCompressPath)
                }else{
                    val localPath  = media.localPath
                    uploadEvaluateVideo(localPath)
                }

                break

            }
        }
    }


    /**
     * 选择多张图片
     *
     * @param images
     */
    private fun uploadEvaluatePic(images: ArrayList<String>) {
        // Example: three picked images produce three onSuccess callbacks, three register calls
        // each with a one-URL list, and up to three list reloads.
        imageOrMedia.clear()
        if (mUploadController == null) {
            mUploadController = AliYunUploadUtilsAbsolutePath(this)
        }
        mUploadController?.let {
            // The first argument is passed to the upload helper unchanged.
            it.ossUpload(4,images, object : AliYunUploadUtilsAbsolutePath.OnAliYunUploadListener {
                override fun onSuccess(netFileUrl: String, localFilePath: String) {
                    Log.e("当前图片啊", netFileUrl)
                    hideLoading()

                    // Each upload success sends only its own URL with mediaType 1.
                    uploadImageMedia(1,arrayListOf(netFileUrl))

                }
                override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {

                }
                // A failure only toasts; images that already succeeded stay registered.
                override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException, serviceException: ServiceException) {
                    hideLoading()
                    ToastHelper.showToast("上传图片失败")
                }
            })
        }
    }


    /**
     * 上传视频
     */
    private fun uploadEvaluateVideo(compressPath: String) {
        // Clearing first means the list holds only this upload's URL when onSuccess adds it, so
        // the register call sends one URL.
        imageOrMedia.clear()
        if (mUploadController == null) {
            mUploadController = AliYunUploadUtilsAbsolutePath(this)
        }
        mUploadController?.let {
            it.asyncPutObjectFromLocalFile(6,compressPath, object : AliYunUploadUtilsAbsolutePath.OnAliYunUploadListener {
                override fun onSuccess(netFileUrl: String, localFilePath: String) {
                    Log.e("当前视频啊", netFileUrl)
                    imageOrMedia.add(netFileUrl)
                    // Always true right after the add; the register call runs once per successful
                    // video upload.
                    if (imageOrMedia.size > 0){
                        uploadImageMedia(2,imageOrMedia)
                    }

                }
                override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {

                }
                override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException, serviceException: ServiceException) {
                    ToastHelper.showToast("上传视频失败")
                }
            })
        }
    }

    fun initViewData() {
        // Registration lets onEvent receive UploadImageDishEvent posts on the main thread.
        EventBus.getDefault().register(this)
        // Type 1 shows the environment title, type 2 the dish-image title with the video button
        // hidden, and any other value the "other" title with both buttons.
        if (albumType == 1) {
            title_tv.text = "环境"
            tv_upload_pic.visibility = View.VISIBLE
            tv_upload_video.visibility = View.VISIBLE
        }else if (albumType == 2){
            title_tv.text = "菜品图片"
            tv_upload_pic.visibility = View.VISIBLE
            tv_upload_video.visibility = View.GONE
        }else{
            title_tv.text = "其他"
            tv_upload_pic.visibility = View.VISIBLE
            tv_upload_video.visibility = View.VISIBLE
        }

    }

    fun initRecyclerView() {
        rv_environment_or_other.layoutManager = GridLayoutManager(this, 2)
        rv_environment_or_other.adapter = environmentOrOtherListAdapter
        // Inflated without a parent; the adapter shows it whenever its data is empty.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.item_vegetable_order_status_empty, null)
        emptyView.tv_no_data.setText("赶快上传些内容吧～")
        environmentOrOtherListAdapter.setEmptyView(emptyView)
        // Spacing of 8dp converted to pixels for a 2-column grid; the false argument is passed to
        // the decoration as it is.
        rv_environment_or_other.addItemDecoration(GridSpacingItemDecoration(2, DensityUtil.dip2px(8f, this), false))
        environmentOrOtherListAdapter.setOnItemChildClickListener { adapter, view, i ->
           sellPics.clear()
            // Read before the view-id checks, so it is ready for the delete branch.
            val environmentOrOtherResp = adapter.data[i] as EnvironmentOrOtherResp
            if (view.id == R.id.rl_to_photoView) {
                for (resp in environmentOrOtherListAdapter.data) {
                    val sellPicsBean = SellPicsBean()
                    // Type 1 becomes an image entry (uiType 0, type 1, picUrl); any other type
                    // becomes a video entry (uiType 1, type 2, videoUrl).
                    if (resp.mediaType == 1){
                        sellPicsBean.picUrl = resp.mediaUrl
                        sellPicsBean.uiType = 0
                        sellPicsBean.type = 1
                    }else{
                        sellPicsBean.uiType = 1
                        sellPicsBean.type = 2
                        sellPicsBean.videoUrl = resp.mediaUrl
                    }
                    sellPics.add(sellPicsBean)
                }
                // The tapped adapter position works as the preview index because sellPics was just
                // built in the same order.
                statPhotoViewActivity(i)

            }else if(view.id == R.id.iv_delete){
                // The confirm text depends on whether the item is an image (mediaType 1) or a
                // video.
                var sb = if (environmentOrOtherResp.mediaType == 1)
                    "是否确认删除该图片？"
                else "是否确认删除该视频？"


                AlertDialogAuction(this).builder()
                    .setIconRes(R.mipmap.addclerk_query)
                    .setTitle(sb)
                    .setNegativeButton(
                        "取消"
                    ) {  }
                    .setPositiveButton("确定") {
                        // Deletes only after the user confirms; cancel just closes the dialog.
                        delMedia(environmentOrOtherResp.mediaId)
                    }
                    .show()
            }

        }

    }

    internal fun statPhotoViewActivity(position: Int) {
        val intent = Intent(this, PhotoViewActivity::class.java)
        val bundle = Bundle()
        // Sends the whole list, so the viewer can page through every item starting at
        // currentPosition.
        bundle.putSerializable("sellPics", sellPics)
        intent.putExtras(bundle)
        intent.putExtra("currentPosition", position)
        // Marks the viewer's launch as coming from this album screen.
        intent.putExtra("environment", "environment")
        startActivity(intent)
    }

    /**
     * Delivered on the main thread, so getData and the adapter update run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(uploadImageDishEvent: UploadImageDishEvent) {
        getData()
    }

}

/*
 * Runs the screen for creating a new take-out product or editing an existing one, with the mode
 * chosen by the boolean extra under IS_EDIT that the companion gotoPage overloads set. initView
 * binds the layout and creates the cache file that the camera and crop steps write to. It then
 * wires the spec list and registers LiveData observers on TakeOutAddGoodsVM before calling its
 * init with a request built from intent extras. Clicks and spec rows launch dialogs or other
 * activities, and onActivityResult passes their results back to the view model. A picture goes
 * from album or camera, through a crop into the same cache file, then is shrunk, previewed and
 * uploaded, and the uploaded URL is handed to the view model.
 */
package com.talvirio.lifeseller.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Html
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.jaldalia.commodityManagement.bean.CategorySelectBean
import com.jaldalia.commodityManagement.dialog.ChooseGroupSelectDialog
import com.jaldalia.func.oss.OssUploadListener
import com.jaldalia.func.oss.UploadTask
import com.jaldalia.tableOrder.activity.AddGoodsSpecsActivity
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.dialog.AlertDailogFragment
import com.jaldalia.tableOrder.dialog.TosBottomMenuDialog
import com.jaldalia.tableOrder.dialog.alert.ViewAppearance
import com.jaldalia.tableOrder.utils.BigDecimalUtils
import com.jaldalia.tableOrder.utils.CropUtils
import com.jaldalia.tableOrder.utils.TextUtil
import com.jaldalia.tableOrder.widget.CornerTransform
import com.belvivia.basis.AppStateDummy
import com.belvivia.basis.activity.BaseToolbarActivity
import com.belvivia.basis.utils.ScreenUtil
import com.belvivia.basis.widget.TwoDecimalTextWatcher
import com.wxy.frame.utils.FileUtils
import com.wxy.frame.utils.LogUtils
import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.bean.ColumnManageBean
import com.talvirio.lifeseller.bean.ShopDishesMapBean
import com.talvirio.lifeseller.bean.TakeOutAddGoodsReq
import com.talvirio.lifeseller.databinding.TakeOutActivityAddGoodsBinding
import com.talvirio.lifeseller.dialog.TakeOutEditGroupDialog
import com.talvirio.lifeseller.ui.adapter.TakeOutAddGoodsSpecsAdapter
import com.talvirio.lifeseller.viewmodel.TakeOutAddGoodsVM

import java.io.File

/**
 * 添加商品 或 编辑商品
 */
class TakeOutAddGoodsActivity : BaseToolbarActivity<TakeOutActivityAddGoodsBinding>() {

    /**
     * Held in a field so the two menu listeners, built inside the dialog's own builder call, can
     * dismiss it before opening the album or camera.
     */
    var dialog : TosBottomMenuDialog? = null
    /**
     * Request code for the spec editor launched by goModifySpecs; it must differ from the image
     * and group codes declared further down so onActivityResult can tell the results apart.
     */
    private val REQUEST_FLAG = 1001

    /**
     * Obtained through ViewModelProvider scoped to this activity, so every observer and click
     * handler here works on the same instance.
     */
    private val viewModel: TakeOutAddGoodsVM by lazy {
        ViewModelProvider(this).get(TakeOutAddGoodsVM::class.java)
    }

    /**
     * Read once from the launching intent; false when the extra is absent, which is the add mode.
     */
    private val isEdit: Boolean by lazy {
        intent.getBooleanExtra(IS_EDIT, false)
    }

    /**
     * Created with no data; rows arrive later through the specsList observer.
     */
    private val goodsSpecsAdapter by lazy {
        //规格列表
        TakeOutAddGoodsSpecsAdapter(null)
    }

    /**
     * Must run before any image action, since it assigns file, which openCamera and startPhotoZoom
     * dereference with !!; initViewModel comes last so the adapter is attached before the specs
     * observer fills it.
     */
    override fun initView() {
        super.initView()
        contentBind?.isEdit = intent.getBooleanExtra(IS_EDIT, false)
        // Each price or weight field gets its own watcher instance bound to that field; only the
        // weight watcher receives the extra argument 2.
        contentBind?.etGoodsWeight?.let { it.addTextChangedListener(TwoDecimalTextWatcher(it, 2)) }
        contentBind?.etOrigCost?.let { it.addTextChangedListener(TwoDecimalTextWatcher(it)) }
        contentBind?.etBoxFee?.let { it.addTextChangedListener(TwoDecimalTextWatcher(it)) }
        // Camera capture and crop both write into this single cache file, so each new picture
        // replaces the previous one.
        file = File(FileUtils.getCachePath(this), "dishes.png")
        initRecycler()
        initViewModel()
    }

    private fun initRecycler() {
        val layoutManager = LinearLayoutManager(this)
        contentBind!!.rcDishSpecs.layoutManager = layoutManager
        ScreenUtil.getInstance().init(this)
        contentBind!!.rcDishSpecs.adapter = goodsSpecsAdapter
        // Tapping a spec row opens the spec editor for that row; the item is cast to SpecsData, so
        // the adapter must hold only that type.
        goodsSpecsAdapter.setOnItemClickListener { adapter, view, position ->
            val specsData = adapter.getItem(position) as TakeOutAddGoodsSpecsAdapter.SpecsData
            goModifySpecs(specsData)
        }
    }

    private fun initViewModel() {
        viewModel.specsList.observe(this, Observer {
            // Replaces the adapter's whole list on each emission rather than patching rows.
            goodsSpecsAdapter.setNewData(it)
        })
        viewModel.mGroupListLiveData.observe(this, Observer {
            // Joins the selected group names with slashes in list order, e.g. groups "Drinks" and
            // "Snacks" give "Drinks/Snacks"; a null or empty list leaves the label blank.
            var allGroupStr = StringBuilder()
            it?.forEachIndexed { index, categoryBean ->
                if (index != 0) {
                    allGroupStr.append("/")
                }
                allGroupStr.append(categoryBean.categoryName)
            }
            contentBind?.tvGoodsCategory?.text = allGroupStr.toString()
        })
        viewModel.mAllGroupListLiveData.observe(this, Observer {
            // With no groups at all, the selector is hidden but keeps its space (INVISIBLE) and
            // the add-category prompt shows; otherwise the prompt is removed from the layout
            // (GONE).
            if (it.size == 0) {
                contentBind?.groupSelectCategory?.visibility = View.INVISIBLE
                contentBind?.tvAddCategory?.visibility = View.VISIBLE
            } else {
                contentBind?.groupSelectCategory?.visibility = View.VISIBLE
                contentBind?.tvAddCategory?.visibility = View.GONE
            }
        })

        // Any emission, whatever its value, ends the screen with RESULT_OK.
        viewModel.isClose.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })
        viewModel.isRefreshView.observe(this, Observer {
            // Reassigning the view model to the binding makes data-bound fields read its current
            // values again.
            contentBind?.viewModel = viewModel
        })
        viewModel.imgUrlLiveData.observe(this, Observer {
            // A non-empty URL is loaded with corners rounded by 6 dp converted to pixels; an empty
            // or null one shows the add image instead.
            if (!TextUtil.isEmpty(it)) {
                // ScreenUtil is initialised with this context before dip2px is used, the same
                // order as in compressAndUploadAvatar.
                ScreenUtil.getInstance().init(this)
                val dp2px = ScreenUtil.getInstance().dip2px(6f)
                Glide.with(this).load(it)
                    .transform(CornerTransform(this, dp2px))
                    .error(R.mipmap.img_default)
                    .into(contentBind!!.ivAddDishImg)
            } else {
                Glide.with(this).load(R.mipmap.add)
                    .error(R.mipmap.img_default)
                    .into(contentBind!!.ivAddDishImg)
            }
        })

        viewModel.loadingState.observe(this, Observer {
            // Loading shows the dialog with its message and cancel flag; Success and Error both
            // hide it; any other state leaves the dialog as it is.
            when (it.state) {
                LoadingEnum.Loading -> {
                    this@TakeOutAddGoodsActivity.showLoading(it.message, it.ableCancel)
                }
                LoadingEnum.Success, LoadingEnum.Error -> {
                    this@TakeOutAddGoodsActivity.hideLoading()
                }
                else -> {

                }
            }
        })

        viewModel.showDialogErrMsg.observe(this, Observer {
            // Each error message opens a fresh one-button alert; the button has no listener, so it
            // only closes the alert.
            val dialog = AlertDailogFragment()
            dialog.setMessage(it)
                .setPosBtn("确认", null)
                .show(supportFragmentManager, "dialog")
        })

        // Set only by the gotoPage overload that takes a CategorySelectBean, so the product starts
        // assigned to that group; a missing name becomes an empty string, and this runs before
        // viewModel.init.
        if (intent.hasExtra("CategoryBeanId")) {
            val selectedGroup = arrayListOf<CategorySelectBean>()
            val groupId = intent.getStringExtra("CategoryBeanId")
            val groupName = intent.getStringExtra("CategoryBeanName") ?: ""
            val bean = CategorySelectBean()
            bean.categoryName = groupName
            bean.id = groupId
            selectedGroup.add(bean)
            viewModel.setSelectedGroup(selectedGroup)
        }

        // In add mode the request is passed empty; in edit mode it carries the id, name, info and
        // price that the edit gotoPage overloads put in the intent.
        val detailReq = TakeOutAddGoodsReq()
        if (isEdit) {
            // Falls back to 0 when the extra is absent.
            detailReq.id = intent.getIntExtra("dishId", 0)
            detailReq.dishName = intent.getStringExtra("dishName")
            detailReq.dishInfo = intent.getStringExtra("dishInfo")
            // The price travels as a Double extra (0.0 when missing) and is turned into text by
            // BigDecimalUtils before it reaches the request.
            detailReq.dishMarketPrice = BigDecimalUtils.showNoZeroTwoFloorStr(intent.getDoubleExtra("dishMarketPrice", 0.0))
        }
        viewModel.init(isEdit, detailReq)
    }

    /**
     * 跳转修改规格页面
     */
    private fun goModifySpecs(specsData: TakeOutAddGoodsSpecsAdapter.SpecsData) {
        val intent = Intent(
            this,
            AddGoodsSpecsActivity::class.java
        )
        // The spec id goes out under this key, and onActivityResult reads the same key back to
        // know which spec the returned values belong to.
        intent.putExtra("standard_taste_practice_burdening", specsData.specsId)
        // 填充已有数据
        val valueData =
            ArrayList<String>()
        // valueData and priceData are filled side by side, so index i in both describes the same
        // option.
        val priceData =
            ArrayList<String>()//item的价格List
        // Overwritten for every option, so the last option's flag wins: flags 0 then 1 give true,
        // 1 then 0 give false; with no options it stays false.
        var isChoose = false //是否多选
        viewModel.getGroupBySpecsId(specsData.specsId).forEach {
            isChoose = it.isMultiChoice == 1
            valueData.add(it.specValue)
            priceData.add(BigDecimalUtils.showNoZeroTwoFloorStr(it.price))
        }
        intent.putStringArrayListExtra("data", valueData)
        intent.putStringArrayListExtra("priceData", priceData)
        intent.putExtra("isMultiChoice", isChoose)
        startActivityForResult(intent, REQUEST_FLAG)
    }

    /**
     * Click handler for the layout's views, dispatched by view id; ids not listed do nothing.
     */
    fun onClickTakeOutAddGoods(view: View) {
        when (view.id) {
            R.id.iv_add_dish_img -> {
                // The upload menu appears only when both camera and storage-write permissions are
                // granted; otherwise both are requested with code 1, which
                // onRequestPermissionsResult uses to retry this click.
                if (ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.CAMERA
                    )
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // 有权限
                    dialog = TosBottomMenuDialog.Builder(this)
                        .setTitle("上传商品图片")
                        .addMenu("相册选择",  object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                dialog?.dismiss()
                                openAlbum()
                            }
                        })
                        .addMenu("拍照上传",  object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                dialog?.dismiss()
                                openCamera()
                            }
                        })
                        .create()
                    dialog?.show()
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            android.Manifest.permission.CAMERA,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        1
                    )
                }
            }
            R.id.iv_box_fee_question -> {
                //餐盒费问号
                AlertDailogFragment()
                    .setTitle("特殊餐盒费规则")
                    .setMessage(Html.fromHtml(getString(R.string.html_box_fee_explain)))
                    .setPosBtn(getString(R.string.ui_dialog_pos_text), null)
                    .show(supportFragmentManager, "dialog")
            }
            // Deletion runs in the view model only after the user confirms; the screen closes if
            // the view model then emits on isClose.
            R.id.tv_delete -> {
                //删除按钮
                AlertDailogFragment()
                    .setTitle("友情提示")
                    .setMessage("确认删除该商品吗？")
                    .setNegBtn("取消", null)
                    .setPosBtn("确认", object :
                        ViewAppearance.OnViewClickListener {
                        override fun onClicked(dialog: DialogFragment, view: View): Boolean {
                            viewModel.onClickDelete()
                            return false
                        }
                    })
                    .show(supportFragmentManager, "dialog")
            }
            R.id.iv_product_time_question -> {
                //商品预计制作时间问号
                AlertDailogFragment()
                    .setTitle("友情提示")
                    .setMessage("商品预计制作的时间，用于计算送餐到达时间。默认为10分钟，商家可自行设置。")
                    .setPosBtn(getString(R.string.ui_dialog_pos_text), null)
                    .show(supportFragmentManager, "dialog")
            }
            R.id.view_goods_group -> {
                //选择分组，没有分组时先新建分组
                if (viewModel.mAllGroupList.size == 0) {
                    val categoryBean = ColumnManageBean.ObjBean.CategoryBean()
                    categoryBean.categoryName = ""
                    categoryBean.id = "0"
                    categoryBean.shopDishesList = arrayListOf()
                    TakeOutEditGroupDialog(true, categoryBean, object :
                        TakeOutEditGroupDialog.OnEditGroupListener {
                        override fun onSuccess(categoryBean: ColumnManageBean.ObjBean.CategoryBean) {
                            val bean = CategorySelectBean()
                            bean.id = categoryBean.id
                            bean.categoryName = categoryBean.categoryName
                            viewModel.insertGroup(bean)
                        }
                    }).show(supportFragmentManager, "groupDialog")
                } else {
                    // Otherwise the multi-select dialog shows the view model's list, and a null
                    // result from it is ignored, so the current selection stays.
                    val groupDialog = ChooseGroupSelectDialog(this, viewModel.getShowAllGroupList())
                    groupDialog.setOnDialogClickListener(object : ChooseGroupSelectDialog.ViewClickListener {
                        override fun onClick(list: MutableList<CategorySelectBean>?) {
                            if (list != null) {
                                viewModel.modifySelectedGroupList(list)
                            }
                        }
                    })
                    groupDialog.show()
                }
            }
        }
    }

    /**
     * Reads the extra directly instead of isEdit; both give the same value, false when absent.
     */
    override fun getTitleString(): String {
        return if (intent.getBooleanExtra(IS_EDIT, false)) {
            getString(R.string.text_edit_goods)
        } else {
            getString(R.string.text_new_add_goods)
        }
    }

    /**
     * Sets RESULT_OK only if the view model records a change; otherwise the result stays at the
     * platform default, RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (viewModel.hasModify){
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    /**
     * The toolbar back icon follows the same path as the system back key, including the result
     * handling.
     */
    override fun onLeftBarIconClicked() {
        onBackPressed()
    }

    /**
     * Set by openCamera and read when the camera returns, because the camera writes to this URI
     * and nothing is read from the result data.
     */
    private var uri : Uri? = null
    private var file : File?= null


    /**
     * Image and group request codes; each must stay distinct from REQUEST_FLAG for
     * onActivityResult's dispatch.
     */
    private val REQUEST_CODE_ALBUM = 1002
    private val REQUEST_CODE_TAKE_PHOTO = 1003
    private val REQUEST_CODE_CROUP_PHOTO = 1004
    private val REQUEST_CODE_GROUP_MANAGE = 1005
    var headFile: File? = null
    /**
     * Kept so onDestroy can cancel an upload that is still held here.
     */
    private var task: UploadTask? = null

    /**
     * Launches a system crop activity with a 1:1 aspect ratio, whose output goes into file, which
     * setImg reads after the crop result arrives. isCamera is true when the source URI is this
     * app's own camera output, so read and write grants are attached to the intent.
     */
    fun startPhotoZoom(uri: Uri?, isCamera: Boolean) {
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        if (isCamera) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        // Below API 24 a plain file URI is used; from 24 on, exposing file URIs to other apps
        // raises FileUriExposedException, so a FileProvider content URI with this authority is
        // used instead.
        val imageUri = if (Build.VERSION.SDK_INT < 24) {
            Uri.fromFile(file)
        } else {
            FileProvider.getUriForFile(this, "com.talvirio.lifeseller.fileProvider", file!!)
        }
        // The crop activity belongs to another app, so each activity that can handle this intent
        // is granted read and write on the output URI before launch.
        val resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            grantUriPermission(
                packageName,
                imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        intent.putExtra("output", imageUri)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        startActivityForResult(intent, REQUEST_CODE_CROUP_PHOTO)
    }

    /**
     * 拍照
     */
    private fun openCamera() {
        val imageCaptureIntent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Same URI choice as in startPhotoZoom, with the grant flags added only for the content
        // URI.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, "com.talvirio.lifeseller.fileProvider", file!!)
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            imageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            imageCaptureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(file)
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
        imageCaptureIntent.putExtra("orientation", 0)
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(
            imageCaptureIntent,
            REQUEST_CODE_TAKE_PHOTO
        )
    }

    /**
     * 调用相册
     */
    private fun openAlbum(){
        val intent: Intent
        // Below API 19 a generic content picker filtered to images is used; from 19 on, a pick
        // from the shared external image store.
        if (Build.VERSION.SDK_INT < 19) {
            intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
        } else {
            intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        }
        startActivityForResult(intent, REQUEST_CODE_ALBUM)
    }

    /**
     * Runs after a successful crop; the cropped file is passed through FileUtils.getSmallBitmap,
     * and a null result stops here with no preview or upload.
     */
    fun setImg() {
        // 压缩裁剪后的图片
        headFile = FileUtils.getSmallBitmap(this, file!!.path)
        if (headFile == null) {
            return
        }
        compressAndUploadAvatar(headFile!!);

        LogUtils.e("image = " + headFile!!.absolutePath + headFile!!.name)


    }

    /**
     * Shows the local file at once, with the same 6 dp corners as the URL observer, then starts
     * the upload; the view model gets the remote URL only in onSuccess, while onFailure just shows
     * a toast and leaves the local preview in place.
     */
    private fun compressAndUploadAvatar(fileSrc: File) {
        val filePath = fileSrc.absolutePath

        ScreenUtil.getInstance().init(this)
        val dp2px = ScreenUtil.getInstance().dip2px(6f)
        Glide.with(this).load(filePath)
            .transform(CornerTransform(this, dp2px))
            .error(R.mipmap.img_default)
            .into(contentBind!!.ivAddDishImg)
        // The object key is goodsImg/, the seller id, a slash, then the current milliseconds plus
        // .jpg, e.g. seller 42 at time 123 gives goodsImg/42/123.jpg, so keys differ whenever the
        // millisecond value differs.
        task = UploadTask.UploadTaskBuilder.anUploadTask("goodsImg/${AppStateDummy.getSellId()}/${System.currentTimeMillis()}.jpg", filePath)
            .withUploadListener(object : OssUploadListener {
                override fun onSuccess(objectKey: String, fileUrl: String) {
                    LogUtils.d("OssManager onSuccess fileName= $objectKey FileUrl= $fileUrl")
                    viewModel.updateImg(fileUrl)
                    ToastUtils.showToast("上传成功")
                }

                override fun onFailure(objectKey: String, throwable: Throwable) {
                    LogUtils.d("OssManager onFailure error= ${throwable.message}")
                    ToastUtils.showToast("上传失败")
                }
            }).build()
        task?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any upload still held in task when the screen is destroyed.
        task?.cancel()
    }

    companion object {
        /**
         * Key shared by the launcher overloads, initView, isEdit and getTitleString.
         */
        const val IS_EDIT = "isEdit"


        /**
         * 添加商品
         */
        fun gotoPage(context: Activity, requestCode: Int) {
            // Add mode started from an activity; the caller receives the result in its own
            // onActivityResult under requestCode.
            val intent = Intent(context, TakeOutAddGoodsActivity::class.java)
            intent.putExtra(IS_EDIT, false)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * 添加商品
         */
        fun gotoPage(context: Fragment, requestCode: Int) {
            // Same as the activity variant, but started from a Fragment so the result goes to that
            // fragment; requireContext needs the fragment to be attached.
            val intent = Intent(context.requireContext(), TakeOutAddGoodsActivity::class.java)
            intent.putExtra(IS_EDIT, false)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * 编辑商品
         */
        fun gotoPage(context: Activity, goods: ShopDishesMapBean, requestCode: Int) {
            // Edit mode; the extra keys here must match those read in initViewModel.
            val intent = Intent(context, TakeOutAddGoodsActivity::class.java)
            intent.putExtra(IS_EDIT, true)
            intent.putExtra("dishId", goods.id)
            intent.putExtra("dishName", goods.dishName)
            intent.putExtra("dishInfo", goods.dishInfo)
            intent.putExtra("dishMarketPrice", goods.dishMarketPrice)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * 编辑商品
         */
        fun gotoPage(context: Fragment, goods: ShopDishesMapBean, requestCode: Int) {
            // Fragment form of the edit launcher, with the same extras.
            val intent = Intent(context.requireContext(), TakeOutAddGoodsActivity::class.java)
            intent.putExtra(IS_EDIT, true)
            intent.putExtra("dishId", goods.id)
            intent.putExtra("dishName", goods.dishName)
            intent.putExtra("dishInfo", goods.dishInfo)
            intent.putExtra("dishMarketPrice", goods.dishMarketPrice)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * 从分组进入添加商品
         */
        fun gotoPage(context: Activity, categoryBean: CategorySelectBean, requestCode: Int) {
            // Add mode with a preselected group; initViewModel picks up CategoryBeanId and
            // CategoryBeanName.
            val intent = Intent(context, TakeOutAddGoodsActivity::class.java)
            intent.putExtra(IS_EDIT, false)
            intent.putExtra("CategoryBeanId", categoryBean.id)
            intent.putExtra("CategoryBeanName", categoryBean.categoryName)
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Layout that the base class inflates into contentBind.
     */
    override fun getContentLayoutId() = R.layout.take_out_activity_add_goods

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 is the one passed to requestPermissions for the image click. The
        // image is re-clicked only when every requested permission was granted, since the click
        // re-runs the check for both permissions.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            contentBind?.ivAddDishImg?.performClick()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than OK, such as a cancelled picker, camera or crop, is ignored, so the
        // current image and specs stay as they were.
        if (Activity.RESULT_OK != resultCode) {
            return
        } else {
            when (requestCode) {
                REQUEST_FLAG -> {
                    data ?: return
                    // -1 when the editor returns no id.
                    val specsId = data.getIntExtra("standard_taste_practice_burdening", -1) //传过来的标准，就知道对谁操作
                    val valueData =
                        data.getStringArrayListExtra("data")
                    val priceData = data.getStringArrayListExtra("priceData")
                    // Read under the key isMultipleChoice, with false as the default when the
                    // extra is absent.
                    val isChoose = data.getBooleanExtra("isMultipleChoice", false)
                    //更新规格
                    viewModel.modifySpecs(specsId, valueData, priceData, isChoose)
                }
                REQUEST_CODE_ALBUM -> {
                    data ?: return
                    // Below API 24 the picked URI is resolved to a path through CropUtils and
                    // wrapped as a file URI; from 24 on, the returned URI is passed on as it is.
                    var uri = if (Build.VERSION.SDK_INT < 24) {
                        val path = CropUtils.getPath(this, data.data)
                        Uri.parse("file:///$path")
                    } else {
                        data.data
                    }

                    if (uri != null){
                        startPhotoZoom(uri, false)
                    }else{
                        ToastUtils.showToast("没有得到相册图片")
                    }
                }
                REQUEST_CODE_TAKE_PHOTO -> {
                    // The captured image sits at the URI stored by openCamera; the result data is
                    // not read here.
                    startPhotoZoom(uri, true)
                }
                REQUEST_CODE_CROUP_PHOTO -> {

                    // The crop activity has written its output into file, which setImg now
                    // processes.
                    setImg()
                }
                REQUEST_CODE_GROUP_MANAGE -> {
                    //分组管理回来刷新界面
                    viewModel.loadAllGroup()
                }
            }
        }
    }
}

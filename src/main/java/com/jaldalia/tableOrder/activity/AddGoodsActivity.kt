/*
 * Adds a new dish or edits an existing one, with AddGoodsVM holding the dish data and this
 * activity only wiring views, dialogs and result screens to it. The activity registers LiveData
 * observers, seeds the view model with the intent's edit flag, dish and optional preselected
 * category, and then turns clicks into view model calls. Photo handling is a chain of activity
 * results: album or camera, then the system crop, then compressing and uploading the cropped file
 * before its URL is passed to the view model. Spec editing goes to AddGoodsSpecsActivity and comes
 * back through onActivityResult, and the screen finishes with RESULT_OK once the view model
 * signals close.
 */
package com.jaldalia.tableOrder.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jaldalia.commodityManagement.bean.CategorySelectBean
import com.jaldalia.commodityManagement.dialog.ChooseGroupSelectDialog
import com.jaldalia.func.oss.OssUploadListener
import com.jaldalia.func.oss.UploadTask
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.adapter.AddGoodsSpecsAdapter
import com.jaldalia.tableOrder.bean.CategoryBean
import com.jaldalia.tableOrder.bean.DishBean
import com.jaldalia.tableOrder.bean.LoadingEnum
import com.jaldalia.tableOrder.databinding.TosActivityAddGoodsBinding
import com.jaldalia.tableOrder.dialog.AlertDailogFragment
import com.jaldalia.tableOrder.dialog.DishTypeTipsDialog
import com.jaldalia.tableOrder.dialog.TosBottomMenuDialog
import com.jaldalia.tableOrder.dialog.TosEditGroupDialog
import com.jaldalia.tableOrder.dialog.TosEditStockDialog
import com.jaldalia.tableOrder.dialog.alert.ViewAppearance
import com.jaldalia.tableOrder.utils.BigDecimalUtils
import com.jaldalia.tableOrder.utils.CropUtils
import com.jaldalia.tableOrder.utils.TextUtil
import com.jaldalia.tableOrder.viewmodel.AddGoodsVM
import com.jaldalia.tableOrder.widget.CornerTransform
import com.belvivia.basis.AppStateDummy
import com.belvivia.basis.activity.BaseToolbarActivity
import com.belvivia.basis.utils.ScreenUtil
import com.wxy.frame.utils.FileUtils
import com.wxy.frame.utils.LogUtils
import com.wxy.frame.utils.ToastUtils
import java.io.File

class AddGoodsActivity : BaseToolbarActivity<TosActivityAddGoodsBinding>() {
    /**
     * Request codes for the screens started with startActivityForResult; onActivityResult picks
     * its branch by them. The permission request uses its own code, 1.
     */
    private val REQUEST_FLAG = 1001
    private val REQUEST_CODE_ALBUM = 1002
    private val REQUEST_CODE_TAKE_PHOTO = 1003
    private val REQUEST_CODE_CROUP_PHOTO = 1004
    private val REQUEST_CODE_GROUP_MANAGE = 1005

    /**
     * Shared cache file that the camera writes into and the crop screen writes its output into, so
     * setImg always reads from here.
     */
    private var file: File? = null
    /**
     * Result of shrinking the cropped image; stays null when shrinking yields nothing.
     */
    private var headFile: File? = null
    /**
     * Camera output URI kept in a field because onActivityResult needs it to hand the photo to the
     * crop screen.
     */
    private var uri: Uri? = null
    /**
     * Kept so onDestroy can cancel an upload still running when the screen closes.
     */
    private var task: UploadTask? = null
    /**
     * Local copies of the two toggles; toggleCheckState flips them and the dish-change observer
     * resets them from the view model.
     */
    private var isVisibleToCustomer: Boolean = false
    private var isBindDinners: Boolean = false

    var dialog: TosBottomMenuDialog? = null
    private val goodsSpecsAdapter: AddGoodsSpecsAdapter by lazy { AddGoodsSpecsAdapter(null) }
    private val viewModel: AddGoodsVM by lazy { ViewModelProvider(this).get(AddGoodsVM::class.java) }
    private val isEdit: Boolean by lazy { intent.getBooleanExtra(IS_EDIT, false) }
    /**
     * Without the extra, as in the new-goods entry points, this falls back to an empty DishBean.
     */
    private val dishInfo: DishBean by lazy { intent.getParcelableExtra(DISH_INFO) ?: DishBean() }

    override fun getContentLayoutId(): Int = R.layout.tos_activity_add_goods

    companion object {
        private const val IS_EDIT = "isEdit"
        private const val DISH_INFO = "goods"

        /**
         * Opens the screen for a new dish with no preselected category.
         */
        fun gotoPage(context : Activity, requestCode: Int) {
            val intent  = Intent(context, AddGoodsActivity::class.java)
            intent.putExtra(IS_EDIT, false)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Opens the screen in edit mode with the dish passed as a parcelable under the DISH_INFO
         * key.
         */
        fun gotoPage(context: Activity, goods: DishBean, requestCode: Int) {
            val intent = Intent(context, AddGoodsActivity::class.java)
            intent.putExtra(IS_EDIT, true)
            intent.putExtra("goods", goods)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Opens the screen for a new dish with this category preselected; initViewModel finds the
         * id and name extras and turns them into the initial selection.
         */
        fun gotoPage(context: Activity, categoryBean: CategoryBean, requestCode: Int) {
            val intent = Intent(context, AddGoodsActivity::class.java)
            intent.putExtra(IS_EDIT, false)
            intent.putExtra("CategoryBeanId", categoryBean.id)
            intent.putExtra("CategoryBeanName", categoryBean.categoryName)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun initView() {
        super.initView()
        // Both openCamera and startPhotoZoom build their URIs from this file, so it must exist
        // before either runs.
        file = File(FileUtils.getCachePath(this), "dishes.png")

        initRecycler()
        initViewModel()
        // The dish stores hidden-from-customer, so the flag is inverted here; the image is
        // selected when the dish is hidden.
        isVisibleToCustomer = !dishInfo.isInVisibleToCustomer
        isBindDinners = dishInfo.isBindDinners
        setDishState(contentBind!!.ivVisibility, dishInfo.isInVisibleToCustomer)
        setDishState(contentBind!!.ivBindDinners, dishInfo.isBindDinners)
        // Limits the cost field to two decimals: for "12.345" the point is at index 2 and 6 - 1 -
        // 2 = 3 digits follow, so the text is cut to index 5, giving "12.34". setText fires this
        // watcher again, but then only two digits follow and nothing changes. The cursor is moved
        // to the end after the cut.
        contentBind!!.etOrigCost.addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int)
            {
                if (charSequence == null) return
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length - 1 - charSequence.toString().indexOf(".") > 2) {
                        val s = charSequence.toString()
                                .subSequence(0,
                                        charSequence.toString().indexOf(".") + 3)
                        contentBind!!.etOrigCost.setText(s)
                        contentBind!!.etOrigCost.setSelection(s.length)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        // Same two-decimal limit as the cost field, applied to the selling price.
        contentBind!!.etSellPrice.addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int)
            {
                if (charSequence == null) return
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length - 1 - charSequence.toString().indexOf(".") > 2) {
                        val s = charSequence.toString()
                                .subSequence(0,
                                        charSequence.toString().indexOf(".") + 3)
                                contentBind!!.etSellPrice.setText(s)
                                contentBind!!.etSellPrice.setSelection(s.length)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun initRecycler() {
        val manager = LinearLayoutManager(this)

        contentBind!!.rcDishSpecs.layoutManager = manager
        ScreenUtil.getInstance().init(this)
        contentBind!!.rcDishSpecs.adapter = goodsSpecsAdapter
        // Tapping a spec row opens the spec editor for that row's spec id.
        goodsSpecsAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as AddGoodsSpecsAdapter.SpecsData
            goModifySpecs(data)
        }
    }

    private fun initViewModel() {
        // Each list the view model posts replaces the adapter's data as a whole.
        viewModel.specsList.observe(this, Observer {
            goodsSpecsAdapter.setNewData(it)
        })
        // Joins the selected category names with "/", so ["A", "B"] shows "A/B"; a null or empty
        // list shows an empty label.
        viewModel.groupListLiveData.observe(this, Observer<List<CategorySelectBean>>{
            val builder = StringBuilder()
            it?.forEachIndexed { index, categorySelectBean ->
                if (index != 0){
                    builder.append("/")
                }
                builder.append(categorySelectBean.categoryName)
            }
            contentBind?.tvGoodsCategory?.text = builder.toString()
        })

        viewModel.goodsInventoryLiveData.observe(this, Observer<String>{
            contentBind?.tvGoodsStock?.text = it
        })

        // With no categories at all, the selector is hidden (INVISIBLE keeps its space) and the
        // add-category text is shown instead; otherwise the opposite, with the add text removed
        // from layout.
        viewModel.allGroupListLiveData.observe(this, Observer {
            if (it.size == 0){
                contentBind?.groupSelectCategory?.apply {
                    visibility = View.INVISIBLE
                }
                contentBind?.tvAddCategory?.apply {
                    visibility = View.VISIBLE
                }
            }else{
                contentBind?.groupSelectCategory?.apply {
                    visibility = View.VISIBLE
                }
                contentBind?.tvAddCategory?.apply {
                    visibility = View.GONE
                }
            }
        })
        // Any value posted here ends the screen with RESULT_OK.
        viewModel.isClose.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })
        // Rebinding the view model makes the data-bound layout read its current values again.
        viewModel.isRefreshView.observe(this, Observer {
            contentBind?.viewModel = viewModel
        })

        // A non-empty URL is loaded with corners rounded by 6dp; an empty one shows the add
        // placeholder. A failed load shows the default image in both cases.
        viewModel.imgUrlLiveData.observe(this, Observer<String> {
            if (!TextUtil.isEmpty(it)) {
                ScreenUtil.getInstance().init(this)
                val dp2Px = ScreenUtil.getInstance().dip2px(6f)
                Glide.with(this)
                    .load(it)
                    .transform(CornerTransform(this, dp2Px))
                    .error(R.mipmap.img_default)
                    .into(contentBind!!.ivAddDishImg);
            } else {
                Glide.with(this)
                    .load(R.mipmap.add)
                    .error(R.mipmap.img_default)
                    .into(contentBind!!.ivAddDishImg);
            }
        })
        // Loading shows the dialog with the view model's message and cancel flag; Error and
        // Success both hide it; other states leave it as it is.
        viewModel.loadingState.observe(this, Observer{state->
            when(state.state){
                LoadingEnum.Loading -> {
                    showLoading(state.message, state.ableCancel)
                }
                LoadingEnum.Error,LoadingEnum.Success-> {
                    hideLoading()
                }
                else ->{

                }
            }
        })
        // Each error message opens a confirm-only alert.
        viewModel.showDialogErrMsg.observe(this, Observer<String>{
            val dialog: AlertDailogFragment = AlertDailogFragment()
            dialog.setMessage(it).setPosBtn("确认", null).show(getSupportFragmentManager(), "dialog")
        })
        // This extra is present only when the category entry point was used; the id is sent as an
        // int and stored as a String in the selection bean.
        if (intent.hasExtra("CategoryBeanId")){
            val list = ArrayList<CategorySelectBean>()
            val categoryBeanId = intent.getIntExtra("CategoryBeanId",0)
            val categoryBeanName = intent.getStringExtra("CategoryBeanName") ?: ""
            CategorySelectBean().also {
                it.id = categoryBeanId.toString()
                it.categoryName = categoryBeanName
                list.add(it)
            }
            viewModel.setSelectedGroup(list)
        }
        // The preselected category is handed over before init receives the edit flag and dish.
        viewModel.init(isEdit,dishInfo)
        // When the view model's dish changes, the local toggle flags and the two toggle images are
        // reset from it.
        viewModel.observerDishChanged(this, Observer {
            if (it != null && contentBind != null){
                isVisibleToCustomer = !it.isInVisibleToCustomer
                isBindDinners = it.isBindDinners
                contentBind!!.apply {
                    setDishState(ivVisibility, it.isInVisibleToCustomer)
                    setDishState(ivBindDinners, it.isBindDinners)
                }
            }
        })
    }


    /**
     * Passes the current values and formatted prices of one spec group to AddGoodsSpecsActivity.
     * Each entry overwrites the multi-choice flag, so the value sent is that of the last entry,
     * and false when the group is empty. The result comes back under REQUEST_FLAG.
     */
    private fun goModifySpecs(data: AddGoodsSpecsAdapter.SpecsData) {
        val intent = Intent(this, AddGoodsSpecsActivity::class.java)
        intent.putExtra("standard_taste_practice_burdening", data.specsId)
        val valueList = ArrayList<String>()
        val priceList = ArrayList<String>()
        var isMultipleChoice = false
        viewModel.getGroupBySpecsId(data.specsId).filterNotNull().forEach {
            isMultipleChoice = (it.isMultiChoice == 1)
            valueList.add(it.specValue)
            priceList.add(BigDecimalUtils.showNoZeroTwoFloorStr(it.price))
        }
        intent.putStringArrayListExtra("data", valueList)
        intent.putStringArrayListExtra("priceData", priceList)
        intent.putExtra("isMultiChoice", isMultipleChoice)
        startActivityForResult(intent, REQUEST_FLAG)
    }
    /**
     * Click handler shared by several views and dispatched on the view id.
     */
    fun onAddGoodsClick(view: View) {
        if (view.id == R.id.iv_add_dish_img) {
            // The photo menu needs both camera and storage permission; if either is missing, both
            // are requested and the click ends here. onRequestPermissionsResult clicks the image
            // again once all are granted.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                return
            }
            // The dialog is kept in a field so each menu action can dismiss it before opening the
            // album or camera.
            dialog = TosBottomMenuDialog.Builder(this)
                .setTitle("上传商品图片")
                .addMenu("相册选择") {
                    dialog?.dismiss()
                    openAlbum()
                }
                .addMenu("拍照上传") {
                    dialog?.dismiss()
                    openCamera()
                }.create()
            dialog?.show();
        } else if(view.id == R.id.tv_delete){

            // Deletion runs through the view model only after the user confirms.
            AlertDailogFragment().setTitle("友情提示").setMessage("确认删除该商品吗？").setNegBtn("取消", null)
                .setPosBtn("确认", object : ViewAppearance.OnViewClickListener {
                    override fun onClicked(dialog: DialogFragment, view: View): Boolean {
                        viewModel.onClickDelete()
                        return false
                    }
                })
                .show(supportFragmentManager, "dialog")

        } else if (view.id == R.id.view_goods_group) {
            // With no categories yet, a create dialog is shown; the new category is converted to a
            // CategorySelectBean and inserted into the view model's groups.
            if (viewModel.allGroupList.size == 0 ){
                val dialog = TosEditGroupDialog(true, CategoryBean("",0), object : TosEditGroupDialog.OnEditGroupListener{
                    override fun onSuccess(categoryBean: CategoryBean) {
                        CategorySelectBean().also { select ->
                            select.id = categoryBean.id.toString()
                            select.categoryName = categoryBean.categoryName
                            viewModel.insertGroup(select)
                        }
                    }
                })
                dialog.show(supportFragmentManager, "groupDialog")
            }else{
                // Otherwise the user picks from all categories; a null selection leaves the
                // current one unchanged.
                val chooseGroupSelectDialog = ChooseGroupSelectDialog(this, viewModel.showAllGroupList)
                chooseGroupSelectDialog.setOnDialogClickListener(object : ChooseGroupSelectDialog.ViewClickListener{
                    override fun onClick(data: List<CategorySelectBean>?) {
                        if (data != null) {
                            viewModel.modifySelectedGroupList(data)
                        }
                    }
                })
                chooseGroupSelectDialog.show()
            }
        } else if(view.id == R.id.view_stock){
            // The stock dialog is prefilled from the view model's dish, with
            // autoReplenishInventory == 1 read as the auto-reset switch. The goods id it returns
            // is ignored on save.
            val tosEditStockDialog = TosEditStockDialog("", viewModel.dishBean.originalInventoryQuantity, viewModel.dishBean.inventoryQuantity,  viewModel.dishBean.autoReplenishInventory == 1)
            tosEditStockDialog.setListener(object : TosEditStockDialog.OnEditStockListener{
                override fun onSave(
                    goodsId: String,
                    originalInventoryQuantity: Int?,
                    inventoryQuantity: Int?,
                    isAutoReset: Boolean
                ) {
                    viewModel.updateGoodsInventory(originalInventoryQuantity, inventoryQuantity, isAutoReset)
                }
            })
            tosEditStockDialog.show(supportFragmentManager, "stockDialog")
        }
    }

    override fun onLeftBarIconClicked() {
        onBackPressed()
    }

    /**
     * If the view model recorded changes, the caller gets RESULT_OK even when the user leaves by
     * back instead of the close signal.
     */
    override fun onBackPressed() {
        if (viewModel.hasModify){
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    override fun getLeftBarIconRes(): Int = R.drawable.icon_arrow_left_white

    /**
     * Chooses the edit or new-goods title from the same extra that isEdit reads.
     */
    override fun getTitleString(): String {
        return if (intent.getBooleanExtra(IS_EDIT, false)) getString(R.string.text_edit_goods) else getString(R.string.text_new_add_goods)
    }

    override fun getToolbarBgColorRes(): Int = R.color.color_1789FA

    /**
     * Sends the image to the system crop action with a 1:1 aspect ratio and the output aimed at
     * the shared cache file. Camera images need the read and write grant flags on the intent. The
     * output URI is a file URI below Android N and a FileProvider URI from N on, and every
     * activity that can handle the crop intent is granted read and write on it, because the crop
     * app writes the result there. The result arrives under REQUEST_CODE_CROUP_PHOTO.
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
        val headUri: Uri
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            headUri = Uri.fromFile(file)
        } else {
            headUri = FileProvider.getUriForFile(this, "com.talvirio.lifeseller.fileProvider", file!!)
        }
        val resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            grantUriPermission(
                packageName,
                headUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        intent.putExtra("output", headUri)
        intent.putExtra("outputFormat", "JPEG")
        startActivityForResult(intent, REQUEST_CODE_CROUP_PHOTO)
    }

    /**
     * The camera writes the full photo into the shared cache file. From Android N on, a
     * FileProvider URI with grant flags is used, and a file URI below N. The URI is kept in the
     * field for the later crop.
     */
    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE) // 调用系统相机
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.talvirio.lifeseller.fileProvider", file!!)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(file)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
        cameraIntent.putExtra("orientation", 0)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(cameraIntent, REQUEST_CODE_TAKE_PHOTO)
    }

    /**
     * Below KitKat the picker is a GET_CONTENT for any image type; from KitKat on it is a PICK on
     * external media images.
     */
    private fun openAlbum() {
        val albumIntent: Intent
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            albumIntent = Intent(Intent.ACTION_GET_CONTENT)
            albumIntent.type = "image/*"
        } else {
            albumIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
        }
        startActivityForResult(albumIntent, REQUEST_CODE_ALBUM)
    }

    fun getHeadFile(): File? {
        return headFile
    }

    fun setHeadFile(headFile: File?) {
        this.headFile = headFile
    }

    /**
     * Reads the cropped image from the shared file and shrinks it through FileUtils. A null result
     * stops here, so nothing is previewed or uploaded.
     */
    fun setImg() {
        val bitmap = FileUtils.getSmallBitmap(this, file!!.path)
        headFile = bitmap
        if (bitmap == null) {
            return
        }
        compressAndUploadAvatar(bitmap)
        LogUtils.e("image = " + headFile!!.absolutePath + headFile!!.name)
    }

    /**
     * Shows the local file in the image view at once with 6dp rounded corners, then uploads it
     * under a key built from the seller id and the current time in milliseconds. Only a successful
     * upload passes the remote URL to the view model; a failure just shows a toast.
     */
    private fun compressAndUploadAvatar(fileSrc: File) {
        val path: String = fileSrc.absolutePath
        ScreenUtil.getInstance().init(this)
        val dp2Px = ScreenUtil.getInstance().dip2px(6f)
        Glide.with(this)
            .load(path)
            .transform(CornerTransform(this, dp2Px))
            .error(R.mipmap.img_default)
            .into(contentBind!!.ivAddDishImg)

        task = UploadTask.UploadTaskBuilder.anUploadTask("goodsImg/" + AppStateDummy.getSellId() + "/" + System.currentTimeMillis() + ".jpg", path)
            .withUploadListener(object : OssUploadListener {
                override fun onSuccess(fileName: String, FileUrl: String) {
                    LogUtils.d("OssManager onSuccess fileName= $fileName FileUrl= $FileUrl")
                    viewModel.updateImg(FileUrl)
                    ToastUtils.showToast("上传成功")
                }

                override fun onFailure(fileName: String, throwable: Throwable) {
                    LogUtils.d("OssManager onFailure error= " + throwable.message)
                    ToastUtils.showToast("上传失败")
                }
            })
            .build()
        task?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any running upload so its callbacks do not reach the view model after the screen
        // is gone.
        task?.cancel()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The image is clicked again only when every requested permission was granted, since the
        // click re-runs the full check.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            contentBind?.ivAddDishImg?.performClick()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK, including a cancelled crop or camera, is dropped for every
        // request code.
        if (resultCode != Activity.RESULT_OK) return
        // Returned spec values and prices go to the view model with the spec id, which is -1 if
        // the extra is missing.
        if (requestCode == REQUEST_FLAG) {
            if (data == null) return
            //修改规格Data
            val form = data.getIntExtra("standard_taste_practice_burdening", -1)
            val standardList = data.getStringArrayListExtra("data")
            val priceList = data.getStringArrayListExtra("priceData")
            val isMultipleChoice = data.getBooleanExtra("isMultipleChoice", false)
            viewModel.modifySpecs(form, standardList, priceList, isMultipleChoice)
        } else if (requestCode == REQUEST_CODE_ALBUM) {
            if (data == null) return
            val uri: Uri?
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                uri = Uri.parse("file:///" + CropUtils.getPath(this, data.data))
            } else {
                uri = data.data
            }
            if (uri != null) {
                startPhotoZoom(uri, false)
            } else {
                ToastUtils.showToast("没有得到相册图片")
            }
        } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            // The camera returns no data, so the URI saved by openCamera is used.
            startPhotoZoom(uri, true)
        } else if (requestCode == REQUEST_CODE_CROUP_PHOTO) {
            // The crop has written into the shared cache file, which setImg reads.
            setImg()
        } else if (requestCode == REQUEST_CODE_GROUP_MANAGE) {
            // Categories are reloaded after returning from group management.
            viewModel.loadAllGroup()
        }
    }

    fun showDishTypeQuestion(view: View) {
        // Shows the dish type tips through the dialog's single-instance helper.
        DishTypeTipsDialog.showSingleInstance(this)
    }

    /**
     * Selected means checked; for the visibility image that is the hidden-from-customer state.
     */
    private fun setDishState(imageView: ImageView, isChecked: Boolean) {
        imageView.isSelected = isChecked
    }

    /**
     * Flips the local flag and sends the new value to the view model; the images themselves are
     * updated by the dish-change observer.
     */
    fun toggleCheckState(view: View) {
        when (view.id) {
            R.id.iv_visibility -> {
                isVisibleToCustomer = !isVisibleToCustomer
                viewModel.updateVisibility(isVisibleToCustomer)
            }
            R.id.iv_bind_dinners -> {
                isBindDinners = !isBindDinners
                viewModel.updateBindDinner(isBindDinners)
            }
        }
    }
}

/*
 * Shows a dialog fragment with a shop's mini-program code image, name and thumbnail, and lets the
 * user share that card or save it as a picture. initView binds the views, wires the buttons, reads
 * the shop id, name and thumbnail URL from the ShareUtils cache, then calls initData. initData
 * starts two requests, one for activity tags and one for the code image. Each callback that
 * succeeds bumps loadingFlag, and hideLoading re-enables the buttons only once both have reported.
 * The share handler reads tagList, which only the tag request sets.
 */
package com.talvirio.lifeseller.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.talvirio.hj.shop.widget.ShopShareView
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.baiduutils.NetUtil
import com.talvirio.lifeseller.base.TransitionMode
import com.talvirio.lifeseller.base.fragment.BaseDialogFragment
import com.talvirio.lifeseller.imageloader.imgutil.PermissionUtil
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.network.SellActivityResp
import com.talvirio.lifeseller.share.ShareType
import com.talvirio.lifeseller.share.ShareUtil
import com.talvirio.lifeseller.util.ImageUtils
import com.talvirio.lifeseller.util.ScreenUtil
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper
import io.reactivex.disposables.Disposable
import java.io.Serializable

/**
 *分享小程序弹窗
 */
class QRCodeDialog : BaseDialogFragment() {

    /**
     * Whole card that the save button renders into a bitmap, so the saved picture is whatever this
     * layout shows at that moment.
     */
    @BindView(R.id.container)
    lateinit var container: ConstraintLayout

    @BindView(R.id.btn_share)
    lateinit var btnShare: TextView

    @BindView(R.id.btn_save_pic)
    lateinit var btnSave: TextView

    @BindView(R.id.iv_qr_code)
    lateinit var ivQRCode: ImageView

    @BindView(R.id.iv_close)
    lateinit var ivClose: ImageView

    /**
     * Filled by Glide in initView; whatever it draws is reused as the shop thumbnail inside the
     * shared image.
     */
    @BindView(R.id.iv_shell_thumb)
    lateinit var ivShopThumb: ImageView

    @BindView(R.id.tv_shope_name)
    lateinit var tvShopName: TextView

    @BindView(R.id.view_loading)
    lateinit var loadingView: ProgressBar


    /**
     * 一些必要标签或信息
     * */
    private var sellId: String = ""
    private var sellName: String = ""
    private var loadingFlag = 0 //加载计数，初始为0，加载结束为2
    /**
     * Set only in the tag request's onNext; being lateinit, reading it before that callback has
     * run throws.
     */
    private lateinit var tagList: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets back and outside taps close the dialog; the null check skips this when no Dialog
        // exists yet.
        val dialog: Dialog? = dialog
        if (dialog != null) {
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_shop_qrcode
    }

    /**
     * 提供布局入口
     * */
    override fun initView(rootView: View) {
        // Binding must come first, because every lateinit view field used below is assigned here.
        ButterKnife.bind(this, rootView)

        ivClose.setOnClickListener { dismiss() }
        btnShare.setOnClickListener {
            context?.let { ctx ->
                //分享按钮
                val util = ShareUtil()

                // Returns before any bitmap is built when the WEIXIN target is missing, and the
                // dialog stays open.
                if (!util.iSAppInstalled(context, ShareType.WEIXIN)) {
                    ToastHelper.showToast("未安装微信")
                    return@setOnClickListener
                }
                //获取店铺信息view
                val info = ShopShareView(ctx)
                // Uses the thumbnail view's measured size, so this relies on the dialog having
                // been laid out; the capture holds the loaded image or its error placeholder.
                val bitmap = ImageUtils.getViewBitmap(ivShopThumb, ivShopThumb.measuredWidth, ivShopThumb.measuredHeight)
                info.setShopThumb(bitmap)

                // Discount tags are added only when the request returned some; an empty list
                // leaves the share view without them.
                if (tagList.isNotEmpty()) {
                    info.addDiscountInfo(tagList)
                }
                //分享消息，以图片形式展示
                util.shareWXMiniApp(sellName, "MINI_APP_ORIGINAL_ID",
                        "subHome/homePage/shop?isShare=1&id=$sellId", "https://shop.example/lifeplus_active/#/shop/$sellId",
                        info.getBitmap(), "")
                // The dialog closes once the share call has been handed the title, paths and card
                // bitmap.
                dismiss()
            }
        }
        btnSave.setOnClickListener {
            context?.let { _ ->  //获取了上下文
                //保存按钮
                btnSave.visibility = View.INVISIBLE
                btnShare.visibility = View.INVISIBLE
                ivClose.visibility = View.INVISIBLE

                val isSaveSuccess = ImageUtils.saveImageToGallery(context,
                        ImageUtils.getViewBitmap(container, container.measuredWidth, container.measuredHeight))
                ToastHelper.showToast(if (isSaveSuccess) "保存成功!" else "保存失败!")

                btnSave.visibility = View.VISIBLE
                btnShare.visibility = View.VISIBLE
                ivClose.visibility = View.VISIBLE
            }
        }

        // Without read storage permission the dialog closes at once and returns before any cache
        // read or network request.
        if (!PermissionUtil.hasReadExternalStoragePermission(activity)) {
            dismiss()
            return
        }

        // The id and name come from the ShareUtils cache under fixed keys; the share handler reads
        // these fields later to build the paths and title.
        sellId = ShareUtils.getInstance().getCache("sellId")
        sellName = ShareUtils.getInstance().getCache("sellName")
        val sellThumb = ShareUtils.getInstance().getCache("sellThumbUrl")
        // A failed thumbnail load shows the default avatar mipmap instead.
        Glide.with(context!!)
                .load(sellThumb)
                .error(R.mipmap.morentouxiang)
                .into(ivShopThumb)
        tvShopName.text = sellName

        initData()
    }

    override fun getGravity(): Int = Gravity.CENTER

    /**
     * Fixed 330dp width converted to pixels, while the height wraps the content.
     */
    override fun getWidth(): Int = ScreenUtil.getInstance().dip2px(330F)

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getTransitionMode(): TransitionMode? {
        return TransitionMode.FADE;
    }

    /**
     * 从网络中获取数据
     * */
    private fun initData() {
        // Both buttons are disabled before either request starts, so neither action can run on a
        // half-loaded card.
        showLoading()
        if (NetUtil.isNetworkAvailable(context)) {

            //获取店铺活动标签
            BaseCostApi.getInstance().getSellerActivities(object : BaseCostApi.BaseCostApiCallBack {
                override fun onComplete() {

                }

                override fun onError(e: Throwable?) {
                    // The tags are optional: a failed request still counts, so the buttons come on
                    // once the code is in.
                    loadingFlag += 1
                    hideLoading()
                }

                override fun onNext(tClass: Serializable?) {
                    // A null payload neither sets tagList nor advances the counter.
                    if (tClass != null) {
                        // The payload is cast to SellActivityResp; any other type throws
                        // ClassCastException.
                        val helper: SellActivityResp = tClass as SellActivityResp
                        tagList = helper.getActivityTags(2)
                        loadingFlag += 1
                        hideLoading()
                    }
                }

                override fun onSubscribe(d: Disposable?) {

                }
            })
            // Runs alongside the tag request, and the two callbacks may arrive in either order;
            // the shared counter makes that order irrelevant.
            BaseCostApi.getInstance().getWXMiniAppQRCode(context, object : IGetQRCodeCallback {
                override fun onGetQRCode(qrThumb: Bitmap, filePath: String) {
                    ivQRCode.setImageBitmap(qrThumb)
                    loadingFlag += 1
                    hideLoading()
                }

                // Without a code image there is nothing to share or save, so the dialog closes
                // instead of counting.
                override fun onError(error: String) {
                    dismiss()
                }
            })
        } else ToastHelper.showToast("当前网络不佳，请稍后再试！")
    }

    private fun showLoading() {
        loadingView.visibility = View.VISIBLE
        btnShare.isEnabled = false
        btnSave.isEnabled = false
    }

    /**
     * Example: the tag callback raises the count to 1 and nothing changes; the code callback
     * raises it to 2, the spinner hides, the buttons enable and the count goes back to 0.
     */
    private fun hideLoading() {
        if (loadingFlag >= 2) {
            loadingFlag = 0
            loadingView.visibility = View.GONE
            btnShare.isEnabled = true
            btnSave.isEnabled = true
        }
    }

    /**
     * onGetQRCode supplies the bitmap shown in ivQRCode (its filePath goes unused here), and
     * onError makes the dialog dismiss itself.
     */
    interface IGetQRCodeCallback {
        fun onGetQRCode(qrThumb: Bitmap, filePath: String)

        fun onError(error: String)
    }
}

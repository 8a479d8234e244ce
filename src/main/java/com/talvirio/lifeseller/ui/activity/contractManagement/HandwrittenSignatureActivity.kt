/*
 * Lets the user draw a signature, saves it as a PNG in the app's files directory and uploads it
 * through AliYunUploadUtils, then returns the uploaded file's URL to the caller. initViewData adds
 * a SignatureView to the fl_view container and calls OssTokenUtil.getSecurityToken before anything
 * can be uploaded. initListener must run after initViewData, because the confirm handler
 * dereferences mView. On a successful upload the activity sets result 200 with the URL under "url"
 * and finishes; on failure it shows a toast and stays open.
 */
package com.talvirio.lifeseller.ui.activity.contractManagement

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.vondear.rxtools.RxImageTool
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.net.AliYunUploadUtils
import com.talvirio.lifeseller.util.OssTokenUtil
import com.talvirio.lifeseller.util.ToastHelper
import com.talvirio.lifeseller.widget.SignatureView

import java.io.File

class HandwrittenSignatureActivity : BaseActivity() {

    /**
     * Set once in initViewData. The confirm and clear handlers depend on it being non-null.
     */
    private var mView: SignatureView? = null
    /**
     * Created on the first upload and then kept, so repeated confirms reuse one uploader.
     */
    var mUploadController: AliYunUploadUtils? = null

    override fun initView(savedInstanceState: Bundle?) {

        initViewData()
        initListener()

    }

    fun initViewData() {
        findViewById<TextView>(R.id.title_tv).text = "手写签名"
        findViewById<TextView>(R.id.right_tv).text = "确认"

        OssTokenUtil.getSecurityToken()

        // Built in code rather than from the layout, added to fl_view, then given focus.
        mView = SignatureView(this)
        findViewById<FrameLayout>(R.id.fl_view).addView(mView)
        mView?.requestFocus()
    }

    fun initListener() {

        findViewById<TextView>(R.id.right_tv).setOnClickListener {
            // Confirm does nothing but show a toast until something has been signed. The !! would
            // throw if mView were still null, which the call order in initView prevents.
            if (!mView?.isSigned!!) {
                ToastHelper.showToast("请您填写手写签名")
                return@setOnClickListener
            }
            val cachebBitmap: Bitmap = mView?.cachebBitmap!!
            // The file name comes from the bitmap's hashCode: hashCode 12345 gives
            // filesDir/image-12345.png. Saving the same bitmap again overwrites the same file.
            var path = filesDir.toString() + File.separator + "image-" +
                    cachebBitmap.hashCode() + ".png"
            // If saving the PNG fails, the click ends with no upload and no message.
            if (RxImageTool.save(cachebBitmap, path, Bitmap.CompressFormat.PNG)) {
                uploadContractSign(path)
            }
        }

        findViewById<TextView>(R.id.tv_clear).setOnClickListener {
            mView?.clear()
        }

        //退出当前活动
        findViewById<ImageView>(R.id.return_iv).setOnClickListener {
            finish()
        }

    }


    /**
     * 上传合同手写签名
     */
    private fun uploadContractSign(compressPath: String) {
        if (mUploadController == null) {
            mUploadController = AliYunUploadUtils(this)
        }
        // Uploads the saved PNG; success and failure are reported only through this listener.
        mUploadController?.asyncPutObjectFromLocalFile(6, compressPath, object : AliYunUploadUtils.OnAliYunUploadListener {
            override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException, serviceException: ServiceException) {
                // On failure the activity stays open, so the user can press confirm again and
                // upload a new save.
                ToastHelper.showToast("失败")
            }

            override fun onSuccess(
                netFileUrl: String,
                localFilePath: String
            ) {
                // The uploader calls back on an OSS worker thread.
                runOnUiThread {
                    val intent = Intent()
                    intent.putExtra("url", netFileUrl)
                    // The caller that started this screen with request code 100 reads the uploaded
                    // URL from the "url" extra.
                    setResult(200, intent)
                    finish()
                }
            }

            override fun onProgress(
                request: PutObjectRequest,
                currentSize: Long,
                totalSize: Long
            ) {
            }
        })
    }

    override fun isPortrait(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.activity_handwritten_sign
    }

    companion object {
        private const val KEY_CONTRACT_ID = "key_contract_id"

        /**
         * 跳转页面
         *
         * @param context
         */
        @JvmStatic
        fun goToPage(context: Activity, contractId: Int) {
            val intent = Intent(context, HandwrittenSignatureActivity::class.java)
            // contractId is stored as an Int extra under KEY_CONTRACT_ID.
            intent.putExtra(KEY_CONTRACT_ID, contractId)
            context.startActivityForResult(
                intent,
                100
            )
        }
    }
}

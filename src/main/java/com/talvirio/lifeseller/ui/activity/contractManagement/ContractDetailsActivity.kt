/*
 * Shows a contract PDF and runs its signing flow. initView downloads the contract's url into the
 * cache and opens it in an embedded TbsReaderView. The sign button checks whether the seller
 * identified by the cached sellId is certified before moving on. A result with a "url" extra
 * starts the next steps in order: request a code, collect it in a dialog, then submit the
 * signature. A successful signature closes the screen and posts ContractListEvent.
 */
package com.talvirio.lifeseller.ui.activity.contractManagement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tencent.smtt.sdk.TbsReaderView
import com.wxy.frame.utils.FileUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.bean.contractManagement.ContractGetCodeResp
import com.talvirio.lifeseller.bean.contractManagement.ContractManagementBean
import com.talvirio.lifeseller.dialog.PhoneVerificationCodeDialog
import com.talvirio.lifeseller.event.ContractListEvent
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.util.LoadPDFAsyncTask
import com.talvirio.lifeseller.util.ShareUtils
import com.talvirio.lifeseller.util.ToastHelper
import com.talvirio.lifeseller.widget.KProgressHUD
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogBack

import io.reactivex.disposables.Disposable

import java.io.File
import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ContractDetailsActivity : BaseActivity(), TbsReaderView.ReaderCallback {
    /**
     * Spinner shown while the PDF downloads; dismissed on completion, on failure, or if setup
     * throws.
     */
    var hud: KProgressHUD? = null
    /**
     * Spinner for the contractSign request.
     */
    var hudShow: KProgressHUD? = null
    /**
     * Created in initWebViewData and used again when the download completes, so it must outlive
     * that call; onDestroy stops it and clears it.
     */
    private var tbsReaderView: TbsReaderView? = null
    private var pdfName: String = "contractPdfName"

    /**
     * Read once on first use. A launch without this extra makes the cast fail, so goToPage is the
     * expected way in.
     */
    private val contractManagementBean: ContractManagementBean by lazy {
        intent.getSerializableExtra(KEY_CONTRACT_MANAGEMENT) as ContractManagementBean
    }

    /**
     * Order matters: the views and the bean are read before the download starts, and listeners are
     * attached last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initViewData()
        initWebViewData()
        initListener()
    }

    fun initViewData() {
        findViewById<TextView>(R.id.title_tv).text="合同详情"
        // The sign button is visible only when showStatus is exactly 1; any other value hides it.
        if (contractManagementBean.showStatus == 1) {
            findViewById<LinearLayout>(R.id.ll_sign_now).setVisibility(View.VISIBLE)
        } else {
            findViewById<LinearLayout>(R.id.ll_sign_now).setVisibility(View.GONE)
        }
    }

    fun initWebViewData() {
        try {
            // The timestamp gives each opening its own cache file name instead of reusing an
            // earlier download.
            val path = FileUtils.getCachePath(this) + "/" + System.currentTimeMillis() + ".pdf"
            tbsReaderView = TbsReaderView(this, this)
            tbsReaderView?.let {
                // A zero size with weight 1 lets the reader take whatever space the container has
                // left.
                findViewById<LinearLayout>(R.id.show_online_pdf_ll)?.addView(it, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f))
            }
            hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...").setCancellable(true)
            hud?.show()
            // Runs the download off the main thread; the listener methods below receive the
            // outcome. onProgressListener is empty, so the spinner shows no progress.
            LoadPDFAsyncTask(pdfName,
                object : LoadPDFAsyncTask.OnLoadPDFListener {
                    override fun onCompleteListener(file: File?) {
                        hud?.dismiss()
                        try {
                            val localBundle = Bundle()
                            // "tempPath" is set to the cache directory with a trailing slash, the
                            // same directory the download was written to.
                            localBundle.putString("filePath", file!!.path)
                            localBundle.putString(
                                "tempPath",
                                FileUtils.getCachePath(this@ContractDetailsActivity) + "/"
                            )
                            // The file is opened only if the reader reports it can handle pdf.
                            // Otherwise the spinner is already gone and no message appears.
                            if (tbsReaderView!!.preOpen("pdf", false)) {
                                tbsReaderView!!.openFile(localBundle)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            hideLoading()
                            ToastHelper.showToast("文件加载失败")
                        }
                    }

                    override fun onFailureListener() {
                        hud?.dismiss()
                        ToastHelper.showToast("文件加载失败")
                    }

                    override fun onProgressListener(curPro: Int?, maxPro: Int?) {}

                }, path).execute(contractManagementBean.url)
        } catch (e: Exception) {
            e.printStackTrace()
            hud?.dismiss()
        }

    }

    fun initListener() {
        findViewById<LinearLayout>(R.id.ll_sign_now).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
               getData()
            }
        })
        findViewById<ImageView>(R.id.return_iv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    /**
     * Looks up certification for the cached sellId. Only info equal to 100 is handled further; any
     * other value shows the server's msg.
     */
    fun getData() {
        val map = JSONObject()
        map.put("sellId", ShareUtils.getInstance().getCache("sellId"))
        BaseAuctionCostApi.getInstance().contractIsCertification(map, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(tClass: Serializable?) {
                val info = tClass as Info
                if (info.info == 100) {
                    // obj is compared as a Double. 1.0 opens the handwritten signature screen for
                    // this contract id, 0.0 asks the user to verify identity first, and any other
                    // value does nothing.
                    if (info.obj == 1.0) {
                        HandwrittenSignatureActivity.goToPage(
                            this@ContractDetailsActivity,
                            contractManagementBean.id
                        )
                    } else if (info.obj == 0.0) {
                        AlertDialogBack(this@ContractDetailsActivity)
                            .builder()
                            .setTitle("温馨提示")
                            .setMsg("根据国家相关法律要求，请先实名认证后再签署合同哦~")
                            .setNegativeButton("暂不", object : View.OnClickListener {
                                // The negative button has no action of its own and only closes the
                                // dialog.
                                override fun onClick(v: View?) {}
                            })
                            .setPositiveButton("好的", object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    VerifiedActivity.goToPage(this@ContractDetailsActivity)
                                }
                            })
                            .show()
                    }
                } else {
                    ToastHelper.showToast(info.msg)
                }
            }

            override fun onError(e: Throwable) {
                ToastHelper.showToast("$e")
            }

            override fun onComplete() {}
        })
    }

    override fun getLayout(): Int = R.layout.activity_contract_details
    override fun onCallBackAction(action: Int?, arg1: Any?, arg2: Any?) {}
    /**
     * Only request code 100 with result code 200 and a non-null "url" extra continues signing.
     * That url becomes the file sent in contractSign.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 200) {
            val file = data?.getStringExtra("url")
             file?.let{
                getCode(file)
            }
        }
    }

    /**
     * Requests a verification code for the cached sellId. On success it shows the phone number
     * from the response in the code dialog; otherwise it shows msg.
     */
    fun getCode(file: String) {
        val map = JSONObject()
        map.put("sellId", ShareUtils.getInstance().getCache("sellId"))
        BaseAuctionCostApi.getInstance().contractGetCode(map, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(tClass: Serializable?) {
                val info = tClass as ContractGetCodeResp
                if (info.info == 100) {
                    val dialog = PhoneVerificationCodeDialog(
                        this@ContractDetailsActivity,
                        info.obj.phone
                    )
                    // The dialog cannot be dismissed by tapping outside, so the user has to enter
                    // a code or close it some other way.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    dialog.setOnClickListener(object : PhoneVerificationCodeDialog.OnClickListener {
                        override fun onClick(code: String) {
                            // Passes the signature file along with the entered code, so the
                            // signing request holds both.
                            contractSign(file, code)
                        }
                    })

                } else {
                    ToastHelper.showToast(info.msg)
                }
            }

            override fun onError(e: Throwable) {
                ToastHelper.showToast("$e")
            }

            override fun onComplete() {}
        })
    }

    /**
     * Sends sellId, this contract's id, the entered code and the file to the server. Only info 100
     * is treated as success.
     */
    fun contractSign(file: String, code: String) {
        hudShow = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("加载中...").setCancellable(true)
        hudShow?.show()
        val map = JSONObject()
        map.put("sellId", ShareUtils.getInstance().getCache("sellId"))
        map.put("contractId", contractManagementBean.id)
        map.put("code", code)
        map.put("file", file)
        BaseAuctionCostApi.getInstance().contractSign(map, object : BaseAuctionCostApi.BaseCostApiCallBack {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(tClass: Serializable?) {
                val info = tClass as Info
                if (info.info == 100) {
                    // Dismisses the spinner and closes the screen. The event is still posted
                    // afterwards, because finish() does not stop the method that called it.
                    hudShow?.dismiss()
                    finish()
                   EventBus.getDefault().post(ContractListEvent())
                } else {
                    ToastHelper.showToast(info.msg)
                }
            }

            override fun onError(e: Throwable) {
                ToastHelper.showToast("$e")
            }

            override fun onComplete() {}
        })
    }
    companion object {
        private const val KEY_CONTRACT_MANAGEMENT = "key_contract_management"

        /**
         * JvmStatic makes goToPage a static method callable from Java. It puts the bean into the
         * extra that contractManagementBean reads.
         */
        @JvmStatic
        fun goToPage(context: Activity, bean: ContractManagementBean) {
            val intent = Intent(context, ContractDetailsActivity::class.java)
            intent.putExtra(KEY_CONTRACT_MANAGEMENT, bean)
            context.startActivity(intent)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the reader so it does not run on after the screen is gone, then drops the
        // reference.
        if (tbsReaderView != null) {
            tbsReaderView?.onStop()
            tbsReaderView = null
        }


    }
}

/*
 * Drives the SMS verification step of account deletion. Opening the page sends a code to the
 * merchant phone held in ShareUtils, and a successful send starts a 60 second countdown. The
 * canResend flag is shared by the resend button, both sendCode callbacks and the timer; it gates
 * repeat sends. Confirm checks the entered code locally, then submits it with the cached account
 * id through saveApply, and success opens DeleteAccountApplyDialog. The timer is created once,
 * reused for later sends and cancelled in onDestroy.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Window
import android.view.WindowManager

import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.bean.PublicEntity
import com.talvirio.lifeseller.bean.setting.SaveAccountDeleteReq
import com.talvirio.lifeseller.net.BaseCostApi
import com.talvirio.lifeseller.ui.activity.dialog.DeleteAccountApplyDialog
import com.talvirio.lifeseller.util.ShareUtils

import io.reactivex.disposables.Disposable

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_apply_delete_account_confirm.*

import org.json.JSONException
import org.json.JSONObject

/**
 * 发送短信验证码界面
 *
 */
class ApplyDeleteAccountConfirmActivity : BaseActivity() {

    /**
     * Starts false, so resend taps are ignored until a send fails or the countdown ends.
     */
    private var canResend: Boolean = false

    /**
     * Created on the first successful send and reused after that; onDestroy clears it.
     */
    private var timer: CountDownTimer? = null

    companion object {
        fun gotoPage(context: Context) {
            context.startActivity(Intent(context, ApplyDeleteAccountConfirmActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        return R.layout.activity_apply_delete_account_confirm
    }

    override fun initView(savedInstanceState: Bundle?) {
        backIV.setOnClickListener { finish() }
        clearIV.setOnClickListener { codeET.setText("") }
        resendTV.setOnClickListener {
            if (canResend) {
                // Cleared before the request so repeated taps cannot send twice. Only onError, a
                // non-100 result or the timer's onFinish set it back to true.
                canResend = false
                sendCode()
            }
        }
        confirmTV.setOnClickListener {
            val code = codeET.text.toString()
            when {
                code.isEmpty() -> ToastUtils.showToast("请输入验证码")
                // Only the lower bound is checked: "12345" is rejected, while seven or more
                // characters go to the server.
                code.length < 6 -> ToastUtils.showToast("请输入正确的验证码")
                else -> saveApply(code)
            }
        }

        // A code is requested as soon as the page opens, without waiting for a tap.
        sendCode()
    }

    private fun sendCode() {
        showLoading()
        val jsonObject = JSONObject()
        try {
            val phone = ShareUtils.getInstance().getCache("merchantPhone")
            jsonObject.put("merchantPhone", phone)
            BaseCostApi.getInstance().SmsSend(jsonObject, object : BaseCostApi.BaseCostApiCallBack {
                override fun onError(e: Throwable) {
                    hideLoading()
                    // A failed request re-enables resend without showing a message.
                    canResend = true
                }

                override fun onNext(tClass: Serializable) {
                    hideLoading()
                    // The cast assumes SmsSend reports a PublicEntity; any other type would throw
                    // here.
                    val info = tClass as PublicEntity
                    // Only info 100 counts as success and starts the countdown. Any other result
                    // shows the server message and unlocks resend.
                    if (info.info == 100) {
                        startTimer()
                    } else {
                        ToastUtils.showToast(info.msg)
                        canResend = true
                    }
                }

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun saveApply(code: String) {
        showLoading()
        // Integer.parseInt throws NumberFormatException if the cached id is null or not a number.
        val accountId = Integer.parseInt(ShareUtils.getInstance().getCache("merchantAccountId"))
        val saveAccountDeleteReq = SaveAccountDeleteReq(accountId, code)
        BaseCostApi.getInstance().saveAccountDeleteReq(saveAccountDeleteReq, object : BaseCostApi.BaseCostApiCallBack {
            override fun onError(throwable: Throwable?) {
                hideLoading()
                ToastUtils.showToast(throwable?.message)
            }

            override fun onNext(tClass: Serializable?) {
                hideLoading()
                // A null result or one that is not an Info only hides the loading view, with no
                // message shown.
                if (tClass != null && tClass is Info) {
                    if (tClass.info == 100) {
                        DeleteAccountApplyDialog.newInstance().show(supportFragmentManager, "delete")
                    } else {
                        ToastUtils.showToast(tClass.msg)
                    }
                }
            }

            override fun onComplete() {}

            override fun onSubscribe(d: Disposable?) {}
        })
    }

    private fun startTimer() {
        if (timer == null) {
            // Ticks every second for 60 seconds. Integer division floors, so 58999 ms left shows
            // as 58s.
            timer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onFinish() {
                    resendTV.text = "重新发送"
                    canResend = true
                }

                override fun onTick(millisUntilFinished: Long) {
                    resendTV.text = "重新发送(" + millisUntilFinished / 1000 + "s)"
                }

            }
        }
        // On later sends the same timer restarts from the full 60 seconds.
        timer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from writing to resendTV after the activity is
        // gone.
        timer?.run {
            cancel()
            timer = null
        }
    }
}

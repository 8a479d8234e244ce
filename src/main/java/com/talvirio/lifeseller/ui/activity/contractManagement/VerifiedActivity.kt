/*
 * Collects a name, ID card number and phone number for real-name certification and submits them to
 * the contract certification API. initView calls initViewData and then initListener. Tapping
 * ll_verified runs the checks in a fixed order: all fields non-empty, phone and ID format through
 * PublicUtil, then the tv_check confirmation flag. Only then does it call getData. getData builds
 * a CertificationReq from the trimmed fields and the cached seller id, closes the screen when the
 * response code is 100 and otherwise toasts the returned message.
 */
package com.talvirio.lifeseller.ui.activity.contractManagement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.wxy.frame.utils.ToastUtils
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.bean.Info
import com.talvirio.lifeseller.bean.contractManagement.CertificationReq
import com.talvirio.lifeseller.net.BaseAuctionCostApi
import com.talvirio.lifeseller.util.PublicUtil
import com.talvirio.lifeseller.util.ShareUtils
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_verfied.*
import java.io.Serializable
import java.util.regex.Matcher
import java.util.regex.Pattern

class VerifiedActivity : BaseActivity() {
    override fun getLayout() = R.layout.activity_verfied

    override fun initView(savedInstanceState: Bundle?){
        initViewData()
        initListener()
    }

    fun initViewData(){
        title_tv.text = "实名认证"

        // The confirmation flag starts unselected, so the user must tap tv_check before any
        // submission goes through.
        tv_check.isSelected = false
    }

    fun initListener(){
        tv_check.setOnClickListener {
            // The selected state of tv_check serves as the confirmation flag that the submit
            // handler requires.
            tv_check.isSelected = !tv_check.isSelected
        }
        ll_verified.setOnClickListener {
            var name = et_name.text.toString()
            // Emptiness is tested on trimmed text, so whitespace-only input is rejected; the first
            // failing check shows its toast and returns from the handler.
            if (TextUtils.isEmpty(name.trim())){
                toast("姓名不能为空")
                return@setOnClickListener
            }
            var idCard = et_id_card.text.toString()
            if (TextUtils.isEmpty(idCard.trim())){
                toast("身份证号不能为空")
                return@setOnClickListener
            }
            var phoneNumber = et_phone_number.text.toString()
            if (TextUtils.isEmpty(phoneNumber.trim())){
                toast("手机号码不能为空")
                return@setOnClickListener
            }
            // Format checks run only after all three fields are non-empty, and the phone number is
            // checked before the ID card.
            if (!PublicUtil.checkPhone(et_phone_number.text.toString().trim())) {
                ToastUtils.showToast("手机号码位数不正确")
                return@setOnClickListener
            }
            if (!PublicUtil.checkIDCard(et_id_card.text.toString().trim())){
                ToastUtils.showToast("身份证号位数不正确")
                return@setOnClickListener
            }
            if (!tv_check.isSelected){
                ToastUtils.showToast("请确认信息无误")
                return@setOnClickListener
            }
            getData()
        }
        return_iv.setOnClickListener { finish() }
    }

    fun getData(){
        // The seller id is stored as a string under the cache key "sellId" and is parsed to an Int
        // here.
        val sellId =Integer.parseInt(ShareUtils.getInstance().getCache("sellId"))
        var certificationReq = CertificationReq(et_id_card.text.toString().trim(), et_name.text.toString().trim(),
                et_phone_number.text.toString().trim(),sellId)
        BaseAuctionCostApi.getInstance().contractCertification(certificationReq, object : BaseAuctionCostApi.BaseCostApiCallBack{
            override fun onError(e: Throwable?) {
                toast(e.toString())
            }

            override fun onSubscribe(d: Disposable?) {
            }

            override fun onComplete() {
            }

            override fun onNext(t: Serializable?) {
                // The response is cast to Info; an info value of 100 counts as success and
                // finishes the activity, and any other value shows msg.
                val info = t as Info
                if (info.info == 100){
                    finish()
                }else{
                    toast(info.msg)
                }
            }

        })
    }
    /**
     * Removes every character that is not an ASCII letter or digit, for example "ab-12 c" becomes
     * "ab12c".
     */
    fun stringFilter(str:String):String{
        // 只允许字母和数字
        var regEx="[^a-zA-Z0-9]";
        var p:Pattern = Pattern.compile(regEx)
        var m:Matcher =p.matcher(str);
        return m.replaceAll("").trim()
    }

    companion object {
        @JvmStatic
        fun goToPage(context: Activity) {
            context.startActivity(Intent(context, VerifiedActivity::class.java))
        }
    }
}

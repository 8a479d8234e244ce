/*
 * Shows the outcome of a deletion request, choosing the layout state from a boolean extra. Success
 * shows a submitted message. Failure reveals the reason text and the button row, filling the
 * reason from a second extra. Re-apply closes this page and restarts the flow at
 * ApplyDeleteAccountActivity.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity

import kotlinx.android.synthetic.main.activity_apply_delete_account_result.*

/**
 * 注销申请成功失败提示页
 *
 */
class ApplyDeleteAccountResultActivity : BaseActivity() {

    companion object {
        const val KEY_SUCCESS = "success"
        const val KEY_REASON = "reason"
        /**
         * The reason defaults to an empty string; only the failure branch of initView reads it.
         */
        fun gotoPage(context: Context, success: Boolean, reason: String = "") {
            context.startActivity(
                    Intent(context, ApplyDeleteAccountResultActivity::class.java).apply {
                        putExtra(KEY_SUCCESS, success)
                        putExtra(KEY_REASON, reason)
                    }
            )
        }
    }

    override fun getLayout(): Int {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        return R.layout.activity_apply_delete_account_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        backIV.setOnClickListener { finish() }
        backTV.setOnClickListener { finish() }
        reApplyTV.setOnClickListener {
            // Finishing first keeps this result page out of the back stack when the flow restarts.
            finish()
            ApplyDeleteAccountActivity.gotoPage(this)
        }
        // A missing extra defaults to true, so opening the page without extras shows the success
        // state.
        val success = intent.getBooleanExtra(KEY_SUCCESS, true)
        if (success) {
            statusIV.setImageResource(R.drawable.ic_delete_success)
            titleTV.text = "您的申请已经提交"
            subtitleTV.text = "请等待生活Plus客服处理，保持电话畅通"
        } else {
            // Only the failure branch sets these views visible; the success branch leaves them as
            // the layout defines.
            reasonTV.visibility = View.VISIBLE
            btnLL.visibility = View.VISIBLE
            statusIV.setImageResource(R.drawable.ic_delete_failed)
            titleTV.text = "您的申请已被拒绝"
            subtitleTV.text = "您的申请已被拒绝，原因如下："
            reasonTV.text = intent.getStringExtra(KEY_REASON)
        }
    }
}

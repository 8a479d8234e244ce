/*
 * A fullscreen page that explains account deletion before the user commits to it. Back simply
 * closes the page, while confirm replaces it with the SMS code page. The tip line has its leading
 * characters coloured.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity

import kotlinx.android.synthetic.main.activity_apply_delete_account.*

/**
 * 注销账号说明页面
 *
 */
class ApplyDeleteAccountActivity : BaseActivity() {

    companion object {
        fun gotoPage(context: Context) {
            context.startActivity(Intent(context, ApplyDeleteAccountActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        // requestWindowFeature only works before any content view is set, so it runs here, relying
        // on getLayout being called before that happens.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        return R.layout.activity_apply_delete_account
    }

    override fun initView(savedInstanceState: Bundle?) {
        backIV.setOnClickListener { finish() }
        confirmTV.setOnClickListener {
            // Finishing first keeps this page out of the back stack, so backing out of the code
            // page skips past it.
            finish()
            ApplyDeleteAccountConfirmActivity.gotoPage(this)
        }
        val tipSpanStr = SpannableString("*账户注销以下信息将被清空且无法被找回")
        // End index 5 is exclusive, so characters 0 to 4 get the colour: the asterisk and the four
        // characters after it.
        tipSpanStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.wc00a0ea)), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        tipTV.text = tipSpanStr
    }
}

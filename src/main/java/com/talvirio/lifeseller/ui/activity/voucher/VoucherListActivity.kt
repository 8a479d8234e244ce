/*
 * Shows a voucher screen with three tabs, each loading a VoucherListFragment into
 * fl_add_points_fragment with argument 0, 1 or 2. initView runs initRv, which sets the title and
 * help icon and opens the first tab, and then initListener, which wires the back button, the help
 * icon and the three tab clicks. Each tab click restyles all three tab TextViews and swaps in a
 * new fragment. The help icon opens an AlertDialogCure with fixed text.
 */
package com.talvirio.lifeseller.ui.activity.voucher

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.ui.fragment.voucher.VoucherListFragment
import com.talvirio.lifeseller.widget.alertdialog.AlertDialogCure

import kotlinx.android.synthetic.main.fragment_voucher_list.*

class VoucherListActivity:BaseActivity(){
    override fun getLayout(): Int = R.layout.fragment_voucher_list

    // initRv must run first so the first tab's fragment is already shown before any handler is
    // attached.
    override fun initView(mLayoutView: Bundle?) {
        initRv()
        initListener()
    }

    private fun initRv() {
        title_tv.text="代金券"
        right_iv.setImageResource(R.mipmap.icon_market_create_question)

        // The screen starts on the first tab, so only tv_points_exchange is selected and bold,
        // matching the fragment created with argument 0 below.
        tv_points_exchange.isSelected = true
        tv_points_exchange.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // replace drops any fragment already in the container, and commitAllowingStateLoss lets
        // the commit go through even after state has been saved, so this change may be lost if the
        // activity is restored.
        supportFragmentManager.beginTransaction().replace(R.id.fl_add_points_fragment, VoucherListFragment.newInstance(0)).commitAllowingStateLoss()
    }

    private fun initListener() {
        return_iv.setOnClickListener { finish() }
        right_iv.setOnClickListener {
            showCure()
        }
        // Each of the three handlers sets its own tab selected and bold and the other two
        // unselected and normal, then loads a new fragment: exchange gives 0, lottery gives 1 and
        // lottery3 gives 2.
        tv_points_exchange.setOnClickListener {
            tv_points_exchange.isSelected=true
            tv_points_exchange.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv_points_lottery.isSelected=false
            tv_points_lottery.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv_points_lottery3.isSelected=false
            tv_points_lottery3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            supportFragmentManager.beginTransaction().replace(R.id.fl_add_points_fragment, VoucherListFragment.newInstance(0)).commitAllowingStateLoss()
        }
        tv_points_lottery.setOnClickListener {
            tv_points_exchange.isSelected=false
            tv_points_exchange.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv_points_lottery.isSelected=true
            tv_points_lottery.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv_points_lottery3.isSelected=false
            tv_points_lottery3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            supportFragmentManager.beginTransaction().replace(R.id.fl_add_points_fragment, VoucherListFragment.newInstance(1)).commitAllowingStateLoss()
        }
        tv_points_lottery3.setOnClickListener {
            tv_points_exchange.isSelected=false
            tv_points_exchange.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv_points_lottery.isSelected=false
            tv_points_lottery.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tv_points_lottery3.isSelected=true
            tv_points_lottery3.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            supportFragmentManager.beginTransaction().replace(R.id.fl_add_points_fragment, VoucherListFragment.newInstance(2)).commitAllowingStateLoss()
        }
    }

    // The positive button gets an empty listener, so it adds no action of its own.
    private fun showCure(){
        AlertDialogCure(this).builder()
                .setTitle("代金券说明")
                .setMsg("1.代金券仅限领取时的账号使用，不可提现，买卖，兑现，转赠他人\n2.仅限在线支付使用，每个订单均限最多使用一张代金券\n3.使用代金券时的下单手机号需与领取代金券时的手机号一致\n4.同一帐号、手机号、支付账号、设备以及其他相同或相似的身份信息，均视为同一用户\n5.取消订单后，代金券会在3个工作日内自动返还到用户的账户中")
                .setContentGravity()
                .setPositiveButton("我知道了", View.OnClickListener{  })
                .show()
    }

    companion object {
        @JvmStatic
        fun goToPage(context: Activity){
            context.startActivity(Intent(context,VoucherListActivity::class.java))
        }
    }
}

/*
 * Holds a two-tab screen that fills the fl_add_points_fragment container with either
 * IntegralFragment (points exchange) or IntegralLotteryFragment (points lottery). The exchange tab
 * starts selected and bold, with IntegralFragment loaded. Each tab click sets the selected and
 * bold state of both labels and puts a new child fragment in the container. A scan icon opens
 * ActivityScanerCode if camera permission is already granted.
 */
package com.talvirio.lifeseller.ui.fragment.order

import android.Manifest
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.yanzhenjie.permission.AndPermission
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.fragment.BaseFragment
import com.talvirio.lifeseller.scanner.ActivityScanerCode

/**
 * 积分兑换/积分抽奖
 */

class PointsExchangeOrLotteryFragment : BaseFragment() {

    override fun getLayout(): Int {
        return R.layout.fragment_point_exchange_or_lottery
    }

    override fun lazyLoad() {

    }


    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // initView sets the default tab and child fragment; initListener then wires the two tab
        // labels, which initView leaves without click handlers.
        initView()
        initListener()
    }

    fun initView() {
        requireView().findViewById<TextView>(R.id.tv_points_exchange).isSelected = true

        requireView().findViewById<TextView>(R.id.tv_points_exchange).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        requireView().findViewById<ImageView>(R.id.iv_verify).setOnClickListener {
            // Without camera permission, this tap only requests it under code 101 and does not
            // open the scanner.
            if (!AndPermission.hasPermission(mContext, Manifest.permission.CAMERA)) {
                AndPermission.with(mActivity).requestCode(101).permission(Manifest.permission.CAMERA).send()
            } else {
                startActivity(ActivityScanerCode::class.java)
            }

        }
        // commitAllowingStateLoss commits even after the state is saved, instead of throwing
        // IllegalStateException, at the risk that the change is lost when the screen is restored.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fl_add_points_fragment, IntegralFragment())
        }.commitAllowingStateLoss()
    }

    fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_points_exchange).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_points_exchange).isSelected = true
            requireView().findViewById<TextView>(R.id.tv_points_exchange).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            requireView().findViewById<TextView>(R.id.tv_points_lottery).isSelected = false
            requireView().findViewById<TextView>(R.id.tv_points_lottery).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            // A new instance is created on every click, so even tapping the tab that is already
            // selected rebuilds the child and drops its state.
            childFragmentManager.beginTransaction().apply {
                replace(R.id.fl_add_points_fragment, IntegralFragment())
            }.commitAllowingStateLoss()
        }
        requireView().findViewById<TextView>(R.id.tv_points_lottery).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tv_points_exchange).isSelected = false
            requireView().findViewById<TextView>(R.id.tv_points_exchange).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_points_lottery).isSelected = true
            requireView().findViewById<TextView>(R.id.tv_points_lottery).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            childFragmentManager.beginTransaction().apply {
                // A fresh IntegralLotteryFragment loads page 1 again in its initUI, so the lottery
                // list reloads on every switch to this tab.
                replace(R.id.fl_add_points_fragment, IntegralLotteryFragment())
            }.commitAllowingStateLoss()
        }
    }

}

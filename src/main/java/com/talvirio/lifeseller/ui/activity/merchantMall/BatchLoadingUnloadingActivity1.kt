/*
 * Batch shelf management screen with two tabs, on-shelf and off-shelf, each backed by a
 * BatchLoadingUnloadingFragment1 built with index 0 or 1. Tapping a tab updates both tabs'
 * selected state and bold weight, then swaps a fresh fragment into fl_add_batch_fragment.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.ui.fragment.mall.BatchLoadingUnloadingFragment1
import kotlinx.android.synthetic.main.activity_batch_load_unload1.*

/**
 * @Description: 批量上下架
 */
class BatchLoadingUnloadingActivity1 : BaseActivity() {
    companion object {
        @JvmStatic
        fun goToPage(context: Activity) {
            // Launches the screen with no extras, so the activity always opens on the on-shelf
            // tab.
            context.startActivity(Intent(context, BatchLoadingUnloadingActivity1::class.java))
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Sets up the initial tab and fragment before the click listeners are attached.
        initView()
        initListener()
    }

    fun initView() {
        title_tv.text = "批量上下架"
        // 默认首次选择上架
        tv_on_shelf.isSelected = true
        tv_on_shelf.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        // 默认加载上架的fragment
        var mIndex = 0
        // Index 0 is the on-shelf list and matches the tab marked selected above.
        val fragment = BatchLoadingUnloadingFragment1.newInstance(mIndex)
        if (fragment != null) {
            // The replace removes any fragment already in the container, so only one list shows at
            // a time; allowing state loss lets the commit go through even after state is saved.
            supportFragmentManager.beginTransaction().replace(R.id.fl_add_batch_fragment, fragment).commitAllowingStateLoss()
        }

    }

    fun initListener() {
        tv_on_shelf.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tv_on_shelf.isSelected = true
                tv_on_shelf.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tv_off_shelf.isSelected = false
                tv_off_shelf.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                // A new instance is created on every tap, so tapping the tab that is already
                // selected reloads its list.
                val fragment = BatchLoadingUnloadingFragment1.newInstance(0)
                if (fragment != null) {
                    supportFragmentManager.beginTransaction().replace(R.id.fl_add_batch_fragment, fragment).commitAllowingStateLoss()
                }
            }
        })
        tv_off_shelf.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tv_on_shelf.isSelected = false
                tv_on_shelf.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tv_off_shelf.isSelected = true
                tv_off_shelf.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // Index 1 is the off-shelf list.
                val fragment = BatchLoadingUnloadingFragment1.newInstance(1)
                if (fragment != null) {
                    supportFragmentManager.beginTransaction().replace(R.id.fl_add_batch_fragment, fragment).commitAllowingStateLoss()
                }
            }
        })
        return_iv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    // Layout that supplies the title, tab, back button and fragment container views used above.
    override fun getLayout(): Int = R.layout.activity_batch_load_unload1

}

/*
 * Shows a titled screen with a back button and a two-tab row, where each tab places a
 * BatchLoadingUnloadingFragment into fl_add_batch_fragment. The initView(Bundle) override runs the
 * local initView, which shows the index 0 fragment before building the tabs, and then
 * initListener. Tab text is blue and bold when selected and grey and normal otherwise. The
 * selection listener is what switches fragments.
 */
package com.talvirio.lifeseller.ui.activity.addProduct

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.ui.fragment.batchloadingunloading.BatchLoadingUnloadingFragment

class BatchLoadingUnloadingActivity : BaseActivity() {

    /**
     * goToPage starts the activity with no extras and expects no result.
     */
    companion object {
        @JvmStatic
        fun goToPage(context: Activity) {
            context.startActivity(Intent(context, BatchLoadingUnloadingActivity::class.java))
        }
    }

    private val titles = arrayListOf("上架中", "已下架")
    override fun initView(savedInstanceState: Bundle?) {
        // Resolves to the no-argument overload below, not to this override, so it does not
        // recurse.
        initView()
        initListener()
    }

    fun initView() {
        val tvTitle = findViewById<TextView>(R.id.title_tv);
        tvTitle.text = "批量上下架"

        // Placed up front because the tab listener is attached later and never fires for the first
        // tab.
        val launchFragment = BatchLoadingUnloadingFragment.newInstance(0)
        if (launchFragment != null) {
            // commitAllowingStateLoss still runs after state is saved, but the swap may then be
            // lost when the activity is restored.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_add_batch_fragment, launchFragment)
                .commitAllowingStateLoss()
        }

        initTabLayout()
    }

    fun initListener() {
        val return_iv = findViewById<ImageView>(R.id.return_iv)
        return_iv.setOnClickListener {
            finish()
        }
    }

    private fun initTabLayout() {
        // Without a tab_layout in the layout, no tabs or listener exist and only the first
        // fragment shows.
        if (findViewById<TabLayout>(R.id.tab_layout) != null) {
            var index = 0
            for (title in titles) {
                val tab = findViewById<TabLayout>(R.id.tab_layout).newTab()
                tab.setCustomView(com.talvirio.lifeseller.R.layout.item_badge_tab)
                val tvTab = tab.customView?.findViewById<TextView>(com.talvirio.lifeseller.R.id.tv_tab_name)
                // An item layout lacking tv_tab_name stops setup with an exception instead of
                // adding an unlabeled tab.
                if (tvTab == null) {
                    throw NullPointerException()
                }
                tvTab.text = title
                // TabLayout selects the first tab added while no listener exists yet, so its
                // selected style is applied by hand.
                if (index == 0) {
                    tvTab.setTextColor(ContextCompat.getColor(this, R.color.res_color_1789fa))
                    tvTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                findViewById<TabLayout>(R.id.tab_layout).addTab(tab)
                index++
            }

            // Attached after the tabs so that the automatic first selection does not replace the
            // fragment a second time.
            findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                // Tapping the current tab does nothing, so its fragment is not rebuilt.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.let {
                        val tabUnselected = it.findViewById<View>(com.talvirio.lifeseller.R.id.tv_tab_name) as TextView
                        tabUnselected.setTextColor(ContextCompat.getColor(this@BatchLoadingUnloadingActivity, R.color.res_color_666666))
                        tabUnselected.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.let {
                        val tabSelected = it.findViewById<View>(com.talvirio.lifeseller.R.id.tv_tab_name) as TextView
                        tabSelected.setTextColor(ContextCompat.getColor(this@BatchLoadingUnloadingActivity, R.color.res_color_1789fa))
                        tabSelected.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }

                    // Position 0 builds the fragment with 0 and any other position with 1, as a
                    // new instance on every switch.
                    if ((tab?.position == 0)) {
                        val launchFragment = BatchLoadingUnloadingFragment.newInstance(0)
                        if (launchFragment != null) {
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.fl_add_batch_fragment, launchFragment)
                                .commitAllowingStateLoss()
                        }
                    } else {
                        val closedFragment = BatchLoadingUnloadingFragment.newInstance(1)
                        if (closedFragment != null) {
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.fl_add_batch_fragment, closedFragment)
                                .commitAllowingStateLoss()
                        }
                    }
                }
            })
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_batch_load_unload
    }
}

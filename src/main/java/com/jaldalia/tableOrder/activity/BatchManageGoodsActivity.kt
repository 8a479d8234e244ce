/*
 * Shows two BatchManageGoodsFragment pages in tabs for changing item shelf status in bulk, each
 * page built by newInstance with a different int argument. initView fills the fragment list,
 * passes it to the lazy pager adapter and links the tab strip to the pager. It then gives each tab
 * a custom view whose label is blue and bold when selected and grey and normal otherwise. The
 * styling step must run after setupWithViewPager, because that call creates the tabs.
 */
package com.jaldalia.tableOrder.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.adapter.TosCommonFragmentPagerAdapter
import com.jaldalia.tableOrder.databinding.ActivityBatchManageGoodsBinding
import com.jaldalia.tableOrder.fragment.BatchManageGoodsFragment
import com.belvivia.basis.activity.BaseToolbarActivity

/**
 * <pre>
 * description：品项批量上下架
</pre> *
 */
class BatchManageGoodsActivity : BaseToolbarActivity<ActivityBatchManageGoodsBinding>() {

    /**
     * Filled only in initView. The lazy adapter holds this same list, so the pages must be added
     * before the adapter is first read on the viewpager line.
     */
    private val fragments: MutableList<Fragment> by lazy { ArrayList() }
    /**
     * Titles pair with fragments by position: the first title goes with the page built from 1 and
     * the second with the page built from 0. Only the current page is resumed; the other stays at
     * a lower lifecycle state.
     */
    private val adapter: TosCommonFragmentPagerAdapter by lazy {
        TosCommonFragmentPagerAdapter(
            fragments,
            arrayListOf("上架中", "已下架"),
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
    }

    override fun getContentLayoutId(): Int = R.layout.activity_batch_manage_goods

    override fun initView() {
        super.initView()
        fragments.add(BatchManageGoodsFragment.newInstance(1))
        fragments.add(BatchManageGoodsFragment.newInstance(0))
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either one.
        contentBind?.viewpager?.offscreenPageLimit = 2
        contentBind?.viewpager?.adapter = adapter
        contentBind?.tabLayout?.setupWithViewPager(contentBind?.viewpager)
        initTabLayout()
    }

    /**
     * If the binding is null, no tab is styled and no listener is added.
     */
    private fun initTabLayout() {
        contentBind?.run {
            val tabCount = tabLayout.tabCount
            for (i in 0 until tabCount) {
                tabLayout.getTabAt(i)?.apply {
                    setCustomView(R.layout.item_badge_tab)
                    // The item_badge_tab layout must contain tv_tab_name, or this throws.
                    val tvName = customView?.findViewById<TextView>(R.id.tv_tab_name)!!
                    tvName.text = text
                    // The first tab is already selected after setup, and the listener only reacts
                    // to later changes, so its selected look is applied here directly.
                    if (i == 0) {
                        tvName.setTextColor(ContextCompat.getColor(this@BatchManageGoodsActivity, R.color.res_color_1789fa))
                        tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                }
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.run {
                        val tvName = findViewById<TextView>(R.id.tv_tab_name)
                        tvName.setTextColor(ContextCompat.getColor(this@BatchManageGoodsActivity, R.color.res_color_666666))
                        tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }

                // Tapping the current tab again leaves its look unchanged.
                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.run {
                        val tvName = findViewById<TextView>(R.id.tv_tab_name)
                        tvName.setTextColor(ContextCompat.getColor(this@BatchManageGoodsActivity, R.color.res_color_1789fa))
                        tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                }
            })
        }
    }

    override fun getLeftBarIconRes(): Int = R.drawable.icon_arrow_left_white

    override fun getTitleString(): String = getString(R.string.title_batch_manage_goods)

    override fun getToolbarBgColorRes(): Int = R.color.color_1789FA

    companion object {
        /**
         * Starts the screen without waiting for a result.
         */
        fun gotoPage(context: Context) {
            val intent = Intent(context, BatchManageGoodsActivity::class.java)
            context.startActivity(intent)
        }
    }
}

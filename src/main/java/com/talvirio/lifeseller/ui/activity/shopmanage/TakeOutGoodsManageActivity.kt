/*
 * Hosts a goods management screen with two pages in a ViewPager: all goods and recommended goods,
 * under a tab header bound through data binding. initView fills the fragment list before the lazy
 * adapter is first read, so the adapter is built with both pages. Tab state is kept in step both
 * ways: clickTab moves the pager, and a swipe updates the bound selectedTab. The activity is
 * subscribed to the default EventBus from initView until onDestroy, and each GoodsCountUpdateEvent
 * it receives rewrites the all-goods count badge.
 */
package com.talvirio.lifeseller.ui.activity.shopmanage

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.jaldalia.tableOrder.adapter.TosCommonFragmentPagerAdapter
import com.belvivia.basis.activity.BaseToolbarActivity
import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.databinding.ActivityGoodsManageBinding
import com.talvirio.lifeseller.ui.fragment.shop.goods.AllGoodsManageFragment
import com.talvirio.lifeseller.ui.fragment.shop.goods.RecommendsGoodsManageFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述： 商品管理
 */
class TakeOutGoodsManageActivity : BaseToolbarActivity<ActivityGoodsManageBinding>() {
    companion object {
        fun gotoPage(context: Context) {
            context.startActivity(Intent(context, TakeOutGoodsManageActivity::class.java))
        }
    }

    /**
     * Built on first read, which happens in initView after both fragments have been added, so the
     * list it receives is already filled even though the field is declared below.
     */
    private val pagerAdapter: TosCommonFragmentPagerAdapter by lazy {
        TosCommonFragmentPagerAdapter(fragments, fragmentManager = supportFragmentManager, behavior = 1)
    }

    /**
     * Carries a raw goods count; handleGoodsCountEvent turns it into badge text.
     */
    data class GoodsCountUpdateEvent(val count: Int)

    private val fragments = ArrayList<Fragment>()

    override fun getLeftBarIconRes(): Int {
        return R.drawable.icon_arrow_left_white
    }

    override fun getTitleString(): String {
        return getString(R.string.title_goods_manage)
    }

    override fun getToolbarBgColorRes(): Int {
        return R.color.color_1789FA
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_goods_manage
    }

    override fun initView() {
        super.initView()
        // Paired with the unregister in onDestroy so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().register(this)
        // Add order fixes the page indexes: 0 is all goods and 1 is recommended, the same indexes
        // that clickTab and selectedTab use.
        fragments.add(AllGoodsManageFragment.newInstance())
        fragments.add(RecommendsGoodsManageFragment.newInstance())
        contentBind!!.setContext(this)
        // The badge shows "0" until the first count event arrives.
        contentBind!!.setAllGoodsCount("0")
        contentBind!!.setSelectedTab(0)

        contentBind!!.pager.adapter = getAdapter()
        contentBind!!.pager.currentItem = 0
        contentBind!!.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab header in step when the user swipes instead of tapping a tab.
                contentBind?.setSelectedTab(position)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode delivers on the UI thread whatever thread posted, so the binding is always updated
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleGoodsCountEvent(event: GoodsCountUpdateEvent) {
        // Counts above 99 are capped: 150 shows "99+", while 99 shows "99".
        contentBind?.setAllGoodsCount(
            if (event.count > 99)
                "99+"
            else
                "${event.count}"
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun clickTab(index: Int) {
        // A tap on the tab that is already selected does nothing.
        if (contentBind?.selectedTab == index) {
            return
        }
        contentBind?.setSelectedTab(index)
        // Moving the pager also fires onPageSelected, which sets the same tab index again.
        contentBind?.pager?.setCurrentItem(index)
    }

    private fun getAdapter(): TosCommonFragmentPagerAdapter {
        return pagerAdapter
    }
}

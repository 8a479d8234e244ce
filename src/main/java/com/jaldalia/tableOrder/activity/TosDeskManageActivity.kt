/*
 * Shows two TosDeskManageFragment pages in a tabbed view pager. The first page is built with 1 and
 * titled "进行中", the second with 0 and titled "空闲". initView fills the fragment list before the
 * lazy adapter is first read, attaches the adapter, links the tab layout, and then replaces each
 * tab with a custom name-and-badge view. Badge counts arrive as TabBadgeUpdateEvent posts, which
 * are handled on the main thread and applied only to tab 0. The activity registers with EventBus
 * at the end of initView and unregisters in onDestroy.
 */
package com.jaldalia.tableOrder.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.jaldalia.tableOrder.R
import com.jaldalia.tableOrder.adapter.TosCommonFragmentPagerAdapter
import com.jaldalia.tableOrder.databinding.TosActivityDeskManageBinding
import com.jaldalia.tableOrder.event.TabBadgeUpdateEvent
import com.jaldalia.tableOrder.fragment.TosDeskManageFragment
import com.belvivia.basis.activity.BaseToolbarActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TosDeskManageActivity : BaseToolbarActivity<TosActivityDeskManageBinding>() {
    companion object {
        fun gotoPage(context: Context) {
            context.startActivity(Intent(context, TosDeskManageActivity::class.java))
        }
    }

    /**
     * The adapter shares this list, so its order must match the order of the title list passed to
     * the adapter.
     */
    private val fragments: MutableList<Fragment> by lazy {
        ArrayList<Fragment>()
    }
    /**
     * This is built on first access, which happens when initView assigns it to the pager after
     * both fragments are added. Titles map to fragments by position.
     */
    private val adapter: TosCommonFragmentPagerAdapter by lazy {
        TosCommonFragmentPagerAdapter(
            fragments, arrayListOf("进行中", "空闲"),
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
    }

    override fun getContentLayoutId(): Int {
        return R.layout.tos_activity_desk_manage
    }

    override fun getLeftBarIconRes(): Int {
        return R.drawable.icon_arrow_left_white
    }

    override fun getTitleString(): String {
        return getString(R.string.title_desk_manage)
    }

    override fun initView() {
        super.initView()
        // 进行中
        fragments.add(TosDeskManageFragment.newInstance(1))
        // 空闲
        fragments.add(TosDeskManageFragment.newInstance(0))

        // With only two pages, this limit keeps the page that is not shown alive instead of
        // letting the pager destroy and rebuild it when tabs switch.
        contentBind?.viewpager?.offscreenPageLimit = 2
        contentBind?.viewpager?.adapter = adapter
        // This creates one tab per adapter page using its title. It must run before initBadgeTab,
        // because the tabs only exist after this call.
        contentBind?.tabLayout?.setupWithViewPager(contentBind?.viewpager)
        initBadgeTab()
        //注册
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregistering stops events from reaching this activity after its views are torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun initBadgeTab() {
        contentBind?.let {
            for (i in 0 until it.tabLayout.tabCount) {
                val tab = it.tabLayout.getTabAt(i)
                tab?.let {
                    tab.setCustomView(R.layout.item_badge_tab)
                    // The call throws if item_badge_tab has no tv_tab_name view.
                    val tabText = tab.customView?.findViewById<TextView>(R.id.tv_tab_name)!!
                    // The custom view replaces the default tab label, so the adapter title is
                    // copied into it here.
                    tabText.text = tab.text
                    // Tab 0 starts out selected, and the listener added below only reacts to later
                    // changes, so its selected style is set by hand here.
                    if (i == 0) {
                        tabText.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.res_color_1789fa
                            )
                        )
                        tabText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                }
            }
            //选中监听
            it.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                // The tab that loses selection goes back to gray, normal-weight text.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.let {
                        val view = it.findViewById<TextView>(R.id.tv_tab_name)
                        view.setTextColor(
                            ContextCompat.getColor(
                                this@TosDeskManageActivity,
                                R.color.res_color_666666
                            )
                        )
                        view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }

                // The newly selected tab gets the same blue bold style that tab 0 receives at
                // setup.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.let {
                        val view = it.findViewById<TextView>(R.id.tv_tab_name)
                        view.setTextColor(
                            ContextCompat.getColor(
                                this@TosDeskManageActivity,
                                R.color.res_color_1789fa
                            )
                        )
                        view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                }
            })
        }
    }

    /**
     * 设置角标
     */
    private fun updateTabBadge(tabIndex: Int, badge: Int) {
        //角标只在[进行中]显示
        if (tabIndex == 0) {
            // Any tab index other than 0 is ignored before this point, so a badge event for the
            // "空闲" tab changes nothing.
            contentBind?.let {
                val tab = it.tabLayout.getTabAt(tabIndex)
                tab?.let {
                    val mTvBadge = tab.customView?.findViewById<TextView>(R.id.tv_badge)
                    // For example, a badge of 3 shows the text "3". Zero or negative counts hide
                    // the badge, but INVISIBLE keeps its space in the layout.
                    if (badge > 0) {
                        mTvBadge?.visibility = View.VISIBLE
                        mTvBadge?.text = badge.toString()

                    } else {
                        mTvBadge?.visibility = View.INVISIBLE

                    }
                }
            }
        }
    }


    //threadMode设置为MAIN，表示订阅者方法将在主线程（UI线程）中调用
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealBadgeUpdateEvent(event: TabBadgeUpdateEvent) {
        // Because the event is posted through EventBus, any sender can update the badge without
        // holding a reference to this activity.
        updateTabBadge(event.tabIndex, event.badge)
    }

}

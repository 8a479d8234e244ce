/*
 * Shows the bargain listings as six pager tabs, each holding a GroupBuyBargainListFragment built
 * with an index from 0 to 5 and labelled by the title at the same position in mTitles. initView
 * fills the fragment list, attaches the adapter and binds the tab strip, then wires the back
 * button to finish and the create button to open CreateGroupBuyBargainActivity.
 */
package com.talvirio.lifeseller.ui.activity.groupBuyBargain

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.talvirio.lifeseller.R
import com.talvirio.lifeseller.base.activity.BaseActivity
import com.talvirio.lifeseller.ui.adapter.BasePagerAdapter
import com.talvirio.lifeseller.ui.fragment.groupBuyBargain.GroupBuyBargainListFragment

import kotlinx.android.synthetic.main.activity_group_buy_bargain_list.*

/**
 * 描述 : 砍价
 */
class GroupBuyBargainListActivity : BaseActivity() {

    // Six titles, one per fragment created in initView, in the same order as indices 0 to 5.
    private var mTitles = arrayOf("全部", "待发布","待开始","进行中","已结束","已下架")
    private val fragments = ArrayList<Fragment>()

    override fun getLayout(): Int = R.layout.activity_group_buy_bargain_list

    override fun initView(savedInstanceState: Bundle?) {
        // 设置标题
        title_tv.text = "砍价"
        // 设置 fragment
        fragments.add(GroupBuyBargainListFragment.newInstance(0))
        // Each fragment gets its tab index, so adding or reordering tabs means changing these
        // calls and mTitles together.
        fragments.add(GroupBuyBargainListFragment.newInstance(1))
        fragments.add(GroupBuyBargainListFragment.newInstance(2))
        fragments.add(GroupBuyBargainListFragment.newInstance(3))
        fragments.add(GroupBuyBargainListFragment.newInstance(4))
        fragments.add(GroupBuyBargainListFragment.newInstance(5))
        val basePagerAdapter = BasePagerAdapter(supportFragmentManager, fragments)
        basePagerAdapter.setTitles(mTitles)

        // With six pages, the limit of 6 set below keeps every other page in range, so no fragment
        // is torn down and rebuilt on swipe.
        group_buy_bargain_view_pager.adapter = basePagerAdapter
        // 设置预加载
        group_buy_bargain_view_pager.offscreenPageLimit = 6
        stl_group_buy_bargain.setViewPager(group_buy_bargain_view_pager)
        initListener()
    }

    fun initListener() {
        return_iv.setOnClickListener {
            finish()
        }
        tv_group_buy_bargain_create.setOnClickListener {
            CreateGroupBuyBargainActivity.goToPage(this)
        }
    }



    // Opens the list with no extras.
    companion object {
        @JvmStatic
        fun goToPage(context: Activity) {
            context.startActivity(Intent(context, GroupBuyBargainListActivity::class.java))
        }
    }

}

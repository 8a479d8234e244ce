/*
 * Pages a list of markets in a ViewPager, one VegetableHomeShopListFragment per market. Each
 * fragment is created from its market's id and the shared sell address. As a
 * FragmentStatePagerAdapter, it may destroy off-screen fragments and rebuild them later through
 * getItem.
 */
package com.talvirio.lifeseller.ui.adapter.vegetable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.talvirio.lifeseller.bean.vegetable.resp.Market
import com.talvirio.lifeseller.bean.vegetable.resp.SellAddress
import com.talvirio.lifeseller.ui.fragment.vegetable.VegetableHomeShopListFragment

class VegetableHomeMarketListPagerAdapter : FragmentStatePagerAdapter {
    var sellAddress: SellAddress
    var fm: FragmentManager
    var items: List<Market>

    constructor(fm: FragmentManager, items: List<Market>, sellAddress: SellAddress) : super(
        fm
    ) {
        this.fm = fm
        this.items = items
        this.sellAddress = sellAddress
    }


    /**
     * The pager asks only for positions below getCount, so i indexes items directly.
     */
    override fun getItem(i: Int): Fragment {
        return VegetableHomeShopListFragment.newInstance(items[i].id, sellAddress)
    }

    override fun getCount(): Int {
        return items.size
    }


}

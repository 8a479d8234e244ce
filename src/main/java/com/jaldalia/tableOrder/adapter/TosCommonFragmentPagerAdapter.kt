/*
 * Serves a fixed list of fragments to a pager, with titles looked up by the same index. The page
 * count comes only from the fragment list.
 */
package com.jaldalia.tableOrder.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The default titles hold two empty strings, so titles must have at least as many entries as list
 * for every page to get a title.
 */
class TosCommonFragmentPagerAdapter @JvmOverloads constructor(val list: List<Fragment>,
                                    private val titles: List<String> = mutableListOf("", ""),
                                    fragmentManager: FragmentManager,
                                    behavior: Int) :
    FragmentPagerAdapter(fragmentManager, behavior) {

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Throws IndexOutOfBoundsException when titles is shorter than list.
        return titles[position]
    }

}

/*
 * Feeds a ViewPager from a caller-owned list of fragments, with page titles taken from an array
 * that setTitles can supply at any time; page count and pages come straight from that list.
 */
package com.talvirio.lifeseller.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with optional tab titles. Pages hear setUserVisibleHint when shown, which the
 * lazy-loading fragments rely on.
 */
public class BasePagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied, so edits to the caller's list show after
     * notifyDataSetChanged.
     */
    private final List<Fragment> mFragments;
    private String[] mTitles;

    @SuppressWarnings("deprecation")
    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    public void setTitles(String[] titles) {
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by page position, so the array needs at least getCount() entries;
        // with no array set, every title is null.
        return mTitles == null ? null : mTitles[position];
    }
}

/*
 * Supplies a ViewPager with ready-made fragments and their tab titles from a list of FragmentInfo,
 * where each position indexes straight into that list.
 */
package com.talvirio.lifeseller.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talvirio.lifeseller.model.FragmentInfo;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends FragmentStatePagerAdapter {
    private List<FragmentInfo> mShowItems = new ArrayList<FragmentInfo>();

    public NewsAdapter(FragmentManager fm, List<FragmentInfo> mShowItems) {
        super(fm);
        // Keeps the caller's list by reference in place of the empty default list, so getCount,
        // getItem and getPageTitle read whatever that list holds at the time of the call.
        this.mShowItems = mShowItems;
    }

    @Override
    public Fragment getItem(int position) {
        return mShowItems.get(position).fragment;
    }

    @Override
    public int getCount() {
        return mShowItems.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mShowItems.get(position).title;
    }

}

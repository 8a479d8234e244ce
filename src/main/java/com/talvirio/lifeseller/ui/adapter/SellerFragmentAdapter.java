/*
 * Only passes the manager and fragment list up to BasePagerAdapter; setTitles is still inherited,
 * so titles can be added later if needed.
 */
package com.talvirio.lifeseller.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages of child fragments for the order tabs; the same pager as BasePagerAdapter, without titles.
 */
public class SellerFragmentAdapter extends BasePagerAdapter {

    public SellerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}

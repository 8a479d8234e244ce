/*
 * Serves the viewer's pages from a fragment list that the caller edits in place. getItemId and
 * getItemPosition together let FragmentPagerAdapter find pages by fragment rather than by index,
 * so the pager keeps up after pages are removed.
 */
package com.talvirio.lifeseller.ui.adapter.forfood;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Picture and video pages of the photo viewer. Pages may be removed from the list before
 * notifyDataSetChanged: each page is keyed by its fragment, so the pages after a removed one move
 * up instead of showing the removed page again.
 */
public class GalleryVideoFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    @SuppressWarnings("deprecation")
    public GalleryVideoFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds each page's fragment tag from this id, so a page that moves
        // to a new index still finds its existing fragment.
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = mFragments.indexOf(object);
        // POSITION_NONE makes the ViewPager destroy a page whose fragment is no longer in the
        // list; a fragment still in the list reports its new index.
        return index >= 0 ? index : POSITION_NONE;
    }
}

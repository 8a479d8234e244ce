/*
 * Pairs a pager page's title with its fragment; both fields start null.
 */
package com.talvirio.lifeseller.model;

import androidx.fragment.app.Fragment;

/**
 * One page of a titled pager: its title and fragment.
 */
public class FragmentInfo {

    public CharSequence title;
    public Fragment fragment;
}

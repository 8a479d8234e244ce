/*
 * Zero-based positions of the two tabs, which share numbering with the selected-tab values.
 */
package com.talvirio.lifeseller.constant;

public class TabFragmentIndex {
    public static final int TAB_WAIT_FETCH = 0;
    public static final int TAB_WAIT_SEND = 1;

}

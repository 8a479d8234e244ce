/*
 * An immutable value holder that PopMenu reads to build each row and hands back to its click
 * listener.
 */
package com.talvirio.lifeseller.widget.popmenu;

/** One PopMenu entry: the caller's tag, its title and an icon resource (0 for none). */
public class ActionItem {
    private final int mTag;
    private final String mTitle;
    /**
     * Zero means no icon; PopMenu draws a non-zero one only when images are turned on.
     */
    private final int mIconRes;

    public ActionItem(int tag, String title, int iconRes) {
        mTag = tag;
        mTitle = title;
        mIconRes = iconRes;
    }

    public int getTag() {
        return mTag;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getIconRes() {
        return mIconRes;
    }
}

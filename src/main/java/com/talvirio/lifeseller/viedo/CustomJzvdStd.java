/*
 * Subclass of the JiaoZi standard player that publishes its poster view under a second public
 * field and wraps the library's static release call, so screens call these two names and not
 * JzvdStd's.
 */
package com.talvirio.lifeseller.viedo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * JiaoZi player with the names the screens use: thumbImageView is the cover image and
 * resetAllVideos stops every player.
 */
public class CustomJzvdStd extends JzvdStd {

    /** The player's cover image (JzvdStd's poster view). */
    public ImageView thumbImageView;

    public CustomJzvdStd(Context context) {
        super(context);
    }

    public CustomJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        // Called from the super constructor, so the field is set here rather than in a constructor.
        super.init(context);
        // Both fields now refer to the same view, so a change made through either name affects the
        // one poster.
        thumbImageView = posterImageView;
    }

    public static void resetAllVideos() {
        Jzvd.releaseAllVideos();
    }
}

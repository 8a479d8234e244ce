package com.talvirio.lifeseller.ui.activity.gallery;

import android.content.Context;
import android.util.AttributeSet;

import com.talvirio.lifeseller.ui.adapter.forfood.PhotoViewPager;

/**
 * Pager of the picture gallery; like the photo viewer's pager it survives pinch-zoom touches.
 */
public class GalleryViewPager extends PhotoViewPager {

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for Phoenix (com.guoxiaoxing.phoenix, not served): the pick settings. The file type, the
// pick count and the compression settings are used; the look settings (theme, grid, preview,
// camera, animation, sound, thumbnail size) have no screen to apply to.
package com.guoxiaoxing.phoenix.core;

import android.app.Activity;
import android.content.Intent;

import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.PhoenixActivity;

public class PhoenixOption {
    public static final int THEME_DEFAULT = 0;
    public static final String KEY_FILE_TYPE = "fileType";
    public static final String KEY_MAX = "maxPickNumber";
    public static final String KEY_COMPRESS = "enableCompress";
    public static final String KEY_COMPRESS_FILTER_KB = "compressPictureFilterSize";

    private final Intent mIntent = new Intent().putExtra(KEY_FILE_TYPE, MimeType.IMAGE);

    public PhoenixOption theme(int theme) {
        return this;
    }

    public PhoenixOption fileType(int fileType) {
        mIntent.putExtra(KEY_FILE_TYPE, fileType);
        return this;
    }

    public PhoenixOption maxPickNumber(int max) {
        mIntent.putExtra(KEY_MAX, max);
        return this;
    }

    public PhoenixOption minPickNumber(int min) {
        return this;
    }

    public PhoenixOption spanCount(int count) {
        return this;
    }

    public PhoenixOption enablePreview(boolean enable) {
        return this;
    }

    public PhoenixOption enableCamera(boolean enable) {
        return this;
    }

    public PhoenixOption enableAnimation(boolean enable) {
        return this;
    }

    public PhoenixOption enableCompress(boolean enable) {
        mIntent.putExtra(KEY_COMPRESS, enable);
        return this;
    }

    /** Images below this many KB are not compressed. */
    public PhoenixOption compressPictureFilterSize(int kb) {
        mIntent.putExtra(KEY_COMPRESS_FILTER_KB, kb);
        return this;
    }

    /** Videos are never compressed. */
    public PhoenixOption compressVideoFilterSize(int kb) {
        return this;
    }

    public PhoenixOption thumbnailHeight(int height) {
        return this;
    }

    public PhoenixOption thumbnailWidth(int width) {
        return this;
    }

    public PhoenixOption enableClickSound(boolean enable) {
        return this;
    }

    public PhoenixOption videoFilterTime(int seconds) {
        return this;
    }

    public PhoenixOption mediaFilterSize(int kb) {
        return this;
    }

    /** Starts the picker for a result; type (pick or take) is always pick here. */
    public void start(Activity activity, int type, int requestCode) {
        activity.startActivityForResult(new Intent(mIntent).setClass(activity, PhoenixActivity.class), requestCode);
    }
}

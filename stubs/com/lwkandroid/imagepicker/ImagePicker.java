// Stand-in for the lwkandroid ImagePicker (not served): starts ImagePickerActivity for a result with
// the chosen settings. The result Intent holds the picks as an ArrayList of ImageBean under
// "ImageBeans".
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;

public class ImagePicker {
    public static final String KEY_RESULT = "ImageBeans";
    static final String KEY_MULTI = "multi";
    static final String KEY_MAX_NUM = "maxNum";
    static final String KEY_CACHE_PATH = "cachePath";
    static final String KEY_CROP = "crop";

    private final Intent mIntent = new Intent();

    public ImagePicker pickType(ImagePickType type) {
        mIntent.putExtra(KEY_MULTI, type == ImagePickType.MULTI);
        return this;
    }

    public ImagePicker maxNum(int maxNum) {
        mIntent.putExtra(KEY_MAX_NUM, maxNum);
        return this;
    }

    /** There is no camera entry: the picks come from the system picker only. */
    public ImagePicker needCamera(boolean needCamera) {
        return this;
    }

    public ImagePicker cachePath(String path) {
        mIntent.putExtra(KEY_CACHE_PATH, path);
        return this;
    }

    /** Crops a single pick to aspectX:aspectY around its centre and scales it to outputX x outputY. */
    public ImagePicker doCrop(int aspectX, int aspectY, int outputX, int outputY) {
        mIntent.putExtra(KEY_CROP, new int[]{aspectX, aspectY, outputX, outputY});
        return this;
    }

    /** There is no grid of thumbnails, so the displayer is not needed. */
    public ImagePicker displayer(IImagePickerDisplayer displayer) {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(mIntent).setClass(activity, ImagePickerActivity.class), requestCode);
    }
}

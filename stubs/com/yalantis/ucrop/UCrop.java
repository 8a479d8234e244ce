// Stand-in for uCrop (com.yalantis.ucrop, not served): builds the Intent that starts UCropActivity
// with the source and destination Uris, the aspect ratio and the options, and reads the output Uri
// back from the result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    private final Bundle mExtras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        mExtras.putParcelable(EXTRA_INPUT_URI, source);
        mExtras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        mExtras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        mExtras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withOptions(Options options) {
        mExtras.putAll(options.mBundle);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, UCropActivity.class).putExtras(mExtras), requestCode);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** The look and gesture settings, passed on to UCropActivity in its Intent. */
    public static class Options {
        final Bundle mBundle = new Bundle();

        public void setAllowedGestures(int scale, int rotate, int ratio) {
            mBundle.putIntArray("com.yalantis.ucrop.AllowedGestures", new int[]{scale, rotate, ratio});
        }

        public void setHideBottomControls(boolean hide) {
            mBundle.putBoolean("com.yalantis.ucrop.HideBottomControls", hide);
        }

        public void setToolbarColor(int color) {
            mBundle.putInt("com.yalantis.ucrop.ToolbarColor", color);
        }

        public void setStatusBarColor(int color) {
            mBundle.putInt("com.yalantis.ucrop.StatusBarColor", color);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            mBundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", enabled);
        }
    }
}

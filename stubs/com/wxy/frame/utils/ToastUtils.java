// Stand-in for the com.wxy.frame utilities: a short toast with the application context,
// posted to the main thread when called from another one.
package com.wxy.frame.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

public class ToastUtils {

    private static Toast sToast;

    public static void showToast(final String msg) {
        if (TextUtils.isEmpty(msg)) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showToast(msg));
            return;
        }
        Context context = AppUtils.getContext();
        if (context == null) {
            Log.w("ToastUtils", "no context for toast: " + msg);
            return;
        }
        if (sToast != null) sToast.cancel();
        sToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        sToast.show();
    }
}

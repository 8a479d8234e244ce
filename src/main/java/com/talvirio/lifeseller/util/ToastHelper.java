/*
 * Shows a toast built from the toast_custom layout, inflated with the application context, with
 * the given message in its tv_toast text view.
 */
package com.talvirio.lifeseller.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.wxy.frame.utils.AppUtils;
import com.talvirio.lifeseller.R;

public class ToastHelper {
    public static void showToast(String string) {
        Toast toast = new Toast(AppUtils.getContext());
        View layout = LayoutInflater.from(AppUtils.getContext()).inflate(R.layout.toast_custom, null);
        TextView tv_toast = layout.findViewById(R.id.tv_toast);
        tv_toast.setText(string);
        toast.setView(layout);
        // Gravity.FILL with zero offsets stretches the toast across the screen.
        toast.setGravity(Gravity.FILL, 0, 0);
        toast.show();
    }
}

/*
 * Builds placeholder views for lists with no rows; nothing here attaches them.
 */
package com.talvirio.lifeseller.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Empty-list views built in code.
 */
public class EmptyViewUtils {

    /**
     * A centred grey "暂无数据" line; the caller sets its height.
     */
    public static View getShortEmptyView(Context context) {
        TextView view = new TextView(context);
        view.setText("暂无数据");
        view.setTextColor(Color.parseColor("#999999"));
        // setTextSize(float) takes sp, so this is 14 sp.
        view.setTextSize(14);
        view.setGravity(Gravity.CENTER);
        // No layout params are set; the view takes them from whatever container adds it.
        return view;
    }
}

/*
 * Helpers for building views: a click debouncer backed by one static timestamp, inflation without
 * a parent, a vertical container stacking a title layout above a full-size content layout, and
 * label views with a 5 px left margin.
 */
package com.talvirio.lifeseller.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewUtils {
    /**
     * Time in ms of the last accepted click, shared by every caller in the process.
     */
    private static long lastClickTime;

    /**
     * 判断是快速点击
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Example: last accepted at 10000 ms, now 10600 gives 600, so this returns true and the
        // timestamp stays; a gap of 0 or less, or of 1000 and above, is accepted and recorded.
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static View createActionBar(Activity activity, int abTitle, int abContent) {
        LinearLayout mLinearLayout = new LinearLayout(activity);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mLinearLayout.setClickable(true);
        LayoutInflater inflater = activity.getLayoutInflater();
        View titleView = inflater.inflate(abTitle, null);
        // Both are inflated without a parent, so their root layout params are dropped; the content
        // is then given match_parent params.
        View warpView = inflater.inflate(abContent, null);
        mLinearLayout.addView(titleView);
        mLinearLayout.addView(warpView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return mLinearLayout;
    }

    public static View createView(Context context, int resource) {
        return LayoutInflater.from(context).inflate(resource, null);
    }

    /**
     * 添加标签
     */
    public static View addFlowLabel(String string, Context context, int resource, int textViewID, int resourceBg) {
        View view = createView(context, resource);
        TextView textView = view.findViewById(textViewID);
        margin(textView, 5, 0, 0, 0);
        textView.setText(string);
        textView.setBackgroundResource(resourceBg);
        return view;
    }

    public static void margin(View view, int left, int top, int right, int bottom) {
        // Margins are set only if the view already has margin-capable params; otherwise nothing
        // changes.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}

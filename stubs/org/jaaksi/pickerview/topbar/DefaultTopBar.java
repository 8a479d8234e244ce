// Stand-in for the jaaksi pickerview library (not served): a row with cancel, title and confirm.
package org.jaaksi.pickerview.topbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Places cancel, a blank title taking the spare width, and confirm in one row of centred text
 * views padded 16dp sideways and 8dp vertically.
 */
public class DefaultTopBar implements ITopBar {
    private final LinearLayout mBar;
    private final TextView mCancel;
    private final TextView mTitle;
    private final TextView mConfirm;

    public DefaultTopBar(Context context) {
        mBar = new LinearLayout(context);
        mCancel = text(context, "取消");
        mTitle = text(context, "");
        mConfirm = text(context, "确定");
        mBar.addView(mCancel, new LinearLayout.LayoutParams(-2, -1));
        mBar.addView(mTitle, new LinearLayout.LayoutParams(0, -1, 1));
        mBar.addView(mConfirm, new LinearLayout.LayoutParams(-2, -1));
    }

    private static TextView text(Context context, String s) {
        TextView view = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setGravity(Gravity.CENTER);
        view.setText(s);
        return view;
    }

    @Override
    public View getTopBarView() {
        return mBar;
    }

    @Override
    public TextView getBtnCancel() {
        return mCancel;
    }

    @Override
    public TextView getBtnConfirm() {
        return mConfirm;
    }

    @Override
    public TextView getTitleView() {
        return mTitle;
    }
}

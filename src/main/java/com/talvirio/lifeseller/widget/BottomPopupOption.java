/*
 * Builds its view tree in code each time showPopupWindow runs: the item rows, then a cancel row
 * set apart by a gap, all inside a plain Dialog placed at the bottom at full width. mItems is read
 * only at that moment, so items have to be set before showing.
 */
package com.talvirio.lifeseller.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvirio.lifeseller.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing text items above a cancel row. An item tap reports its index in the order
 * the items were added; the caller dismisses. The listener may be set after showPopupWindow().
 */
public class BottomPopupOption {
    private final Context mContext;
    private final List<String> mItems = new ArrayList<>();
    private onPopupWindowItemClickListener mListener;
    private Dialog mDialog;

    public BottomPopupOption(Context context) {
        mContext = context;
    }

    public void addItemText(String text) {
        mItems.add(text);
    }

    /**
     * Replaces the whole list, while addItemText appends; calling this and then addItemText gives
     * the varargs items followed by the added one.
     */
    public void setItemText(String... texts) {
        mItems.clear();
        for (String text : texts) mItems.add(text);
    }

    public void setItemClickListener(onPopupWindowItemClickListener listener) {
        mListener = listener;
    }

    public void showPopupWindow() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f2f2f2));
        for (int i = 0; i < mItems.size(); i++) {
            // Copied into a final local so that each row's lambda reports its own index; for
            // example, the third row reports 2.
            final int index = i;
            LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(-1, -2);
            rowLp.topMargin = i == 0 ? 0 : 1; // the grey background shows as a divider
            root.addView(row(mItems.get(i), v -> {
                if (mListener != null) mListener.onItemClick(index);
            }), rowLp);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        // An 8 dp gap above cancel shows more of the grey background and sets that row apart from
        // the items.
        lp.topMargin = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        // Cancel only dismisses and never reaches the listener.
        root.addView(row("取消", v -> dismiss()), lp);
        // A new Dialog is made on every call, and mDialog then points at the latest one, which is
        // the one dismiss() closes.
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            // The transparent window background lets the rows' own colours reach the edges, and
            // the bottom gravity with MATCH_PARENT width keeps the sheet at the bottom at full
            // width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        mDialog.show();
    }

    private TextView row(String text, View.OnClickListener listener) {
        TextView tv = new TextView(mContext);
        int pad = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.wc444655));
        tv.setBackgroundColor(Color.WHITE);
        tv.setText(text);
        tv.setOnClickListener(listener);
        return tv;
    }

    public void dismiss() {
        // Does nothing before the first show or after the dialog has closed.
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    public interface onPopupWindowItemClickListener {
        void onItemClick(int position);
    }
}

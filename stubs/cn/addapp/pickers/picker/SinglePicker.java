// Stand-in for the cn.addapp pickers library (not served): a bottom dialog with a top bar (cancel,
// title, submit) over one wheel of items. Submit hands the selected index and item to the
// OnItemPickListener and closes the dialog.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import cn.addapp.pickers.adapter.ArrayWheelAdapter;
import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.widget.WheelView;

public class SinglePicker<T> {
    private final Activity mActivity;
    private final T[] mItems;
    private final TextView mCancel;
    private final TextView mTitle;
    private final TextView mSubmit;
    private final WheelView mWheel;
    private int mTopBackgroundColor = 0xFFFFFFFF;
    private int mTopHeight = 40;
    private int mTopLineColor = 0xFFDDDDDD;
    private int mTopLineHeight = 1;
    private int mBackgroundColor = 0xFFFFFFFF;
    private int mItemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private OnItemPickListener<T> mListener;

    public SinglePicker(Activity activity, T[] items) {
        mActivity = activity;
        mItems = items;
        mCancel = text("取消");
        mTitle = text("");
        mSubmit = text("确定");
        mWheel = new WheelView(activity);
        mWheel.setAdapter(new ArrayWheelAdapter<>(Arrays.asList(items)));
    }

    private TextView text(String s) {
        TextView view = new TextView(mActivity);
        view.setText(s);
        view.setGravity(Gravity.CENTER);
        int pad = dp(12);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    private int dp(int value) {
        return (int) (value * mActivity.getResources().getDisplayMetrics().density);
    }

    public void setCanLoop(boolean loop) {
        mWheel.setLoop(loop);
    }

    public void setTopBackgroundColor(int color) {
        mTopBackgroundColor = color;
    }

    public void setTopHeight(int heightDp) {
        mTopHeight = heightDp;
    }

    public void setTopLineColor(int color) {
        mTopLineColor = color;
    }

    public void setTopLineHeight(int heightPx) {
        mTopLineHeight = heightPx;
    }

    public void setTitleText(CharSequence title) {
        mTitle.setText(title);
    }

    public void setTitleTextColor(int color) {
        mTitle.setTextColor(color);
    }

    public void setTitleTextSize(int sp) {
        mTitle.setTextSize(sp);
    }

    public void setCancelTextColor(int color) {
        mCancel.setTextColor(color);
    }

    public void setCancelTextSize(int sp) {
        mCancel.setTextSize(sp);
    }

    public void setSubmitTextColor(int color) {
        mSubmit.setTextColor(color);
    }

    public void setSubmitTextSize(int sp) {
        mSubmit.setTextSize(sp);
    }

    public void setSelectedTextColor(int color) {
        mWheel.setSelectedTextColor(color);
    }

    public void setUnSelectedTextColor(int color) {
        mWheel.setUnSelectedTextColor(color);
    }

    /**
     * Only the colour of the config reaches the wheel here, and its ratio is dropped. The wheel in
     * this stub also keeps that colour without drawing any divider, whereas the library draws the
     * divider lines from both the colour and the ratio.
     */
    public void setLineConfig(LineConfig config) {
        mWheel.setDividerColor(config.getColor());
    }

    public void setItemWidth(int widthDp) {
        mItemWidth = dp(widthDp);
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < mItems.length) {
            mWheel.setCurrentItem(index);
        }
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        mListener = listener;
    }

    public void show() {
        Dialog dialog = new Dialog(mActivity);
        LinearLayout bar = new LinearLayout(mActivity);
        bar.setBackgroundColor(mTopBackgroundColor);
        bar.addView(mCancel, new LinearLayout.LayoutParams(-2, -1));
        bar.addView(mTitle, new LinearLayout.LayoutParams(0, -1, 1));
        bar.addView(mSubmit, new LinearLayout.LayoutParams(-2, -1));
        View line = new View(mActivity);
        line.setBackgroundColor(mTopLineColor);
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(mBackgroundColor);
        root.addView(bar, new LinearLayout.LayoutParams(-1, dp(mTopHeight)));
        root.addView(line, new LinearLayout.LayoutParams(-1, mTopLineHeight));
        root.addView(mWheel, new LinearLayout.LayoutParams(mItemWidth, -2));
        mCancel.setOnClickListener(v -> dialog.dismiss());
        mSubmit.setOnClickListener(v -> {
            dialog.dismiss();
            int index = mWheel.getCurrentPosition();
            if (mListener != null && index < mItems.length) {
                mListener.onItemPicked(index, mItems[index]);
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}

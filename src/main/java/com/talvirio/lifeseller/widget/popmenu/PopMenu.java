/*
 * Shows the items as a vertical stack of text rows on a rounded dark shape, dropped below an
 * anchor view. The Builder writes the menu's private fields directly and returns the menu itself.
 * show turns the current items into fresh views on every call, so items added or cleared between
 * calls appear on the next show.
 */
package com.talvirio.lifeseller.widget.popmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dark drop-down menu shown under an anchor: one row per ActionItem, divided by lines. A row tap
 * closes the menu and reports the item and its position. Built through Builder.
 */
public class PopMenu extends PopupWindow {
    private final Context mContext;
    private final List<ActionItem> mItems = new ArrayList<>();
    /**
     * The background of the whole list; the Builder sets its fill and corner radius.
     */
    private final GradientDrawable mShape = new GradientDrawable();
    private OnItemClickListener mListener;
    private int mLineColor = Color.GRAY;
    private int mTextColor = Color.WHITE;
    private int mLineSize = 1;
    /**
     * An icon shows only when this is on and the item has a non-zero icon.
     */
    private boolean mShowImage;

    private PopMenu(Context context) {
        super(context);
        mContext = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable by default; setCancelable later sets this flag and outside touch together.
        setFocusable(true);
    }

    public void show(View anchor) {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        for (int i = 0; i < mItems.size(); i++) {
            // A line goes before every row but the first, so n items get n - 1 lines.
            if (i > 0) {
                View line = new View(mContext);
                line.setBackgroundColor(mLineColor);
                root.addView(line, new LinearLayout.LayoutParams(-1, mLineSize));
            }
            ActionItem item = mItems.get(i);
            TextView row = new TextView(mContext);
            row.setText(item.getTitle());
            row.setTextColor(mTextColor);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // 12 dp of padding on three sides and 24 dp on the right, for example 24 px and 48 px
            // at density 2.
            row.setPadding(pad, pad, pad * 2, pad);
            if (mShowImage && item.getIconRes() != 0) {
                row.setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
                row.setCompoundDrawablePadding(pad / 2);
            }
            final int position = i;
            row.setOnClickListener(v -> {
                // Dismisses first, then reports the item and its row index, so a tap closes the
                // menu even when no listener is set.
                dismiss();
                if (mListener != null) mListener.onItemClickListener(item, position);
            });
            root.addView(row);
        }
        root.setBackground(mShape);
        setContentView(root);
        showAsDropDown(anchor);
    }

    public void clearData() {
        // Only empties the list; the views of an open menu stay until the next show rebuilds them.
        mItems.clear();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(ActionItem actionItem, int position);
    }

    public static class Builder {
        private final PopMenu mMenu;

        public Builder(Context context) {
            mMenu = new PopMenu(context);
            // Sets the shape's fill before any setter runs; the transparent window background lets
            // the rounded shape show through at its corners.
            mMenu.mShape.setColor(0xE6333333);
            mMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        public Builder addData(List<ActionItem> items) {
            // Appends, so several calls add up, and the items land in the same list that every
            // show reads.
            mMenu.mItems.addAll(items);
            return this;
        }

        /** Whether a touch outside the menu closes it. */
        public Builder setCancelable(boolean cancelable) {
            mMenu.setOutsideTouchable(cancelable);
            // Both flags take the same value, so a non-cancelable menu also stops taking focus.
            mMenu.setFocusable(cancelable);
            return this;
        }

        public Builder setLineColor(int color) {
            mMenu.mLineColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            mMenu.mTextColor = color;
            return this;
        }

        public Builder setCornerRadius(int radius) {
            mMenu.mShape.setCornerRadius(radius);
            return this;
        }

        public Builder setShowImage(boolean showImage) {
            mMenu.mShowImage = showImage;
            return this;
        }

        public Builder setLineSize(int size) {
            // Sizes below 1 become 1, so 0 gives a 1 px line.
            mMenu.mLineSize = Math.max(1, size);
            return this;
        }

        public PopMenu build() {
            return mMenu;
        }
    }
}

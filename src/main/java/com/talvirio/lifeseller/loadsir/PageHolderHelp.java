/*
 * Covers one content view with a single notice TextView that can hide it behind a message. The
 * constructor builds the notice hidden and attaches it in one of two ways: as an overlay of a
 * LinearLayout, kept sized by a layout listener, or as a full-size child of any other ViewGroup.
 * showErrorWithMsg fills the notice from a HolderInfo and makes it visible, and showSuccess hides
 * it again. The notice is shared, so the last call wins.
 */
package com.talvirio.lifeseller.loadsir;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Page states over one content layout: the content (success) or an error notice. The notice is
 * an opaque full-size text view added as the layout's last child (in a linear layout, to its
 * overlay), drawn above the rest.
 */
public class PageHolderHelp {

    /**
     * Text and colour of one notice.
     */
    public static class HolderInfo {
        private String mTips;
        /**
         * Default grey for the tips text; setTipsTextColor replaces it for later show calls.
         */
        private int mTipsTextColor = Color.parseColor("#999999");

        HolderInfo(String tips) {
            mTips = tips;
        }

        public void setTips(String tips) {
            mTips = tips;
        }

        public void setTipsTextColor(int color) {
            mTipsTextColor = color;
        }
    }

    private final TextView mNotice;
    private final HolderInfo mEmptyInfo = new HolderInfo("暂无数据");
    private final HolderInfo mErrorInfo = new HolderInfo("加载失败");

    private PageHolderHelp(View content) {
        mNotice = new TextView(content.getContext());
        mNotice.setGravity(Gravity.CENTER);
        mNotice.setBackgroundColor(Color.WHITE);
        // Clickable, so taps on the notice are consumed and do not reach the content below.
        mNotice.setClickable(true);
        // Above raised children such as cards too.
        mNotice.setElevation(1000f);
        mNotice.setVisibility(View.GONE);
        // If content is not a ViewGroup, the notice is never attached, so the show calls have no
        // visible effect.
        if (content instanceof LinearLayout) {
            // A linear layout stacks its children, so the notice goes to its overlay, sized to it.
            mNotice.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ((ViewGroup) content).getOverlay().add(mNotice);
            // Sized at once in case the content is already laid out; before the first layout the
            // size is 0, and the listener below corrects it.
            layoutNotice(content);
            content.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    layoutNotice(v);
                }
            });
        } else if (content instanceof ViewGroup) {
            ((ViewGroup) content).addView(mNotice, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * The host does not measure or lay out overlay views, so this sizes the notice by hand to the
     * content's current width and height.
     */
    private void layoutNotice(View content) {
        int width = content.getWidth();
        int height = content.getHeight();
        mNotice.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        mNotice.layout(0, 0, width, height);
    }

    public static PageHolderHelp getDefaultHelp(View content) {
        return new PageHolderHelp(content);
    }

    public HolderInfo getEmptyInfo() {
        return mEmptyInfo;
    }

    public HolderInfo getErrorInfo() {
        return mErrorInfo;
    }

    public void showSuccess() {
        mNotice.setVisibility(View.GONE);
    }

    /**
     * The error notice with msg as its text, or the error tips when msg is empty.
     */
    public void showErrorWithMsg(String msg) {
        show(mErrorInfo, msg);
    }

    private void show(HolderInfo info, String msg) {
        // Example: showErrorWithMsg("") or showErrorWithMsg(null) shows the error tips, while a
        // non-empty msg replaces them for this call only and leaves mTips unchanged.
        mNotice.setText(TextUtils.isEmpty(msg) ? info.mTips : msg);
        mNotice.setTextColor(info.mTipsTextColor);
        mNotice.setVisibility(View.VISIBLE);
        // Moves the notice to the end of its parent's child order, so it draws above siblings
        // added after it.
        mNotice.bringToFront();
    }
}

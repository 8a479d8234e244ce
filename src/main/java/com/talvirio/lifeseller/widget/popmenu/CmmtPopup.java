/*
 * Builds a full-width popup holding a text box and a send button, and handles the soft keyboard
 * around it. create makes an empty popup, and apply builds the views and window settings.
 * showAtLocation then clears the text box and focuses it. apply must run before the popup is
 * shown, since it creates the box that showAtLocation uses.
 */
package com.talvirio.lifeseller.widget.popmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvirio.lifeseller.R;

/**
 * A reply bar shown at the bottom: a text box and a send button. Send passes the trimmed text and
 * the button to the listener, which decides whether to dismiss. Made with create(...).apply().
 */
public class CmmtPopup extends PopupWindow {
    private final Context mContext;
    private EditText mInput;
    private OnCmmtPopupClickListener mListener;

    /**
     * Private, so the popup is only obtained through create.
     */
    private CmmtPopup(Context context) {
        super(context);
        mContext = context;
    }

    public static CmmtPopup create(Context context) {
        return new CmmtPopup(context);
    }

    public CmmtPopup setOnCmmtPopupClickListener(OnCmmtPopupClickListener listener) {
        mListener = listener;
        return this;
    }

    /** Builds the bar; call once after the setters. */
    public CmmtPopup apply() {
        // 10 dp in pixels, for example 20 px at density 2; the send button uses double this across
        // and half of it down.
        int pad = (int) (10 * mContext.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(mContext);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        mInput = new EditText(mContext);
        mInput.setHint("请输入回复内容");
        mInput.setTextSize(14);
        // Zero width with weight 1 lets the box take all the width left beside the send button.
        root.addView(mInput, new LinearLayout.LayoutParams(0, -2, 1));
        TextView send = new TextView(mContext);
        send.setText("发送");
        send.setTextColor(Color.WHITE);
        send.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
        send.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_1789fa));
        // The listener is read at tap time, so one set after apply still receives sends; the popup
        // stays open unless the listener dismisses it.
        send.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClick(mInput.getText().toString().trim(), v);
        });
        root.addView(send);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable, together with INPUT_METHOD_NEEDED, lets the box take keyboard input;
        // ADJUST_RESIZE asks the window to resize for the keyboard.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        return this;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Clears the last reply each time the bar is shown.
        mInput.setText("");
        super.showAtLocation(parent, gravity, x, y);
        // Focus is requested after showing, once the box is attached to the popup window.
        mInput.requestFocus();
    }

    public void hideSoftInput() {
        // Before apply there is no box, so there is nothing to hide.
        if (mInput == null) return;
        InputMethodManager imm =
                (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
    }

    public interface OnCmmtPopupClickListener {
        void onItemClick(String commentContent, View view);
    }
}

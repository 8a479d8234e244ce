/*
 * A horizontal LinearLayout that builds its two children in code inside the constructor, so it
 * needs no layout resource. Callers reach the text field and the send button through the getters
 * and attach their own listeners, as ChatActivity does.
 */
package com.talvirio.lifeseller.chat.utils.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Input bar of the chat screen: a text field and a send button, built in code.
 */
public class XhsEmoticonsKeyBoard extends LinearLayout {

    private final EditText mEtChat;
    private final TextView mBtnSend;

    public XhsEmoticonsKeyBoard(Context context) {
        // Delegates to the attribute constructor with null attrs, so both creation paths build the
        // same children.
        this(context, null);
    }

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mEtChat = new EditText(context);
        // The field grows with its text up to four lines tall.
        mEtChat.setMaxLines(4);
        // A width of 0 with weight 1 gives the field all the width the button leaves over.
        addView(mEtChat, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mBtnSend = new TextView(context);
        mBtnSend.setText("发送");
        // 12 dp is turned into pixels and truncated by the int cast; at density 2.75 that is 33.0,
        // giving 33 px on every side of the button.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mBtnSend.setPadding(pad, pad, pad, pad);
        addView(mBtnSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEtChat() {
        return mEtChat;
    }

    public TextView getBtnSend() {
        return mBtnSend;
    }
}

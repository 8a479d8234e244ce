/*
 * A BaseActivity screen whose layout comes from getLayout and whose wiring happens in initView.
 * The message list shows an in-memory list of strings through an ArrayAdapter. The input bar's
 * send button trims the typed text, appends it to that list, refreshes the adapter and clears the
 * field.
 */
package com.talvirio.lifeseller.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvirio.lifeseller.R;
import com.talvirio.lifeseller.base.activity.BaseActivity;
import com.talvirio.lifeseller.chat.utils.keyboard.XhsEmoticonsKeyBoard;
import com.talvirio.lifeseller.chat.widgets.listview.DropDownListView;

import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Chat screen: the message list, the input bar and two order cards. No screen opens it with an
 * order, so both cards stay hidden; the app has no IM transport, so sent texts are only listed here.
 */
public class ChatActivity extends BaseActivity {

    /**
     * These view fields are never assigned in this class, so they must be set before initView
     * runs; initView dereferences lvChat, ekBar, ll_order_top and ll_order_bottom directly.
     */
    DropDownListView lvChat;
    XhsEmoticonsKeyBoard ekBar;
    LinearLayout ll_order_top;
    CircleImageView iv_provider_item_image;
    TextView tv_provider_item_nick;
    TextView tv_provider_item_type;
    TextView tv_provider_item_age;
    TextView tv_provider_item_money_total;
    LinearLayout ll_order_bottom;
    TextView tv_order_title;
    TextView tv_order_content;
    TextView tv_order_submit;
    TextView tv_chat_service_money_type;

    /**
     * The adapter is built over this exact list, so rows added here show up only after
     * notifyDataSetChanged. The list lives in the activity instance, so a new instance starts with
     * it empty.
     */
    private final ArrayList<String> mMessages = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ll_order_top.setVisibility(View.GONE);
        ll_order_bottom.setVisibility(View.GONE);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mMessages);
        lvChat.setAdapter(mAdapter);
        // With ALWAYS_SCROLL the list jumps to the last row on every data change, so a newly sent
        // message is always brought into view.
        lvChat.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        ekBar.getBtnSend().setOnClickListener(v -> {
            String text = ekBar.getEtChat().getText().toString().trim();
            // Trimming happens first, so input made only of spaces, such as "   ", becomes empty
            // and adds no row.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            mMessages.add(text);
            mAdapter.notifyDataSetChanged();
            // The field is cleared only after the text has been stored, so the same text is not
            // sent again on the next tap.
            ekBar.getEtChat().setText("");
        });
    }
}

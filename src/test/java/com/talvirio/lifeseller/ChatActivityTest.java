/*
 * Checks the chat screen's send button: a typed message is added to the list and clears the input,
 * while a message of only spaces adds nothing.
 */
package com.talvirio.lifeseller;

import android.widget.ListView;

import com.talvirio.lifeseller.chat.activity.ChatActivity;
import com.talvirio.lifeseller.chat.utils.keyboard.XhsEmoticonsKeyBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The chat screen: a typed text is sent into the conversation; an empty one is not. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void aTypedTextJoinsTheConversationAndEmptyOnesDoNot() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        XhsEmoticonsKeyBoard bar = chat.findViewById(R.id.ek_bar);
        ListView messages = chat.findViewById(R.id.lv_chat);

        bar.getEtChat().setText("您好，餐已送出");
        bar.getBtnSend().performClick();
        assertEquals("", bar.getEtChat().getText().toString());
        bar.getEtChat().setText("  ");
        bar.getBtnSend().performClick();

        // There is only one item, because the second send of two spaces never reached the adapter,
        // and that item is the exact text first sent.
        assertEquals(1, messages.getAdapter().getCount());
        assertEquals("您好，餐已送出", messages.getAdapter().getItem(0));
    }
}

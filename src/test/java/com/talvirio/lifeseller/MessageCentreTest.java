/*
 * Checks the message centre against a one-message backend answer. A fixed announcements entry sits
 * above the messages. Opening a message marks it read, and its delete removes it from the list via
 * the returned result. The toolbar actions mark everything read and then delete everything. The
 * @Before step caches the session, primes msg/all and opens the screen, so every test starts with
 * announcements at row 0 and message m1 at row 1.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.announce.activitites.PlatformAnnounceListActivity;
import com.talvirio.lifeseller.ui.activity.MyMessageActivity;
import com.talvirio.lifeseller.ui.activity.SystemMessageDetailActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre: the list, one message read and deleted, all read, all deleted. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest extends BackendTest {

    /**
     * Both fields are set afresh by open() before every test.
     */
    private MyMessageActivity messages;
    private RecyclerView list;

    @Before
    public void open() throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("merchantAccountId", "3");
        // merchantAccountId "3" is sent as the userId of each message request, which the tests
        // check.
        reply("fhgl-shop/msg/all", "{'info':100,'obj':{'messageList':[{'id':'m1','type':1,'title':'提现到账',"
                + "'content':'您的提现已到账','createTime':1700000000000,'read':false}]}}");
        messages = Screens.messages(null);
        list = messages.findViewById(R.id.mesage_recyclerview);
    }

    private static String title(RecyclerView list, int row) {
        // Reads through the child at that position, so it only sees rows that are already laid
        // out.
        return ((TextView) list.getChildAt(row).findViewById(R.id.message_title)).getText().toString();
    }

    /** How many message rows the list shows (its load-more footer left out). */
    private static long rows(RecyclerView list) {
        long rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows with a title view are counted, so any other child never adds to the total.
            rows += list.getChildAt(i).findViewById(R.id.message_title) != null ? 1 : 0;
        }
        return rows;
    }

    @Test
    public void listsTheMessagesUnderTheAnnouncementsEntry() throws Exception {
        assertEquals("平台公告", title(list, 0));
        assertEquals("提现到账", title(list, 1));
        assertEquals("3", firstParams("/fhgl-shop/msg/all").getString("userId"));

        // A click on the time view acts as the row tap; row 0 leads to the announcements list.
        list.getChildAt(0).findViewById(R.id.message_time).performClick();
        assertEquals(PlatformAnnounceListActivity.class.getName(), Screens.started(messages).getComponent().getClassName());
    }

    @Test
    public void aMessageOpenedIsMarkedReadAndItsDeleteRemovesIt() throws Exception {
        reply("fhgl-shop/msg/read", "{'info':100}");
        reply("fhgl-shop/msg/delById", "{'info':100}");

        // Row 1 is m1; the detail screen is built from the started intent so the message's extras
        // reach it.
        list.getChildAt(1).findViewById(R.id.message_time).performClick();
        Intent opened = Screens.started(messages);
        SystemMessageDetailActivity detail = Robolectric.buildActivity(SystemMessageDetailActivity.class, opened).setup().get();
        assertEquals("您的提现已到账", ((TextView) detail.findViewById(R.id.tv_systemmessagedetail_content)).getText().toString());
        // The read request follows the detail opening, so the test waits for it rather than
        // checking at once.
        idleUntil(() -> requests().stream().anyMatch(r -> r.path.endsWith("msg/read")));
        assertEquals("m1", firstParams("/fhgl-shop/msg/read").getString("id"));

        // The count before delete lets the wait below spot exactly one removed row.
        long before = rows(list);
        detail.findViewById(R.id.right_iv).performClick();
        assertTrue(detail.isFinishing());
        // The detail's result code is handed back to the list by hand, with the intent it was
        // started with; the list's reaction to it is what removes the row.
        shadowOf(messages).receiveResult(opened, shadowOf(detail).getResultCode(), null);
        idleUntil(() -> rows(list) == before - 1);

        assertEquals("m1", firstParams("/fhgl-shop/msg/delById").getString("id"));
    }

    @Test
    public void allMessagesAreMarkedReadThenDeleted() throws Exception {
        reply("fhgl-shop/msg/readAll", "{'info':100}");
        reply("fhgl-shop/msg/delAll", "{'info':100}");
        // The read colour is fetched up front so the wait can tell when m1's title has been
        // restyled as read.
        int readColour = messages.getColor(R.color.color_afaeb6);

        messages.findViewById(R.id.rightTv).performClick();
        idleUntil(() -> ((TextView) list.getChildAt(1).findViewById(R.id.message_title)).getCurrentTextColor() == readColour);
        messages.findViewById(R.id.rightIv).performClick();
        // After delete-all, only the announcements entry should remain.
        idleUntil(() -> rows(list) == 1);

        assertEquals("平台公告", title(list, 0));
        assertEquals("3", firstParams("/fhgl-shop/msg/readAll").getString("userId"));
        assertEquals("3", firstParams("/fhgl-shop/msg/delAll").getString("userId"));
    }
}

/*
 * Checks the order comment page and the reply page it leads to, against stubbed backend replies.
 * open stubs the comment lookup with a given shop reply, passes an order as the "entity" extra and
 * waits until the comment text renders. The two tests differ only in whether that reply is empty.
 * An empty reply lets the reply page open and post, after which the comment is fetched again. A
 * non-empty reply is refused with a toast.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.widget.EditText;

import com.talvirio.lifeseller.bean.ShopOrderInfo;
import com.talvirio.lifeseller.ui.activity.BusinessReplyActivity;
import com.talvirio.lifeseller.ui.activity.UserCommentActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One order's comment (用户评价) and the shop's reply (商家回复). */
@RunWith(RobolectricTestRunner.class)
public class UserCommentTest extends BackendTest {

    @Before
    public void session() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
    }

    /**
     * reply is spliced as raw text into recommentContent inside the single-quoted JSON, so it must
     * not contain a single quote.
     */
    private UserCommentActivity open(String reply) throws Exception {
        reply("fhgl-shop/getCommentByOrderId", "{'info':100,'msg':'ok','comment':[{'orderId':'A1001','sellName':'Sample shop',"
                + "'commentContent':'Came hot','commentType':'1','tasteGrade':4,'integrityGrade':3,'speedGrade':0,'recommentContent':'" + reply + "'}]}");
        ShopOrderInfo order = new ShopOrderInfo();
        order.setOrderId("A1001");
        order.setSettlePrice(36.5);
        ShopOrderInfo.UserAccountBean user = new ShopOrderInfo.UserAccountBean();
        user.setUserName("Lin");
        user.setUserPhone("13900000000");
        order.setUserAccount(user);
        // The order carries the customer shown on the reply page and the order id that the reply
        // is posted for.
        UserCommentActivity comment = Robolectric.buildActivity(UserCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserCommentActivity.class).putExtra("entity", order)).setup().get();
        idleUntil(() -> Views.withText(comment.getWindow().getDecorView(), "Came hot") != null);
        return comment;
    }

    @Test
    public void readsAnOrdersCommentAndReplies() throws Exception {
        // Stubbed before the page opens, so the later post gets a success answer.
        reply("fhgl-shop/replyByShopper", "{'info':100,'msg':'ok'}");
        UserCommentActivity comment = open("");
        assertNotNull(Views.withText(comment.getWindow().getDecorView(), "Sample shop"));
        assertNotNull(Views.withText(comment.getWindow().getDecorView(), "A1001"));

        comment.findViewById(R.id.repay_tv).performClick();
        Intent next = shadowOf(comment).getNextStartedActivity();

        // The reply page is built from the very intent the comment page launched, so it receives
        // exactly what the comment page put into it.
        BusinessReplyActivity reply = Robolectric.buildActivity(BusinessReplyActivity.class, next).setup().get();
        assertNotNull(Views.withText(reply.getWindow().getDecorView(), "客户名称:Lin"));
        ((EditText) reply.findViewById(R.id.advice_et)).setText("Glad you liked it");
        reply.findViewById(R.id.commit_tv).performClick();
        idleUntil(reply::isFinishing);
        // At least two lookups are needed: one on opening, and one after the reply page finishes,
        // which shows that the comment page refreshes.
        idleUntil(() -> requests().stream().filter(r -> r.path.endsWith("getCommentByOrderId")).count() >= 2);
        String sent = requests().stream().filter(r -> r.path.endsWith("replyByShopper")).findFirst().get().body;
        // The posted body is passed as the failure message, so a mismatch shows what was actually
        // sent.
        assertTrue(sent, sent.contains("A1001") && sent.contains("Glad you liked it"));
    }

    @Test
    public void aRepliedCommentTakesNoSecondReply() throws Exception {
        UserCommentActivity comment = open("Thanks");
        comment.findViewById(R.id.repay_tv).performClick();
        assertEquals("您已经回复过了", ShadowToast.getTextOfLatestToast());
        // Null means the click launched nothing besides the toast.
        assertNull(shadowOf(comment).getNextStartedActivity());
        idleUntil(() -> true); // ButterKnife's click debouncing re-arms on the main looper
    }
}

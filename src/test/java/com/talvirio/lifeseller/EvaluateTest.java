/*
 * Opens EvaluateActivity against stubbed replies and checks its three tabs: replying to a take-out
 * review, marking a dine-in review as good, and replying to a comment on a post. Each action is
 * confirmed twice: the request body must name the right ids and text, and the list must be fetched
 * again. count detects the refetch by counting requests whose path ends with the list's endpoint.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvirio.lifeseller.ui.activity.comment.EvaluateActivity;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 用户点评: take-out reviews and replies, dine-in reviews and the good-review mark, comments on posts. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest extends BackendTest {

    @Before
    public void session() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
    }

    /** The screen as the shop tab's 用户点评 opens it. */
    private EvaluateActivity open() {
        // setup takes the activity through create, start and resume. The idleUntil with an
        // always-true condition is used only for the idling it does before returning.
        EvaluateActivity evaluate = Robolectric.buildActivity(EvaluateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity.class)).setup().get();
        idleUntil(() -> true);
        return evaluate;
    }

    /**
     * Counts every request recorded so far whose path ends with path. A value of 2 means the first
     * load plus one reload.
     */
    private long count(String path) {
        return requests().stream().filter(r -> r.path.endsWith(path)).count();
    }

    /** Types into the reply bar that is showing and taps 发送. */
    private static void send(String text) {
        // Precondition: the latest popup window is the reply bar, its root is a ViewGroup, and its
        // first child is the EditText. Any other layout fails with a ClassCastException.
        View bar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) ((android.view.ViewGroup) bar).getChildAt(0)).setText(text);
        Views.withText(bar, "发送").performClick();
    }

    @Test
    public void repliesToATakeOutReview() throws Exception {
        reply("fhgl-shop/findSellComment", "{'info':100,'msg':'ok','obj':{'sellGrade':4.5,'commentList':[{'orderId':88,"
                + "'userName':'Lin','isAnonymous':'0','commentGrade':5,'commentContent':'Nice soup','createTime':1765000000000,'dishPraiseList':[]}]}}");
        reply("fhgl-shop/replyByShopper", "{'info':100,'msg':'ok'}");
        EvaluateActivity evaluate = open();
        View list = evaluate.findViewById(R.id.rv_evaluate_list);
        idleUntil(() -> Views.withText(list, "Nice soup") != null);
        assertNotNull(Views.withText(list, "Lin"));

        // The reply icon opens a popup menu first. Its 回复 entry opens the reply bar that send
        // writes into.
        list.findViewById(R.id.iv_reply_comment).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Views.withText(menu.getContentView(), "回复").performClick();
        // An empty reply is refused on the spot with the 请输入评论 toast.
        send("");
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        send("Thank you, come again");
        // A second findSellComment call shows that the successful reply reloaded the list.
        idleUntil(() -> count("findSellComment") == 2);
        String sent = requests().stream().filter(r -> r.path.endsWith("replyByShopper")).findFirst().get().body;
        // orderId 88 is sent as a number. The backslashed quotes are how the params appear,
        // escaped, inside the raw body.
        assertTrue(sent, sent.contains("\\\"orderId\\\":88") && sent.contains("Thank you, come again"));
    }

    @Test
    public void marksAGoodDineInReview() throws Exception {
        reply("fhgl-groupbuy/under/line/comment/getSellCommentList", "{'info':100,'msg':'ok','obj':{'sellGrade':4.0,"
                + "'comments':[{'id':61,'userName':'Wu','commentContent':'Cosy place','commentGrade':4.0,'isGood':0,'createTime':1765000000000}]}}");
        reply("fhgl-groupbuy/under/line/comment/setOrCancelGoodComment", "{'info':100,'msg':'ok'}");
        EvaluateActivity evaluate = open();
        // rb_tab_second switches to the dine-in reviews. The comment's id 61 must come back as
        // commentId.
        evaluate.findViewById(R.id.rb_tab_second).performClick();
        View list = evaluate.findViewById(R.id.rv_for_evaluate_list);
        idleUntil(() -> Views.withText(list, "Cosy place") != null);

        Views.withText(list, "设为优质评价").performClick();
        idleUntil(() -> count("getSellCommentList") == 2);
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("setOrCancelGoodComment") && r.body.contains("\\\"commentId\\\":61")));
    }

    @Test
    public void repliesToACommentOnAPost() throws Exception {
        reply("fhgl-shop/marketing/item/listComment", "{'info':100,'msg':'ok','obj':[{'id':71,'marketingItemId':31,"
                + "'userName':'Zhao','comment':'When does the soup start?','createTime':1765000000000}]}");
        reply("fhgl-shop/marketing/item/replyComment", "{'info':100,'msg':'ok'}");
        EvaluateActivity evaluate = open();
        // rb_tab_three shows comments on posts. The comment's id 71 is sent as commentId, and
        // sellId is sent as the number 7 although the cache holds the string "7".
        evaluate.findViewById(R.id.rb_tab_three).performClick();
        View list = evaluate.findViewById(R.id.rv_dynamic_list);
        idleUntil(() -> Views.withText(list, "When does the soup start?") != null);

        Views.withText(list, "回复").performClick();
        send("From Monday");
        idleUntil(() -> count("marketing/item/listComment") == 2);
        String sent = requests().stream().filter(r -> r.path.endsWith("replyComment")).findFirst().get().body;
        assertTrue(sent, sent.contains("\\\"commentId\\\":71") && sent.contains("From Monday") && sent.contains("\\\"sellId\\\":7"));
    }
}

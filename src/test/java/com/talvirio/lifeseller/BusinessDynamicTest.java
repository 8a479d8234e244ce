/*
 * Drives the shop-post screens against canned backend replies: a paging list, one post's details
 * with its pictures and delete action, and the gallery. Each test seeds the session token and
 * sellId, writes the replies that the screens will ask for, builds the first screen, then runs the
 * main looper until a reply has rendered before acting on it. The first test follows one post from
 * its list row through the details and the gallery to its deletion. The second empties the list
 * through a refresh event. The third refuses the second page and checks that the retry asks for
 * that same page again.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.bean.event.BusinessDynamicDeleteEvent;
import com.talvirio.lifeseller.ui.activity.gallery.GalleryActivity;
import com.talvirio.lifeseller.ui.activity.marketingtool.BusinessDynamicDetailsActivity;
import com.talvirio.lifeseller.ui.activity.marketingtool.BusinessDynamicListActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop posts (商家动态): the list, one post's details, its pictures, deleting it. */
@RunWith(RobolectricTestRunner.class)
public class BusinessDynamicTest extends BackendTest {

    @Test
    public void listsPostsOpensOneAndDeletesIt() throws Exception {
        // There is no @Before here, so each test sets the session itself after BackendTest has
        // cleared the cache.
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        // The detail and delete replies are written up front as well, since the whole flow from
        // list to deletion runs inside this one test.
        reply("fhgl-shop/marketing/item/list", "{'info':100,'msg':'ok','obj':[{'id':31,'createTime':1765000000000,"
                + "'examineStatus':2,'marketingContent':'Autumn menu is here','marketingPics':['http://img/a.jpg','http://img/b.jpg'],"
                + "'marketingType':0,'views':12,'mediaType':1,'headPic':''}]}");
        reply("fhgl-shop/marketing/item/detail", "{'info':100,'msg':'ok','obj':{'id':31,'examineStatus':2,"
                + "'marketingContent':'Autumn menu is here','marketingPics':['http://img/a.jpg','http://img/b.jpg'],"
                + "'marketingType':0,'mediaType':1,'headPic':''}}");
        reply("fhgl-shop/marketing/item/delete", "{'info':100,'msg':'ok','obj':''}");

        BusinessDynamicListActivity list = Robolectric.buildActivity(BusinessDynamicListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessDynamicListActivity.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        idleUntil(() -> Views.withText(rv, "Autumn menu is here") != null);
        // The row renders views 12 as "12次浏览".
        assertNotNull(Views.withText(rv, "12次浏览"));
        // The first request sent is the list's, asking for page 1.
        assertTrue(requests().get(0).body.contains("\\\"pageNow\\\":1"));

        rv.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        // Tapping the row passes the post id 31 under KEY_ID, and the details screen is built from
        // that intent.
        assertEquals(31, open.getIntExtra(BusinessDynamicDetailsActivity.KEY_ID, 0));
        BusinessDynamicDetailsActivity details = Robolectric.buildActivity(BusinessDynamicDetailsActivity.class, open).setup().get();
        TextView action = details.findViewById(R.id.tv_audit_status);
        // The action text changes to the delete label only once the detail reply with
        // examineStatus 2 has been handled, so waiting on it is waiting for the details to load.
        idleUntil(() -> "删除动态".contentEquals(action.getText()));
        RecyclerView pics = details.findViewById(R.id.rv_marketing_pic);
        assertNotNull(Views.withText(details.getWindow().getDecorView(), "Autumn menu is here"));
        assertEquals(2, pics.getAdapter().getItemCount());

        // Tapping the second picture opens the gallery on that picture, which its counter shows as
        // "2 / 2".
        pics.getChildAt(1).performClick();
        Intent gallery = shadowOf(details).getNextStartedActivity();
        GalleryActivity photos = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        assertEquals("2 / 2", ((TextView) photos.findViewById(R.id.tv_index)).getText().toString());

        // The action asks for confirmation in a dialog; btn_pos confirms it, and the screen
        // finishes with a toast after the delete request carrying id 31.
        action.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        idleUntil(details::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("marketing/item/delete") && r.body.contains("\\\"id\\\":31")));
    }

    @Test
    public void deletingTheLastPostEmptiesTheList() throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        reply("fhgl-shop/marketing/item/list", "{'info':100,'msg':'ok','obj':[{'id':31,'createTime':1765000000000,"
                + "'examineStatus':2,'marketingContent':'Autumn menu is here','marketingPics':[],'marketingType':0,'views':12,'mediaType':1,'headPic':''}]}");
        BusinessDynamicListActivity list = Robolectric.buildActivity(BusinessDynamicListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessDynamicListActivity.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        idleUntil(() -> Views.withText(rv, "Autumn menu is here") != null);

        // The empty reply must be in place before the event is posted, because the refresh reads
        // it; the old row must be gone afterwards, not just the empty-list text added.
        reply("fhgl-shop/marketing/item/list", "{'info':100,'msg':'ok','obj':[]}");
        EventBus.getDefault().post(new BusinessDynamicDeleteEvent());
        idleUntil(() -> Views.withText(rv, "暂无动态") != null);
        assertNull(Views.withText(rv, "Autumn menu is here"));
    }

    @Test
    public void aNextPageTheServerRefusedIsAskedForAgainWhenTapped() throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        StringBuilder posts = new StringBuilder();
        // Ten posts make the adapter count 11 items, the ten rows plus the footer that
        // refuseThenRetry scrolls to and taps.
        for (int i = 0; i < 10; i++) {
            posts.append(i > 0 ? "," : "").append("{'id':").append(i).append(",'createTime':1765000000000,'examineStatus':2,"
                    + "'marketingContent':'Post ").append(i).append("','marketingPics':[],'marketingType':0,'views':1,'mediaType':1,'headPic':''}");
        }
        reply("fhgl-shop/marketing/item/list", "{'info':100,'msg':'ok','obj':[" + posts + "]}");
        BusinessDynamicListActivity list = Robolectric.buildActivity(BusinessDynamicListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BusinessDynamicListActivity.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        idleUntil(() -> rv.getAdapter().getItemCount() == 11);

        // info 101 counts as a refusal, so the footer offers a retry; the retry is then answered
        // with one further post.
        refuseThenRetry(rv, "fhgl-shop/marketing/item/list", "{'info':101,'msg':'busy'}",
                "{'info':100,'msg':'ok','obj':[{'id':10,'createTime':1765000000000,'examineStatus':2,"
                + "'marketingContent':'Post 10','marketingPics':[],'marketingType':0,'views':1,'mediaType':1,'headPic':''}]}");

        // The one new post brings the count to 12, and the last request asks for pageNow 2, so the
        // refused page was requested again rather than skipped.
        idleUntil(() -> rv.getAdapter().getItemCount() == 12);
        assertTrue(requests().get(requests().size() - 1).body.contains("\\\"pageNow\\\":2"));
    }
}

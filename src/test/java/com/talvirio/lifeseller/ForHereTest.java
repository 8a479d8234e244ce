/*
 * Checks the dine-in basic settings page, reached from the dine-in manage screen, against stubbed
 * replies. open caches the session, queues the setup reply it is given, taps the settings row and
 * builds the page from the started intent. It returns only once the save button is enabled. The
 * tests then save and inspect the last request's params, or check that no upload request was made.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.view.View;

import com.talvirio.lifeseller.ui.activity.shopmanage.ForHereActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.ForHereManageActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONArray;
import org.json.JSONObject;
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

/** Dine-in basic settings (堂食营销 in the Shop tab, then 基础设置): pictures, video, services. */
@RunWith(RobolectricTestRunner.class)
public class ForHereTest extends BackendTest {

    private ForHereActivity open(String setup) throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        reply("fhgl-shop/here/sellSets", "{'info':100,'obj':[]}");
        reply("fhgl-shop/here/getHereSetup", "{'info':100,'obj':" + setup + "}");
        ForHereManageActivity manage = Robolectric.buildActivity(ForHereManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForHereManageActivity.class)).setup().get();
        // performClick returns true only when a click listener ran, so this also asserts that the
        // row is wired.
        assertTrue(manage.findViewById(R.id.ll_for_here_set).performClick());
        Intent next = shadowOf(manage).getNextStartedActivity();
        ForHereActivity page = Robolectric.buildActivity(ForHereActivity.class, next).setup().get();
        // Hands the page over only once the save button is enabled, so the tests' taps on it can
        // take effect.
        idleUntil(() -> page.findViewById(R.id.sure).isEnabled());
        return page;
    }

    @Test
    public void picturesAndAChosenServiceAreSaved() throws Exception {
        reply("fhgl-shop/here/uploadSellPics", "{'info':100}");
        ForHereActivity page = open("{'coverPicUrl':'https://img.example/cover.jpg','detailPicUrls':['https://img.example/1.jpg'],"
                + "'specialServices':[{'name':'WiFi'},{'name':'停车'}]}");
        View services = page.findViewById(R.id.recyclerView);
        idleUntil(() -> Views.withText(services, "停车") != null);

        ((View) Views.withText(services, "停车").getParent()).performClick();
        // Only 停车 was selected, by tapping its row (the label's parent). specialServices must
        // therefore be that one name, not WiFi.
        page.findViewById(R.id.sure).performClick();
        idleUntil(page::isFinishing);

        // 444 is the result code the page finishes with after a successful save.
        assertEquals(444, shadowOf(page).getResultCode());
        // The last request's body holds params as a JSON string, which is parsed a second time
        // here.
        JSONObject sent = new JSONObject(new JSONObject(requests().get(requests().size() - 1).body).getString("params"));
        assertEquals("停车", sent.getString("specialServices"));
        // The detail pictures come first and the cover last, and only the cover is marked
        // isDefault 1.
        JSONArray pics = new JSONArray(sent.getString("sellPics"));
        assertEquals("https://img.example/1.jpg", pics.getJSONObject(0).getString("picUrl"));
        assertEquals("https://img.example/cover.jpg", pics.getJSONObject(1).getString("picUrl"));
        assertEquals(1, pics.getJSONObject(1).getInt("isDefault"));
    }

    @Test
    public void withoutACoverNothingIsSaved() throws Exception {
        ForHereActivity page = open("{'detailPicUrls':['https://img.example/1.jpg']}");

        page.findViewById(R.id.sure).performClick();
        idleUntil(() -> true);

        // Without coverPicUrl the save stops at this toast, and uploadSellPics is never requested.
        assertEquals("请上传封面图片", ShadowToast.getTextOfLatestToast());
        assertTrue(requests().stream().noneMatch(r -> r.path.endsWith("uploadSellPics")));
    }
}

/*
 * Drives the business album screens under Robolectric against the backend that BackendTest replies
 * from. Every test starts from a session with a cached token and sellId, and with a media-list
 * reply holding one photo whose mediaId is 301. Screens are built through start(), which runs
 * setup and then makes one pass through idleUntil. album() opens the media list for one album type
 * and waits until that photo's delete button is laid out. Checks read the recorded requests, whose
 * bodies carry the parameters as an escaped JSON string, so keys are matched with backslash-quotes
 * around them.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.talvirio.lifeseller.ui.activity.businesspic.BusinessPhotoActivity;
import com.talvirio.lifeseller.ui.activity.businesspic.EnvironmentOrOtherListActivity;
import com.talvirio.lifeseller.ui.activity.businesspic.UploadFoodPicturesActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.PhotoViewActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The business album (商家相册): categories, environment photos (upload through OSS, delete), dish photos. */
@RunWith(RobolectricTestRunner.class)
public class BusinessPhotoTest extends BackendTest {

    @Before
    public void session() throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        // Registered before any screen opens, so album() and every later reload get the same
        // single photo; the delete test relies on its mediaId 301.
        reply("fhgl-shop/album/listMediaByType", "{'info':100,'msg':'ok','obj':[{'mediaId':301,'mediaType':1,'mediaUrl':'http://img.example/hall.jpg'}]}");
    }

    private long count(String path) {
        // Counts recorded requests by path suffix, so a reload shows up as a rising count: a list
        // opened once and reloaded after a delete gives 2.
        return requests().stream().filter(r -> r.path.endsWith(path)).count();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // The condition is already true, so this call makes a single pass through idleUntil before
        // the activity is handed back.
        idleUntil(() -> true);
        return activity;
    }

    private EnvironmentOrOtherListActivity album(int type) {
        EnvironmentOrOtherListActivity list = start(EnvironmentOrOtherListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnvironmentOrOtherListActivity.class).putExtra("key_album_type", type));
        RecyclerView rv = list.findViewById(R.id.rv_environment_or_other);
        // The delete icon exists only once the one-photo reply has been bound into the list, so
        // after this the item views are there to be clicked.
        idleUntil(() -> rv.findViewById(R.id.iv_delete) != null);
        return list;
    }

    @Test
    public void browsesCategoriesAndUploadsDishPhotos() throws Exception {
        reply("fhgl-shop/album/listType", "{'info':100,'msg':'ok','obj':[{'albumType':1,'albumDesc':'Dining hall','mediaUrl':'','picCount':3,'videoCount':1},"
                + "{'albumType':2,'albumDesc':'Our dishes','mediaUrl':'','picCount':0,'videoCount':0}]}");
        reply("fhgl-shop/album/listDishImg", "{'info':100,'msg':'ok','obj':{'dishImgUrlList':['http://img.example/pork.jpg','http://img.example/rice.jpg']}}");
        reply("fhgl-shop/album/uploadMedia", "{'info':100,'msg':'ok'}");
        BusinessPhotoActivity photo = start(BusinessPhotoActivity.class, new Intent(RuntimeEnvironment.getApplication(), BusinessPhotoActivity.class));
        RecyclerView types = photo.findViewById(R.id.rv_business_photo);
        // The first type's counts, 3 pictures and 1 video, are rendered into one label; waiting
        // for that label proves the listType reply has been bound.
        idleUntil(() -> Views.withText(types, "3张图片，1个视频") != null);
        // The second type has zero pictures and zero videos, and it shows the empty label instead
        // of counts.
        assertNotNull(Views.withText(types, "暂无上传"));

        ((View) Views.withText(types, "Our dishes").getParent().getParent()).performClick();
        // The row was tapped through the text's grandparent, which is the view that takes the
        // click; the intent it started is then used to build the album list with its album type.
        Intent open = shadowOf(photo).getNextStartedActivity();
        EnvironmentOrOtherListActivity dishes = start(EnvironmentOrOtherListActivity.class, open);
        // Album type 2 titles the list with the dish label, while type 1 in the delete test is
        // titled 环境.
        assertEquals("菜品图片", ((TextView) dishes.findViewById(R.id.title_tv)).getText().toString());

        dishes.findViewById(R.id.tv_upload_pic).performClick();
        UploadFoodPicturesActivity upload = start(UploadFoodPicturesActivity.class, shadowOf(dishes).getNextStartedActivity());
        RecyclerView pics = upload.findViewById(R.id.rv_sell_food_pic);
        // The listDishImg reply holds two URLs, so two tiles mean the grid is filled.
        idleUntil(() -> pics.getChildCount() == 2);
        pics.getChildAt(0).performClick();
        // Selecting one tile puts the selected count, here 1, into the upload button's label.
        assertEquals("已完成(1)", ((TextView) upload.findViewById(R.id.tv_upload_pic)).getText().toString());
        upload.findViewById(R.id.tv_upload_pic).performClick();
        idleUntil(upload::isFinishing);
        // A second media-list request after the upload screen closes shows that the list was
        // reloaded.
        idleUntil(() -> count("album/listMediaByType") >= 2);
        String sent = requests().stream().filter(r -> r.path.endsWith("album/uploadMedia")).findFirst().get().body;
        // Only the tapped first image may be sent, under album type 2; the untapped second URL
        // must not appear.
        assertTrue(sent, sent.contains("\\\"albumType\\\":2") && sent.contains("/pork.jpg") && !sent.contains("rice"));
    }

    @Test
    public void deletesAnEnvironmentPhotoAndOpensItFullScreen() throws Exception {
        reply("fhgl-shop/album/delMedia", "{'info':100,'msg':'ok'}");
        EnvironmentOrOtherListActivity list = album(1);
        assertEquals("环境", ((TextView) list.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView rv = list.findViewById(R.id.rv_environment_or_other);

        // Tapping the photo opens the full-screen viewer, and building that activity from the
        // intent checks that it starts with those extras.
        rv.findViewById(R.id.rl_to_photoView).performClick();
        Intent full = shadowOf(list).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), full.getComponent().getClassName());
        start(PhotoViewActivity.class, full);

        // Delete asks for confirmation in a dialog, and only its 确定 button sends delMedia.
        rv.findViewById(R.id.iv_delete).performClick();
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Exactly two list requests are expected: one from opening the screen and one from the
        // reload after delMedia.
        idleUntil(() -> count("album/listMediaByType") == 2);
        assertEquals("删除成功", MarketingToolCreateTest.toast());
        // The deleted id is the one from the session's media reply.
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("album/delMedia") && r.body.contains("\\\"mediaId\\\":301")));
    }

    @Test
    public void uploadsAnEnvironmentPhotoThroughOss() throws Exception {
        // A local server receives the object PUT, and the credential reply below puts its port
        // into aliyunEndPoint so the upload is sent there.
        MockWebServer oss = new MockWebServer();
        // One queued response covers the single photo's PUT.
        oss.enqueue(new MockResponse().setResponseCode(200).addHeader("ETag", "\"e1\""));
        oss.start();
        reply("fhgl-middleware/clientFile/clientUploadUrlResp", "{'info':100,'msg':'ok','obj':{'accessKeyId':'id','accessKeySecret':'secret',"
                + "'securityToken':'sts','bucketName':'shop','aliyunEndPoint':'http://127.0.0.1:" + oss.getPort() + "',"
                + "'aliyunDomain':'img.example','aliyunPrefix':'seller/'}}");
        reply("fhgl-shop/album/uploadMedia", "{'info':100,'msg':'ok'}");
        EnvironmentOrOtherListActivity list = album(1);

        list.findViewById(R.id.tv_upload_pic).performClick();
        Intent picker = shadowOf(list).getNextStartedActivity();
        // A three-byte temp file is enough content for the upload; its path goes into the
        // ImageBean that is returned as the picker's result.
        File photo = File.createTempFile("hall", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<ImageBean> picked = new ArrayList<>();
        picked.add(new ImageBean(photo.getAbsolutePath()));
        // The picker result is delivered under the ImageBeans key to the list screen for album
        // type 1.
        shadowOf(list).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", picked));
        // Waits for the one uploadMedia request; takeRequest below then returns the PUT that the
        // local server recorded.
        idleUntil(() -> count("album/uploadMedia") == 1);

        RecordedRequest put = oss.takeRequest();
        assertEquals("PUT", put.getMethod());
        // The object key contains the aliyunPrefix followed by the segment 4.
        assertTrue(put.getPath(), put.getPath().contains("seller/4/"));
        String sent = requests().stream().filter(r -> r.path.endsWith("album/uploadMedia")).findFirst().get().body;
        // The URL sent to the backend is built from aliyunDomain and the prefix under https, not
        // from the endpoint the PUT went to.
        assertTrue(sent, sent.contains("https://img.example/seller/4/") && sent.contains("\\\"albumType\\\":1"));
        oss.shutdown();
    }
}

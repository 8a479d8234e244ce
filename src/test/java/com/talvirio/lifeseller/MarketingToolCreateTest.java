/*
 * Drives the shop-post create screen through whole flows under Robolectric. Every test starts from
 * a cached session and one config reply. It opens the create screen, waits until its bean field is
 * filled, then taps a tool row and builds the tool editor from the intent the create screen
 * started. Editor results are passed back to the create screen by hand with receiveResult against
 * that same intent. Media tests point the upload credentials at a local MockWebServer and take its
 * PUT requests in arrival order. The toast helper reads the app's own toast view, and other tests
 * reuse it.
 */
package com.talvirio.lifeseller;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.bean.marketingtool.DishResp;
import com.talvirio.lifeseller.ui.activity.marketingtool.BusinessDynamicDetailsActivity;
import com.talvirio.lifeseller.ui.activity.marketingtool.MarketingCreateRedActivity;
import com.talvirio.lifeseller.ui.activity.marketingtool.MarketingToolCreateActivity;
import com.talvirio.lifeseller.util.OssTokenUtil;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.videocompress.VideoTrimmerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a shop post with a marketing tool: a free red packet, a limited-time or a new dish. */
@RunWith(RobolectricTestRunner.class)
public class MarketingToolCreateTest extends BackendTest {

    /**
     * Runs before each test, so every create screen sees the same session and the same getConfig
     * reply, which open() waits for.
     */
    @Before
    public void session() throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("areaId", "330106");
        // Cleared before each test's credential reply is registered, so the endpoint port of that
        // test's own server is the one used.
        OssTokenUtil.clear(); // upload credentials another test fetched
        reply("fhgl-shop/marketing/item/getConfig", "{'info':100,'msg':'ok','obj':{'availabilityDays':'7,15,30',"
                + "'sendEffectiveDays':'3,7','marketingItemFeeTimes':3,'marketingItemRelease':10,'shopRadius':3,"
                + "'supportInsteadPublishMarketingItem':0}}");
    }

    /** The create screen as the post list's 创建 opens it, once the config has come. */
    private MarketingToolCreateActivity open() {
        // Passes id 0 in the intent, and setup() takes the activity through create, start and
        // resume before it is returned.
        MarketingToolCreateActivity create = Robolectric.buildActivity(MarketingToolCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MarketingToolCreateActivity.class).putExtra("id", 0)).setup().get();
        // The config arrives asynchronously, so this returns only once field reports the private
        // bean as non-null and later taps hit a loaded screen.
        idleUntil(() -> field(create, "bean") != null);
        return create;
    }

    /**
     * The intent of the last tool editor opened, kept so the editor's result can later be
     * delivered to the create screen against the same intent.
     */
    private Intent toolIntent;

    /** Taps a tool row and opens the tool editor with the intent the create screen built. */
    private MarketingCreateRedActivity tool(Activity create, int row) {
        create.findViewById(row).performClick();
        // getNextStartedActivity removes the intent from the queue, so a later call sees only the
        // screens started after this tap.
        toolIntent = shadowOf(create).getNextStartedActivity();
        MarketingCreateRedActivity editor = Robolectric.buildActivity(MarketingCreateRedActivity.class, toolIntent).setup().get();
        // The condition is already true, so this waits on nothing beyond whatever idleUntil runs
        // before it checks.
        idleUntil(() -> true);
        return editor;
    }

    /**
     * Depth-first search that returns the view itself if it is an ImageView, otherwise the first
     * ImageView among its descendants, or null when there is none.
     */
    private static View firstImage(View view) {
        if (view instanceof android.widget.ImageView) {
            return view;
        }
        // The instanceof check sits in the loop condition, so a leaf that is not a ViewGroup runs
        // no iterations and falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = firstImage(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text of the latest toast (ToastHelper shows its own view). */
    static String toast() {
        // Assumes a latest toast exists and that its view holds tv_toast; otherwise this throws,
        // unlike the null-tolerant toast in MerchantMallOrdersTest.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    private static void tapInDialog(String text) {
        // Searches only the most recently shown dialog's window for the text, so an earlier dialog
        // that is still open is not searched.
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void publishesAPostWithAPhotoAndAFreeRedPacket() throws Exception {
        // The obj 41 in this publish reply is the id the details intent must carry at the end.
        reply("fhgl-shop/marketing/item/publish", "{'info':100,'msg':'ok','obj':41}");
        // A local MockWebServer receives the storage upload, and one 200 reply with an ETag is
        // queued for the single photo.
        MockWebServer oss = new MockWebServer();
        oss.enqueue(new MockResponse().setResponseCode(200).addHeader("ETag", "\"e1\""));
        oss.start();
        // The endpoint is built from the server's port, so the storage PUT lands there.
        // aliyunDomain is the text the publish body must later contain.
        reply("fhgl-middleware/clientFile/clientUploadUrlResp", "{'info':100,'msg':'ok','obj':{'accessKeyId':'id','accessKeySecret':'secret',"
                + "'securityToken':'sts','bucketName':'shop','aliyunEndPoint':'http://127.0.0.1:" + oss.getPort() + "',"
                + "'aliyunDomain':'img.example','aliyunPrefix':'seller/'}}");
        MarketingToolCreateActivity create = open();

        // the grid's add button, then 图片 in the media dialog, then the picker's result
        RecyclerView grid = create.findViewById(R.id.shop_gr_photo);
        firstImage(grid).performClick();
        idleUntil(() -> true);
        // The media dialog is a framework fragment tagged marketCreateSelectDialog, so it is found
        // through getFragmentManager and not the support manager.
        Views.withText(create.getFragmentManager().findFragmentByTag("marketCreateSelectDialog").getView(), "图片").performClick();
        // The picker intent is only taken so the result can be sent back against it; its contents
        // are not checked.
        Intent picker = shadowOf(create).getNextStartedActivity();
        File photo = File.createTempFile("soup", ".png");
        // Writes the inline bytes into the temp file, so the picked path points at real file
        // content.
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="));
        ArrayList<ImageBean> picked = new ArrayList<>();
        picked.add(new ImageBean(photo.getAbsolutePath()));
        // ImageBeans is the extra key under which the create screen gets the picked list.
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", picked));
        // Two items: the uploaded photo plus the add button that firstImage tapped.
        idleUntil(() -> grid.getAdapter().getItemCount() == 2);
        // takeRequest blocks until the upload arrives. The server is shut down right after, before
        // the tool flow starts.
        assertEquals("PUT", oss.takeRequest().getMethod());
        oss.shutdown();

        MarketingCreateRedActivity red = tool(create, R.id.ll_market_tool_tored);
        assertEquals("免费领红包", ((TextView) red.findViewById(R.id.title_tv)).getText().toString());
        // The red packet editor opens with a dialog, and it is closed through its 我知道了 button
        // before the fields are filled.
        tapInDialog("我知道了");
        ((EditText) red.findViewById(R.id.et_market_red_money)).setText("5");
        ((EditText) red.findViewById(R.id.et_market_red_money_min)).setText("20");
        ((EditText) red.findViewById(R.id.et_market_red_money_num)).setText("100");
        // With an amount of 5 and a threshold of 20 the editor accepts and finishes. The next test
        // has the rejected 5 and 5 case.
        red.findViewById(R.id.tv_market_tool_submit).performClick();
        assertTrue(red.isFinishing());
        // The editor's result code and result intent are handed back by hand against toolIntent,
        // the intent the create screen started it with.
        shadowOf(create).receiveResult(toolIntent, shadowOf(red).getResultCode(), shadowOf(red).getResultIntent());
        // The title shows the amount as a decimal, so 5 becomes 5.0, followed by 元红包 and the
        // tool's name.
        assertEquals("5.0元红包免费领红包", ((TextView) create.findViewById(R.id.tv_market_tool_red_title)).getText().toString());

        ((EditText) create.findViewById(R.id.ec_market_tool_create_print)).setText("Free 5 yuan packets today");
        // Submitting first shows a confirm dialog, and the publish request follows the tap on 确定.
        create.findViewById(R.id.tv_market_tool_submit).performClick();
        assertNotNull(Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "当前剩余3次免费发布机会，是否确认发布？"));
        tapInDialog("确定");
        // Peeks and does not take, so the details intent is still queued for the next line.
        idleUntil(() -> shadowOf(create).peekNextStartedActivity() != null);

        Intent details = shadowOf(create).getNextStartedActivity();
        assertEquals(BusinessDynamicDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(41, details.getIntExtra(BusinessDynamicDetailsActivity.KEY_ID, 0));
        assertEquals("发布成功", toast());
        // The body of the first publish request. Its JSON fields appear escaped inside a string,
        // hence the backslash-quoted matches.
        String sent = requests().stream().filter(r -> r.path.endsWith("marketing/item/publish")).findFirst().get().body;
        // Checks type 1 for the red packet, a price of 5 written as an integer followed by a
        // comma, the typed text, media type 1 with one picture, and the storage domain somewhere
        // in the body.
        assertTrue(sent, sent.contains("\\\"marketingType\\\":1") && sent.contains("\\\"price\\\":5,")
                && sent.contains("\\\"marketingContent\\\":\\\"Free 5 yuan packets today\\\"")
                && sent.contains("\\\"mediaType\\\":1") && sent.contains("\\\"picCount\\\":1") && sent.contains("img.example"));
    }

    @Test
    public void aPostNeedsAToolAndARedPacketItsThreshold() {
        // Two rejections on one screen: submitting text with no tool chosen, then a red packet
        // whose threshold equals its amount. The editor must stay open.
        MarketingToolCreateActivity create = open();
        ((EditText) create.findViewById(R.id.ec_market_tool_create_print)).setText("No tool yet");
        create.findViewById(R.id.tv_market_tool_submit).performClick();
        assertEquals("请选择营销工具", toast());

        MarketingCreateRedActivity red = tool(create, R.id.ll_market_tool_tored);
        ((EditText) red.findViewById(R.id.et_market_red_money)).setText("5");
        ((EditText) red.findViewById(R.id.et_market_red_money_min)).setText("5");
        ((EditText) red.findViewById(R.id.et_market_red_money_num)).setText("100");
        red.findViewById(R.id.tv_market_tool_submit).performClick();
        assertEquals("红包起用金额应大于单个红包金额", toast());
        assertTrue(!red.isFinishing());
    }

    @Test
    public void attachesALimitedTimeDish() {
        MarketingToolCreateActivity create = open();
        MarketingCreateRedActivity food = tool(create, R.id.ll_market_tool_xianshi_food);
        assertEquals("限时特价菜", ((TextView) food.findViewById(R.id.title_tv)).getText().toString());

        // The add row starts a dish picker. Its answer comes back with result code 315 and the
        // choosedFoods list holding one dish.
        food.findViewById(R.id.tv_market_food_add).performClick();
        Intent picker = shadowOf(food).getNextStartedActivity();
        DishInfoBean dish = new DishInfoBean();
        dish.setDishId(12);
        dish.setDishName("Braised pork");
        dish.setPrice(18);
        dish.setDishMarketPrice(25);
        dish.setDishImgUrl("http://img.example/pork.jpg");
        dish.setDishNumber(1);
        ArrayList<DishInfoBean> picked = new ArrayList<>();
        picked.add(dish);
        shadowOf(food).receiveResult(picker, 315, new Intent().putParcelableArrayListExtra("choosedFoods", picked));
        // The selected title is the dish name followed by （限时特价菜）.
        assertEquals("Braised pork（限时特价菜）", ((TextView) food.findViewById(R.id.tv_market_food_select_title)).getText().toString());

        food.findViewById(R.id.tv_market_tool_submit).performClick();
        // Submitting ends the editor with result code 438 and a DishResp under data that carries
        // the picked dish id 12.
        assertEquals(438, shadowOf(food).getResultCode());
        assertEquals(12, ((DishResp) shadowOf(food).getResultIntent().getSerializableExtra("data")).getDishId());
    }

    /** The media app's answer to the video chooser: a content uri whose _data is a local file. */
    public static class PickedVideos extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; the test sets it before
         * registering the provider.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Whatever the uri, projection or selection, the result is one row with one DATA
            // column holding path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports video/mp4.
            return "video/mp4";
        }

        /**
         * Writes are not supported: insert gives null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void attachesATrimmedVideoWithItsCover() throws Exception {
        MockWebServer oss = new MockWebServer();
        // Two 200 replies are queued, because the test takes two PUT requests from this server.
        oss.enqueue(new MockResponse().setResponseCode(200).addHeader("ETag", "\"v1\""));
        oss.enqueue(new MockResponse().setResponseCode(200).addHeader("ETag", "\"c1\""));
        oss.start();
        reply("fhgl-middleware/clientFile/clientUploadUrlResp", "{'info':100,'msg':'ok','obj':{'accessKeyId':'id','accessKeySecret':'secret',"
                + "'securityToken':'sts','bucketName':'shop','aliyunEndPoint':'http://127.0.0.1:" + oss.getPort() + "',"
                + "'aliyunDomain':'img.example','aliyunPrefix':'seller/'}}");
        // Reading the picked video needs the storage permissions granted on the application's
        // shadow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File clip = File.createTempFile("clip", ".mp4");
        PickedVideos.path = clip.getAbsolutePath();
        Robolectric.setupContentProvider(PickedVideos.class, "videos.test");
        // Gives the clip an 8000 ms duration with no preparation delay, so the player can prepare
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(8000, 0));
        MarketingToolCreateActivity create = open();

        firstImage(create.findViewById(R.id.shop_gr_photo)).performClick();
        idleUntil(() -> true);
        // The video row of the media dialog is found by its id and not by its text.
        create.getFragmentManager().findFragmentByTag("marketCreateSelectDialog").getView()
                .findViewById(R.id.rl_market_create_dialog_video).performClick();
        Intent chooser = shadowOf(create).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(create).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://videos.test/7")));

        // The chosen video goes to the trimmer first. The trimmer is built only to check that its
        // 完成 button shows.
        Intent trim = shadowOf(create).getNextStartedActivity();
        VideoTrimmerActivity trimmer = Robolectric.buildActivity(VideoTrimmerActivity.class, trim).setup().get();
        assertNotNull(Views.withText(trimmer.getWindow().getDecorView(), "完成"));
        File trimmed = File.createTempFile("trimmed", ".mp4");
        // The trimmed file gets four bytes, so it is not empty.
        Files.write(trimmed.toPath(), new byte[]{0, 0, 0, 24});
        // Registers a 4 by 4 frame at time 1 for the trimmed file's data source.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(trimmed.getAbsolutePath()), 1,
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // The trimmer's result is sent back with a videoUrl extra that points at the trimmed file,
        // so the trimmer itself is never run.
        shadowOf(create).receiveResult(trim, Activity.RESULT_OK, new Intent().putExtra("videoUrl", trimmed.getAbsolutePath()));
        // The video panel becoming visible marks the end of the flow, and the photo grid is hidden
        // by then.
        idleUntil(() -> create.findViewById(R.id.rl_market_tool_video).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, create.findViewById(R.id.shop_gr_photo).getVisibility());
        // The two PUT paths are taken in arrival order and checked for the seller/ prefix followed
        // by 2, then 8.
        assertTrue(oss.takeRequest().getPath().contains("seller/2/"));
        assertTrue(oss.takeRequest().getPath().contains("seller/8/"));
        oss.shutdown();
    }
}

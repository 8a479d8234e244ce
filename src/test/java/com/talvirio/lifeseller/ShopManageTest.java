/*
 * Exercises the home screen's Shop tab with Robolectric: each test caches a session, sets the
 * replies, opens the tab and checks both what it shows and the requests it sends. openShopTab
 * caches owner or clerk data and the shop, order and unread replies, then clicks the tab and waits
 * for the shop name. The other helpers build on the opened tab: tapItem clicks a menu tile,
 * openStatistics opens the web page a tile starts, and openQrCode opens the mini-program code
 * dialog with storage permissions and an internet-capable network. sent() and toastText() turn
 * recorded requests and the latest toast into text the assertions compare against.
 */
package com.talvirio.lifeseller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talvirio.lifeseller.ui.activity.MainActivity;
import com.talvirio.lifeseller.ui.activity.MyMessageActivity;
import com.talvirio.lifeseller.ui.activity.SystemMessageDetailActivity;
import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallMessageActivity;

import cn.jpush.android.api.JPushInterface;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.BadgeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.webview.JSInterface;
import com.talvirio.lifeseller.webview.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Shop tab: the dashboard and what it leads to. */
@RunWith(RobolectricTestRunner.class)
public class ShopManageTest extends BackendTest {

    /** Logs the owner in (as LoginActivity caches it) and opens the Shop tab of the home. */
    private View openShopTab() throws Exception {
        // 6 is the sum 3 + 2 + 1 of orderCount, underOrderCount and tableOrderCount in the order
        // reply, so waiting for it means that reply has been shown.
        View shop = openShopTab(0);
        idleUntil(() -> "6".contentEquals(((TextView) shop.findViewById(R.id.order_count_tv)).getText()));
        return shop;
    }

    /** Opens the Shop tab for the owner (0) or a clerk (1). */
    private View openShopTab(int isChild) throws Exception {
        // 0 opens the tab as the owner and 1 as a clerk; the clerk's own id 9 is what the work
        // status request sends.
        ShareUtils.getInstance().setCache(ShareUtils.KEY_ISCHILD, isChild);
        ShareUtils.getInstance().setCache("childSellId", "9");
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        // merchantAccountId 3 and areaId 5 go out as id and regionId of the shop request.
        ShareUtils.getInstance().setCache("merchantAccountId", "3");
        ShareUtils.getInstance().setCache("areaId", "5");
        ShareUtils.getInstance().setCache("registrationId", "push-id");
        // sellName is what the tab is waited on; businessPhone is the number the manager dialog
        // shows and dials.
        reply("fhgl-shop/shopManage", "{'info':100,'obj':{'getFormMaps':{'sellName':'Noodle House','sellStatus':'0',"
                + "'savings':12.5,'merchantPhone':'13800001234','sellInfo':{},'servicePhone':'13900000000','businessPhone':'13700000000'}}}");
        reply("fhgl-shop/here/findOrderCount", "{'info':100,'obj':{'orderCount':3,'underOrderCount':2,'tableOrderCount':1,'totalPrice':88.5,'plusBalance':40.0}}");
        reply("fhgl-shop/msg/getUnReadCount", "{'info':100,'obj':{'total':2}}");
        AppLaunch.bindServices();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) Views.withText(main.findViewById(R.id.bottom_navigation_bar), "店铺").getParent()).performClick();
        // The third fragment the manager holds is taken as the shop tab.
        Fragment shop = main.getSupportFragmentManager().getFragments().get(2);
        idleUntil(() -> shop.getView() != null && Views.withText(shop.getView(), "Noodle House") != null);
        return shop.getView();
    }

    @Test
    public void theDashboardShowsStatusSavingsCoinsOrdersAndUnread() throws Exception {
        View shop = openShopTab();
        // The unread count is asked after the dashboard loads; waiting for it puts it in sent()
        // before the checks.
        idleUntil(() -> requests().stream().anyMatch(r -> r.path.endsWith("msg/getUnReadCount")));

        assertEquals("营业中", ((TextView) shop.findViewById(R.id.work_tv)).getText().toString());
        assertEquals("12.5", ((TextView) shop.findViewById(R.id.tv_cumulative_savings)).getText().toString());
        assertEquals("40.0", ((TextView) shop.findViewById(R.id.tv_plus_currency_amount)).getText().toString());
        assertEquals("88.5", ((TextView) shop.findViewById(R.id.money_tv)).getText().toString());
        assertNotNull(Views.withText(shop, "店铺设置"));
        // The badge is the icon's sibling at index 1 in the same parent, shown once the unread
        // total of 2 arrives.
        View badge = ((ViewGroup) shop.findViewById(R.id.img_message).getParent()).getChildAt(1);
        idleUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertTrue(badge instanceof BadgeHelper);
        // sent() prints each request as its path, a space and its params JSON.
        assertTrue(sent().contains("/fhgl-shop/shopManage {\"id\":\"3\",\"regionId\":\"5\"}"));
        assertTrue(sent().contains("/fhgl-shop/msg/getUnReadCount {\"userId\":\"3\",\"userType\":2}"));
    }

    @Test
    public void theOwnerClosesTheShopAfterConfirming() throws Exception {
        View shop = openShopTab();
        reply("fhgl-shop/shopOpen", "{'info':100}");

        shop.findViewById(R.id.work_tv).performClick();
        // Choosing 休息中 opens a confirmation; the request goes only after 确定.
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "休息中").performClick();
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idleUntil(() -> "休息中".contentEquals(((TextView) shop.findViewById(R.id.work_tv)).getText()));

        // Closing sends sellStatus "0" with the seller id 7.
        assertTrue(sent().contains("/fhgl-shop/shopOpen {\"sellStatus\":\"0\",\"id\":\"7\"}"));
        // A resting shop gets no new-order pushes.
        assertTrue(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aClerkGoesOffWork() throws Exception {
        View shop = openShopTab(1);
        reply("fhgl-shop/sellSubMerchant/updateWorkStatus", "{'info':100}");
        // A clerk gets a second work button of its own.
        TextView work = shop.findViewById(R.id.work_tv_two);
        assertEquals(View.VISIBLE, work.getVisibility());
        assertEquals("上班", work.getText().toString());

        work.performClick();
        idleUntil(() -> "休息".contentEquals(work.getText()));

        // The clerk's work status request carries the clerk's cached id 9, not the seller id.
        assertTrue(sent().contains("/fhgl-shop/sellSubMerchant/updateWorkStatus {\"workStatus\":\"0\",\"id\":\"9\"}"));
        assertTrue(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
    }

    /** Taps 数据分析 on the shop tab and opens the web page that it starts. */
    private WebView openStatistics() throws Exception {
        View shop = openShopTab();
        // The tile starts the web page; the intent is read back and the page built from it.
        tapItem(shop, "数据分析");
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        return page.findViewById(R.id.webview);
    }

    @Test
    public void dataAnalysisOpensTheStatisticsPageWithItsJsInterface() throws Exception {
        WebView webView = openStatistics();

        assertEquals("https://h5.example/active/#/seller/statistics", shadowOf(webView).getLastLoadedUrl());
        ((JSInterface) shadowOf(webView).getJavascriptInterface("android")).appSignatureParams("");
        // The signature params come back to the page as a javascript: URL calling
        // setSignatureParams.
        idleUntil(() -> shadowOf(webView).getLastLoadedUrl().startsWith("javascript:setSignatureParams("));
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("\"appKey\":\"YOUR_APP_KEY\""));
    }

    @Test
    public void aPageOnAnotherHostGetsNoSignatureParams() throws Exception {
        WebView webView = openStatistics();

        // After loading a page on another host, the same bridge call must load nothing.
        webView.loadUrl("https://other.example/page");
        ((JSInterface) shadowOf(webView).getJavascriptInterface("android")).appSignatureParams("");
        idleUntil(() -> true);
        // The last loaded URL is still the other page, so no javascript: call followed.
        assertEquals("https://other.example/page", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void theBusinessManagerIsDialledAfterConfirming() throws Exception {
        View shop = openShopTab();
        tapItem(shop, "联系业务经理");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog shows the businessPhone from the shop reply.
        assertNotNull(Views.withText(dialog, "13700000000"));
        Views.withText(dialog, "呼叫").performClick();

        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // 呼叫 starts a dial intent with a tel: URI of that number; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000000", dial.getDataString());
    }

    @Test
    public void tableOrderingIsAppliedForAfterConfirming() throws Exception {
        View shop = openShopTab();
        // A success whose obj is null.
        reply("sellMerchantManage/applyTosSell", "{'info':100,'obj':null}");

        Views.withText(shop, "申请开通").performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认") != null);
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        idleUntil(() -> "申请成功~".equals(ShadowToast.getTextOfLatestToast()));

        // merchantId and regionId go out as numbers, though 3 and 5 are cached as strings.
        assertTrue(sent().contains("/sellMerchantManage/applyTosSell {\"merchantId\":3,\"regionId\":5}"));
    }

    @Test
    public void theMessageIconListsTheSystemMessagesReadsOneAndDeletesAll() throws Exception {
        ShareUtils.getInstance().setCache("merchantMallOrMerchant", 0);
        View shop = openShopTab();
        reply("fhgl-shop/msg/all", "{'info':100,'obj':{'messageList':[{'id':'m1','type':1,'title':'提现到账',"
                + "'content':'您的提现已到账','createTime':1700000000000,'read':false}]}}");
        reply("fhgl-shop/msg/read", "{'info':100}");
        reply("fhgl-shop/msg/delAll", "{'info':100}");

        shop.findViewById(R.id.img_message).performClick();
        // The tab's view context is the main activity, which starts the message centre.
        Activity centre = Screens.next((Activity) shop.getContext(), MerchantMallMessageActivity.class);
        ((View) Views.withText(centre.getWindow().getDecorView(), "系统消息").getParent()).performClick();
        Intent open = Screens.started(centre);
        assertEquals(MyMessageActivity.class.getName(), open.getComponent().getClassName());
        MyMessageActivity messages = Screens.messages(open);
        RecyclerView list = messages.findViewById(R.id.mesage_recyclerview);
        idleUntil(() -> Views.withText(list, "提现到账") != null);

        ((View) Views.withText(list, "提现到账").getParent()).findViewById(R.id.message_time).performClick();
        SystemMessageDetailActivity detail = Screens.next(messages, SystemMessageDetailActivity.class);
        assertNotNull(Views.withText(detail.getWindow().getDecorView(), "您的提现已到账"));
        // Opening the message marks it read with the owner's id 3 and the message id.
        idleUntil(() -> sent().contains("/fhgl-shop/msg/read {\"userId\":\"3\",\"id\":\"m1\"}"));
        // The list's right icon deletes all messages; the row then leaves the list.
        messages.findViewById(R.id.rightIv).performClick();
        idleUntil(() -> Views.withText(list, "提现到账") == null);

        // The list asks page 0 with a page size of "10" for user type "2".
        assertTrue(sent().contains("/fhgl-shop/msg/all {\"userType\":\"2\",\"userId\":\"3\",\"page\":0,\"pageSize\":\"10\"}"));
        assertTrue(sent().contains("/fhgl-shop/msg/delAll {\"userType\":\"2\",\"userId\":\"3\"}"));
    }

    /**
     * One activity tag; a test passes "busy" instead to make the tags reply unreadable.
     */
    private static final String TAGS = "{'info':100,'obj':[{'activeType':'2','arrivalAmount':'30','fullAmount':'5'}]}";

    /** Opens the dialog of the shop's mini-program code, once its code and its tags (this reply) have loaded. */
    private View openQrCode(View shop, String tags) throws Exception {
        ShareUtils.getInstance().setCache("sellName", "Noodle House");
        // tags is the activity reply; the QR reply's obj is the Base64 picture below.
        reply("fhgl-shop/getSellActive", tags);
        reply("fhgl-shop/miniApp/QRCode/shop", "{'info':100,'obj':'" + PNG + "'}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES);

        // Gives the active network the internet capability, so a connectivity check on it finds
        // the network usable.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);

        shop.findViewById(R.id.iv_qr_code).performClick();
        // The dialog is ready when its save button is enabled.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_save_pic).isEnabled());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void theMiniProgramCodeShowsAndIsSharedToWeChat() throws Exception {
        View dialog = openQrCode(openShopTab(), TAGS);
        assertNotNull(Views.withText(dialog, "Noodle House"));
        assertNotNull(((android.widget.ImageView) dialog.findViewById(R.id.iv_qr_code)).getDrawable());
        dialog.findViewById(R.id.btn_share).performClick();

        // Sharing goes to WeChat, which the ShareSDK stand-in reports as not installed.
        idleUntil(() -> "未安装微信".equals(toastText()));
        // The code is asked for shop 7 as a number with a size of 430.
        assertTrue(sent().contains("/fhgl-shop/miniApp/QRCode/shop {\"shopId\":7,\"size\":430}"));
    }

    @Test
    public void theMiniProgramCodeCanBeSharedWhenItsTagsFailToLoad() throws Exception {
        // A reply that is not JSON; the share button must still work and the loading view hide.
        View dialog = openQrCode(openShopTab(), "busy");

        assertTrue(dialog.findViewById(R.id.btn_share).isEnabled());
        assertEquals(View.GONE, dialog.findViewById(R.id.view_loading).getVisibility());
    }

    @Test
    public void theMiniProgramCodeIsSavedToTheGallery() throws Exception {
        View dialog = openQrCode(openShopTab(), TAGS);

        // The save runs and toasts on the same call, so no idling is needed before the check.
        dialog.findViewById(R.id.btn_save_pic).performClick();

        assertEquals("保存成功!", toastText());
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        try (Cursor saved = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE}, null, null, null)) {
            // At least one image row must exist in the media store after the save.
            assertTrue(saved.moveToFirst());
            assertEquals("image/jpeg", saved.getString(1));
            Bitmap picture = BitmapFactory.decodeStream(resolver.openInputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getLong(0))));
            // The saved picture's width equals the dialog container's, so the image is drawn from
            // that view.
            assertEquals(dialog.findViewById(R.id.container).getWidth(), picture.getWidth());
        }
    }

    @Test
    public void anAlbumPictureBecomesTheAvatar() throws Exception {
        View shop = openShopTab();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The upload endpoint is the backend address given as the lifeseller.backend system
        // property.
        reply("fhgl-middleware/clientFile/clientUploadUrlResp", "{'info':100,'obj':{'accessKeyId':'ak','accessKeySecret':'sk','securityToken':'st',"
                + "'bucketName':'shop-pics','aliyunEndPoint':'" + System.getProperty("lifeseller.backend") + "','aliyunDomain':'img.example','aliyunPrefix':'head/'}}");
        reply("fhgl-shop/account/uploadHead", "{'info':100,'obj':{'headUrl':'https://img.example/head/new.png'}}");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png");
        // Writes the decoded PNG constant to the cache so the album pick can return a real file.
        Files.write(picture.toPath(), android.util.Base64.decode(PNG, android.util.Base64.DEFAULT));

        shop.findViewById(R.id.head_photo_iv).performClick();
        idleUntil(() -> true);
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择").performClick();
        Activity main = (Activity) shop.getContext();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // The album entry starts a pick intent, answered below with the file's URI.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idleUntil(() -> requests().stream().anyMatch(r -> r.path.endsWith("account/uploadHead")));

        // The body's params field is itself JSON text, so it is parsed a second time.
        JSONObject head = new JSONObject(new JSONObject(requests().stream().filter(r -> r.path.endsWith("account/uploadHead")).findFirst().get().body).getString("params"));
        assertEquals("7", head.getString("sellId"));
        // The new avatar's URL starts with the reply's domain and prefix.
        assertTrue(head.getString("imageUrl").startsWith("https://img.example/head/0/"));
    }

    /**
     * Base64 text of a PNG, used both as the QR code reply and as the album picture.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    /** Taps the tile of the shop menu that shows this title. */
    private static void tapItem(View root, String title) {
        // Fails with a NullPointerException if no view shows the title.
        View item = Views.withText(root, title);
        // Climbs from the label to the child of the menu's RecyclerView, the whole tile, which
        // takes the click.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        idleUntil(() -> true);
    }

    /** What the app sent: one line per request, path and params. */
    private String sent() {
        // One line per request in the order recorded, joined with line breaks.
        return requests().stream().map(r -> {
            try {
                // Uses the params field of a JSON body; a JSON body without it prints whole.
                return r.path + " " + new JSONObject(r.body).optString("params", r.body);
            } catch (JSONException e) {
                // A body that is not JSON prints as it is.
                return r.path + " " + r.body;
            }
        }).collect(Collectors.joining("\n"));
    }

    /** The text of the latest toast, also of the app's own toast view (ToastHelper). */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // A toast with its own view carries its text in tv_toast, not in the toast's text.
        if (toast != null && toast.getView() != null) {
            return ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}

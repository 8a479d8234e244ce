/*
 * Drives the take-out dish form through Robolectric against canned backend replies. It covers
 * creating a dish with a photo, categories and specs; refusing a save without a photo; editing and
 * deleting an existing dish; and creating a category when none exist. Each test registers its
 * replies with reply before the screen that asks for them opens, then acts on views and checks the
 * JSON that reached each endpoint through body. The helpers open and newGoodsIntent bring the form
 * up either from an intent built by hand or from the one the goods list itself starts.
 */
package com.talvirio.lifeseller;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.ui.activity.TakeOutAddGoodsActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.TakeOutGoodsManageActivity;
import com.talvirio.lifeseller.util.ShareUtils;
import com.wxy.frame.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding, editing and deleting a take-out dish: photo, categories (at most 3), specs, box fee. */
@RunWith(RobolectricTestRunner.class)
public class TakeOutAddGoodsTest extends GoodsScreenTest {
    /**
     * Four categories, one more than the form accepts, so the picker test can show the fourth
     * being refused.
     */
    private static final String CATEGORIES = "{'info':100,'obj':{'category':[{'id':'1','categoryName':'热菜'},"
            + "{'id':'2','categoryName':'凉菜'},{'id':'3','categoryName':'主食'},{'id':'4','categoryName':'饮品'}]}}";

    /**
     * Launches the form and blocks twice: first until the view model's category LiveData holds a
     * value, so the category reply has been applied, then until loading() is false, so a caller
     * never acts on a half-loaded form.
     */
    private Activity open(Intent intent) {
        Activity activity = launch(TakeOutAddGoodsActivity.class, intent);
        // the categories show only in the picker: wait for the screen to have them
        idleUntil(() -> new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) activity)
                .get(com.talvirio.lifeseller.viewmodel.TakeOutAddGoodsVM.class).getMAllGroupListLiveData().getValue() != null);
        idleUntil(() -> !loading());
        return activity;
    }

    /** The intent that the goods list's 新建商品 starts. */
    private Intent newGoodsIntent() throws Exception {
        // The goods list needs a shopper-detail reply before it shows its buttons; an empty
        // categoryList leaves it with no dishes.
        reply("fhgl-shop/here/getShopperDetail", "{'info':100,'obj':{'categoryList':[]}}");
        Activity list = launch(TakeOutGoodsManageActivity.class);
        idleUntil(() -> Views.withText(list.getWindow().getDecorView(), "新建商品") != null);
        Views.withText(list.getWindow().getDecorView(), "新建商品").performClick();
        // The list starts the form for a result, and Robolectric only records that start, so the
        // intent comes from the shadow's record and the caller launches the form with it.
        return shadowOf(list).getNextStartedActivityForResult().intent;
    }

    /**
     * Sets the field's text directly, without focus or key events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addsADishWithAPhotoCategoriesAndSpecs() throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        // sellId 7 is what later shows up in the upload path goodsImg/7/ and in the sent image
        // URL.
        ShareUtils.getInstance().setCache("sellId", "7");
        reply("fhgl-shop/dishes/getDishesCategoryManage", CATEGORIES);
        // A local server receives the image upload; the one queued 200 reply with an ETag answers
        // exactly one request, and the server must be started before its port is read for the next
        // reply.
        MockWebServer oss = new MockWebServer();
        oss.enqueue(new MockResponse().setResponseCode(200).setHeader("ETag", "\"e1\""));
        oss.start();
        reply("fhgl-middleware/clientFile/clientUploadUrlResp", "{'info':100,'obj':{'accessKeyId':'k','accessKeySecret':'s',"
                + "'securityToken':'t','bucketName':'goods-bucket','aliyunEndPoint':'http://127.0.0.1:" + oss.getPort() + "','aliyunDomain':'img.example'}}");
        Activity activity = open(newGoodsIntent());
        View root = activity.getWindow().getDecorView();

        // The photo: camera, then crop, then the upload to OSS.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both permissions were granted just above, so the tap goes on to the photo source dialog.
        activity.findViewById(R.id.iv_add_dish_img).performClick();
        inDialog("拍照上传").performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The 40×40 PNG is written as dishes.png in the app's cache path before the camera result
        // comes back, so the crop and upload that follow have an image file there to read.
        try (FileOutputStream out = new FileOutputStream(new File(FileUtils.getCachePath(activity), "dishes.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera result carries no data intent; the screen then starts a crop, checked next.
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        // Both conditions are needed: the request count shows the PUT arrived, and the toast shows
        // the screen handled the server's reply.
        idleUntil(() -> oss.getRequestCount() > 0 && toasted("上传成功"));
        RecordedRequest put = oss.takeRequest();
        assertEquals("PUT", put.getMethod());
        assertTrue(put.getPath(), put.getPath().contains("goodsImg/7/"));
        // Shut down after its single request; nothing later in the test uploads.
        oss.shutdown();

        // The categories: a fourth is refused, three are kept.
        activity.findViewById(R.id.view_goods_group).performClick();
        idleUntil(() -> inDialog("饮品") != null);
        // Taps the four categories in order, idling after each so the fourth tap meets the three
        // already chosen.
        for (String name : new String[]{"热菜", "凉菜", "主食", "饮品"}) {
            inDialog(name).performClick();
            idleUntil(() -> true);
        }
        assertTrue(toasted("最多选择3个分类~"));
        inDialog("确定").performClick();
        // The chosen names are joined with "/" in the order tapped, and the refused fourth is
        // absent.
        idleUntil(() -> Views.withText(root, "热菜/凉菜/主食") != null);

        // The specs: two sizes with their prices.
        RecyclerView specs = activity.findViewById(R.id.rc_dish_specs);
        // Row 0 of the specs list starts the specs screen for a result; the test launches that
        // screen itself with the recorded intent.
        specs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent specsIntent = shadow.getNextStartedActivityForResult().intent;
        Activity specsScreen = launch(com.jaldalia.tableOrder.activity.AddGoodsSpecsActivity.class, specsIntent);
        RecyclerView rows = specsScreen.findViewById(R.id.rv);
        String[][] values = {{"小份", "10"}, {"大份", "15"}};
        // Fills the first two rows; the specs screen must already show at least two rows, or
        // findViewHolderForAdapterPosition returns null here.
        for (int i = 0; i < 2; i++) {
            ((EditText) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.et_name)).setText(values[i][0]);
            ((EditText) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.et_price)).setText(values[i][1]);
        }
        specsScreen.findViewById(R.id.sure).performClick();
        assertTrue(specsScreen.isFinishing());
        // Hands the specs screen's result intent back to the form as the result of the recorded
        // start.
        shadow.receiveResult(specsIntent, Activity.RESULT_OK, shadowOf(specsScreen).getResultIntent());
        // Each spec shows as name(￥price), joined with "/": 小份 at 10 and 大份 at 15 give the
        // expected line.
        idleUntil(() -> Views.withText(root, "小份(￥10)/大份(￥15)") != null);

        type(activity, R.id.et_add_product_name, "宫保鸡丁");
        type(activity, R.id.et_description_of_dishes, "鸡丁花生米微辣");
        type(activity, R.id.et_orig_cost, "28");
        type(activity, R.id.et_box_fee, "1");
        // The reply must be in place before the tap that sends the insert.
        reply("fhgl-shop/dishes/insertShopDish", "{'info':100}");
        Views.withText(root, "保存并返回").performClick();
        idleUntil(activity::isFinishing);
        // Each expected piece is looked for on its own: categories go out joined with "," rather
        // than the "/" shown on screen, prices and box fee go out as strings, and the image URL is
        // built from aliyunDomain and sellId.
        String sent = body("/fhgl-shop/dishes/insertShopDish");
        for (String part : new String[]{"\"dishName\":\"宫保鸡丁\"", "\"dishCategory\":\"热菜,凉菜,主食\"", "\"boxFee\":\"1\"",
                "\"dishMarketPrice\":\"28\"", "https://img.example/goodsImg/7/", "小份", "大份"}) {
            assertTrue(part + " in " + sent, sent.contains(part));
        }
    }

    @Test
    public void aDishWithoutAPhotoIsNotSent() throws Exception {
        ShareUtils.getInstance().setCache("sellId", "7");
        reply("fhgl-shop/dishes/getDishesCategoryManage", CATEGORIES);
        // Built by hand with isEdit false, skipping the goods list; with no photo chosen, the save
        // must stop at the toast.
        Activity activity = open(new Intent(RuntimeEnvironment.getApplication(), TakeOutAddGoodsActivity.class).putExtra("isEdit", false));
        type(activity, R.id.et_add_product_name, "宫保鸡丁");
        Views.withText(activity.getWindow().getDecorView(), "保存并返回").performClick();
        idleUntil(() -> true);
        assertTrue(toasted("请上传商品图片"));
        // A null body means no request reached insertShopDish.
        assertNull(body("/fhgl-shop/dishes/insertShopDish"));
    }

    @Test
    public void editsAndDeletesADish() throws Exception {
        ShareUtils.getInstance().setCache("sellId", "7");
        reply("fhgl-shop/dishes/getDishesCategoryManage", CATEGORIES);
        // The dish detail fills the form: dishMarketPrice 28 appears as the text "28" in
        // et_orig_cost, and dishCategory 热菜 appears in tv_goods_category.
        reply("fhgl-shop/dishes/getShopDishes", "{'info':100,'obj':{'startOverWeight':'1','tbShopDishes':{'id':5,'dishName':'宫保鸡丁',"
                + "'dishCategory':'热菜','dishMarketPrice':28,'dishInfo':'鸡丁花生米微辣','dishImgUrl':'https://img.example/a.jpg','boxFee':1,'dishUseTime':10},"
                + "'dishSpecs':[{'specName':'辣度','specValue':'微辣','price':0}]}}");
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), TakeOutAddGoodsActivity.class)
                .putExtra("isEdit", true).putExtra("dishId", 5).putExtra("dishName", "宫保鸡丁");
        Activity activity = open(edit);
        View root = activity.getWindow().getDecorView();
        // Waiting on the price field shows the detail reply has been applied before any field is
        // changed.
        idleUntil(() -> "28".equals(((EditText) activity.findViewById(R.id.et_orig_cost)).getText().toString()));
        assertEquals("热菜", ((android.widget.TextView) activity.findViewById(R.id.tv_goods_category)).getText().toString());

        type(activity, R.id.et_orig_cost, "30");
        reply("fhgl-shop/dishes/updateShopDish", "{'info':100}");
        Views.withText(root, "保存").performClick();
        idleUntil(activity::isFinishing);
        // The edited price goes out as the string "30", while the dish id goes out as the number 5
        // from the dishId extra.
        assertTrue(body("/fhgl-shop/dishes/updateShopDish").contains("\"dishMarketPrice\":\"30\""));
        assertTrue(body("/fhgl-shop/dishes/updateShopDish").contains("\"id\":5"));

        // Reopens with the same edit intent, so the screen loads dish 5 again before the delete.
        Activity again = open(edit);
        reply("fhgl-shop/dishes/deleteShopDish", "{'info':100}");
        // Delete asks for confirmation; only 确认 in that dialog sends deleteShopDish.
        Views.withText(again.getWindow().getDecorView(), "删除").performClick();
        idleUntil(() -> inDialog("确认") != null);
        inDialog("确认").performClick();
        idleUntil(again::isFinishing);
        assertTrue(body("/fhgl-shop/dishes/deleteShopDish").contains("\"id\":5"));
    }

    @Test
    public void withNoCategoriesYetOneIsCreatedFromTheForm() throws Exception {
        ShareUtils.getInstance().setCache("sellId", "7");
        reply("fhgl-shop/dishes/getDishesCategoryManage", "{'info':100,'obj':{'category':[]}}");
        Activity activity = open(new Intent(RuntimeEnvironment.getApplication(), TakeOutAddGoodsActivity.class).putExtra("isEdit", false));
        // With an empty category list the form shows tv_add_category, and the picker opens the
        // add-category dialog.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_add_category).getVisibility());

        activity.findViewById(R.id.view_goods_group).performClick();
        idleUntil(() -> inDialog("添加分类") != null);
        ((EditText) inDialog("添加分类").getRootView().findViewById(R.id.et_group_name)).setText("招牌菜");
        reply("fhgl-shop/dishes/insertCategory", "{'info':100,'obj':9}");
        inDialog("保存").performClick();
        // After insertCategory answers, the form shows the new name as the dish's chosen category.
        idleUntil(() -> "招牌菜".contentEquals(((android.widget.TextView) activity.findViewById(R.id.tv_goods_category)).getText()));
        assertTrue(body("/fhgl-shop/dishes/insertCategory").contains("\"categoryName\":\"招牌菜\""));
    }
}

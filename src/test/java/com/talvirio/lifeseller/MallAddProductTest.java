/*
 * Tests MerchantMallAddProductActivity, which edits a goods when its intent carries an "id" and
 * adds one otherwise. open stubs the group list, seeds token and sellId, builds the page and waits
 * until the groups have loaded. The edit test loads a goods, changes its group through a
 * bottom-sheet picker, adds a spec through a dialog and checks the saved params. The other tests
 * check the empty-field hints and the picture upload, which fetches storage credentials and then
 * PUTs the file to the backend.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talvirio.lifeseller.ui.activity.merchantMall.MerchantMallAddProductActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding or editing a mall goods with its group, specs and pictures. */
@RunWith(RobolectricTestRunner.class)
public class MallAddProductTest extends BackendTest {

    private FragmentActivity open(Intent intent) throws Exception {
        // Group 2 is the loaded goods' current group, and group 3 is the one the picker chooses
        // later.
        reply("fhgl-mall/mallMgr/goodsCategory/list", "{'info':100,'obj':[{'id':2,'categoryName':'Fruit'},{'id':3,'categoryName':'Veg'}]}");
        ShareUtils.getInstance().setCache("token", "tok-s");
        ShareUtils.getInstance().setCache("sellId", "12");
        // The intent reaches the activity as given, so its extras decide between edit mode and add
        // mode.
        FragmentActivity page = Robolectric.buildActivity(MerchantMallAddProductActivity.class, intent).setup().get();
        // the groups show only in the group picker: wait for the screen to have them
        idleUntil(() -> ((MerchantMallAddProductActivity) page).getList() != null);
        return page;
    }

    @Test
    public void editsAGoodsWithANewGroupAndSpec() throws Exception {
        // Stubbed before open so the detail request sent during setup finds its reply.
        reply("fhgl-mall/mallMgr/goodsDetail/get", "{'info':100,'obj':{'mallGoodsInfo':{'CateId':2,'CateName':'Fruit',"
                + "'GoodsName':'Pear','GoodsDescription':'Sweet','GoodsDescriptionUrl':'http://img/d.png',"
                + "'GoodsImgUrlOne':'http://img/1.png','BulkPrice':12,'BulkPurPrice':9.5,'BulkPrepNum':5,'BulkWeight':1},"
                + "'mallGoodsSpecList':[],'mallSpec':[]}}");
        reply("fhgl-mall/mallMgr/goodsDetail/save", "{'info':100}");
        // id 31 puts the page in edit mode, and the same 31 must come back in the saved params.
        FragmentActivity page = open(new Intent().putExtra("id", 31));
        View root = page.getWindow().getDecorView();
        // The fields fill after the detail reply arrives, so the name is awaited before anything
        // is checked.
        idleUntil(() -> "Pear".equals(((EditText) page.findViewById(R.id.et_product_name)).getText().toString()));
        assertNotNull(Views.withText(root, "编辑商品"));
        assertNotNull(Views.withText(root, "Fruit"));

        page.findViewById(R.id.et_product_group).performClick();
        idleUntil(() -> page.getSupportFragmentManager().findFragmentByTag("CategorySelectBottomDialog") != null);
        // The picker is a DialogFragment found by its tag; its list lives in its own dialog
        // window.
        Dialog groups = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("CategorySelectBottomDialog")).getDialog();
        ListView list = find(groups.getWindow().getDecorView());
        // Position 1 is Veg, id 3, which is what goodsCategory must carry on save.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertNotNull(Views.withText(root, "Veg"));

        ((View) Views.withText(root, "+ 添加规格").getParent()).performClick();
        // The spec editor is a plain dialog, so it is reached through ShadowDialog rather than a
        // fragment tag.
        View spec = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) spec.findViewById(R.id.et_group_name)).setText("Size");
        idleUntil(() -> spec.findViewById(R.id.et_spec_name) != null);
        ((EditText) spec.findViewById(R.id.et_spec_name)).setText("Large");
        ((EditText) spec.findViewById(R.id.et_hint_content_one)).setText("2");
        ((EditText) spec.findViewById(R.id.et_hint_content_two)).setText("1.5");
        Views.withText(spec, "确定").performClick();
        // The new group name appearing on the page shows that the dialog handed its spec back.
        idleUntil(() -> Views.withText(root, "Size") != null);

        Views.withText(root, "保存").performClick();
        idleUntil(() -> sent("/fhgl-mall/mallMgr/goodsDetail/save"));
        // The loop keeps the last save request it finds; p stays null only if none was sent.
        JSONObject p = null;
        for (backend.Backend.Request r : requests()) {
            if (r.path.equals("/fhgl-mall/mallMgr/goodsDetail/save")) {
                p = new JSONObject(new JSONObject(r.body).getString("params"));
            }
        }
        assertEquals(31, p.getInt("id"));
        // 3 rather than the loaded 2 shows that the picker's choice replaced the goods' group.
        assertEquals(3, p.getInt("goodsCategory"));
        assertEquals("Pear", p.getString("goodsName"));
        // The loaded picture URL is sent back unchanged as the first picture.
        assertEquals("http://img/1.png", p.getString("goodsImgUrlOne"));
        assertEquals(1, p.getInt("hasSpec"));
        assertEquals("Large", p.getJSONArray("mallGoodsSpecList").getJSONObject(0).getString("specValue"));
        // A successful save closes the page.
        idleUntil(page::isFinishing);
    }

    /**
     * Depth-first search that returns the first ListView under the view, or null when there is
     * none.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aNewGoodsNeedsItsFields() throws Exception {
        // An empty intent has no "id", so the page opens in add mode with the add title.
        Activity page = open(new Intent());
        assertNotNull(Views.withText(page.getWindow().getDecorView(), "添加商品"));

        Views.withText(page.getWindow().getDecorView(), "保存").performClick();

        // Both hints show and no save request is made, so validation stops the save before any
        // network call.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_product_name_hint_not_empty).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_product_pic_not_empty).getVisibility());
        assertTrue(!sent("/fhgl-mall/mallMgr/goodsDetail/save"));
    }

    @Test
    public void aPickedPictureIsUploadedAndShownAsTheGoodsPicture() throws Exception {
        // The credentials point the upload endpoint at the test backend, so the picture's PUT is
        // recorded; the domain and prefix decide the URL the page keeps.
        reply("fhgl-middleware/clientFile/clientUploadUrlResp", "{'info':100,'obj':{'accessKeyId':'ak','accessKeySecret':'sk',"
                + "'securityToken':'st','bucketName':'shop-pics','aliyunEndPoint':'" + backend.url() + "','aliyunDomain':'img.example','aliyunPrefix':'goods/'}}");
        FragmentActivity page = open(new Intent());
        // A real PNG is written so that the picker's result points at a readable file.
        java.io.File picture = new java.io.File(page.getCacheDir(), "album.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.OutputStream out = new java.io.FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }

        ((View) page.findViewById(R.id.rv_product_pic)).findViewById(R.id.srl_pic).performClick();
        // The page starts the image picker for a result, and the test builds that picker itself
        // from the captured intent.
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(com.lwkandroid.imagepicker.ImagePickerActivity.class, pick.intent).setup().get();
        // The picker in turn asks the system for an image, and its result is fed back as a file
        // URI.
        ShadowActivity.IntentForResult system = shadowOf(picker).getNextStartedActivityForResult();
        shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        // The picker's own result code and intent are handed back to the page, completing the
        // round trip a device would make.
        shadowOf(page).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        MerchantMallAddProductActivity add = (MerchantMallAddProductActivity) page;
        idleUntil(() -> add.getProductPicAdapter().getData().size() == 1);
        String url = add.getProductPicAdapter().getData().get(0);
        // The kept URL is built on the configured domain and prefix.
        assertTrue(url.startsWith("https://img.example/goods/5/"));
        // The part from the last slash on must end the path of a PUT that reached the backend.
        assertTrue(requests().stream().anyMatch(r -> r.method.equals("PUT") && r.path.endsWith(url.substring(url.lastIndexOf('/')))));
    }
}

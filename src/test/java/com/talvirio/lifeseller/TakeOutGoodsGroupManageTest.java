/*
 * Robolectric tests for the take-out category screens, driving them through the UI against canned
 * server replies. The setup seeds a seller id and a two-category payload, so every test starts
 * from the same categories in order: 热菜 (id 1, one dish), then 凉菜 (id 2, no dishes). Each test
 * drives widgets, waits with idleUntil for the view tree to show the result, and then inspects the
 * request bodies that were sent. The batch test also checks the result code handed back to the
 * screen that launched it.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.ui.activity.shopmanage.TakeOutGoodsGroupBatchManageActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.TakeOutGoodsGroupManageActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.TakeOutGoodsManageActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Take-out categories: add, rename, delete, pin and save the order in a batch. */
@RunWith(RobolectricTestRunner.class)
public class TakeOutGoodsGroupManageTest extends GoodsScreenTest {

    @Before
    public void session() throws Exception {
        ShareUtils.getInstance().setCache("sellId", "7");
        // 热菜 carries a dish and 凉菜 carries none; the batch test relies on this split when it tries
        // to delete 热菜.
        reply("fhgl-shop/dishes/getDishesCategoryManage", "{'info':100,'obj':{'category':["
                + "{'id':'1','categoryName':'热菜','shopDishesList':[{'dishName':'宫保鸡丁'}]},{'id':'2','categoryName':'凉菜','shopDishesList':[]}]}}");
    }

    /** The category screen, opened by the goods list's 分类管理. */
    private Activity openFromGoodsList() throws Exception {
        // The goods list loads shopper detail before it shows 分类管理, so that path needs a reply
        // too; an empty categoryList keeps this screen's own data out of the way.
        reply("fhgl-shop/here/getShopperDetail", "{'info':100,'obj':{'categoryList':[]}}");
        Activity list = launch(TakeOutGoodsManageActivity.class);
        idleUntil(() -> Views.withText(list.getWindow().getDecorView(), "分类管理") != null);
        Views.withText(list.getWindow().getDecorView(), "分类管理").performClick();
        // Under Robolectric the click only records the intent. The test launches the target itself
        // with that intent, so any extras the list sets reach the category screen.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(TakeOutGoodsGroupManageActivity.class.getName(), intent.getComponent().getClassName());
        Activity groups = launch(TakeOutGoodsGroupManageActivity.class, intent);
        // 凉菜 is the last category in the payload, so seeing it means the list has been filled.
        idleUntil(() -> Views.withText(groups.getWindow().getDecorView(), "凉菜") != null);
        return groups;
    }

    @Test
    public void addsAndRenamesACategory() throws Exception {
        Activity groups = openFromGoodsList();
        View root = groups.getWindow().getDecorView();

        Views.withText(root, "新建分类").performClick();
        idleUntil(() -> inDialog("添加分类") != null);
        ((EditText) inDialog("添加分类").getRootView().findViewById(R.id.et_group_name)).setText("饮品");
        // The reply is registered before 保存 is pressed, so the insert request gets a success
        // answer.
        reply("fhgl-shop/dishes/insertCategory", "{'info':100,'obj':9}");
        inDialog("保存").performClick();
        idleUntil(() -> Views.withText(root, "饮品") != null);
        assertTrue(body("/fhgl-shop/dishes/insertCategory").contains("\"categoryName\":\"饮品\""));

        RecyclerView list = groups.findViewById(R.id.rc_group);
        // Position 1 holds 凉菜, the second category from the setup payload, which is why the update
        // must carry categoryId 2.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_edit_type).performClick();
        idleUntil(() -> inDialog("编辑分类") != null);
        ((EditText) inDialog("编辑分类").getRootView().findViewById(R.id.et_group_name)).setText("冷菜");
        reply("fhgl-shop/dishes/updateCategory", "{'info':100,'obj':1}");
        inDialog("保存").performClick();
        idleUntil(() -> Views.withText(root, "冷菜") != null);
        String sent = body("/fhgl-shop/dishes/updateCategory");
        assertTrue(sent, sent.contains("\"categoryId\":\"2\"") && sent.contains("\"categoryName\":\"冷菜\""));
    }

    @Test
    public void theAddDialogSurvivesRecreationAndTheScreenStillWorks() throws Exception {
        // Built straight from a controller rather than through the goods list, so the test can
        // recreate the same activity later.
        ActivityController<TakeOutGoodsGroupManageActivity> c = Robolectric.buildActivity(TakeOutGoodsGroupManageActivity.class).setup();
        idleUntil(() -> Views.withText(c.get().getWindow().getDecorView(), "凉菜") != null);
        Views.withText(c.get().getWindow().getDecorView(), "新建分类").performClick();
        idleUntil(() -> inDialog("添加分类") != null);

        // Recreating with the add dialog open checks two things: the dialog is not restored, and
        // the rebuilt screen can still add a category.
        c.recreate();
        View root = c.get().getWindow().getDecorView();
        idleUntil(() -> Views.withText(root, "凉菜") != null);
        assertNull(inDialog("添加分类"));
        Views.withText(root, "新建分类").performClick();
        idleUntil(() -> inDialog("添加分类") != null);
        ((EditText) inDialog("添加分类").getRootView().findViewById(R.id.et_group_name)).setText("饮品");
        reply("fhgl-shop/dishes/insertCategory", "{'info':100,'obj':9}");
        inDialog("保存").performClick();
        idleUntil(() -> Views.withText(root, "饮品") != null);
        // The controller was built by hand, so the test walks it through its remaining lifecycle
        // itself.
        c.pause().stop().destroy();
    }

    @Test
    public void anEmptyNameIsNotSaved() throws Exception {
        Activity groups = openFromGoodsList();
        Views.withText(groups.getWindow().getDecorView(), "新建分类").performClick();
        idleUntil(() -> inDialog("添加分类") != null);
        // The name field is left untouched, so save is tried with an empty name.
        inDialog("保存").performClick();
        idleUntil(() -> true);
        assertTrue(toasted("分类名称不能为空"));
        // A null body means no insert request was sent at all, not merely that one failed.
        assertNull(body("/fhgl-shop/dishes/insertCategory"));
    }

    @Test
    public void deletesPinsAndSavesTheOrderInABatch() throws Exception {
        Activity groups = openFromGoodsList();
        Views.withText(groups.getWindow().getDecorView(), "批量管理").performClick();
        // The batch screen is started for a result, so the RESULT_OK it sets when saving can be
        // checked at the end.
        Intent intent = shadowOf(groups).getNextStartedActivityForResult().intent;
        Activity batch = launch(TakeOutGoodsGroupBatchManageActivity.class, intent);
        View root = batch.getWindow().getDecorView();
        idleUntil(() -> Views.withText(root, "凉菜") != null);
        RecyclerView list = batch.findViewById(R.id.rc_group);

        // Position 0 is 热菜, which still holds a dish, so delete brings up the cannot-delete
        // dialog. The saved order below still contains 热菜 after its positive button is pressed.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        idleUntil(() -> inDialog(batch.getString(R.string.toast_no_able_delete_group)) != null);
        inDialog(batch.getString(R.string.ui_dialog_pos_text)).performClick();

        // Pinning 凉菜 moves it from position 1 to the top. The wait ends only once the holder at
        // position 0 shows 凉菜.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_top).performClick();
        idleUntil(() -> "凉菜".equals(((android.widget.TextView) Views.withText(root, "凉菜")).getText().toString())
                && list.findViewHolderForAdapterPosition(0) != null
                && Views.withText(list.findViewHolderForAdapterPosition(0).itemView, "凉菜") != null);

        reply("fhgl-shop/dishes/updateDishesCategoryManage", "{'info':100}");
        Views.withText(root, "保存").performClick();
        idleUntil(batch::isFinishing);
        String sent = body("/fhgl-shop/dishes/updateDishesCategoryManage");
        // The saved list must put 凉菜 (id 2) before 热菜 (id 1), the reverse of the order it was
        // loaded in.
        assertTrue(sent, sent.contains("[{\"categoryName\":\"凉菜\",\"id\":\"2\"},{\"categoryName\":\"热菜\",\"id\":\"1\"}]"));
        assertEquals(Activity.RESULT_OK, shadowOf(batch).getResultCode());
    }
}

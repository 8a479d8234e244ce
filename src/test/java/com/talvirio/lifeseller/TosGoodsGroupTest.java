/*
 * Robolectric tests for the table-order category screens: renaming a category through its
 * groupDialog fragment, moving one to the top in the batch screen, and saving the order. Each
 * check is made against the exact JSON sent and the resulting rows. openGroups reaches the manager
 * from the goods list through TosGoodsManageTest.open and the tv_manage_type button. renameFirst
 * fills and saves the rename dialog for the first row. One test builds the manager directly to
 * check that the dialog is not restored after recreation and that renaming still works.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.activity.TosGoodsGroupBatchManageActivity;
import com.jaldalia.tableOrder.activity.TosGoodsGroupManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Table-order categories, from the goods list's 分类管理: rename, pin to the top, save the order. */
@RunWith(RobolectricTestRunner.class)
public class TosGoodsGroupTest extends TosTest {

    private TosGoodsGroupManageActivity openGroups() throws Exception {
        // obj 0 lets the goods list go on to request its dishes; with obj 1, the import test shows
        // getDishes is held back.
        reply("dish/checkDishesCopy", "{'info':100,'obj':0}");
        reply("dish/getDishes", "{'info':100,'obj':[]}");
        reply("dish/getCategories", "{'info':100,'obj':[{'id':1,'categoryName':'热菜','canDelete':true},{'id':2,'categoryName':'主食','canDelete':true}]}");
        FragmentActivity goods = TosGoodsManageTest.open();
        // The manage button is clicked only after the goods screen has asked for its dishes, so
        // its first load is under way.
        idleUntil(() -> sent("dish/getDishes"));
        goods.findViewById(R.id.tv_manage_type).performClick();
        // next yields the activity that the click started, which here must be the category
        // manager.
        TosGoodsGroupManageActivity groups = next(goods, TosGoodsGroupManageActivity.class);
        idleUntil(() -> Views.withText(groups.findViewById(R.id.rc_group), "主食") != null);
        return groups;
    }

    /**
     * Returns the list rather than the dialog, so callers can wait for the new name to appear
     * among the rows.
     */
    private View renameFirst(TosGoodsGroupManageActivity groups, String name) {
        RecyclerView list = groups.findViewById(R.id.rc_group);
        // Row 0 is 热菜 with id 1, so the rename request carries categoryId 1.
        list.getChildAt(0).findViewById(R.id.tv_edit_type).performClick();
        View dialog = dialogView(groups, "groupDialog");
        ((EditText) dialog.findViewById(R.id.et_group_name)).setText(name);
        dialog.findViewById(R.id.tv_save).performClick();
        return list;
    }

    @Test
    public void renamesAndReordersCategories() throws Exception {
        reply("dish/updateCategory", "{'info':100,'obj':1}");
        reply("dish/editCategories", "{'info':100,'obj':1}");
        TosGoodsGroupManageActivity groups = openGroups();
        View list = renameFirst(groups, "招牌菜");
        // sellId is a number 7 in this body, while editCategories below sends it as the string
        // "7".
        assertEquals("{\"categoryId\":1,\"categoryName\":\"招牌菜\",\"sellId\":7}", body("dish/updateCategory"));
        idleUntil(() -> Views.withText(list, "招牌菜") != null);

        groups.findViewById(R.id.tv_batch_manage).performClick();
        TosGoodsGroupBatchManageActivity batch = next(groups, TosGoodsGroupBatchManageActivity.class);
        RecyclerView rows = batch.findViewById(R.id.rc_group);
        idleUntil(() -> Views.withText(rows, "主食") != null);
        // Pressing iv_top on row 1 (主食, id 2) moves it first. The wait confirms row 0 now shows 主食
        // before saving.
        rows.getChildAt(1).findViewById(R.id.iv_top).performClick();
        idleUntil(() -> Views.withText(rows.getChildAt(0), "主食") != null);
        batch.findViewById(R.id.tv_sure).performClick();
        // The saved list follows the new order, 主食 id 2 then 热菜 id 1, with each category's name
        // and id.
        assertEquals("{\"categories\":[{\"categoryName\":\"主食\",\"id\":2},{\"categoryName\":\"热菜\",\"id\":1}],\"sellId\":\"7\"}", body("dish/editCategories"));
        idleUntil(batch::isFinishing);
    }

    @Test
    public void theEditDialogClosesAfterRecreationAndRenamingStillWorks() throws Exception {
        reply("dish/getCategories", "{'info':100,'obj':[{'id':1,'categoryName':'热菜','canDelete':true},{'id':2,'categoryName':'主食','canDelete':true}]}");
        reply("dish/updateCategory", "{'info':100,'obj':1}");
        // The manager is built directly with an explicit intent, so only getCategories and
        // updateCategory need replies.
        ActivityController<TosGoodsGroupManageActivity> c = Robolectric.buildActivity(TosGoodsGroupManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TosGoodsGroupManageActivity.class)).setup();
        idleUntil(() -> Views.withText(c.get().findViewById(R.id.rc_group), "主食") != null);
        ((RecyclerView) c.get().findViewById(R.id.rc_group)).getChildAt(0).findViewById(R.id.tv_edit_type).performClick();
        // The dialog is looked up before recreating, so the test knows it was actually showing.
        dialogView(c.get(), "groupDialog");

        c.recreate();
        idleUntil(() -> Views.withText(c.get().findViewById(R.id.rc_group), "主食") != null);
        // After recreation, no fragment is tagged groupDialog, so the rename dialog is not
        // restored.
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("groupDialog"));
        View list = renameFirst(c.get(), "招牌菜");
        idleUntil(() -> Views.withText(list, "招牌菜") != null);
        assertEquals("{\"categoryId\":1,\"categoryName\":\"招牌菜\",\"sellId\":7}", body("dish/updateCategory"));
    }

    @Test
    public void aCategoryNeedsAName() throws Exception {
        TosGoodsGroupManageActivity groups = openGroups();
        // A name of one space counts as empty: the toast appears and no rename request is sent.
        renameFirst(groups, " ");
        assertEquals("分类名称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(sent("dish/updateCategory"));
    }
}

/*
 * Exercises the dish pairing list and its create/edit form against stubbed replies. The @Before
 * step queues a list with one pairing (id 9, two dishes) and a maximum of 4 dishes, and open waits
 * until that pairing is drawn. The form is built from the intent the list starts. The form's
 * result is handed back to the list with receiveResult, and the list's reload is then checked.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.bean.DishInfoBean;
import com.talvirio.lifeseller.ui.activity.collocation.CreateCollocationActivity;
import com.talvirio.lifeseller.ui.activity.collocation.FoodCollocationActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dish pairings (菜品搭配): the list, editing one, deleting one, the two-dish minimum. */
@RunWith(RobolectricTestRunner.class)
public class FoodCollocationTest extends BackendTest {

    @Before
    public void session() throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        // Pairing id 9 holds dish 12 with spec Large and dish 13 with two portions.
        // recommendGroupDishMaxNum 4 is the limit that the form's title later states.
        reply("fhgl-shop/recommendGroup/list", "{'info':100,'msg':'ok','obj':{'recommendGroupDishMaxNum':4,'recommendGroupResults':"
                + "[{'id':9,'recommendGroupDishList':[{'dishId':12,'dishName':'Braised pork','dishPrice':28.0,'dishNumber':1,'specValues':['Large']},"
                + "{'dishId':13,'dishName':'Rice','dishPrice':4.0,'dishNumber':2}]}]}}");
    }

    private FoodCollocationActivity open() {
        FoodCollocationActivity list = Robolectric.buildActivity(FoodCollocationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FoodCollocationActivity.class)).setup().get();
        RecyclerView rv = list.findViewById(R.id.colloction_recyclerview);
        // Waits for the first reply to be drawn, so callers start from a filled list.
        idleUntil(() -> Views.withText(rv, "Braised pork") != null);
        return list;
    }

    @Test
    public void editsAndDeletesAPairing() throws Exception {
        reply("fhgl-shop/recommendGroup/save", "{'info':100,'msg':'ok'}");
        reply("fhgl-shop/recommendGroup/delete", "{'info':100,'msg':'ok'}");
        FoodCollocationActivity list = open();
        RecyclerView rv = list.findViewById(R.id.colloction_recyclerview);
        assertNotNull(Views.withText(rv, "Large"));

        // tv_modify starts the edit form. The intent it carries must give the form the edit title
        // and the pairing's dishes.
        rv.findViewById(R.id.tv_modify).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        CreateCollocationActivity form = Robolectric.buildActivity(CreateCollocationActivity.class, edit).setup().get();
        assertEquals("编辑菜品搭配", ((TextView) form.findViewById(R.id.uniform_title)).getText().toString());
        assertNotNull(Views.withText(form.findViewById(R.id.send_recycler), "Rice"));
        form.findViewById(R.id.tv_check_submit).performClick();
        // The form finishes only after the save succeeds, which the toast then confirms.
        idleUntil(form::isFinishing);
        assertEquals("保存成功", MarketingToolCreateTest.toast());
        // The save sends the pairing's id 9 and its dishes, including dishId 13.
        String sent = requests().stream().filter(r -> r.path.endsWith("recommendGroup/save")).findFirst().get().body;
        assertTrue(sent, sent.contains("\\\"id\\\":9") && sent.contains("\\\"dishId\\\":13"));
        // the list loads again: wait for its new reply (the pork now small), not just its request
        reply("fhgl-shop/recommendGroup/list", "{'info':100,'msg':'ok','obj':{'recommendGroupDishMaxNum':4,'recommendGroupResults':"
                + "[{'id':9,'recommendGroupDishList':[{'dishId':12,'dishName':'Braised pork','dishPrice':28.0,'dishNumber':1,'specValues':['Small']},"
                + "{'dishId':13,'dishName':'Rice','dishPrice':4.0,'dishNumber':2}]}]}}");
        // The changed list reply is queued before the result is delivered. Seeing Small therefore
        // proves a reload after the result, not the first reply.
        shadowOf(list).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        idleUntil(() -> Views.withText(rv, "Small") != null);

        rv.findViewById(R.id.tv_delete).performClick();
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Deleting needs the dialog's 确定. Afterwards the adapter holds one item and no pork row,
        // and the request names id 9.
        idleUntil(() -> rv.getAdapter().getItemCount() == 1 && Views.withText(rv, "Braised pork") == null);
        assertTrue(requests().stream().anyMatch(r -> r.path.endsWith("recommendGroup/delete") && r.body.contains("\\\"id\\\":9")));
    }

    @Test
    public void aPairingNeedsTwoDishes() throws Exception {
        FoodCollocationActivity list = open();
        list.findViewById(R.id.tv_create).performClick();
        CreateCollocationActivity form = Robolectric.buildActivity(CreateCollocationActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The title carries the maximum from the list reply, 4.
        assertEquals("请设置菜品搭配（最多添加4个）", ((TextView) form.findViewById(R.id.tv_title)).getText().toString());

        form.findViewById(R.id.tv_food_add).performClick();
        Intent chooser = shadowOf(form).getNextStartedActivity();
        DishInfoBean dish = new DishInfoBean();
        dish.setDishId(12);
        // Both dishId and dishesId are set to 12 on the picked dish.
        dish.setDishesId(12);
        dish.setDishesName("Braised pork");
        dish.setQuantity(1);
        ArrayList<DishInfoBean> picked = new ArrayList<>();
        picked.add(dish);
        // The chooser is answered with result code 315 and the picked dishes under "choosedFoods".
        shadowOf(form).receiveResult(chooser, 315, new Intent().putParcelableArrayListExtra("choosedFoods", picked));
        idleUntil(() -> Views.withText(form.findViewById(R.id.send_recycler), "Braised pork") != null);

        Thread.sleep(2100); // the form ignores a save within 2 s of opening the chooser
        form.findViewById(R.id.tv_check_submit).performClick();
        // One dish is below the two-dish minimum, so the save is refused with this toast.
        assertEquals("菜品搭配至少添加2个菜品哦", MarketingToolCreateTest.toast());
    }
}

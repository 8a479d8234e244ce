/*
 * Tests taking table-order dishes off the shelf in a batch. openOnShelfTab registers the copy
 * check and a two-dish list reply, opens the goods list, presses batch manage, and returns the
 * view of the batch screen's first fragment once 鱼香肉丝 is shown. The tests then either select a
 * dish or not, press the deal button, and check the status-change body and the toast.
 */
package com.talvirio.lifeseller;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.activity.BatchManageGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Taking dishes off the shelf in a batch, from the goods list's 批量管理. */
@RunWith(RobolectricTestRunner.class)
public class TosBatchManageGoodsTest extends TosTest {

    private View openOnShelfTab() throws Exception {
        reply("dish/checkDishesCopy", "{'info':100,'obj':0}");
        reply("dish/getDishes", "{'info':100,'obj':[{'id':1,'categoryName':'热菜','dishes':[{'dishId':'11','dishName':'宫保鸡丁','dishStatus':1},{'dishId':'12','dishName':'鱼香肉丝','dishStatus':1}]}]}");
        FragmentActivity goods = TosGoodsManageTest.open();
        // The goods list must have requested its dishes before batch manage is pressed.
        idleUntil(() -> sent("dish/getDishes"));
        goods.findViewById(R.id.tv_batch_manage).performClick();
        BatchManageGoodsActivity batch = next(goods, BatchManageGoodsActivity.class);
        // The first fragment is the page under test; requireView throws if its view has not been
        // created yet.
        View page = batch.getSupportFragmentManager().getFragments().get(0).requireView();
        idleUntil(() -> Views.withText(page, "鱼香肉丝") != null);
        return page;
    }

    @Test
    public void takesTheChosenDishesOff() throws Exception {
        reply("dish/changeDishesStatus", "{'info':100,'obj':1}");
        View page = openOnShelfTab();
        // The page loads its dishes with dishStatus 1, the status every dish in the reply carries.
        assertTrue(requests().stream().anyMatch(r -> r.body.equals("{\"sellId\":\"7\",\"dishStatus\":1}")));
        RecyclerView list = page.findViewById(R.id.rc_goods);
        ((View) Views.withText(list, "鱼香肉丝").getParent().getParent()).performClick();
        // Clicking one row raises the counter to one item.
        idleUntil(() -> Views.withText(page, "已选1件商品") != null);
        page.findViewById(R.id.tv_batch_deal).performClick();
        // Only the chosen id 12 is sent, with dishStatus 0 to take it off the shelf.
        assertEquals("{\"dishIds\":[12],\"dishStatus\":0}", body("dish/changeDishesStatus"));
        idleUntil(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void asksForADishFirst() throws Exception {
        View page = openOnShelfTab();
        page.findViewById(R.id.tv_batch_deal).performClick();
        // Without a selection the button only toasts, and nothing is sent.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertFalse(sent("dish/changeDishesStatus"));
    }
}

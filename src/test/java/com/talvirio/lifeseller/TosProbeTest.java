package com.talvirio.lifeseller;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvirio.lifeseller.util.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TosProbeTest extends BackendTest {
    static void dump(View v, String ind) {
        String txt = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = "";
        try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) {}
        System.out.println("DUMP " + ind + v.getClass().getSimpleName() + " #" + id + txt + " " + v.getWidth() + "x" + v.getHeight() + (v.getVisibility() != View.VISIBLE ? " HIDDEN" : "") + (v.getTag() != null ? " tag=" + v.getTag() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void probe() throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        reply("dish/checkDishesCopy", "{'info':100,'obj':0}");
        reply("dish/getDishes", "{'info':100,'obj':[{'categoryName':'热菜','dishes':[{'dishId':'11','dishName':'宫保鸡丁','price':'18','dishStatus':1,'inventoryQuantity':5,'originalInventoryQuantity':9}]}]}");
        android.app.Activity a = Robolectric.buildActivity(com.jaldalia.tableOrder.activity.TosGoodsManageActivity.class).setup().get();
        idleUntil(() -> requests().size() >= 2);
        Thread.sleep(300);
        idleUntil(() -> true);
        dump(a.getWindow().getDecorView(), "");
        System.out.println("REQS " + requests());
    }
}

/*
 * Robolectric tests that drive the take-out goods screen against replies queued per request path,
 * then check both what appears on screen and the JSON bodies the screen sent. A test caches a
 * token and a sellId, queues the replies the next action needs, launches the activity and calls
 * idleUntil until the expected text shows. A test then clicks a labelled view and checks the
 * result. dish builds one dish as a JSON fragment, and start splices such fragments into a
 * one-category shop reply before launching. The last test instead registers Picked on the default
 * EventBus to capture the category that the older chooser posts.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.ui.activity.ChooseDishCateActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.TakeOutGoodsManageActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Take-out goods management: the dishes by category, shelf and recommend toggles, specs, sharing, recommends. */
@RunWith(RobolectricTestRunner.class)
public class TakeOutGoodsManageTest extends GoodsScreenTest {

    /**
     * Only id, name and the isRecommend flag vary; every other field is fixed. For example,
     * dish(5, "宫保鸡丁", 0) gives a dish with sellId 7, dishStatus '0' and hasSpec 1. The literal
     * text 'dishStatus':'0' must stay exactly as written, because the first test flips it with
     * String.replace, and a changed spelling would make that replace a silent no-op.
     */
    private static String dish(int id, String name, int recommend) {
        return "{'id':" + id + ",'dishName':'" + name + "','dishSellPrice':28,'dishMarketPrice':28,'dishStatus':'0','sellId':7,"
                + "'hasSpec':1,'dishLimit':-999,'dishNowNumber':-999,'isRecommend':" + recommend + "}";
    }

    /**
     * Callers must include a dish named 宫保鸡丁, because the final wait looks for that text.
     */
    private Activity start(String dishes) throws Exception {
        // The cache is filled before launch so the screen can read the token and sellId when it
        // first loads.
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        // The dishes string goes in raw between the brackets, so several dishes must already be
        // joined with commas, as in aNinthRecommendIsRefused.
        reply("fhgl-shop/here/getShopperDetail", "{'info':100,'obj':{'categoryList':[{'categoryName':'热菜','shopDishesMap':[" + dishes + "]}]}}");
        Activity activity = launch(TakeOutGoodsManageActivity.class);
        idleUntil(() -> Views.withText(activity.getWindow().getDecorView(), "宫保鸡丁") != null);
        return activity;
    }

    @Test
    public void showsDishesByCategoryWithSpecsRecommendAndShelfToggles() throws Exception {
        reply("fhgl-shop/here/getRecommendDishes", "{'info':100,'obj':[]}");
        View root = start(dish(5, "宫保鸡丁", 0)).getWindow().getDecorView();
        assertNotNull(Views.withText(root, "热菜"));
        // With one dish in the category, the 全部 tab reads 全部(1).
        assertNotNull(Views.withText(root, "全部(1)"));

        reply("fhgl-shop/dishSpec/getById", "{'info':100,'obj':{'辣度':[{'specName':'辣度','specValue':'微辣','price':0}]}}");
        Views.withText(root, "规格查询").performClick();
        idleUntil(() -> inDialog("微辣") != null);
        // The spec lookup is for the dish that was shown, so its body must carry dishId 5 from
        // dish(5, ...).
        assertTrue(body("/fhgl-shop/dishSpec/getById").contains("\"dishId\":5"));

        reply("fhgl-shop/here/updateRecommendStatus", "{'info':100}");
        Views.withText(root, "推荐").performClick();
        // Waiting only for 取消推荐 is not enough; !loading() also makes the wait last until the
        // request has finished.
        idleUntil(() -> Views.withText(root, "取消推荐") != null && !loading());
        assertTrue(body("/fhgl-shop/here/updateRecommendStatus").contains("\"isRecommend\":1"));

        reply("fhgl-shop/dishUpdown", "{'info':100}");
        // This reply is queued before the 下架 click, so the reload that follows shelving returns
        // the dish with dishStatus '1' and isRecommend 1. That is what makes the button read 上架.
        reply("fhgl-shop/here/getShopperDetail", "{'info':100,'obj':{'categoryList':[{'categoryName':'热菜','shopDishesMap':["
                + dish(5, "宫保鸡丁", 1).replace("'dishStatus':'0'", "'dishStatus':'1'") + "]}]}}");
        Views.withText(root, "下架").performClick();
        idleUntil(() -> Views.withText(root, "上架") != null && !loading());
        assertTrue(body("/fhgl-shop/dishUpdown").contains("\"dishId\":5"));
    }

    @Test
    public void theSpecsDialogShowsTheSameSpecsAfterRecreation() throws Exception {
        // The activity is built through a controller here rather than start, so that it can be
        // recreated; the cache and all three replies are therefore set up by hand before setup().
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        reply("fhgl-shop/here/getRecommendDishes", "{'info':100,'obj':[]}");
        reply("fhgl-shop/here/getShopperDetail", "{'info':100,'obj':{'categoryList':[{'categoryName':'热菜','shopDishesMap':[" + dish(5, "宫保鸡丁", 0) + "]}]}}");
        reply("fhgl-shop/dishSpec/getById", "{'info':100,'obj':{'辣度':[{'specName':'辣度','specValue':'微辣','price':0}]}}");
        ActivityController<TakeOutGoodsManageActivity> c = Robolectric.buildActivity(TakeOutGoodsManageActivity.class).setup();
        idleUntil(() -> Views.withText(c.get().getWindow().getDecorView(), "规格查询") != null);
        Views.withText(c.get().getWindow().getDecorView(), "规格查询").performClick();
        idleUntil(() -> inDialog("微辣") != null);

        // recreate() tears the activity down and builds a new one. The spec value, the spec name
        // and the dish name must all show in the dialog again afterwards.
        c.recreate();
        idleUntil(() -> inDialog("微辣") != null);
        assertNotNull(inDialog("辣度"));
        assertNotNull(inDialog("宫保鸡丁"));
        // The controller is taken through pause, stop and destroy to end the activity's lifecycle
        // once the checks are done.
        c.pause().stop().destroy();
    }

    @Test
    public void aNinthRecommendIsRefused() throws Exception {
        StringBuilder dishes = new StringBuilder(dish(5, "宫保鸡丁", 0));
        // The loop adds ids 11 to 18, so with dish 5 there are nine dishes, eight of them already
        // recommended.
        for (int i = 1; i <= 8; i++) {
            dishes.append(',').append(dish(10 + i, "菜" + i, 1));
        }
        View root = start(dishes.toString()).getWindow().getDecorView();

        Views.withText(root, "推荐").performClick();
        idleUntil(() -> inDialog("推荐商品至多8个，可更改已推荐的商品后重新推荐~") != null);
        // No body was recorded for updateRecommendStatus, so the limit is enforced before any
        // request goes out.
        assertEquals(null, body("/fhgl-shop/here/updateRecommendStatus"));
    }

    @Test
    public void sharesADishAsAWeChatMiniProgramCard() throws Exception {
        View root = start(dish(5, "宫保鸡丁", 0)).getWindow().getDecorView();
        Views.withText(root, "分享").performClick();
        // The condition is already true, so the wait has nothing to wait for; it only gives work
        // posted by the click a chance to run before the check.
        idleUntil(() -> true);
        assertTrue(toasted("未安装微信"));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Robolectric's package manager shadow now reports a package named com.tencent.mm as
        // installed. The second tap therefore gets past the 未安装微信 check.
        shadowOf(root.getContext().getPackageManager()).installPackage(weChat);
        Views.withText(root, "分享").performClick();
        idleUntil(() -> true);
        // The share is checked through the ShareSDK log tag. The logged path must carry id=7 and
        // dishId=5, and the log must also contain the dish name.
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").stream()
                .anyMatch(l -> l.msg.contains("subHome/homePage/shop?isShare=1&id=7&dishId=5") && l.msg.contains("宫保鸡丁")));
    }

    @Test
    public void reordersTheRecommendedDishes() throws Exception {
        // The recommend list comes back in the order 5, 6, which the reorder below must reverse.
        reply("fhgl-shop/here/getRecommendDishes", "{'info':100,'obj':[" + dish(5, "宫保鸡丁", 1) + "," + dish(6, "鱼香肉丝", 1) + "]}");
        Activity activity = start(dish(5, "宫保鸡丁", 1));
        View root = activity.getWindow().getDecorView();
        Views.withText(root, "推荐商品").performClick();
        idleUntil(() -> Views.withText(root, "鱼香肉丝") != null);

        Views.withText(root, "排序").performClick();
        idleUntil(() -> true);
        RecyclerView list = activity.findViewById(R.id.list);
        // Adapter position 1 holds 鱼香肉丝 (id 6). Its iv_top moves it first, so the saved order
        // becomes [6,5].
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_top).performClick();
        // The sort reply is queued after the reorder but before 完成, the click that sends the
        // request.
        reply("fhgl-shop/here/recommendSort", "{'info':100}");
        Views.withText(root, "完成").performClick();
        idleUntil(() -> Views.withText(root, "排序") != null && body("/fhgl-shop/here/recommendSort") != null);
        assertTrue(body("/fhgl-shop/here/recommendSort").contains("\"dishIdList\":[6,5]"));
    }

    /** The older 选择菜品类型 screen (nothing in the app starts it now): a tap picks the category and closes it. */
    @Test
    public void theOlderCategoryChooserPicksACategory() throws Exception {
        ShareUtils.getInstance().setCache("sellId", "7");
        reply("fhgl-shop/getShopDishesInformation", "{'info':100,'dishCategory':[{'dishCategory':'热菜'},{'dishCategory':'凉菜'}]}");
        Activity choose = launch(ChooseDishCateActivity.class);
        RecyclerView list = choose.findViewById(R.id.recyclerview_category);
        // The wait also requires row 1 to have a click listener, so the later click is not made on
        // a row that has been drawn but not yet wired up.
        idleUntil(() -> Views.withText(list, "凉菜") != null && list.getChildAt(1).hasOnClickListeners());
        // Here sellId is sent as the string "7", taken from the cache.
        assertTrue(body("/fhgl-shop/getShopDishesInformation").contains("\"sellId\":\"7\""));
        Picked picked = new Picked();
        // The subscriber is registered only around the click and removed right after, so only
        // events posted by this click are collected and it stays off the default bus for later
        // tests.
        EventBus.getDefault().register(picked);
        // The click goes to the row, which is the parent of the 凉菜 text view, not to the text
        // itself.
        View row = (View) Views.withText(list, "凉菜").getParent();
        row.performClick();
        EventBus.getDefault().unregister(picked);
        // Exactly one post must arrive, and it must be 凉菜, the row tapped.
        assertEquals(Arrays.asList("凉菜"), picked.categories);
        assertTrue(choose.isFinishing());
    }

    /** What the chooser posts: the category picked. */
    public static class Picked {
        /**
         * Keeps every String event received while registered, in arrival order.
         */
        final List<String> categories = new ArrayList<>();

        /**
         * The parameter type decides what is delivered, so any String posted on the default bus
         * lands here, not only category names.
         */
        @Subscribe
        public void on(String category) {
            categories.add(category);
        }
    }
}

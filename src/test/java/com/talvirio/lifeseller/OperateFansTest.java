/*
 * Exercises the fan operation screen with a seller session. The retention page loads its settings
 * from fans/detail, saves edits through fans/save and refuses an empty discount. The monetisation
 * tab lists recommended merchants, adds one picked in a search screen, turns recommendation off
 * and deletes an entry. Tests open the screen through open(), which primes the detail answer and
 * waits for the reward text field. The @After step drains the main looper so posted work left over
 * by the screen still runs. Saved values are checked by searching the recorded request body, where
 * the payload appears as escaped JSON.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirio.lifeseller.ui.activity.auction.AuctionSeckillHelpActivity;
import com.talvirio.lifeseller.ui.activity.fans.OperateFansActivity;
import com.talvirio.lifeseller.ui.activity.fans.ShopSelectActivity;
import com.talvirio.lifeseller.util.ShareUtils;
import com.talvirio.lifeseller.widget.SwitchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fan operation: its pages, fan retention (沉淀) and partner merchants recommended to fans (变现). */
@RunWith(RobolectricTestRunner.class)
public class OperateFansTest extends BackendTest {

    @After
    public void idleMainLooper() {
        // Runs whatever the screen posted to the main thread during the test before the next one
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void session() {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        // The merchant search later sends this areaId as regionId 310100.
        ShareUtils.getInstance().setCache("areaId", "310100");
    }

    private Activity open() throws Exception {
        // Every switch in the answer is on and the discount is 90, so the save test can change
        // only the discount and see the rest carried over.
        reply("fhgl-shop/fans/detail", "{'info':100,'obj':{'sellId':7,'sellRecommendFlag':1,'hasOrderReward':1,"
                + "'orderRewardDesc':'送饮料一罐','orderRewardRequireMoney':30,'hasFansDiscount':1,'fansDiscountRate':90}}");
        Activity fans = Robolectric.buildActivity(OperateFansActivity.class).setup().get();
        // The field can exist before its page is visible, so the wait also requires it to be
        // shown.
        idleUntil(() -> fans.findViewById(R.id.et_jiang_li_wen_an) != null && fans.findViewById(R.id.et_jiang_li_wen_an).isShown());
        return fans;
    }

    @Test
    public void showsBothPagesAndTheHelp() throws Exception {
        Activity fans = open();
        assertEquals("送饮料一罐", ((EditText) fans.findViewById(R.id.et_jiang_li_wen_an)).getText().toString());
        assertTrue(((SwitchView) fans.findViewById(R.id.sv_fensizhekou)).isOpened());
        assertTrue(Views.withText(fans.findViewById(R.id.rg_run_tab), "粉丝变现").isShown());

        fans.findViewById(R.id.right_iv).performClick();
        Intent help = shadowOf(fans).getNextStartedActivity();
        assertEquals(AuctionSeckillHelpActivity.class.getName(), help.getComponent().getClassName());
        // The help screen is chosen by the type extra, here 3.
        assertEquals(3, help.getIntExtra("type", 0));
    }

    @Test
    public void savesTheRetentionSettings() throws Exception {
        Activity fans = open();
        ((EditText) fans.findViewById(R.id.et_te_quan_bi_li)).setText("85");
        // Primed just before the submit so the save has an answer to return.
        reply("fhgl-shop/fans/save", "{'info':100}");
        fans.findViewById(R.id.tv_te_quan_submit).performClick();
        // Two waits: one for the request to go out, then one for the success toast that follows
        // its answer.
        idleUntil(() -> requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/fans/save")));
        idleUntil(() -> "保存成功".equals(AuctionSeckillTest.toast()));

        String body = requests().stream().filter(r -> r.path.equals("/fhgl-shop/fans/save")).findFirst().get().body;
        // The backslash-quoted keys match a JSON payload embedded as an escaped string; the reward
        // text and flag from the loaded detail must come back unchanged.
        assertTrue(body, body.contains("\\\"fansDiscountRate\\\":85") && body.contains("送饮料一罐")
                && body.contains("\\\"hasOrderReward\\\":1"));
    }

    @Test
    public void anEmptyDiscountIsRefused() throws Exception {
        Activity fans = open();
        ((EditText) fans.findViewById(R.id.et_te_quan_bi_li)).setText("");
        // Submitting with the rate cleared must stop before any request.
        fans.findViewById(R.id.tv_te_quan_submit).performClick();

        // The toast helper comes from AuctionSeckillTest; the empty rate must produce this prompt
        // and no save request.
        assertEquals("请输入粉丝折扣比例", AuctionSeckillTest.toast());
        assertFalse(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/fans/save")));
    }

    @Test
    public void recommendsAPartnerMerchantFoundBySearch() throws Exception {
        Activity fans = open();
        // Primed before the tab switch, because selecting the second tab triggers the list load.
        reply("fhgl-shop/fans/listRecommendSell", "{'info':100,'obj':{'hasMerchantRecommend':1,'recommendSells':[{'id':2,'sellId':7,"
                + "'recommendSellId':40,'recommendSellName':'老王烧烤','recommendReason':'夜宵好去处','commissionRate':5,'examineStatus':2}]}}");
        fans.findViewById(R.id.rb_tab_second).performClick();
        RecyclerView list = fans.findViewById(R.id.rl_bian_xian);
        idleUntil(() -> Views.withText(list, "老王烧烤") != null);
        assertTrue(Views.withText(list, "老王烧烤").isShown());

        Views.withText(fans.getWindow().getDecorView(), "添加推荐商家").performClick();
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        // Tapping the shop-name field opens the shop picker instead of taking typed text.
        add.findViewById(R.id.tv_fan_add_shop_name).performClick();
        Intent select = shadowOf(fans).getNextStartedActivity();
        assertEquals(ShopSelectActivity.class.getName(), select.getComponent().getClassName());
        // The search answer is primed before the picker is built, since typing the query triggers
        // the search.
        reply("fhgl-es/es/shopownerRecommendSellSearch", "{'info':100,'obj':[{'sellId':41,'sellName':'李记面馆','sellAddress':'人民路1号'}]}");
        Activity search = Robolectric.buildActivity(ShopSelectActivity.class, select).setup().get();
        ((EditText) search.findViewById(R.id.et_search_shop)).setText("李记");
        // Once the result row appears, its enclosing row view is clicked, and picking a shop
        // finishes the picker.
        idleUntil(() -> Views.withText(search.findViewById(R.id.rv_search_shop), "李记面馆") != null);
        ((android.view.View) Views.withText(search.findViewById(R.id.rv_search_shop), "李记面馆").getParent()).performClick();
        idleUntil(search::isFinishing);

        // The add dialog now shows the name of the shop picked in the search.
        assertEquals("李记面馆", ((android.widget.TextView) add.findViewById(R.id.tv_fan_add_shop_name)).getText().toString());
        ((EditText) add.findViewById(R.id.et_fan_add_shop_reason)).setText("面条筋道");
        ((EditText) add.findViewById(R.id.et_fan_add_shop_num)).setText("6");
        // The typed number 6 goes out as commissionRate 6, with the picked sellId 41 as
        // recommendSellId.
        reply("fhgl-shop/fans/saveRecommendSell", "{'info':100}");
        add.findViewById(R.id.tv_fan_add_shop_submit).performClick();
        // A second listRecommendSell request means the list reloaded after saving; the first came
        // from opening the tab.
        idleUntil(() -> requests().stream().filter(r -> r.path.equals("/fhgl-shop/fans/listRecommendSell")).count() == 2);

        String body = requests().stream().filter(r -> r.path.equals("/fhgl-shop/fans/saveRecommendSell")).findFirst().get().body;
        assertTrue(body, body.contains("\\\"recommendSellId\\\":41") && body.contains("面条筋道") && body.contains("\\\"commissionRate\\\":6"));
        assertTrue(requests().stream().anyMatch(r -> r.path.equals("/fhgl-es/es/shopownerRecommendSellSearch")
                && r.body.contains("\\\"regionId\\\":310100")));
    }

    @Test
    public void switchesAndDeletesRecommendations() throws Exception {
        Activity fans = open();
        reply("fhgl-shop/fans/listRecommendSell", "{'info':100,'obj':{'hasMerchantRecommend':1,'recommendSells':[{'id':2,'sellId':7,"
                + "'recommendSellId':40,'recommendSellName':'老王烧烤','recommendReason':'夜宵好去处','commissionRate':5,'examineStatus':2}]}}");
        fans.findViewById(R.id.rb_tab_second).performClick();
        RecyclerView list = fans.findViewById(R.id.rl_bian_xian);
        idleUntil(() -> Views.withText(list, "老王烧烤") != null);

        // The switch sits two levels above the list, so it is looked up there; it was on
        // (hasMerchantRecommend 1), so the click sends 0.
        reply("fhgl-shop/fans/recommendSwitch", "{'info':100}");
        ((android.view.View) list.getParent().getParent()).findViewById(R.id.sv_xiadanjiangli).performClick();
        reply("fhgl-shop/fans/delRecommendSell", "{'info':100}");
        Views.withText(list, "删除").performClick();
        // Deleting asks for confirmation first, and only the confirm sends delRecommendSell.
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idleUntil(() -> requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/fans/delRecommendSell")));
        // The two requests are awaited separately, so their order is not assumed.
        idleUntil(() -> requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/fans/recommendSwitch")));

        assertTrue(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/fans/recommendSwitch")
                && r.body.contains("\\\"hasMerchantRecommend\\\":0")));
        // The delete targets the row's id 2, not its recommendSellId 40.
        assertTrue(requests().stream().anyMatch(r -> r.path.equals("/fhgl-shop/fans/delRecommendSell") && r.body.contains("\\\"id\\\":2")));
    }
}

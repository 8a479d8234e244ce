/*
 * Covers the supply market screens with Robolectric: markets found by the delivery address and
 * their shop lists, the money saved, a supplier's shop and its cart, search, goods detail and
 * sharing, and goods suggestions. Each test sets the replies it needs, caches a session with
 * session(), builds one screen and drives it by clicks, text and editor actions. Checks read shown
 * text and the params of requests the recorded backend got, sometimes private fields through
 * field(). The page and cart helpers find a market's shop list fragment by its id and open the
 * cart with one goods and two frequent buys.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvirio.lifeseller.ui.activity.vegetable.AmountMoneyActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableHomeActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableMarketActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The supply market: markets by the delivery address, their shops, and the money saved. */
@RunWith(RobolectricTestRunner.class)
public class SupplyMarketTest extends BackendTest {

    /**
     * Seller id 7 and account 3; 3 is what several requests send as sellMerchantAccountId or
     * userId.
     */
    private void session() {
        ShareUtils.getInstance().setCache("token", "tok-1");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("merchantAccountId", "3");
        ShareUtils.getInstance().setCache("isFirstVegetable", 1);
    }

    @Test
    public void listsTheMarketsOfTheAddressAndTheirShops() throws Exception {
        // The address reply's regionId 6 is what the market list request sends.
        reply("fhgl-mall/v2/sellAddress", "{'info':100,'obj':{'keyword':'Cabbage','sellAddress':{'accountId':3,"
                + "'deliveryAddress':'Road 5','id':1,'lat':30.1,'lng':120.2,'regionId':6}}}");
        // Two markets, 4 and 5, each getting a tab and a shop list page.
        reply("fhgl-mall/v2/marketList", "{'info':100,'obj':{'marketList':[{'id':4,'marketplaceName':'East Market'},"
                + "{'id':5,'marketplaceName':'West Market'}]}}");
        // The same list reply answers both markets, so each page shows the shop; its distance 0.5
        // is shown as 500m.
        reply("fhgl-mall/v2/list", "{'info':100,'obj':{'pageCount':1,'results':[{'id':21,'sellName':'Green Farm',"
                + "'sellType':1,'distance':0.5,'marketName':'East Market','sellPrice':20,'monthOrderAmount':8,'goodsList':[]}]}}");
        session();
        Activity market = Robolectric.buildActivity(VegetableMarketActivity.class).setup().get();
        View root = market.getWindow().getDecorView();

        // Both pages exist and have loaded once the shop shows on each.
        idleUntil(() -> Views.withText(page(market, 4), "Green Farm") != null && Views.withText(page(market, 5), "Green Farm") != null);
        assertNotNull(Views.withText(root, "Road 5"));
        assertNotNull(Views.withText(root, "500m"));
        assertEquals(3, params("/fhgl-mall/v2/sellAddress").getInt("sellMerchantAccountId"));
        assertEquals(6, params("/fhgl-mall/v2/marketList").getInt("regionId"));
        // Collects the marketId of every shop list request; a set, so a repeated request for one
        // market is not counted twice.
        java.util.Set<Integer> listed = new java.util.HashSet<>();
        for (backend.Backend.Request r : requests()) {
            if (r.path.equals("/fhgl-mall/v2/list")) {
                listed.add(new JSONObject(new JSONObject(r.body).getString("params")).getInt("marketId"));
            }
        }
        // Both markets were asked for, and no other.
        assertEquals(java.util.Set.of(4, 5), listed);

        // Both markets' tabs fit on the screen: the second one turns to its market's shops.
        View tabs = market.findViewById(R.id.tabHost);
        assertNotNull(Views.withText(tabs, "East Market"));
        ((View) Views.withText(tabs, "West Market").getParent()).performClick();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) market.findViewById(R.id.viewPager)).getCurrentItem());

        ((View) Views.withText(page(market, 5), "Green Farm").getParent().getParent()).performClick();
        Intent shop = shadowOf(market).getNextStartedActivity();
        assertEquals(VegetableHomeActivity.class.getName(), shop.getComponent().getClassName());
        // The shop screen gets the listed shop's id 21.
        assertEquals(21, shop.getIntExtra("sellId", 0));
    }

    @Test
    public void aMarketWithNoShopsSaysSo() throws Exception {
        reply("fhgl-mall/v2/sellAddress", "{'info':100,'obj':{'sellAddress':{'accountId':3,"
                + "'deliveryAddress':'Road 5','id':1,'lat':30.1,'lng':120.2,'regionId':6}}}");
        reply("fhgl-mall/v2/marketList", "{'info':100,'obj':{'marketList':[{'id':4,'marketplaceName':'East Market'}]}}");
        // A pageCount of 0 with no results, which the page shows as 暂无店铺.
        reply("fhgl-mall/v2/list", "{'info':100,'obj':{'pageCount':0}}");
        session();
        Activity market = Robolectric.buildActivity(VegetableMarketActivity.class).setup().get();

        // page() gives null until the fragment exists, so that is checked first.
        idleUntil(() -> page(market, 4) != null && page(market, 4).findViewById(R.id.tv_shop_name).isShown());
        assertNotNull(Views.withText(page(market, 4), "暂无店铺"));
    }

    @Test
    public void theMarketOpensWhileNoAccountIdIsKnown() throws Exception {
        session();
        // An empty account id; the tabs still show but no address request goes out.
        ShareUtils.getInstance().setCache("merchantAccountId", "");
        Activity market = Robolectric.buildActivity(VegetableMarketActivity.class).setup().get();
        Screens.settle();

        assertTrue(market.findViewById(R.id.tabHost).isShown());
        assertFalse(sent("/fhgl-mall/v2/sellAddress"));
    }

    /** The shop list page of the market with this id. */
    private static View page(Activity market, int marketId) {
        // Picks the shop list fragment whose market id matches, or null while none is attached
        // yet.
        return ((androidx.fragment.app.FragmentActivity) market).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.talvirio.lifeseller.ui.fragment.vegetable.VegetableHomeShopListFragment
                        && ((com.talvirio.lifeseller.ui.fragment.vegetable.VegetableHomeShopListFragment) f).getMarketId() == marketId)
                .map(androidx.fragment.app.Fragment::getView).findFirst().orElse(null);
    }

    @Test
    public void showsTheMoneySaved() throws Exception {
        // One order with a market price of 30 and a price of 26, saving 30 - 26 = 4.
        reply("fhgl-mall/order/listSavings", "{'info':100,'obj':[{'orderNo':'VO9','wholesaleMarketPrice':30,"
                + "'wholesaleSellPrice':26,'createTime':1700000000000}]}");
        session();
        Activity saved = Robolectric.buildActivity(AmountMoneyActivity.class).setup().get();
        View root = saved.getWindow().getDecorView();

        idleUntil(() -> Views.withText(root, "订单号：VO9") != null);
        assertNotNull(Views.withText(root, "本单已为您节省4元"));
        assertEquals("26", ((android.widget.TextView) root.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("30", ((android.widget.TextView) root.findViewById(R.id.tv_market_price)).getText().toString());
        // The savings list is asked for the cached seller id as a string.
        assertEquals("7", params("/fhgl-mall/order/listSavings").getString("sellId"));
    }

    @Test
    public void aSuppliersShopShowsItsGoodsAndAddsOneToTheCart() throws Exception {
        reply("fhgl-mall/sell/marketSellDetail", "{'info':100,'obj':{'sellName':'Green Farm','sellSendPrice':20,"
                + "'goodsCategory':[{'categoryName':'Veg'}],'goods':[{'goodsId':41,'goodsName':'Cabbage','categoryName':'Veg',"
                + "'goodsCategoryName':'Veg','wholesaleSellPrice':1.5,'wholesaleMarketPrice':2,'hasSpec':0,'salesCount':12}]}}");
        reply("fhgl-mall/shopUserCart/updateUserCart", "{'info':100}");
        session();
        // A selectGoodId of -1 is the plain opening of the shop.
        Activity shop = Robolectric.buildActivity(VegetableHomeActivity.class,
                new Intent().putExtra("sellId", 21).putExtra("selectGoodId", -1)).setup().get();
        View root = shop.getWindow().getDecorView();
        idleUntil(() -> Views.withText(root, "Cabbage") != null);
        assertNotNull(Views.withText(root, "Green Farm"));
        // The detail request names shop 21 from the intent.
        assertEquals(21, params("/fhgl-mall/sell/marketSellDetail").getInt("sellId"));

        // The first add button in the window, Cabbage's.
        root.findViewById(R.id.fl_add_button).performClick();

        idleUntil(() -> requests().stream().anyMatch(r -> r.path.equals("/fhgl-mall/shopUserCart/updateUserCart")));
        JSONObject p = params("/fhgl-mall/shopUserCart/updateUserCart");
        assertEquals(41, p.getInt("goodsId"));
        // A first add sends a count of 1; userId is the cached merchantAccountId 3.
        assertEquals(1, p.getInt("goodsCount"));
        assertEquals("3", p.getString("userId"));
    }

    @Test
    public void anEmptyCartWithNoGoodsListStillTakesAnAdd() throws Exception {
        reply("fhgl-mall/sell/marketSellDetail", "{'info':100,'obj':{'sellName':'Green Farm','sellSendPrice':20,"
                + "'goodsCategory':[{'categoryName':'Veg'}],'goods':[{'goodsId':41,'goodsName':'Cabbage','categoryName':'Veg',"
                + "'goodsCategoryName':'Veg','wholesaleSellPrice':1.5,'wholesaleMarketPrice':2,'hasSpec':0,'salesCount':12}]}}");
        // A cart reply whose obj has no goodsList.
        reply("fhgl-mall/shopUserCart/getUserCart", "{'info':100,'obj':{'mallSellInfo':{'sellSendPrice':20}}}");
        reply("fhgl-mall/shopUserCart/updateUserCart", "{'info':100}");
        session();
        Activity shop = Robolectric.buildActivity(VegetableHomeActivity.class,
                new Intent().putExtra("sellId", 21).putExtra("selectGoodId", 41)).setup().get();
        View root = shop.getWindow().getDecorView();
        // The cart reply looks for the chosen goods once, on its first load.
        idleUntil(() -> Views.withText(root, "Cabbage") != null && !(boolean) field(shop, "isFirst"));

        root.findViewById(R.id.fl_add_button).performClick();

        // The add still lands: the cart count and the cart's goods list both hold one entry.
        idleUntil(() -> ((VegetableHomeActivity) shop).UserCartNumber == 1);
        assertEquals(1, ((java.util.List<?>) field(shop, "goodsList")).size());
    }

    @Test
    public void searchesGoodsAndKeepsTheSearchInTheHistory() throws Exception {
        // The tab reply answers the suggestions as you type; the search reply answers the full
        // search.
        reply("fhgl-mall/search/searchTab", "{'info':100,'obj':[{'id':21,'parentId':21,'parentName':'Green Farm','goodsName':'Cabbage'}]}");
        reply("fhgl-mall/search", "{'info':100,'obj':[{'goodsId':'41','parentId':'21','parentName':'Green Farm',"
                + "'goodsName':'Cabbage','wholesaleSellPrice':1.5,'wholesaleMarketPrice':2,'hasSpec':0}]}");
        session();
        Activity search = Robolectric.buildActivity(com.talvirio.lifeseller.ui.activity.vegetable.VegetableHomeSearchActivity.class).setup().get();
        View root = search.getWindow().getDecorView();
        android.widget.EditText field = search.findViewById(R.id.et_search_factor);

        // Typing alone sends the suggestion request with the typed keyword.
        field.setText("Cab");
        idleUntil(() -> Views.withText(root, "Cabbage") != null);
        assertEquals("Cab", params("/fhgl-mall/search/searchTab").getString("keyword"));

        // The send action runs the full search with the same text as goodsName.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        idleUntil(() -> requests().stream().anyMatch(r -> r.path.equals("/fhgl-mall/search")));
        assertEquals("Cab", params("/fhgl-mall/search").getString("goodsName"));
        // The suggestions name the shop too: wait for the results list.
        View results = search.findViewById(R.id.rv_search_result);
        idleUntil(() -> results.isShown() && Views.withText(results, "Green Farm") != null);

        // Clearing the field brings back the history, which now holds the earlier search.
        field.setText("");
        idleUntil(() -> Views.withText(root, "Cab") != null && Views.withText(root, "Cab").isShown());

        // 取消 leaves the search.
        Views.withText(root, "取消").performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void searchesInAShopAndLeaves() throws Exception {
        reply("fhgl-mall/goods/search", "{'info':100,'obj':[{'goodsId':'41','parentId':'21','parentName':'Green Farm',"
                + "'goodsName':'Cabbage','wholesaleSellPrice':1.5,'wholesaleMarketPrice':2,'hasSpec':0}]}");
        session();
        Activity search = Robolectric.buildActivity(com.talvirio.lifeseller.ui.activity.vegetable.VegetableSearchActivity.class,
                new Intent().putExtra("sellId", 21)).setup().get();
        android.widget.EditText field = search.findViewById(R.id.et_search_factor);

        field.setText("Cab");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        View results = search.findViewById(R.id.rv_search_result);
        idleUntil(() -> results.isShown() && Views.withText(results, "Cabbage") != null);
        // The in-shop search sends the shop id from its intent.
        assertEquals(21, params("/fhgl-mall/goods/search").getInt("sellId"));

        // 取消 leaves the search.
        Views.withText(search.getWindow().getDecorView(), "取消").performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void aRefusedAddInAShopSearchKeepsTheCountSent() throws Exception {
        // The first add is refused with info 500; its msg is what the toast shows.
        reply("fhgl-mall/goods/search", "{'info':100,'obj':[{'goodsId':'41','goodsName':'Cabbage','wholesaleSellPrice':1.5,'hasSpec':0}]}");
        reply("fhgl-mall/shopUserCart/updateUserCart", "{'info':500,'msg':'busy'}");
        session();
        Activity search = Robolectric.buildActivity(com.talvirio.lifeseller.ui.activity.vegetable.VegetableSearchActivity.class,
                new Intent().putExtra("sellId", 21)).setup().get();
        android.widget.EditText field = search.findViewById(R.id.et_search_factor);
        field.setText("Cab");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        View results = search.findViewById(R.id.rv_search_result);
        idleUntil(() -> results.isShown() && Views.withText(results, "Cabbage") != null);

        results.findViewById(R.id.fl_add_button).performClick();
        idleUntil(() -> "busy".equals(MerchantMallOrdersTest.toast()));
        // The reply changes to success before the second tap.
        reply("fhgl-mall/shopUserCart/updateUserCart", "{'info':100}");
        results.findViewById(R.id.fl_add_button).performClick();

        // Exactly two update requests went out, the refused one and the next.
        idleUntil(() -> requests().stream().filter(r -> r.path.equals("/fhgl-mall/shopUserCart/updateUserCart")).count() == 2);
        assertEquals(1, params("/fhgl-mall/shopUserCart/updateUserCart").getInt("goodsCount"));
    }

    @Test
    public void aPlusInTheCartSheetAddsOneToTheCountTheServerHolds() throws Exception {
        reply("fhgl-mall/sell/marketSellDetail", "{'info':100,'obj':{'sellName':'Green Farm','sellSendPrice':20,"
                + "'goodsCategory':[{'categoryName':'Veg'}],'goods':[{'goodsId':41,'goodsName':'Cabbage','categoryName':'Veg',"
                + "'goodsCategoryName':'Veg','wholesaleSellPrice':1.5,'wholesaleMarketPrice':2,'hasSpec':0,'salesCount':12}]}}");
        // The server's cart holds Cabbage with a count of 2.
        reply("fhgl-mall/shopUserCart/getUserCart", "{'info':100,'obj':{'mallSellInfo':{'sellSendPrice':20},'goodsList':"
                + "[{'goodsId':41,'sellId':21,'goodsName':'Cabbage','goodsCategoryName':'Veg','goodsCount':2,'wholesaleSellPrice':1.5,'hasSpec':0,'status':1}]}}");
        reply("fhgl-mall/shopUserCart/updateUserCart", "{'info':100}");
        session();
        Activity shop = Robolectric.buildActivity(VegetableHomeActivity.class,
                new Intent().putExtra("sellId", 21).putExtra("selectGoodId", -1)).setup().get();
        androidx.recyclerview.widget.RecyclerView cart = shop.findViewById(R.id.rv_shopping_cart);
        // One row in the cart sheet, and the shop's goods shown.
        idleUntil(() -> cart.getChildCount() == 1 && Views.withText(shop.getWindow().getDecorView(), "Cabbage") != null);

        cart.getChildAt(0).findViewById(R.id.fl_add_button).performClick();

        idleUntil(() -> sent("/fhgl-mall/shopUserCart/updateUserCart"));
        // The plus sends 2 + 1 = 3, counting from the server's 2.
        assertEquals(3, params("/fhgl-mall/shopUserCart/updateUserCart").getInt("goodsCount"));
    }

    @Test
    public void aShopWhoseDetailWasRefusedStillSortsAndHasNoNumberToCall() throws Exception {
        // The shop detail is refused with info 101, which the toast reports.
        reply("fhgl-mall/sell/marketSellDetail", "{'info':101,'msg':'busy'}");
        session();
        Activity shop = Robolectric.buildActivity(VegetableHomeActivity.class,
                new Intent().putExtra("sellId", 21).putExtra("selectGoodId", -1)).setup().get();
        idleUntil(() -> "busy".equals(MerchantMallOrdersTest.toast()));

        // Each sort button sorts the (empty) list by its own rule.
        for (int sort : new int[]{R.id.tv_sale_silence, R.id.tv_sale_number, R.id.tv_sale_price}) {
            shop.findViewById(sort).performClick();
            Screens.settle();
        }
        shop.findViewById(R.id.iv_shop_call).performClick();
        // The call dialog's entry, by its text, tries to dial the shop.
        Views.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "联系商家：点击拨打商家电话").performClick();

        // The refused detail left no phone number, so the empty-number string is toasted.
        assertEquals(shop.getString(R.string.shop_info_phonenum_empty), MerchantMallOrdersTest.toast());
    }

    @Test
    public void aCountTypedInAShopSearchGoesToTheCart() throws Exception {
        reply("fhgl-mall/goods/search", "{'info':100,'obj':[{'goodsId':'41','goodsName':'Cabbage','wholesaleSellPrice':1.5,'hasSpec':0}]}");
        reply("fhgl-mall/shopUserCart/updateUserCart", "{'info':100}");
        session();
        Activity search = Robolectric.buildActivity(com.talvirio.lifeseller.ui.activity.vegetable.VegetableSearchActivity.class,
                new Intent().putExtra("sellId", 21)).setup().get();
        android.widget.EditText field = search.findViewById(R.id.et_search_factor);
        field.setText("Cab");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        View results = search.findViewById(R.id.rv_search_result);
        idleUntil(() -> results.isShown() && Views.withText(results, "Cabbage") != null);

        // Tapping the count opens a dialog where a count is typed.
        results.findViewById(R.id.tv_count).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.dialog_cart_edit)).setText("3");
        dialog.findViewById(R.id.dialog_cart_sure).performClick();

        idleUntil(() -> sent("/fhgl-mall/shopUserCart/updateUserCart"));
        JSONObject p = params("/fhgl-mall/shopUserCart/updateUserCart");
        assertEquals(41, p.getInt("goodsId"));
        // The typed 3 is sent as the count itself, not added to the current one.
        assertEquals(3, p.getInt("goodsCount"));
    }

    private Activity cart() throws Exception {
        // One cart goods with a count of 2 and two frequent buys, Tomato and Pepper.
        reply("fhgl-mall/shopUserCart/getUserCart", "{'info':100,'obj':{'mallSellInfo':{'sellSendPrice':20},"
                + "'goodsList':[{'goodsId':41,'sellId':21,'goodsName':'Cabbage','goodsCount':2,'wholesaleSellPrice':15,'status':1}],"
                + "'favoriteGoodsList':[{'goodsId':42,'sellId':21,'goodsName':'Tomato','wholesaleSellPrice':6,'hasSpec':0,'status':1},"
                + "{'goodsId':44,'sellId':21,'goodsName':'Pepper','wholesaleSellPrice':9,'hasSpec':0,'status':1}],"
                + "'invalidGoodsList':[],'invalidFavoriteGoodsList':[]}}");
        reply("fhgl-mall/shopUserCart/updateUserCart", "{'info':100}");
        session();
        // userId 3 is what the cart's own requests send.
        ShareUtils.getInstance().setCache("userId", 3);
        Activity cart = Robolectric.buildActivity(com.talvirio.lifeseller.ui.activity.vegetable.VegetableShopCartActivity.class).setup().get();
        idleUntil(() -> Views.withText(cart.getWindow().getDecorView(), "Cabbage") != null);
        return cart;
    }

    @Test
    public void theCartShowsItsGoodsAndAddsAFrequentlyBoughtOne() throws Exception {
        Activity cart = cart();
        View root = cart.getWindow().getDecorView();
        // The header's 2 matches Cabbage's goodsCount of 2, while the list has one row.
        assertNotNull(Views.withText(root, "全部商品（2）"));
        assertNotNull(Views.withText(root, "Tomato"));

        // The first add button on the page belongs to Tomato, the first frequent buy, id 42.
        root.findViewById(R.id.ll_add_cart).performClick();

        idleUntil(() -> requests().stream().anyMatch(r -> r.path.equals("/fhgl-mall/shopUserCart/updateUserCart")));
        assertEquals(42, params("/fhgl-mall/shopUserCart/updateUserCart").getInt("goodsId"));
    }

    @Test
    public void aReloadWithNoFrequentBuysClearsTheFrequentlyBoughtList() throws Exception {
        Activity cart = cart();
        // The next cart reply has no frequent buys.
        reply("fhgl-mall/shopUserCart/getUserCart", "{'info':100,'obj':{'mallSellInfo':{'sellSendPrice':20},"
                + "'goodsList':[{'goodsId':41,'sellId':21,'goodsName':'Cabbage','goodsCount':2,'wholesaleSellPrice':15,'status':1}],"
                + "'favoriteGoodsList':[],'invalidGoodsList':[],'invalidFavoriteGoodsList':[]}}");

        // Posting this string on the default EventBus reloads the cart with that reply.
        org.greenrobot.eventbus.EventBus.getDefault().post("deleteCg");

        Object fragment = ((androidx.fragment.app.FragmentActivity) cart).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.talvirio.lifeseller.ui.fragment.vegetable.VegetableShopCartFragment).findFirst().get();
        // The frequent buys adapter, read through field(), must end up empty.
        idleUntil(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) field(fragment, "vegetableOftenBuyShopAdapter")).getData().isEmpty());
    }

    @Test
    public void theFrequentlyBoughtListOpensInFullAndAddsOneToTheCart() throws Exception {
        Activity cart = cart();
        // Pepper is not on the page before the full list opens.
        assertEquals(null, Views.withText(cart.getWindow().getDecorView(), "Pepper"));

        ((View) Views.withText(cart.getWindow().getDecorView(), "查看更多").getParent()).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        idleUntil(() -> Views.withText(dialog.getWindow().getDecorView(), "Pepper") != null);
        assertNotNull(Views.withText(dialog.getWindow().getDecorView(), "Tomato"));
        View row = Views.withText(dialog.getWindow().getDecorView(), "Pepper");
        // Climbs from Pepper's name to the row holding an add button, so Pepper's own button is
        // clicked.
        while (row.findViewById(R.id.ll_add_cart) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.ll_add_cart).performClick();

        // Adding from the dialog closes it at once.
        assertEquals(false, dialog.isShowing());
        idleUntil(() -> requests().stream().anyMatch(r -> r.path.equals("/fhgl-mall/shopUserCart/updateUserCart")));
        assertEquals(44, params("/fhgl-mall/shopUserCart/updateUserCart").getInt("goodsId"));
    }

    @Test
    public void aCartGoodsIsMadeAFrequentBuyFromItsSwipeMenu() throws Exception {
        reply("fhgl-mall/shopUserCart/addFavoriteGoods", "{'info':100}");
        Activity cart = cart();

        ((View) Views.withText(cart.getWindow().getDecorView(), "加入常购").getParent()).performClick();

        idleUntil(() -> "加入常购成功".equals(MerchantMallOrdersTest.toast()));
        JSONObject p = params("/fhgl-mall/shopUserCart/addFavoriteGoods");
        assertEquals(41, p.getInt("goodsId"));
        assertEquals(21, p.getInt("sellId"));
        // goodsId 41 and sellId 21 come from the cart goods, userId from the cached 3.
        assertEquals(3, p.getInt("userId"));
    }

    @Test
    public void aCountTypedInTheCartGoesToTheClerksOwnCart() throws Exception {
        Activity cart = cart();
        // A clerk (sub account) has its own user id; merchantAccountId stays the owner's 3.
        ShareUtils.getInstance().setCache("userId", 9);

        cart.findViewById(R.id.tv_count).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.dialog_cart_edit)).setText("5");
        dialog.findViewById(R.id.dialog_cart_sure).performClick();

        idleUntil(() -> sent("/fhgl-mall/shopUserCart/updateUserCart"));
        JSONObject p = params("/fhgl-mall/shopUserCart/updateUserCart");
        assertEquals(41, p.getInt("goodsId"));
        assertEquals(5, p.getInt("goodsCount"));
        // The cart request carries the clerk's cached userId 9.
        assertEquals(9, p.getInt("userId"));
    }

    @Test
    public void settlingNeedsAChosenGoods() throws Exception {
        Activity cart = cart();

        Views.withText(cart.getWindow().getDecorView(), "结算").performClick();

        // Nothing is chosen in a freshly loaded cart, so settling stops with this toast.
        assertEquals("请先勾选商品~", MerchantMallOrdersTest.toast());
    }

    @Test
    public void showsAGoodsWithItsReviewAndSimilarGoods() throws Exception {
        // The detail has one review; the nearby goods reply lists Tomato as a similar goods.
        reply("fhgl-mall/goods/detailGoods", "{'info':100,'obj':{'goodsName':'Cabbage','goodsDetail':'Fresh from the farm','goodsDescription':'http://img/d.png',"
                + "'wholesaleSellPrice':1.5,'wholesaleMarketPrice':2,'hasSpec':0,'salesCount':12,'commentCount':1,'goodsStatus':'0',"
                + "'goodsNowNumber':50,'sellId':21,'comment':{'userName':'Li','commentGrade':5,'commentContent':'Crisp','createTime':1}}}");
        reply("fhgl-mall/goods/listNearGoods", "{'info':100,'obj':[{'goodsId':42,'goodsName':'Tomato','wholesaleSellPrice':6}]}");
        session();
        Activity detail = Robolectric.buildActivity(com.talvirio.lifeseller.ui.activity.vegetable.VegetableShopDetailActivity.class,
                new Intent().putExtra("goodsId", 41).putExtra("sellId", 21)).setup().get();
        View root = detail.getWindow().getDecorView();

        idleUntil(() -> Views.withText(root, "Fresh from the farm") != null && Views.withText(root, "Tomato") != null);
        assertNotNull(Views.withText(root, "Crisp"));
        // The detail request names the goods from the intent.
        assertEquals(41, params("/fhgl-mall/goods/detailGoods").getInt("goodsId"));

        // The first review row opens the review list for goods 41.
        detail.findViewById(R.id.ll_shop_detail_two_commend1).performClick();
        Intent reviews = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.talvirio.lifeseller.ui.activity.vegetable.ShopCommendListActivity.class.getName(),
                reviews.getComponent().getClassName());
        assertEquals(41, reviews.getIntExtra("goodsId", 0));
    }

    @Test
    public void aGoodsWithSpecsIsAddedFromItsDetailToAnEmptyCartWithNoGoodsList() throws Exception {
        // A goods with specs, a cart reply without goodsList and one spec.
        reply("fhgl-mall/goods/detailGoods", "{'info':100,'obj':{'goodsName':'Pumpkin','wholesaleSellPrice':8,'hasSpec':1,'sellId':21}}");
        reply("fhgl-mall/goods/listNearGoods", "{'info':100,'obj':[]}");
        reply("fhgl-mall/shopUserCart/getUserCart", "{'info':100,'obj':{'mallSellInfo':{'sellSendPrice':20}}}");
        reply("fhgl-mall/goods/spec", "{'info':100,'obj':{'specResult':{'规格':[{'id':7,'specName':'规格','specValue':'Big','price':1}]}}}");
        reply("fhgl-mall/shopUserCart/updateUserCart", "{'info':100}");
        session();
        com.talvirio.lifeseller.ui.activity.vegetable.VegetableShopDetailActivity detail = Robolectric.buildActivity(
                com.talvirio.lifeseller.ui.activity.vegetable.VegetableShopDetailActivity.class,
                new Intent().putExtra("goodsId", 43).putExtra("sellId", 21)).setup().get();
        // Waits for isFirst to turn false before opening the spec picker.
        idleUntil(() -> Views.withText(detail.getWindow().getDecorView(), "Pumpkin") != null && !(boolean) field(detail, "isFirst"));

        detail.findViewById(R.id.rl_select_spec_container).performClick();
        // The spec picker is a fragment under the tag specification.
        idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("specification") != null);
        Views.withText(detail.getSupportFragmentManager().findFragmentByTag("specification").getView(), "加入购物车").performClick();

        // The chosen spec's goods is the one entry both in the cart adapter and in cartGoodsList.
        idleUntil(() -> detail.vegetableHomeCartAdapter.getData().size() == 1);
        assertEquals(1, ((java.util.List<?>) field(detail, "cartGoodsList")).size());
    }

    @Test
    public void sharesAGoodsToWeChatWhenItIsThere() throws Exception {
        // goodsCategory 3 ends up in the shared link's query.
        reply("fhgl-mall/goods/detailGoods", "{'info':100,'obj':{'goodsName':'Cabbage','goodsCategory':3,'hasSpec':0,'sellId':21}}");
        session();
        Activity detail = Robolectric.buildActivity(com.talvirio.lifeseller.ui.activity.vegetable.VegetableShopDetailActivity.class,
                new Intent().putExtra("goodsId", 41).putExtra("sellId", 21)).setup().get();
        idleUntil(() -> Views.withText(detail.getWindow().getDecorView(), "Cabbage") != null);

        detail.findViewById(R.id.iv_shop_detail_share).performClick();
        // With no package of that name installed, sharing stops with this toast.
        assertEquals("未安装微信", MerchantMallOrdersTest.toast());

        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        // Installing a package of this name lets the installed check pass on the next share.
        weChat.packageName = "com.tencent.mm";
        shadowOf(detail.getPackageManager()).installPackage(weChat);
        idleUntil(() -> true);
        detail.findViewById(R.id.iv_shop_detail_share).performClick();
        // Waits for three log lines under the ShareSDK tag; the first carries the shared text and
        // link, the third reports no client.
        idleUntil(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("ShareSDK").size() == 3);
        String shared = org.robolectric.shadows.ShadowLog.getLogsForTag("ShareSDK").get(0).msg;
        assertTrue(shared.contains("text=Cabbage"));
        assertTrue(shared.contains("goodsId=41&goodsCategory=3"));
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("ShareSDK").get(2).msg.contains("no WeChat client available"));
    }

    private Activity suggestion() {
        session();
        // The suggestion screen for shop 21.
        return Robolectric.buildActivity(com.talvirio.lifeseller.ui.activity.vegetable.MakeSuggestionActivity.class,
                new Intent().putExtra("sellId", 21)).setup().get();
    }

    @Test
    public void suggestsAGoodsTheShopLacks() throws Exception {
        reply("fhgl-mall/sell/advice", "{'info':100}");
        Activity suggestion = suggestion();
        ((android.widget.EditText) suggestion.findViewById(R.id.et_refund_text)).setText("Purple cabbage");

        Views.withText(suggestion.getWindow().getDecorView(), "提交").performClick();

        idleUntil(() -> "已提交".equals(MerchantMallOrdersTest.toast()));
        JSONObject p = params("/fhgl-mall/sell/advice");
        // The typed text goes out as adviceContext, with the intent's shop id as platformSellId.
        assertEquals("Purple cabbage", p.getString("adviceContext"));
        assertEquals(21, p.getInt("platformSellId"));
    }

    @Test
    public void aSuggestionNeedsSomething() {
        Activity suggestion = suggestion();

        // Submitting with nothing typed only toasts.
        Views.withText(suggestion.getWindow().getDecorView(), "提交").performClick();

        assertEquals("至少填写一项", MerchantMallOrdersTest.toast());
        // No suggestion request went out.
        assertEquals(false, requests().stream().anyMatch(r -> r.path.equals("/fhgl-mall/sell/advice")));
    }

    @Test
    public void addsAGoodsWithItsChosenSpecToTheCart() throws Exception {
        reply("fhgl-mall/sell/marketSellDetail", "{'info':100,'obj':{'sellName':'Green Farm','sellSendPrice':20,"
                + "'goodsCategory':[{'categoryName':'Veg'}],'goods':[{'goodsId':43,'goodsName':'Pumpkin','categoryName':'Veg',"
                + "'goodsCategoryName':'Veg','wholesaleSellPrice':8,'hasSpec':1,'salesCount':3}]}}");
        // One spec whose id 7 is sent as specIds.
        reply("fhgl-mall/goods/spec", "{'info':100,'obj':{'specResult':{'规格':[{'id':7,'specName':'规格','specValue':'Big','price':1}]}}}");
        reply("fhgl-mall/shopUserCart/updateUserCart", "{'info':100}");
        session();
        androidx.fragment.app.FragmentActivity shop = Robolectric.buildActivity(VegetableHomeActivity.class,
                new Intent().putExtra("sellId", 21).putExtra("selectGoodId", -1)).setup().get();
        idleUntil(() -> Views.withText(shop.getWindow().getDecorView(), "Pumpkin") != null);

        // The spec button of the shop's goods opens the spec picker fragment.
        shop.getWindow().getDecorView().findViewById(R.id.iv_select_spec).performClick();
        idleUntil(() -> shop.getSupportFragmentManager().findFragmentByTag("specification") != null);
        View spec = shop.getSupportFragmentManager().findFragmentByTag("specification").getView();
        assertNotNull(Views.withText(spec, "Big"));
        Views.withText(spec, "加入购物车").performClick();

        idleUntil(() -> requests().stream().anyMatch(r -> r.path.equals("/fhgl-mall/shopUserCart/updateUserCart")));
        JSONObject p = params("/fhgl-mall/shopUserCart/updateUserCart");
        assertEquals(43, p.getInt("goodsId"));
        // specIds goes out as the string "7".
        assertEquals("7", p.getString("specIds"));
    }
}

/*
 * Drives the shop settings screen under Robolectric against a backend whose replies each test sets
 * by path, then checks the JSON params the screen sent. open() caches a session, stubs the load,
 * captcha and save paths, waits for the loaded shop name, enters edit mode and types a new phone
 * number. The tests then go on from there: they send the code, pick next-day hours, pick an
 * address through LocationActivity and save. The location screen reads its map position and
 * address from system properties, so those are set before it is built. tap() idles after every
 * click so that the next click is not swallowed.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talvirio.lifeseller.ui.activity.LocationActivity;
import com.talvirio.lifeseller.ui.activity.POICityActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.ShopSetActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop settings (店铺设置 in the Shop tab): hours, next-day hours, phone with an SMS code, address. */
@RunWith(RobolectricTestRunner.class)
public class ShopSetTest extends BackendTest {

    /**
     * Returns the settings screen in edit mode with the phone changed to 13900001111 and the code
     * field left empty, so each caller decides whether the save should pass the code check.
     */
    private ShopSetActivity open() throws Exception {
        // The session keys are cached before the activity is built because its getSellInfo request
        // goes out during setup().
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("sellType", "0");
        // The stored working days are '1,2,3'; the first test expects them back unchanged but sent
        // as '1,2,3,'.
        reply("fhgl-shop/getSellInfo", "{'info':100,'obj':{'merchantAccout':{'merchantName':'Li'},'SellInfo':{'sellName':'Noodle House',"
                + "'sellPhone':'13800001234','distributionMethod':'1','sellSendBeginTime':'08:00','sellSendEndTime':'22:00','openingTimeWeek':'1,2,3'}}}");
        reply("fhgl-shop/account/getCaptcha", "{'info':100}");
        reply("fhgl-shop/editSellInfo", "{'info':100}");
        ShopSetActivity set = Robolectric.buildActivity(ShopSetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopSetActivity.class)).setup().get();
        // Edits made before the reply arrives could be overwritten when the reply fills the
        // fields, so nothing is touched until the shop name shows.
        idleUntil(() -> "Noodle House".contentEquals(((TextView) set.findViewById(R.id.shop_name)).getText()));
        // right_tv switches the screen into editing here; the same view is tapped again later to
        // save.
        tap(set.findViewById(R.id.right_tv));
        tap(set.findViewById(R.id.tv_phone_end));
        ((EditText) set.findViewById(R.id.shop_tetlephone)).setText("13900001111");
        return set;
    }

    @Test
    public void editsPhoneWithCodeNextDayHoursAndAddress() throws Exception {
        ShopSetActivity set = open();
        // The code request has to reach the backend before the code is typed; the wait checks the
        // recorded requests, not the UI.
        tap(set.findViewById(R.id.tv_send_code));
        idleUntil(() -> requests().stream().anyMatch(r -> r.path.endsWith("account/getCaptcha")));
        ((EditText) set.findViewById(R.id.et_verificationcode)).setText("2468");

        tap(set.findViewById(R.id.shop_set_day_select));
        // The day choice opens as a dialog; picking the next-day option must change the label here
        // and later send overnightStatus 1.
        Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "第二天").performClick();
        assertEquals("第二日", ((TextView) set.findViewById(R.id.shop_set_day_select_text)).getText().toString());

        tap(set.findViewById(R.id.img_address));
        // The address icon starts LocationActivity for a result; the same intent builds that
        // activity and is later used to hand its result back.
        Intent pick = shadowOf(set).getNextStartedActivityForResult().intent;
        // These properties are read when the location screen is set up, so they must be set before
        // buildActivity.
        System.setProperty("lifeseller.lat", "31.2304");
        System.setProperty("lifeseller.lng", "121.4737");
        System.setProperty("lifeseller.address", "上海市黄浦区人民大道1号");
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, pick).setup().get();
        idleUntil(() -> "上海市黄浦区人民大道1号".contentEquals(((TextView) location.findViewById(R.id.location_info)).getText()));
        tap(location.findViewById(R.id.location_sure_text));
        // Confirming must end with RESULT_OK; its result intent is then delivered to the settings
        // screen by hand through receiveResult.
        assertEquals(Activity.RESULT_OK, shadowOf(location).getResultCode());
        shadowOf(set).receiveResult(pick, Activity.RESULT_OK, shadowOf(location).getResultIntent());

        // The second tap on right_tv saves, and the screen finishing is the sign that the info 100
        // reply was accepted.
        tap(set.findViewById(R.id.right_tv));
        idleUntil(set::isFinishing);

        JSONObject sms = params("account/getCaptcha");
        assertEquals("13900001111", sms.getString("merchantPhone"));
        JSONObject sent = params("editSellInfo");
        assertEquals("13900001111", sent.getString("sellPhone"));
        assertEquals("2468", sent.getString("code"));
        assertEquals("1", sent.getString("overnightStatus"));
        // The stored '1,2,3' is sent as '1,2,3,', so each day is followed by a comma, including
        // the last.
        assertEquals("1,2,3,", sent.getString("openingTimeWeek"));
        assertEquals("上海市黄浦区人民大道1号", sent.getString("sellAddress"));
        // lat travels as a double, hence the 1e-6 tolerance instead of an exact match.
        assertEquals(31.2304, sent.getDouble("lat"), 1e-6);
    }

    @Test
    public void aNewPhoneWithoutItsCodeIsNotSent() throws Exception {
        ShopSetActivity set = open();

        // With a changed phone and an empty code the save must be stopped on the device: a toast,
        // the screen stays open, and no editSellInfo request is recorded.
        tap(set.findViewById(R.id.right_tv));

        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());
        assertTrue(requests().stream().noneMatch(r -> r.path.endsWith("editSellInfo")));
    }

    @Test
    public void aPlaceIsFoundByNameInAPickedCity() throws Exception {
        // The location screen is built with no caller here, so these properties give its starting
        // position, city and address.
        System.setProperty("lifeseller.lat", "31.2304");
        System.setProperty("lifeseller.lng", "121.4737");
        System.setProperty("lifeseller.city", "上海市");
        System.setProperty("lifeseller.address", "上海市黄浦区人民大道1号");
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LocationActivity.class)).setup().get();
        tap(location.findViewById(R.id.location_search));
        // The search icon starts POICityActivity for a result; its city button must first show the
        // city from the properties.
        Intent search = shadowOf(location).getNextStartedActivityForResult().intent;
        POICityActivity poi = Robolectric.buildActivity(POICityActivity.class, search).setup().get();
        idleUntil(() -> "上海市".contentEquals(((TextView) poi.findViewById(R.id.btn_poi)).getText()));

        tap(poi.findViewById(R.id.btn_poi));
        // The city list opens in a popup window, reached through the application shadow rather
        // than as a dialog.
        View cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        idleUntil(() -> Views.withText(cities, "北京市") != null);
        tap(Views.withText(cities, "北京市"));
        idleUntil(() -> "北京市".contentEquals(((TextView) poi.findViewById(R.id.btn_poi)).getText()));

        ((EditText) poi.findViewById(R.id.edit_poi)).setText("人民广场");
        // Typing the place name is what starts the search; the wait needs exactly one result row,
        // whose label is the chosen city.
        ListView places = poi.findViewById(R.id.poi_list);
        idleUntil(() -> places.getAdapter() != null && places.getAdapter().getCount() == 1);
        View first = places.getAdapter().getView(0, null, places);
        assertEquals("北京市", ((TextView) first.findViewById(R.id.poi_item_text)).getText().toString());
        // Picking the row must finish with result code 50003, which is passed back unchanged to
        // the location screen below.
        places.performItemClick(first, 0, 0);
        assertEquals(50003, shadowOf(poi).getResultCode());

        // the map moves to the place and names what is there (not the address it showed before)
        System.setProperty("lifeseller.address", "北京市人民广场");
        shadowOf(location).receiveResult(search, shadowOf(poi).getResultCode(), shadowOf(poi).getResultIntent());
        idleUntil(() -> "北京市人民广场".contentEquals(((TextView) location.findViewById(R.id.location_info)).getText()));
    }

    @Test
    public void daysPickedForAShopWithoutWorkingDaysAreSent() throws Exception {
        // This is the same session as open(), but this shop's reply has no openingTimeWeek, so no
        // day starts selected.
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        ShareUtils.getInstance().setCache("sellType", "0");
        reply("fhgl-shop/getSellInfo", "{'info':100,'obj':{'merchantAccout':{'merchantName':'Li'},'SellInfo':{'sellName':'Noodle House',"
                + "'sellPhone':'13800001234','distributionMethod':'1','sellSendBeginTime':'08:00','sellSendEndTime':'22:00'}}}");
        reply("fhgl-shop/editSellInfo", "{'info':100}");
        ShopSetActivity set = Robolectric.buildActivity(ShopSetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopSetActivity.class)).setup().get();
        idleUntil(() -> "Noodle House".contentEquals(((TextView) set.findViewById(R.id.shop_name)).getText()));
        tap(set.findViewById(R.id.right_tv));
        // The day label sits inside the clickable cell, so the tap goes to its parent in the week
        // list.
        tap((View) Views.withText(set.findViewById(R.id.shop_set_weeklist), "二").getParent());

        tap(set.findViewById(R.id.right_tv));
        idleUntil(set::isFinishing);

        // Only the picked day is sent, in the same comma-terminated form, giving '2,'.
        assertEquals("2,", params("editSellInfo").getString("openingTimeWeek"));
    }

    /** A tap, then the frame ends (ButterKnife lets one click through a frame). */
    private static void tap(View view) {
        view.performClick();
        idleUntil(() -> true);
    }
}

/*
 * Checks the supply-market delivery addresses under Robolectric: the list loaded from
 * listSellAddress, and the add screen it starts, which saves through insertOrUpdateAddress.
 * newAddress() caches a session, waits for the stubbed row, opens CreateVegetableAdressActivity
 * from the add button and fills the contact name and phone. One test feeds a map pick back as an
 * activity result and saves. The other saves without a place and expects a refusal.
 */
package com.talvirio.lifeseller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.talvirio.lifeseller.ui.activity.vegetable.ChooseVegetableAdressActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.CreateVegetableAdressActivity;
import com.talvirio.lifeseller.ui.activity.vegetable.VegetableLocationActivity;
import com.talvirio.lifeseller.util.ShareUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The delivery addresses of the supply market: the list, and a new one picked on the map. */
@RunWith(RobolectricTestRunner.class)
public class SupplyAddressTest extends BackendTest {

    /** ButterKnife's clicks stay blocked until the main looper runs the re-enable it posted. */
    @After
    public void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Returns the add screen with only the contact name and phone filled; the place, the house
     * number and the save are left to each test.
     */
    private Activity newAddress() throws Exception {
        // The stub and the session keys are set before the list activity is built, because its
        // list request goes out during setup().
        reply("fhgl-mall/sell/address/listSellAddress", "{'info':100,'obj':[{'id':1,'accountId':3,'contactsName':'Li',"
                + "'contactsPhone':'13700000000','deliveryAddress':'Road 5','houseNumber':'2-101','regionId':6,'isDefault':1}]}");
        ShareUtils.getInstance().setCache("token", "tok-1");
        ShareUtils.getInstance().setCache("sellId", "7");
        // merchantAccountId 3 is what the save later sends as accountId, as the string '3'.
        ShareUtils.getInstance().setCache("merchantAccountId", "3");
        Activity list = Robolectric.buildActivity(ChooseVegetableAdressActivity.class).setup().get();
        idleUntil(() -> Views.withText(list.getWindow().getDecorView(), "Road 5") != null);
        // The row joins the contact name and the phone with one space.
        assertNotNull(Views.withText(list.getWindow().getDecorView(), "Li 13700000000"));

        Views.withText(list.getWindow().getDecorView(), "新增地址").performClick();
        // The add screen is built from the intent the list started, so any extras the list put on
        // it carry over.
        Intent intent = shadowOf(list).getNextStartedActivity();
        Activity create = Robolectric.buildActivity(CreateVegetableAdressActivity.class, intent).setup().get();
        ((EditText) create.findViewById(R.id.et_name)).setText("Wang");
        ((EditText) create.findViewById(R.id.et_phone)).setText("13600000000");
        return create;
    }

    @Test
    public void addsAnAddressPickedOnTheMap() throws Exception {
        reply("fhgl-mall/sell/address/insertOrUpdateAddress", "{'info':100}");
        Activity create = newAddress();

        // ll_address_click must start VegetableLocationActivity; its answer is faked with result
        // code 8002 and the address, latitude, longitude and adCode extras.
        create.findViewById(R.id.ll_address_click).performClick();
        Intent map = shadowOf(create).getNextStartedActivity();
        assertEquals(VegetableLocationActivity.class.getName(), map.getComponent().getClassName());
        shadowOf(create).receiveResult(map, 8002, new Intent().putExtra("address", "Lake Road 9")
                .putExtra("latitude", 30.2).putExtra("longitude", 120.1).putExtra("adCode", "330106"));
        assertNotNull(Views.withText(create.getWindow().getDecorView(), "Lake Road 9"));
        ((EditText) create.findViewById(R.id.et_area)).setText("3-202");
        // Pending main-looper work runs here so the save click that follows is not blocked.
        idleUntil(() -> true);
        Views.withText(create.getWindow().getDecorView(), "保存").performClick();

        // adCode '330106' must be sent as the integer regionId 330106, and the typed '3-202' as
        // houseNumber.
        idleUntil(() -> sent("/fhgl-mall/sell/address/insertOrUpdateAddress"));
        JSONObject p = params("/fhgl-mall/sell/address/insertOrUpdateAddress");
        assertEquals("Wang", p.getString("contactsName"));
        assertEquals("Lake Road 9", p.getString("deliveryAddress"));
        assertEquals("3-202", p.getString("houseNumber"));
        assertEquals(330106, p.getInt("regionId"));
        assertEquals("3", p.getString("accountId"));
    }

    @Test
    public void aNewAddressNeedsThePlace() throws Exception {
        Activity create = newAddress();

        // No map result was given, so the save must stop at a toast and never post the address.
        Views.withText(create.getWindow().getDecorView(), "保存").performClick();

        assertEquals("请选择收货地址", MerchantMallOrdersTest.toast());
        assertTrue(!sent("/fhgl-mall/sell/address/insertOrUpdateAddress"));
    }
}

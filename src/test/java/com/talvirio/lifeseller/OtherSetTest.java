/*
 * Exercises the other-settings screen and the locator it opens, against stubbed backend replies.
 * It covers three switches that each send a request and write the shared cache, printer binding
 * and unbinding through dialogs and the printer list, a bind refused for an empty device number,
 * and a position shown and copied to the clipboard. Every test starts from open, which stubs the
 * printer list the screen loads on start and waits for that load. Taps go through tap so that each
 * click's posted work runs before the next step.
 */
package com.talvirio.lifeseller;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.talvirio.lifeseller.ui.activity.SellerLocatorActivity;
import com.talvirio.lifeseller.ui.activity.shopmanage.OtherSetActivity;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Other settings (其他设置 in the Shop tab): auto-accept, meal-ready confirmation, printers, the locator. */
@RunWith(RobolectricTestRunner.class)
public class OtherSetTest extends BackendTest {

    /**
     * Stubs the printer list with the given JSON array, builds the screen, and waits until its
     * load request is recorded and then for one more pass. This way the list reply is handled
     * before a test touches the views. An empty array gives a screen with no bound printer.
     */
    private OtherSetActivity open(String printers) throws Exception {
        ShareUtils.getInstance().setCache("token", "tok");
        ShareUtils.getInstance().setCache("sellId", "7");
        reply("fhgl-shop/printer/list", "{'info':100,'obj':" + printers + "}");
        OtherSetActivity set = Robolectric.buildActivity(OtherSetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OtherSetActivity.class)).setup().get();
        idleUntil(() -> requests().size() > 0);
        // The always-true condition only lets pending work run once more.
        idleUntil(() -> true);
        return set;
    }

    @Test
    public void autoAcceptMealReadyAndItsVoiceSwitchOn() throws Exception {
        OtherSetActivity set = open("[]");
        // These replies are stubbed after open because the screen sends these requests only when a
        // switch is tapped.
        reply("fhgl-shop/autoOff", "{'info':100,'obj':{'autoStatus':1}}");
        reply("fhgl-shop/cookingOverConfirmSwitch", "{'info':100}");
        reply("fhgl-shop/cookingOverConfirmVoiceSwitch", "{'info':100}");

        tap(set.findViewById(R.id.automatic_sw));
        // Each wait ends when the reply has written 1 into the matching cache key, so the next tap
        // starts only after the previous request is done.
        idleUntil(() -> ShareUtils.getInstance().getCache("autoStatus", 0) == 1);
        tap(set.findViewById(R.id.dining_confirmation_switch));
        idleUntil(() -> ShareUtils.getInstance().getCache("cookingOverConfirmSwitch", 0) == 1);
        tap(set.findViewById(R.id.dining_confirmation_video_switch));
        idleUntil(() -> ShareUtils.getInstance().getCache("cookingOverConfirmVoiceSwitch", 0) == 1);

        assertTrue(((Switch) set.findViewById(R.id.automatic_sw)).isChecked());
        assertTrue(((Switch) set.findViewById(R.id.dining_confirmation_switch)).isChecked());
        assertTrue(((Switch) set.findViewById(R.id.dining_confirmation_video_switch)).isChecked());
        // The switch requests carry the cached sellId 7 and the new state 1.
        assertEquals("7", params("autoOff").getString("sellId"));
        assertEquals(1, params("cookingOverConfirmSwitch").getInt("cookingOverConfirmSwitch"));
        assertEquals(1, params("cookingOverConfirmVoiceSwitch").getInt("cookingOverConfirmVoiceSwitch"));
    }

    @Test
    public void printersAreListedBoundAndRemoved() throws Exception {
        // One printer is bound from the start, so the header reads 已绑定设备 (bound device) once the
        // list arrives.
        OtherSetActivity set = open("[{'machinecode':'4004001','model':'K4'}]");
        idleUntil(() -> "已绑定设备".contentEquals(((TextView) set.findViewById(R.id.tv_bind_printer)).getText()));
        reply("fhgl-shop/printer/printerBinding", "{'info':100}");
        reply("fhgl-shop/printer/removePrinterBinding", "{'info':100}");
        // the list loads again after the bind's reply, and then holds the new printer too
        reply("fhgl-shop/printer/list", "{'info':100,'obj':[{'machinecode':'4004001','model':'K4'},{'machinecode':'4004002','model':'K5'}]}");

        tap(set.findViewById(R.id.bt_bind_printer));
        // The bind dialog's decor view. Its device number and secret fields are filled in, and the
        // model row K5 is picked by its text.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.bottom_id)).setText("4004002");
        ((EditText) dialog.findViewById(R.id.sercet_id)).setText("s3cret");
        Views.withText(dialog, "K5").performClick();
        tap(dialog.findViewById(R.id.bind_save));
        idleUntil(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // wait for that reload before unbinding, or its late reply would bring back the unbound printer
        idleUntil(() -> Views.withText(set.findViewById(R.id.bind_listview), "K5\b\b4004002") != null);
        // The bind request carries the typed number as machineCode, the secret as msign and the
        // picked model.
        JSONObject bound = params("printer/printerBinding");
        assertEquals("4004002", bound.getString("machineCode"));
        assertEquals("s3cret", bound.getString("msign"));
        assertEquals("K5", bound.getString("model"));

        // The first row's unbind button belongs to 4004001, so the removal request names that
        // printer and not the new one.
        tap(Views.withText(set.findViewById(R.id.bind_listview), "解绑"));
        tap(Views.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认解绑"));
        idleUntil(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4004001", params("printer/removePrinterBinding").getString("machineCode"));
    }

    @Test
    public void aPrinterWithoutItsNumberIsNotBound() throws Exception {
        OtherSetActivity set = open("[]");
        tap(set.findViewById(R.id.bt_bind_printer));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();

        // Saves with the device number field left empty.
        tap(dialog.findViewById(R.id.bind_save));

        assertEquals("设备号不能为空", ShadowToast.getTextOfLatestToast());
        // The bind is refused on the device itself: no request to printerBinding was recorded.
        assertTrue(requests().stream().noneMatch(r -> r.path.endsWith("printerBinding")));
    }

    @Test
    public void theLocatorMarksThePositionAndCopiesIt() throws Exception {
        OtherSetActivity set = open("[]");
        // The position the locator shows below equals these two properties.
        System.setProperty("lifeseller.lat", "31.2304");
        System.setProperty("lifeseller.lng", "121.4737");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        tap(set.findViewById(R.id.seller_locator_tv));
        // Robolectric records the started locator instead of launching it, so the recorded intent
        // is built into an activity by hand.
        Intent next = shadowOf(set).getNextStartedActivity();
        SellerLocatorActivity locator = Robolectric.buildActivity(SellerLocatorActivity.class, next).setup().get();
        idleUntil(() -> ((TextView) locator.findViewById(R.id.maptext)).getText().length() > 0);

        // The map text shows labels with three spaces between the pairs. The copied text checked
        // at the end drops the space after each label and keeps one space between the pairs.
        assertEquals("纬度 31.2304   经度 121.4737", ((TextView) locator.findViewById(R.id.maptext)).getText().toString());
        tap(locator.findViewById(R.id.latlng_copy));
        ClipboardManager clipboard = (ClipboardManager) locator.getSystemService(Context.CLIPBOARD_SERVICE);
        assertNotNull(clipboard.getPrimaryClip());
        assertEquals("纬度31.2304 经度121.4737", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A tap, then the frame ends (ButterKnife lets one click through a frame). */
    private static void tap(View view) {
        // Fails the test when the view has no click listener, since performClick then returns
        // false.
        assertTrue(view.performClick());
        idleUntil(() -> true);
    }
}

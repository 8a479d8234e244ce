/*
 * Exercises the dining settings screen. It stubs the current settings and waits until they are
 * bound to the switches. It then changes the pay mode through a confirm dialog and toggles auto
 * accept, checking that each change posts the whole settings object to sell/diningSetting. Finally
 * it switches the dining mode and waits for the prepay option to hide.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.widget.CompoundButton;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.activity.TosDiningSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shop tab's 扫码点餐 -> 就餐设置: pay mode, dining mode, auto accept. */
@RunWith(RobolectricTestRunner.class)
public class TosDiningSettingsTest extends TosTest {

    @Test
    public void changesThePayModeAndAutoAccept() throws Exception {
        reply("sell/payMode", "{'info':100,'obj':{'payMode':1,'autoOrders':0,'orderVoice':1}}");
        reply("sell/diningSetting", "{'info':100,'obj':1}");
        TosDiningSettingsActivity settings = start(TosDiningSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TosDiningSettingsActivity.class));
        CompoundButton voice = settings.findViewById(R.id.switch_audio_notice);
        // orderVoice is 1 in the stub, so the voice switch turning on marks the moment the loaded
        // settings have been applied.
        idleUntil(voice::isChecked);
        assertEquals("{\"sellId\":7}", body("sell/payMode"));
        assertTrue(settings.findViewById(R.id.tv_prepay).isShown());

        settings.findViewById(R.id.tv_prepay).performClick();
        Views.withText(dialogView(settings, "dialog"), "确定").performClick();
        // Choosing prepay sends payMode 0 and keeps autoOrders 0 and orderVoice 1 from the loaded
        // settings, so every save carries all three fields.
        assertEquals("{\"sellId\":7,\"payMode\":0,\"autoOrders\":0,\"orderVoice\":1}", body("sell/diningSetting"));
        idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        ((CompoundButton) settings.findViewById(R.id.switch_auto_accept)).setChecked(true);
        // The switch change posts without any button press. The wait watches the latest body for
        // autoOrders 1, and the assertion below shows payMode stays 0 from the earlier change.
        idleUntil(() -> body("sell/diningSetting").contains("\"autoOrders\":1"));
        assertEquals("{\"sellId\":7,\"payMode\":0,\"autoOrders\":1,\"orderVoice\":1}", body("sell/diningSetting"));

        settings.findViewById(R.id.tv_take_number).performClick();
        // After take-number is tapped, the prepay option stops being shown.
        idleUntil(() -> !settings.findViewById(R.id.tv_prepay).isShown());
    }
}

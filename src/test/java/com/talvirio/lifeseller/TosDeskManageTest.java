/*
 * Drives the desk management screen against canned backend replies. It stubs the desk list and the
 * clear call, starts the activity and waits for the first child fragment to show desk A1. It then
 * clears that desk through its confirmation dialog and checks the exact request bodies sent.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.view.View;

import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.activity.TosDeskManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The shop tab's 扫码点餐 -> 桌台管理: desks in use and free, clearing a desk. */
@RunWith(RobolectricTestRunner.class)
public class TosDeskManageTest extends TosTest {

    @Test
    public void showsTheDesksAndClearsOne() throws Exception {
        // One occupied desk. Its tableId 3 is what the clear request must carry later, and
        // processCount 1 is the number the badge is expected to show.
        reply("desk/getDeskList", "{'info':100,'obj':{'processCount':1,'tableList':[{'diners':3,'orderPrice':56,'status':2,'tableId':3,'tableNo':'A1','orderStatus':2,'receiveStatus':1,'payMode':1,'notPrint':0,'orderId':'T100','seats':4}]}}");
        reply("desk/cleanDesk", "{'info':100,'obj':1}");
        TosDeskManageActivity desks = start(TosDeskManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TosDeskManageActivity.class));
        // The in-use list is taken as the first fragment the activity's fragment manager holds, so
        // the search for desk rows is scoped to that fragment's view.
        androidx.fragment.app.Fragment inUse = desks.getSupportFragmentManager().getFragments().get(0);
        View page = inUse.requireView();
        idleUntil(() -> Views.withText(page, "A1") != null);
        // This check runs over all recorded requests rather than one endpoint, and matches the
        // exact JSON text including key order.
        assertTrue(requests().stream().anyMatch(r -> r.body.equals("{\"sellId\":7,\"apiVersion\":\"4.4.5\",\"status\":1}")));
        assertNotNull(Views.withText(page, "3人"));
        assertEquals("1", ((android.widget.TextView) desks.findViewById(R.id.tv_badge)).getText().toString());

        Views.withText(page, "清台").performClick();
        // The confirmation is found through the fragment's child fragment manager under the tag
        // clearDesk, not through the activity.
        View dialog = dialogView(inUse.getChildFragmentManager(), "clearDesk");
        Views.withText(dialog, "确定").performClick();
        assertEquals("{\"tableId\":3,\"sellId\":7}", body("desk/cleanDesk"));
    }
}

/*
 * Robolectric tests drive the table management screen against JSON replies registered per request
 * path. openTables registers pay-mode and table-list replies, enters the screen from dining
 * settings and waits for row A1. addTable opens the add dialog from the right bar, types a number
 * and saves. The tests check the JSON sent to add a table and to bind a scanned code, and that the
 * code dialog is not restored after recreation. They also check that an empty number sends nothing
 * and that a failed refresh ends the refresh state.
 */
package com.talvirio.lifeseller;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.Result;
import com.jaldalia.tableOrder.R;
import com.jaldalia.tableOrder.activity.TosDiningSettingsActivity;
import com.jaldalia.tableOrder.activity.TosScannerCodeActivity;
import com.jaldalia.tableOrder.activity.TosTableManagementActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The tables of 就餐设置 -> 桌台信息: add a table, show its code, bind a scanned code. */
@RunWith(RobolectricTestRunner.class)
public class TosTableManagementTest extends TosTest {

    /**
     * Waiting for A1 guarantees the list has bound its first row, so callers can use getChildAt(0)
     * without racing the load.
     */
    private TosTableManagementActivity openTables() throws Exception {
        reply("sell/payMode", "{'info':100,'obj':{'payMode':1,'autoOrders':0,'orderVoice':0}}");
        reply("table/list", "{'info':100,'obj':[{'id':3,'sellId':7,'tableNo':'A1','status':'0','seats':4,'codeId':0,'codeUrl':'https://qr/t?id=Q1','remark':''}]}");
        TosDiningSettingsActivity settings = start(TosDiningSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TosDiningSettingsActivity.class));
        settings.findViewById(R.id.tv_table_info).performClick();
        TosTableManagementActivity tables = next(settings, TosTableManagementActivity.class);
        idleUntil(() -> Views.withText(tables.findViewById(R.id.table_list), "A1") != null);
        return tables;
    }

    /**
     * Returns the dialog so a caller can read a validation message from it; the number field is
     * the ed_input nested inside input_table_id.
     */
    private View addTable(TosTableManagementActivity tables, String number) {
        tables.findViewById(R.id.tv_right_bar).performClick();
        View dialog = dialogView(tables, "dialog");
        ((EditText) dialog.findViewById(R.id.input_table_id).findViewById(R.id.ed_input)).setText(number);
        dialog.findViewById(R.id.tv_save).performClick();
        return dialog;
    }

    @Test
    public void addsATableShowsItsCodeAndBindsANewOne() throws Exception {
        reply("table/add", "{'info':100,'obj':1}");
        reply("table/code/bind", "{'info':100,'obj':1}");
        TosTableManagementActivity tables = openTables();
        addTable(tables, "B2");
        // Compared as a string, so key order matters: tableNo B2 comes from the input, while
        // sellId 7, seats 4 and the empty remark match the listed A1 row.
        assertEquals("{\"sellId\":7,\"tableNo\":\"B2\",\"seats\":4,\"remark\":\"\"}", body("table/add"));

        RecyclerView list = tables.findViewById(R.id.table_list);
        list.getChildAt(0).findViewById(R.id.iv_code).performClick();
        assertNotNull(Views.withText(dialogView(tables, "dialog"), "A1"));

        list.getChildAt(0).findViewById(R.id.tv_bind).performClick();
        TosScannerCodeActivity scanner = next(tables, TosScannerCodeActivity.class);
        // The scanned URL carries id=Q2, and the expected bind body pairs row id 3 with just Q2,
        // not the whole URL.
        scanner.handleDecode(new Result("https://qr/t?id=Q2", null, null, null));
        assertEquals("{\"tableId\":3,\"codeStr\":\"Q2\"}", body("table/code/bind"));
        // The scanner is expected to finish on its own once the bind reply arrives.
        idleUntil(scanner::isFinishing);
    }

    @Test
    public void theCodeDialogClosesAfterRecreationAndTheCodeStillShows() throws Exception {
        reply("table/list", "{'info':100,'obj':[{'id':3,'sellId':7,'tableNo':'A1','status':'0','seats':4,'codeId':0,'codeUrl':'https://qr/t?id=Q1','remark':''}]}");
        // Built directly rather than through settings, so no pay-mode reply is registered; setup
        // drives the activity up to resumed.
        ActivityController<TosTableManagementActivity> c = Robolectric.buildActivity(TosTableManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TosTableManagementActivity.class)).setup();
        idleUntil(() -> Views.withText(c.get().findViewById(R.id.table_list), "A1") != null);
        ((RecyclerView) c.get().findViewById(R.id.table_list)).getChildAt(0).findViewById(R.id.iv_code).performClick();
        // Confirms the dialog is really showing before the recreation below.
        dialogView(c.get(), "dialog");

        c.recreate();
        RecyclerView list = c.get().findViewById(R.id.table_list);
        idleUntil(() -> Views.withText(list, "A1") != null);
        // No fragment tagged dialog may survive recreation.
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("dialog"));
        // The toast text means the QR code is wrong and support should be contacted; the rebuilt
        // screen must not raise it.
        assertFalse(ShadowToast.showedToast("二维码有误，请联系客服人员!"));
        list.getChildAt(0).findViewById(R.id.iv_code).performClick();
        assertNotNull(Views.withText(dialogView(c.get(), "dialog"), "A1"));
    }

    @Test
    public void aTableNeedsANumber() throws Exception {
        TosTableManagementActivity tables = openTables();
        View dialog = addTable(tables, "");
        // The text means the table number is required; it must appear inside the dialog while no
        // add request goes out.
        assertNotNull(Views.withText(dialog, "桌号为必填"));
        assertFalse(sent("table/add"));
    }

    @Test
    public void aFailedRefreshStopsRefreshing() throws Exception {
        TosTableManagementActivity tables = openTables();
        // Replaced only after the first load, so only the manual refresh gets the info 500 error,
        // whose message means the server is busy.
        reply("table/list", "{'info':500,'msg':'服务器繁忙'}");
        SmartRefreshLayout refresh = tables.findViewById(R.id.srl_refresh);
        refresh.autoRefresh();
        idleUntil(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // Once the error toast shows, the layout must already have left its refreshing state.
        assertFalse(refresh.isRefreshing());
    }
}

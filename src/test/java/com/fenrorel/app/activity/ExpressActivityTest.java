/*
 * Tests the shipment tracking screen against the server's traces, which are keyed by the logistics
 * and number extras. A shipment being delivered lists its traces and raises a notice dialog naming
 * company and number. A signed one lists its traces with no dialog. An unknown number shows a
 * toast and leaves the list empty. An empty number shows a toast and finishes the screen.
 */
package com.fenrorel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.fenrorel.app.Harness;


import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ExpressActivityTest extends Harness {


    @Test
    public void deliveringShipmentListsTracesAndShowsTheDeliveryDialog() throws Exception {
        ExpressActivity a = open(ExpressActivity.class, "logistics", "ZTO", "number", "73100000000001");
        assertEquals(3, a.recyWuliu.getAdapter().getItemCount());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals("温馨提示", shadowOf(d).getTitle().toString());
        String m = shadowOf(d).getMessage().toString();
        assertTrue(m, m.contains("快递公司：ZTO") && m.contains("快递单号：73100000000001"));

        // With the server stopped, a pull refresh has to clear the list instead of keeping the old
        // rows.
        server.stop();
        d.dismiss();
        a.refreshLayout.autoRefresh();
        settle();
        assertEquals(0, a.recyWuliu.getChildCount());
    }

    @Test
    public void signedShowsNoDialogUnknownToastsAndMissingNumberCloses() throws Exception {
        ExpressActivity a = open(ExpressActivity.class, "logistics", "SF", "number", "SF1000000000002");
        assertEquals(4, a.recyWuliu.getAdapter().getItemCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Each open builds a new activity and waits for its answer before the latest toast is
        // read.
        a = open(ExpressActivity.class, "logistics", "ZTO", "number", "999");
        assertEquals("暂无该单号的物流信息", toast());
        assertTrue(!a.isFinishing() && a.recyWuliu.getAdapter().getItemCount() == 0);

        a = open(ExpressActivity.class, "logistics", "ZTO", "number", "");
        assertEquals("用户不存在", toast());
        assertTrue(a.isFinishing());
    }
}

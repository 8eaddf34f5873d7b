/*
 * Tests the Tqg screen, which lists items for an hour-of-day slot and counts down to that slot's
 * end. The helpers read the screen's bean list by reflection and check it against the adapter's
 * count. They also work out, from the current hour, which slot and first page the server should
 * return. The tests cover the opening slot and its countdown, switching slots by box, moving on
 * when a slot ends, and paging.
 */
package com.fenrorel.app.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.fenrorel.app.Harness;
import com.fenrorel.app.R;
import com.fenrorel.app.bean.HaoDanBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

public class TqgNewActivityTest extends Harness {


    private static List<String> ids(TqgNewActivity a) {
        List<String> ids = new ArrayList<>();
        for (HaoDanBean b : ReflectionHelpers.<List<HaoDanBean>>getField(a, "taobaoQgBeans")) {
            ids.add(b.itemid);
        }
        assertEquals(ids.size(), a.recyclerView.getAdapter().getItemCount());
        return ids;
    }

    private static int num(TqgNewActivity a, int id) {
        return Integer.parseInt(((TextView) a.findViewById(id)).getText().toString());
    }

    private static int slot() {
        int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Maps the hour to slots 6 to 10: before 10, then 10 to 11, 12 to 14, 15 to 19, and 20
        // onwards. For example, 13:30 gives slot 8.
        return h < 10 ? 6 : h < 12 ? 7 : h < 15 ? 8 : h < 20 ? 9 : 10;
    }

    /** The first page of the hour's slot. */
    private static List<String> first() {
        // Row slot - 6 holds the ids expected first for that slot. The data reuses ids across
        // slots, so only the order and grouping identify a slot.
        return asList(new String[][]{{"6001", "6002", "6003"}, {"6005", "6006", "6007"},
                {"6009", "6010", "6001"}, {"6002", "6004", "6006"}, {"6001", "6005", "6009"}}[slot() - 6]);
    }

    @Test
    public void listsTheHoursSlotCountsDownAndOpensARow() throws Exception {
        int slot = slot();
        List<String> first = first();
        TqgNewActivity a = open(TqgNewActivity.class);
        assertEquals(first, ids(a));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Calendar c = Calendar.getInstance();
        // This is seconds from midnight to the slot's end (10:00, 12:00, 15:00, 20:00 or 23:59:59)
        // minus the seconds already passed today. At 13:00:00 that gives 54000 - 46800 = 7200.
        int left = new int[]{36000, 43200, 54000, 72000, 86399}[slot - 6]
                - c.get(Calendar.HOUR_OF_DAY) * 3600 - c.get(Calendar.MINUTE) * 60 - c.get(Calendar.SECOND);
        int shown = num(a, R.id.txt_hour) * 3600 + num(a, R.id.txt_minutes) * 60 + num(a, R.id.txt_sec);
        // Two seconds of slack covers the idled second plus the time between reading the clock and
        // reading the screen.
        assertTrue(shown + " vs " + left, Math.abs(shown - left) <= 2);

        a.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent i = next();
        assertEquals(PromotionDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(first.get(1), i.getStringExtra("num_iid"));
    }

    @Test
    public void eachSlotBoxLoadsItsOwnSlot() throws Exception {
        TqgNewActivity a = open(TqgNewActivity.class);
        click(a.findViewById(R.id.tv_box_6));
        assertEquals(asList("6007", "6002"), ids(a));
        click(a.findViewById(R.id.tv_box_3));
        assertEquals(asList("6009", "6010", "6001"), ids(a));

        server.stop();
        click(a.findViewById(R.id.tv_box_1));
        assertEquals(0, a.recyclerView.getChildCount());
    }

    @Test
    public void anEndedSlotMovesOnToTheSlotOfTheHour() throws Exception {
        TqgNewActivity a = open(TqgNewActivity.class);
        click(a.findViewById(R.id.tv_box_6));
        // Back-dating the end makes the next countdown tick treat box 6's slot as ended. The
        // screen then loads the slot of the current hour.
        a.endTime = new Date(System.currentTimeMillis() - 1000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settle();
        assertEquals(first(), ids(a));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(num(a, R.id.txt_hour) >= 0 && num(a, R.id.txt_minutes) >= 0 && num(a, R.id.txt_sec) >= 0);
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshGoesBackToPageOne() throws Exception {
        TqgNewActivity a = open(TqgNewActivity.class);
        click(a.findViewById(R.id.tv_box_4));
        // Scrolling to the last of the three rows first makes the drag count as reaching the
        // list's end.
        a.recyclerView.scrollToPosition(2);
        idle();
        dragUp(a.refreshLayout);
        assertEquals(asList("6002", "6004", "6006", "6008", "6010"), ids(a));
        a.refreshLayout.autoRefresh();
        settle();
        assertEquals(asList("6002", "6004", "6006"), ids(a));
    }
}

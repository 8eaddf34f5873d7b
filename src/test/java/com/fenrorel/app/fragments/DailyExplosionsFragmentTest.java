/*
 * Tests paging in the daily-explosions fragment and sharing a row's picture to the timeline. The
 * test reads the fragment's private leftList and page fields by reflection. ids() joins the goods
 * ids and checks that the adapter count matches, and more() scrolls to the last row and drags the
 * refresh layout up to ask for the next page.
 */
package com.fenrorel.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentManager;

import com.fenrorel.app.Harness;
import com.fenrorel.app.R;
import com.fenrorel.app.bean.BkBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class DailyExplosionsFragmentTest extends Harness {


    /**
     * The fragment's own list object, read once. It follows later pages only while the fragment
     * keeps adding to that same list.
     */
    private List<BkBean.BKItem> rows;

    private String ids(DailyExplosionsFragment f) {
        List<String> ids = new ArrayList<>();
        for (BkBean.BKItem b : rows) {
            ids.add(b.goods_id);
        }
        assertEquals(ids.size(), f.recyclerView.getAdapter().getItemCount());
        return String.join(",", ids);
    }

    private void more(DailyExplosionsFragment f) throws InterruptedException {
        f.recyclerView.scrollToPosition(rows.size() - 1);
        idle();
        dragUp(f.refresh_layout);
    }

    @Test
    public void pagesByScrollingAndSharesARowsPictureToTheTimeline() throws Exception {
        DailyExplosionsFragment f = new DailyExplosionsFragment();
        FragmentManager fm = host(f).getSupportFragmentManager();
        // The fragment is detached and attached again before settling, so its view is built a
        // second time before any check.
        fm.beginTransaction().detach(f).commitNow();
        fm.beginTransaction().attach(f).commitNow();
        settle();
        rows = ReflectionHelpers.getField(f, "leftList");
        assertEquals("7001,7002,7003,7004,7005,7006", ids(f));
        // The first page holds 6 rows and the second adds 2. A third drag only toasts that
        // everything is loaded, leaving 8 rows and page at 2.
        more(f);
        assertEquals("7001,7002,7003,7004,7005,7006,7007,7008", ids(f));
        more(f);
        assertEquals("已加载全部", toast());
        assertEquals(8, rows.size());
        assertEquals(2, (int) ReflectionHelpers.getField(f, "page"));

        // An 8×8 PNG is written to a temp file and row 1's picture is pointed at its file URI, so
        // the share loads a local image.
        File png = File.createTempFile("row", ".png");
        png.deleteOnExit();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        f.recyclerView.scrollToPosition(0);
        idle();
        rows.get(1).pict_url = png.toURI().toString();
        f.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_share).performClick();
        // Sharing runs in the background, so this polls up to 100 × 50 ms. It then expects one
        // image message to scene 1 with the fixed description.
        for (int i = 0; i < 100 && wxSent.isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        SendMessageToWX.Req r = (SendMessageToWX.Req) wxSent.get(0);
        assertTrue(r.message.mediaObject instanceof WXImageObject);
        assertEquals(1, r.scene);
        assertEquals("每日一包刚刚好", r.message.description);
    }
}

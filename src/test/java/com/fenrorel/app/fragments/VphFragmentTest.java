/*
 * Tests the fragment inside VIPActivity: listing, paging, asking again for a failed page, the two
 * sort buttons and the back-to-top icon. open() gets the fragment held in R.id.content, and ids()
 * lists the goods ids after checking that the adapter count matches. sorted() clicks one sort
 * button, then checks the first id, the 10 rows, the pairwise order, the gold text colour and the
 * right-hand arrow drawable.
 */
package com.fenrorel.app.fragments;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenrorel.app.Harness;
import com.fenrorel.app.R;
import com.fenrorel.app.activity.VIPActivity;
import com.fenrorel.app.activity.VipDetailsActivity;
import com.fenrorel.app.bean.VIPBean;
import com.fenrorel.stub.ShopServer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class VphFragmentTest extends Harness {


    private VphFragment open() throws InterruptedException {
        return (VphFragment) open(VIPActivity.class).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static List<String> ids(VphFragment f) {
        List<String> ids = new ArrayList<>();
        for (VIPBean b : f.vipBeans) {
            ids.add(b.getGoodsId());
        }
        assertEquals(ids.size(), f.recyclerView.getAdapter().getItemCount());
        return ids;
    }

    /**
     * sign 1 expects ascending order and -1 descending, since sign × compareTo must be ≤ 0. For
     * example, with sign -1, a 5 and b 3, the product is -1, which passes.
     */
    private void sorted(VphFragment f, TextView button, String first, int sign, int arrow) throws InterruptedException {
        click(button);
        List<VIPBean> l = f.vipBeans;
        assertEquals(first, ids(f).get(0));
        assertEquals(10, l.size());
        for (int i = 1; i < 10; i++) {
            boolean price = button == f.jiageSt;
            // Values are compared as BigDecimal so that decimal strings order by value, not as
            // text where "10" would come before "9".
            BigDecimal a = new BigDecimal(price ? l.get(i - 1).getVipPrice() : l.get(i - 1).getDiscount());
            BigDecimal b = new BigDecimal(price ? l.get(i).getVipPrice() : l.get(i).getDiscount());
            assertTrue(a + " " + b, sign * a.compareTo(b) <= 0);
        }
        assertEquals(f.getResources().getColor(R.color.gold), button.getCurrentTextColor());
        assertSame(f.getResources().getDrawable(arrow).getConstantState(), button.getCompoundDrawables()[2].getConstantState());
    }

    @Test
    public void listsPagesAndARowOpensItsDetails() throws Exception {
        VphFragment f = open();
        assertEquals(asList("v101", "v102", "v103", "v104", "v105", "v106", "v107", "v108", "v109", "v110"), ids(f));
        f.recyclerView.scrollToPosition(9);
        idle();
        dragUp(f.refreshLayout);
        assertEquals(asList("v111", "v112", "v113"), ids(f).subList(10, 13));

        f.recyclerView.scrollToPosition(0);
        idle();
        f.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent i = next();
        assertEquals(VipDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("v101", ((VIPBean) i.getBundleExtra("goods").getSerializable("goods")).getGoodsId());
    }

    @Test
    public void aFailedPageIsAskedForAgainAndALateAnswerFindsNoView() throws Exception {
        VphFragment f = open();
        f.recyclerView.scrollToPosition(9);
        idle();
        // With the server stopped the first drag fails. A new server is started and its URL is put
        // in the fenrorel.server property, and the next drag must then bring exactly the missed
        // page.
        server.stop();
        dragUp(f.refreshLayout);
        server = ShopServer.start();
        System.setProperty("fenrorel.server", server.url());
        dragUp(f.refreshLayout);
        assertEquals(asList("v111", "v112", "v113"), ids(f).subList(10, 13));

        // A refresh is started and the fragment detached before its answer arrives. The test
        // passes as long as nothing throws.
        f.refreshLayout.autoRefresh();
        idle();
        f.getFragmentManager().beginTransaction().detach(f).commitNow();
        settle();
    }

    @Test
    public void priceAndDiscountButtonsCycleTheirSortOrders() throws Exception {
        VphFragment f = open();
        // Price: the first click sorts ascending with the normal arrow and the second sorts
        // descending with the select arrow. Discount: the first click sorts ascending with the
        // select arrow and turns the price button black, and the second sorts descending with the
        // normal arrow.
        sorted(f, f.jiageSt, "v108", 1, R.mipmap.sort_normal);
        sorted(f, f.jiageSt, "v102", -1, R.mipmap.sort_select);
        sorted(f, f.yongjinSt, "v101", 1, R.mipmap.sort_select);
        assertEquals(f.getResources().getColor(R.color.black), f.jiageSt.getCurrentTextColor());
        sorted(f, f.yongjinSt, "v113", -1, R.mipmap.sort_normal);
    }

    @Test
    public void backToTopAppearsAfterHalfAScreenAndScrollsUp() throws Exception {
        VphFragment f = open();
        assertEquals(View.GONE, f.rightIcon.getVisibility());
        // Scrolling down 1200 px shows the icon. Tapping it returns the list to offset 0 and hides
        // the icon again.
        f.recyclerView.scrollBy(0, 1200);
        idle();
        assertEquals(View.VISIBLE, f.rightIcon.getVisibility());
        click(f.rightIcon);
        assertEquals(0, f.getScollYDistance());
        assertEquals(View.GONE, f.rightIcon.getVisibility());
    }
}

/*
 * Binds one HaoDanBean through four goods-cell adapters that share the index_item layout, then
 * checks the shop badge, coupon text, commission badge and sales count. cells() parses a JSON
 * fragment merged into fixed base fields, builds the four adapters and produces one view from
 * each, by getView for a BaseAdapter or by create and bind for a RecyclerView adapter. rate()
 * stores the "rate" value in the "config" preferences that the commission badge reads.
 */
package com.fenrorel.app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenrorel.app.Harness;
import com.fenrorel.app.R;
import com.fenrorel.app.bean.HaoDanBean;
import com.fenrorel.app.utils.VerticalImageSpan;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class GoodsCellAdaptersTest extends Harness {

    private View[] cells(String json) {
        List<HaoDanBean> l = Collections.singletonList(new Gson().fromJson(
                "{itemtitle:'t',itemsale:'88',couponmoney:'5.00',itemendprice:'20'," + json + "}", HaoDanBean.class));
        int id = R.layout.index_item;
        Object[] adapters = {new TaobaoQgAdapter(id, l), new ShopRecyclerAdapterHd(app, id, l),
                new TodayHighlightsChildAdapter(app, id, l), new TodayHighlightsChildAdapter2(app, id, l)};
        View[] views = new View[4];
        FrameLayout parent = new FrameLayout(app);
        for (int i = 0; i < 4; i++) {
            // Each adapter is handled by whichever base type it turns out to have, so the list can
            // mix ListView and RecyclerView adapters.
            if (adapters[i] instanceof BaseAdapter) {
                views[i] = ((BaseAdapter) adapters[i]).getView(0, null, parent);
            } else {
                RecyclerView.Adapter a = (RecyclerView.Adapter) adapters[i];
                RecyclerView.ViewHolder h = a.onCreateViewHolder(parent, 0);
                a.onBindViewHolder(h, 0);
                views[i] = h.itemView;
            }
        }
        return views;
    }

    private static TextView text(View cell, int id) {
        return cell.findViewById(id);
    }

    private void rate(int rate) {
        // commit() writes synchronously, so the value is stored before the next cells() call
        // builds its adapters.
        app.getSharedPreferences("config", 0).edit().putInt("rate", rate).commit();
    }

    @Test
    public void cellsShowTheShopBadgeOfTheShopTypeAndTheCouponAmount() {
        for (String type : new String[]{"B", "C"}) {
            View[] cells = cells("shoptype:'" + type + "',tkrates:'30',tkmoney:'10'");
            int badge = type.equals("B") ? R.mipmap.label_tm : R.mipmap.label_tb;
            // Only the first three cells carry the badge span at the start of the title. A "B"
            // shop must show label_tm and any other type label_tb, compared by the drawable's
            // ConstantState.
            for (int i = 0; i < 3; i++) {
                VerticalImageSpan span = ((Spanned) text(cells[i], R.id.title_child).getText())
                        .getSpans(0, 1, VerticalImageSpan.class)[0];
                assertSame(app.getResources().getDrawable(badge).getConstantState(), span.getDrawable().getConstantState());
            }
            for (View cell : cells) {
                // All four cells show the coupon amount from couponmoney.
                assertEquals("5元劵", text(cell, R.id.tx3).getText().toString());
            }
        }
    }

    @Test
    public void commissionBadgeFollowsTheSavedRate() {
        rate(50);
        View[] cells = cells("tkrates:'30',tkmoney:'10'");
        // With rate 50, cells 0, 2 and 3 show 5.00 (tkmoney 10 × 50%), and cell 3 shows it without
        // the prefix. Cell 1 shows 3.00 and depends on tkrates, since a non-numeric tkrates hides
        // its badge.
        String[] shown = {"佣金￥5.00", "佣金￥3.00", "佣金￥5.00", "5.00"};
        for (int i = 0; i < 4; i++) {
            assertEquals(View.VISIBLE, text(cells[i], R.id.tx4).getVisibility());
            assertEquals(shown[i], text(cells[i], R.id.tx4).getText().toString());
        }
        assertEquals("已售:88", text(cells[3], R.id.tx5).getText().toString());
        assertEquals(View.GONE, text(cells("tkrates:'x',tkmoney:'10'")[1], R.id.tx4).getVisibility());
        // A rate of 0 hides the commission badge on all four cells.
        rate(0);
        for (View cell : cells("tkrates:'30',tkmoney:'10'")) {
            assertEquals(View.GONE, text(cell, R.id.tx4).getVisibility());
        }
    }
}

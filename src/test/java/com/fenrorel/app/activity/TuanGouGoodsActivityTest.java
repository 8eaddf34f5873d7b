/*
 * Tests the group-buy goods list opened by a "type" or an "index" extra. joinEach taps every row's
 * join icon in order and collects the num_iid of each detail screen opened, so each test compares
 * the listed goods as one ordered list of ids.
 */
package com.fenrorel.app.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenrorel.app.Harness;
import com.fenrorel.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TuanGouGoodsActivityTest extends Harness {

    private List<String> joinEach(TuanGouGoodsActivity activity) throws Exception {
        // The grid is the first child of the activity's content view.
        RecyclerView grid = (RecyclerView) activity.content.getChildAt(0);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // findViewByPosition gives null for a row that is not laid out, so this needs every
            // row to be on screen.
            click(grid.getLayoutManager().findViewByPosition(i).findViewById(R.id.item_tuangou_goods_joinIV));
            Intent detail = next();
            assertEquals(TuanGouDetailActivity.class.getName(), detail.getComponent().getClassName());
            ids.add(detail.getStringExtra("num_iid"));
        }
        return ids;
    }

    @Test
    public void recommendedTypeListsRecommendedGoodsAndJoinOpensDetail() throws Exception {
        // Type "4" must list goods 1, 2, 3 and 7, with goods 1 first.
        TuanGouGoodsActivity activity = open(TuanGouGoodsActivity.class, "type", "4");
        View first = ((RecyclerView) activity.content.getChildAt(0)).getLayoutManager().findViewByPosition(0);
        assertEquals("云南高山红富士苹果 5斤装", ((TextView) first.findViewById(R.id.item_tuangou_goods_titleTV)).getText().toString());
        assertEquals(Arrays.asList("1", "2", "3", "7"), joinEach(activity));
    }

    @Test
    public void indexListsTheGoodsOfThatCategory() throws Exception {
        // "index" is passed as an int extra, unlike "type", which is a string. Index 2 lists goods
        // 4 and 5.
        TuanGouGoodsActivity activity = Robolectric.buildActivity(TuanGouGoodsActivity.class,
                new Intent(app, TuanGouGoodsActivity.class).putExtra("index", 2)).setup().get();
        settle();
        assertEquals(Arrays.asList("4", "5"), joinEach(activity));
    }
}

/*
 * Tests the TuanGou screen and its home fragment against the server's data. It covers what the
 * home lists show, how the bottom tabs swap fragments and save state, and that a recreated
 * activity keeps a single home. It also checks where each link, tab, grid cell and list row leads,
 * and with which extras. openHome and tap keep the home view in a field, so the link tests can
 * click inside it and read the next started intent.
 */
package com.fenrorel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fenrorel.app.Harness;
import com.fenrorel.app.R;
import com.fenrorel.app.bean.TuanGouHomeFragmentBean;
import com.fenrorel.app.common.SPUtils;
import com.fenrorel.app.fragments.TuanGouHomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class TuanGouActivityTest extends Harness {

    @Test
    public void homeShowsTheServersGoodsAndTabsSwitchFragments() throws Exception {
        login(0);
        TuanGouActivity activity = open(TuanGouActivity.class);
        View home = activity.findViewById(R.id.frame);
        // The counts come from the server's data: three banners, five grid cells and four goods in
        // each list.
        assertEquals(3, ((android.support.v4.view.ViewPager) home.findViewById(R.id.loop_banner)).getAdapter().getCount());
        assertEquals(5, ((android.support.v7.widget.RecyclerView) home.findViewById(R.id.lay_more)).getAdapter().getItemCount());
        assertEquals(4, ((android.widget.ListView) home.findViewById(R.id.tuangou_listView1)).getCount());
        assertEquals(4, ((android.widget.ListView) home.findViewById(R.id.tuangou_listView2)).getCount());

        click(activity.findViewById(R.id.rb_2));
        // The second tab adds a second home fragment and hides the first instead of replacing it,
        // so both stay in the manager.
        List<Fragment> tabs = homes(activity);
        assertEquals(2, tabs.size());
        assertTrue(tabs.get(0).isHidden());
        assertFalse(tabs.get(1).isHidden());
        assertFalse(activity.getSharedPreferences("config", 0).getBoolean("nowActive", true));

        // The colour is saved before going back to the first tab, so the status bar check shows
        // that the return applies the saved colour.
        SPUtils.saveStringData(activity, "color", "#FF0000");
        click(activity.findViewById(R.id.rb_1));
        assertFalse(tabs.get(0).isHidden());
        assertTrue(tabs.get(1).isHidden());
        assertEquals(Color.RED, activity.getWindow().getStatusBarColor());
        assertTrue(activity.getSharedPreferences("config", 0).getBoolean("nowActive", false));
    }

    private static List<Fragment> homes(TuanGouActivity activity) {
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TuanGouHomeFragment) {
                tabs.add(f);
            }
        }
        return tabs;
    }

    @Test
    public void aRecreatedHomeHoldsOneHomeAndALeftHomeTakesNoLateAnswers() throws Exception {
        ActivityController<TuanGouActivity> c = Robolectric.buildActivity(TuanGouActivity.class).setup();
        settle();
        // Recreation restores fragments from saved state. A single visible home afterwards shows
        // the activity does not add another on top.
        c.recreate();
        settle();
        assertEquals(1, homes(c.get()).size());
        assertFalse(homes(c.get()).get(0).isHidden());

        Fragment home = homes(c.get()).get(0);
        // A visible home is removed while its requests may still be pending. settle then lets any
        // late answers arrive with the fragment gone, and the test fails only if one of them
        // throws.
        home.setUserVisibleHint(true);
        c.get().getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        settle();
    }

    /**
     * This holds the home view from the last openHome call, which tap reads.
     */
    private View home;

    private Intent tap(int id) throws Exception {
        click(home.findViewById(id));
        // Returns the next started intent, or null when the click started nothing.
        return next();
    }

    private TuanGouActivity openHome() throws Exception {
        TuanGouActivity activity = open(TuanGouActivity.class);
        home = activity.findViewById(R.id.frame);
        return activity;
    }

    @Test
    public void backClosesAndMoreShowsThenHidesTheGrid() throws Exception {
        TuanGouActivity activity = openHome();
        View grid = home.findViewById(R.id.lay_more);
        click(home.findViewById(R.id.tuangou_more));
        assertEquals(View.VISIBLE, grid.getVisibility());
        click(home.findViewById(R.id.tuangou_more));
        assertEquals(View.GONE, grid.getVisibility());
        click(home.findViewById(R.id.tv_left));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchAndMoreLinksOpenTheirScreens() throws Exception {
        openHome();
        assertEquals(TuanGouSearchActivity.class.getName(), tap(R.id.tuangou_search).getComponent().getClassName());
        assertEquals(TuanGouSearchActivity.class.getName(), tap(R.id.tuangou_searchTV).getComponent().getClassName());
        Intent more = tap(R.id.tuangou_jingpinmoreTV);
        assertEquals(TuanGouGoodsActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("4", more.getStringExtra("type"));
        assertEquals("1", tap(R.id.tuangou_putongmoreTV).getStringExtra("type"));
    }

    @Test
    public void tabAfterTheFirstAndGridCellOpenGoodsOfTheirCategory() throws Exception {
        openHome();
        // Three first-child steps down from the tab bar reach the row of title views, the same
        // nesting that CommonNavigator builds inside a MagicIndicator.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tuangou_tabBar))
                .getChildAt(0)).getChildAt(0)).getChildAt(0);
        assertEquals("精选", ((android.widget.TextView) tabs.getChildAt(0)).getText().toString());
        // The first tab stays on this screen, so nothing is started.
        click(tabs.getChildAt(0));
        assertNull(next());
        click(tabs.getChildAt(3));
        Intent tab = next();
        assertEquals(TuanGouGoodsActivity.class.getName(), tab.getComponent().getClassName());
        // Tab 3 sends index 2 while grid cell 1 sends index 1, so tabs after the first pass their
        // position minus one.
        assertEquals(2, tab.getIntExtra("index", -1));
        click(home.findViewById(R.id.tuangou_more));
        // The grid has to be shown through the more link first, so that its cells are laid out and
        // can be found.
        click(((RecyclerView) home.findViewById(R.id.lay_more)).getLayoutManager().findViewByPosition(1));
        Intent cell = next();
        assertEquals(TuanGouGoodsActivity.class.getName(), cell.getComponent().getClassName());
        assertEquals(1, cell.getIntExtra("index", -1));
    }

    @Test
    public void listRowsOpenDetailWithTheirIdAndBean() throws Exception {
        openHome();
        // Each row gives the list id, the clicked position and the expected goods id: position 2
        // of the first list is goods 3, and position 1 of the second list is goods 5.
        for (int[] list : new int[][]{{R.id.tuangou_listView1, 2, 3}, {R.id.tuangou_listView2, 1, 5}}) {
            ListView rows = home.findViewById(list[0]);
            rows.performItemClick(null, list[1], list[1]);
            Intent detail = next();
            assertEquals(TuanGouDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("" + list[2], detail.getStringExtra("num_iid"));
            assertEquals("" + list[2], ((TuanGouHomeFragmentBean.DataBean) detail.getSerializableExtra("bean")).getId());
        }
    }
}

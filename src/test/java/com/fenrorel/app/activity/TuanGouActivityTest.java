package com.fenrorel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;

import com.fenrorel.app.Harness;
import com.fenrorel.app.R;
import com.fenrorel.app.common.SPUtils;
import com.fenrorel.app.fragments.TuanGouHomeFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TuanGouActivityTest extends Harness {

    @Test
    public void homeShowsTheServersGoodsAndTabsSwitchFragments() throws Exception {
        login(0);
        TuanGouActivity activity = open(TuanGouActivity.class);
        View home = activity.findViewById(R.id.frame);
        assertEquals(3, ((android.support.v4.view.ViewPager) home.findViewById(R.id.loop_banner)).getAdapter().getCount());
        assertEquals(5, ((android.support.v7.widget.RecyclerView) home.findViewById(R.id.lay_more)).getAdapter().getItemCount());
        assertEquals(4, ((android.widget.ListView) home.findViewById(R.id.tuangou_listView1)).getCount());
        assertEquals(4, ((android.widget.ListView) home.findViewById(R.id.tuangou_listView2)).getCount());

        click(activity.findViewById(R.id.rb_2));
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TuanGouHomeFragment) {
                tabs.add(f);
            }
        }
        assertEquals(2, tabs.size());
        assertTrue(tabs.get(0).isHidden());
        assertFalse(tabs.get(1).isHidden());
        assertFalse(activity.getSharedPreferences("config", 0).getBoolean("nowActive", true));

        SPUtils.saveStringData(activity, "color", "#FF0000");
        click(activity.findViewById(R.id.rb_1));
        assertFalse(tabs.get(0).isHidden());
        assertTrue(tabs.get(1).isHidden());
        assertEquals(Color.RED, activity.getWindow().getStatusBarColor());
        assertTrue(activity.getSharedPreferences("config", 0).getBoolean("nowActive", false));
    }
}

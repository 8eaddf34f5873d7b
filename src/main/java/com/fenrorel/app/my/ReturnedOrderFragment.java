/*
 * Inflates the returned-orders layout and binds its refresh layout and three order list views to
 * fields.
 */
package com.fenrorel.app.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenrorel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReturnedOrderFragment extends Fragment {
    SmartRefreshLayout refresh_layout;
    ListView lv_order, lv_pdd, lv_jd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager attaches the returned view; binding
        // runs on it before that.
        View view = inflater.inflate(R.layout.fragment_order_returned, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}

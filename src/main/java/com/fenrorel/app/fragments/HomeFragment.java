/*
 * Inflates the home screen layout and binds its tab bar, header, lists, icons and refresh layout
 * to fields.
 */
package com.fenrorel.app.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.fenrorel.app.R;
import com.fenrorel.app.widget.indicator.MagicIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment extends Fragment {
    /**
     * Fields are package-private so a binding class in this package can assign them.
     */
    MagicIndicator tabBar2;
    CheckBox imgMore2;
    LinearLayout bgHead2;
    RecyclerView layMore, homeRecyclerView;
    ImageView rightIcon, imgHead2;
    SmartRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void onViewClicked(View view) {
    }
}

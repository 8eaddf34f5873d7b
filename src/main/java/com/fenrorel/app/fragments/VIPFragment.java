/*
 * Inflates the member screen layout and binds its avatar, name, earnings and group labels, list
 * and icon to fields.
 */
package com.fenrorel.app.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrorel.app.R;
import com.fenrorel.app.widget.CircleImageView;

public class VIPFragment extends Fragment {
    CircleImageView civHead;
    /**
     * Package-private so a binding class in this package can set them; they stay null until bind
     * has run.
     */
    TextView tvUsername, txtHuiyuan, txtCode, txtJie, txtYe, txtMayMoney, txtLastMay, txtTodayMoney, txtMonthMoney, txtGrade, btnCopy, txtTip;
    TextView txtNameGroupOne, txtNameGroupTwo, txtNameGroupThree, txtNameGroupFour, txtexpGroupOne, txtexpGroupTwo, txtexpGroupThree, txtexpGroupFour;
    RecyclerView recyclerView;
    ImageView lift;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vip, container, false);
        // Binding runs on the inflated view before it is attached, since its children are already
        // present.
        ButterKnife.bind(this, view);
        return view;
    }

    public void onViewClicked(View view) {
    }
}

/*
 * Inflates activity_commission_phb and binds its views with Butter Knife. Data and listener setup
 * are empty, and onViewClicked only closes the screen.
 */
package com.fenrorel.app.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrorel.app.R;
import com.fenrorel.app.base.BaseActivity;
import com.fenrorel.app.widget.CircleImageView;

public class CommissionPhbActivity extends BaseActivity {
    TextView txtNameOne, txtMoneyOne, txtNameTwo, txtMoneyTwo, txtNameThree, txtMoneyThree, txtMoney, txtPh, tv_title, tv_left;
    RecyclerView recyclerView;
    CircleImageView imgHeadOne, imgHeadTwo, imgHeadThree;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_commission_phb);
        // Binding has to follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    public void onViewClicked() {
        finish();
    }
}

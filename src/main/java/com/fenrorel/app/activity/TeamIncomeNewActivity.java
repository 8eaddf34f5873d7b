/*
 * Shows activity_team_income_new with its text views, avatar and progress bar bound by Butter
 * Knife. Nothing is filled in and no listeners are set here; onViewClicked closes the screen.
 */
package com.fenrorel.app.activity;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrorel.app.R;
import com.fenrorel.app.base.BaseActivity;
import com.fenrorel.app.widget.CircleImageView;

public class TeamIncomeNewActivity extends BaseActivity {
    CircleImageView civHead;
    TextView tvLeft, tvTitle, tvUsername, txtHuiyuan, txtCode, txtJie, txtYe, txtMayMoney, txtLastMay, txtTodayMoney, txtMonthMoney, txtGrade, btnCopy, txtTip;
    TextView txtNameGroupOne, txtNameGroupTwo, txtNameGroupThree, txtNameGroupFour, txtexpGroupOne, txtexpGroupTwo, txtexpGroupThree, txtexpGroupFour;
    ProgressBar pbProgressbar;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_team_income_new);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * It takes no view argument, so every caller gets the same effect: the screen finishes.
     */
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows the activity_daily_bonus layout with its views bound by Butter Knife. initData and
 * initListener do nothing, so the screen stays as the layout draws it.
 */
package com.fenrorel.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrorel.app.R;
import com.fenrorel.app.base.BaseActivity;
import com.fenrorel.app.widget.CircleImageView;

public class DailyBonusActivity extends BaseActivity {
    CircleImageView civHead;
    TextView tvUsername, txtNum, txtGroupName, txtQd, txtQdOne, txtInfo, txtOne, txtTwo, txtThree, txtFour, txtFive, txtSix, txtSeven;
    ImageView lineOne, lineTwo, lineThree, lineFour, lineFive, lineSix, lineseven;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_daily_bonus);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    public void onViewClicked(View view) {
        // Only the img_back view closes the screen; clicks from any other view passed in are
        // ignored.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }
}

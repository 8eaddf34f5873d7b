/*
 * Shows the activity_high_search form and binds its text fields and checkboxes with Butter Knife.
 * Only the tv_left view is wired, and it closes the screen; no input is read here.
 */
package com.fenrorel.app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrorel.app.R;
import com.fenrorel.app.base.BaseActivity;

public class HighSearchActivity extends BaseActivity {
    TextView tvTitle, tv_left, tv_search;
    CheckBox cb_tm, cb_bm;
    EditText et_start, et_end, et_start1, et_end1, et_keyword;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_high_search);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Relies on ButterKnife.bind in initUI having filled tv_left; if the field were still
        // null, this line would throw.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

/*
 * Inflates activity_dou and binds its VideoPlayRecyclerView field through Butter Knife; no data is
 * loaded and no listeners are set here.
 */
package com.fenrorel.app.activity;

import butterknife.ButterKnife;

import com.fenrorel.app.R;
import com.fenrorel.app.base.BaseActivity;
import com.lmx.library.media.VideoPlayRecyclerView;

public class DouActivity extends BaseActivity {
    VideoPlayRecyclerView vedioRecy;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_dou);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }
}

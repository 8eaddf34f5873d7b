package com.fenrorel.app.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrorel.app.R;
import com.fenrorel.app.base.BaseActivity;

/** A screen with the shared title bar (its manifest label, back closes it) over an empty content area. */
public class TitleActivity extends BaseActivity implements View.OnClickListener {
    public TextView tvTitle;
    /**
     * Subclasses add their own views to this container in initData.
     */
    protected ViewGroup content;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_title);
        content = findViewById(R.id.content);
        tvTitle = findViewById(R.id.tv_title);
        // getTitle() gives the activity's label; subclasses may overwrite the text later.
        tvTitle.setText(getTitle());
        findViewById(R.id.tv_left).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * Any view registered with this listener closes the screen, so subclasses that register more
     * views must check the id first, as TuanGouDetailActivity does.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}

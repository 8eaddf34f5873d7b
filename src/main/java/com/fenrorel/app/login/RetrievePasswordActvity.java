/*
 * Shows the password recovery form, binds its header, buttons and four inputs, and closes the
 * screen when the left header text is tapped.
 */
package com.fenrorel.app.login;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrorel.app.R;
import com.fenrorel.app.base.BaseActivity;

public class RetrievePasswordActvity extends BaseActivity {
    LinearLayout bg_head;
    TextView tv_left, tv_title, btn_code, tv_register, tv_fnish;
    TextInputEditText et_one, et_two, et_three, et_four;

    @Override
    protected void initUI() {
        // Set before bind, which searches the window's views.
        setContentView(R.layout.activity_retrieve_password);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // tv_left is set only by the bind in initUI, so this needs initUI to have run first.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

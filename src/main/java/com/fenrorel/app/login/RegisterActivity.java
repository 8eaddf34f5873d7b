/*
 * Shows the registration form and binds its five input fields, the code and register buttons and
 * the agreement checkbox.
 */
package com.fenrorel.app.login;

import android.support.design.widget.TextInputEditText;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenrorel.app.R;
import com.fenrorel.app.base.BaseActivity;

public class RegisterActivity extends BaseActivity {
    TextInputEditText et_one, et_two, et_three, et_four, et_five;
    TextView btn_code, tv_register;
    CheckBox cb_agree;

    @Override
    protected void initUI() {
        // The layout must be set before bind, which looks up views in the window.
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }
}

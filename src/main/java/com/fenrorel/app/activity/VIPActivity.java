/*
 * When the inherited data step runs, adds a VphFragment into TitleActivity's R.id.content
 * container and commits it.
 */
package com.fenrorel.app.activity;

import com.fenrorel.app.R;
import com.fenrorel.app.fragments.VphFragment;

public class VIPActivity extends TitleActivity {

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction().add(R.id.content, new VphFragment()).commit();
    }
}

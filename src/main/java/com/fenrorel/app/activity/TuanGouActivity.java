/*
 * Hosts three tabs in the R.id.frame container and swaps them when the custom radio group changes.
 * initUI sets the layout and binds rg, which initListener needs, so binding must come first.
 * initData reads cached login values, creates the tab fragments and shows the first one.
 * switchFragment builds a transaction that hides the current fragment and adds or shows the
 * target, while the caller chooses how to commit it.
 */
package com.fenrorel.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrorel.app.R;
import com.fenrorel.app.base.BaseActivity;
import com.fenrorel.app.common.ACache;
import com.fenrorel.app.common.SPUtils;
import com.fenrorel.app.fragments.TuanGouHomeFragment;
import com.fenrorel.app.widget.CaiNiaoRadioGroup;

public class TuanGouActivity extends BaseActivity {


    private ACache mAcache;
    private String token, phone, pwd;
    /**
     * Each tab is a separate TuanGouHomeFragment instance, so the tabs keep separate state.
     */
    private Fragment f1, f2, f3;


    @Override
    protected void initUI() {
        setContentView(R.layout.activity_tuan_gou);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored: initData adds the tab fragments afresh.
        super.onCreate(null);
    }

    @Override
    protected void initData() {

        mAcache = ACache.get(this);
        token = mAcache.getAsString("token");
        phone = mAcache.getAsString("accout");
        pwd = mAcache.getAsString("password");

        fm = getSupportFragmentManager();
        f1 = new TuanGouHomeFragment();
        f2 = new TuanGouHomeFragment();
        f3 = new TuanGouHomeFragment();

        ft = fm.beginTransaction();
        switchFragment(f1).commit();
        setStatusBar(getResources().getColor(R.color.app_main_color));
    }

    @BindView(R.id.rg)
    CaiNiaoRadioGroup rg;

    @Override
    protected void initListener() {
        rg.setOnCheckedChangeListener(new CaiNiaoRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CaiNiaoRadioGroup group, int checkedId) {
                // The "nowActive" flag is cleared on every change and set again only for the first
                // tab, so it is true only while that tab is showing.
                SPUtils.saveBoolean(TuanGouActivity.this, "nowActive", false);
                switch (checkedId) {
                    case R.id.rb_1:
                        switchFragment(f1).commitAllowingStateLoss();
                        // Uses the stored "color" preference, or "#171614" if none is saved.
                        setStatusBar(Color.parseColor(SPUtils.getStringData(TuanGouActivity.this, "color", "#171614")));
                        SPUtils.saveBoolean(TuanGouActivity.this, "nowActive", true);
                        break;
                    case R.id.rb_2:
                    // The ids rb_2 and ly_2 both open the second tab.
                    case R.id.ly_2:
                        switchFragment(f2).commit();
                        break;
                    case R.id.rb_3:
                        switchFragment(f3).commit();
                        break;
                }
            }
        });
    }

    /**
     * Starts as a placeholder that is never added, so the first switch has something to hide.
     */
    private Fragment currentFragment = new Fragment();
    private FragmentManager fm;
    FragmentTransaction ft;

    private int currentAc = 0;

    /**
     * 切换的Fragment
     *
     * @param targetFragment
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        // The caller must commit this transaction, or the switch never happens.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A target that is not yet added is added with its class name as the tag. Later switches
        // only hide and show, so fragment views persist between tabs.
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.frame, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }

        currentFragment = targetFragment;
        return transaction;
    }
}

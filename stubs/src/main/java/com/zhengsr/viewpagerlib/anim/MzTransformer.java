// Stand-in for zhengsr ViewPagerHelper (not served by any registry): only what this app calls.
package com.zhengsr.viewpagerlib.anim;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Shrinks the pages beside the current one a little. */
public class MzTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(0.9f, 1 - Math.abs(position) * 0.1f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}

// Stand-in for zhengsr ViewPagerHelper (not served by any registry): only what this app calls.
package com.zhengsr.viewpagerlib.callback;

import android.view.View;

public interface PageHelperListener<T> {
    void getItemView(View view, T data);
}

// Stand-in for zhengsr ViewPagerHelper (not served by any registry): only what this app calls.
package com.zhengsr.viewpagerlib.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** One dot per page; the current one is larger and brighter. */
public class ZoomIndicator extends LinearLayout {

    public ZoomIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void show(int count, int current) {
        if (getChildCount() != count) {
            removeAllViews();
            // Dot size, color, scale and alpha are fixed here, unlike the library, which reads
            // them from the view's attributes.
            int size = (int) (6 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < count; i++) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(Color.WHITE);
                View view = new View(getContext());
                view.setBackground(dot);
                LayoutParams lp = new LayoutParams(size, size);
                lp.setMargins(size / 2, 0, size / 2, 0);
                addView(view, lp);
            }
        }
        for (int i = 0; i < count; i++) {
            View dot = getChildAt(i);
            dot.setScaleX(i == current ? 1.5f : 1f);
            dot.setScaleY(i == current ? 1.5f : 1f);
            dot.setAlpha(i == current ? 1f : 0.5f);
        }
    }
}

/*
 * Holds one navigator at a time: setNavigator drops any views already inside and adds the new
 * navigator filling the frame, so calling it again swaps navigators instead of stacking them.
 */
package com.fenrorel.app.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.fenrorel.app.widget.indicator.buildins.commonnavigator.CommonNavigator;

/**
 * The frame a tab strip sits in.
 */
public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        removeAllViews();
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}

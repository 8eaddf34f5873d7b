/*
 * Gives the display height in pixels from the given context's display metrics.
 */
package com.fenrorel.app.utils;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class UIUtils {

    public static int getScreenMeasuredHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

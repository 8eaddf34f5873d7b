/*
 * Gives the screen width in pixels, read through the application context so no Activity is needed.
 */
package com.fenrorel.app.common;

import com.fenrorel.app.CaiNiaoApplication;

/** Screen measures. */
public class CommonUtils {

    public static int getScreenWidth() {
        return CaiNiaoApplication.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }
}

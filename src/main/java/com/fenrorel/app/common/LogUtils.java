/*
 * Writes debug-level messages, all under the single tag LogUtils.
 */
package com.fenrorel.app.common;

import android.util.Log;

/** Debug log. */
public class LogUtils {

    public static void d(String msg) {
        Log.d("LogUtils", msg);
    }
}

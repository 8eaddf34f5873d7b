/*
 * Shows a short toast with the given message on the given context.
 */
package com.fenrorel.app.common;

import android.content.Context;
import android.widget.Toast;

/** Toasts. */
public class T {

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

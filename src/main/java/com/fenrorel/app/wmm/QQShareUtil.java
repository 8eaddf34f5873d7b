/*
 * Sends text, or text with an image address, to one fixed activity of the QQ or Qzone app through
 * an ACTION_SEND intent aimed at an explicit component. Only the Qzone path reports back, through
 * the given listener.
 */
package com.fenrorel.app.wmm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Hands shares to the QQ and Qzone apps by intent (no QQ SDK here).
 */
public class QQShareUtil {

    public static void shareQQ(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Nothing is caught here, so if this component cannot be started, the exception from
        // startActivity reaches the caller.
        intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(intent);
    }

    public static void shareToQZone(String imageUrl, String title, String summary, Activity activity, IUiListener listener) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity"));
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + summary);
        if (imageUrl != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUrl));
        } else {
            intent.setType("text/plain");
        }
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            // Any runtime failure to start, such as the app being absent, becomes onError with
            // code -1 and skips onComplete. onComplete therefore means only that the intent was
            // handed off.
            listener.onError(new UiError(-1, e.getMessage(), null));
            return;
        }
        listener.onComplete(null);
    }
}

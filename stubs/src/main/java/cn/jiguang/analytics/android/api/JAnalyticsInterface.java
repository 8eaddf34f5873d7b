// Stand-in for JAnalytics (not served by any registry; the service is not rebuilt): only what this app calls.
package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.util.Log;

public class JAnalyticsInterface {

    public static void onEvent(Context context, CountEvent event) {
        // Only logs the event id; JAnalytics reports the event to its service.
        Log.i("JAnalytics", "onEvent " + event.getEventId());
    }
}

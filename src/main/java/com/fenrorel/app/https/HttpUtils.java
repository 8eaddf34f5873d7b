/*
 * Every get and post goes through one shared async client after its URL passes through target.
 */
package com.fenrorel.app.https;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/** HTTP calls over one client; the fenrorel.server property redirects them to another host. */
public class HttpUtils {
    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void get(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        client.get(target(url), params, handler);
    }

    public static void post(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        client.post(target(url), params, handler);
    }

    private static String target(String url) {
        String server = System.getProperty("fenrorel.server");
        return server == null ? url : url.replaceFirst("^[a-zA-Z]+://[^/]+", server);
    }
}

/*
 * Turns a text HTTP answer into a typed Response by parsing it with Gson and the given TypeToken,
 * then hands the result to the subclass's two-argument onSuccess. Every parse problem is routed to
 * the library's onFailure instead.
 */
package com.fenrorel.app.https;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.fenrorel.app.bean.Response;
import com.fenrorel.app.config.Stringserializer;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/** Parses a shop answer into Response<T>; a body that cannot be parsed goes to onFailure. */
public abstract class onOKJsonHttpResponseHandler<T> extends TextHttpResponseHandler {
    private final TypeToken<Response<T>> type;

    public onOKJsonHttpResponseHandler(TypeToken<Response<T>> type) {
        this.type = type;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Response<T> response;
        try {
            // A new Gson is built for each answer, with Stringserializer registered for every
            // String value.
            response = new GsonBuilder().registerTypeAdapter(String.class, new Stringserializer()).create()
                    .fromJson(responseString, type.getType());
        } catch (Exception e) {
            onFailure(statusCode, headers, responseString, e);
            return;
        }
        // Gson returns null for an empty body, so this case is reported as a failure too.
        if (response == null) {
            onFailure(statusCode, headers, responseString, new JsonParseException("数据为空"));
            return;
        }
        onSuccess(statusCode, response);
    }

    public abstract void onSuccess(int statusCode, Response<T> response);
}

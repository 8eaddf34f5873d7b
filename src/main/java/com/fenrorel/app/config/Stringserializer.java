/*
 * Gson deserializer that turns a JSON value into a String. Arrays keep their JSON text unless they
 * are empty, other elements go through getAsString, and an empty or null result comes back as "".
 */
package com.fenrorel.app.config;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class Stringserializer implements JsonDeserializer<String> {
    @Override
    public String deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) throws JsonParseException {
        String result = "";
        if (json.isJsonArray()) {
            // Arrays are kept as their JSON text; an empty array becomes ""
            result = json.getAsJsonArray().toString();
            if (TextUtils.isEmpty(result)) result = "";
            else if (result.substring(0, 1).equals("[") && result.substring(
                    1, 2).equals("]")) {
                result = "";
            }
        } else {
            result = json.getAsString();
            if (TextUtils.isEmpty(result)) result = "";
        }
        return result;
    }
}

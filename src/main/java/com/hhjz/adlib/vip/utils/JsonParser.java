/*
 * Shared Gson instance behind static helpers that turn objects into JSON and back into a given
 * class.
 */
package com.hhjz.adlib.vip.utils;

import com.google.gson.Gson;

public class JsonParser {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}

/*
 * Serializes objects to JSON and parses JSON back, all through one static Gson instance shared by
 * every caller.
 */
package com.garvador.jingling.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson behind one shared instance.
 */
public class JsonParser {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cl) {
        return GSON.fromJson(json, cl);
    }

    /**
     * The Type overload covers generic targets such as a List of some bean, which a Class argument
     * cannot express.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}

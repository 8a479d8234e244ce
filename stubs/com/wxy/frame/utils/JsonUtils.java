// Stand-in for the com.wxy.frame utilities: objects to JSON text with Gson.
package com.wxy.frame.utils;

import com.google.gson.Gson;

public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String serialize(Object object) {
        return GSON.toJson(object);
    }
}

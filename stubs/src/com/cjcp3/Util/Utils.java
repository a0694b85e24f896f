// Stand-in for the cjcp3 shell SDK's Utils, which no registry serves: only the JSON members this app calls (Gson).
package com.cjcp3.Util;

import com.google.gson.Gson;

public class Utils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}

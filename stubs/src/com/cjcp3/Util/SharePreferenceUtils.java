// Stand-in for the cjcp3 shell SDK's SharePreferenceUtils, which no registry serves: only the members this app
// calls, kept as strings in the app's SharedPreferences file "cjcp3". MjManager.getjson hands it the context.
package com.cjcp3.Util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtils {

    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("cjcp3", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        prefs.edit().putString(key, String.valueOf(value)).apply();
    }

    public static Object get(String key, Object defaultValue) {
        return prefs.getString(key, (String) defaultValue);
    }
}

/*
 * Static helpers for shared preferences, dialing, money text, screen width, comma-separated lists
 * and starting activities with extras.
 */
package com.evvaren.frulttree.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyUtils {

    public static void saveSp(Context context, String name, String key, String value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getSp(Context context, String name, String key) {
        // Returns an empty string when nothing has been saved under the key.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * 打开拨号界面
     */
    public static void callDial(Context context, String phone) {
        // ACTION_DIAL only fills in the number in the dialer; the user still places the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * 金额显示，保留两位小数
     */
    public static String getMoneys(Context context, double money) {
        // 12.5 becomes "¥12.50" and 3 becomes "¥3.00".
        return String.format("¥%.2f", money);
    }

    public static int getScreenWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 逗号分隔的字符串转为列表
     */
    public static List<String> getListStringSplitValue(String value) {
        // Null or empty input gives an empty list.
        if (TextUtils.isEmpty(value)) {
            return new ArrayList<>();
        }
        // "a,b,c" gives [a, b, c]. split drops trailing empty parts, so "a,b," gives [a, b].
        // Copying into an ArrayList makes the result resizable, which Arrays.asList alone is not.
        return new ArrayList<>(Arrays.asList(value.split(",")));
    }

    public static void openActivity(Activity activity, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}

/*
 * Static registry of activities in the order they were added. The last one added counts as the
 * top, and finishAllActivity closes every registered one.
 */
package com.evvaren.frulttree.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开过的界面，退出程序时全部关闭
 */
public class ActivityGroupUtils {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static Activity getTopActivity() {
        // Returns null when nothing is registered.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static void finishAllActivity() {
        // Skips activities that are already finishing, then clears the list so later calls start
        // empty.
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}

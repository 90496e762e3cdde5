package com.example.dev.zhangzhong.util;

import android.app.Activity;

public class ActivityUtils {
    /**
     * True while the activity is neither finishing nor destroyed, so a reply may reach its views.
     */
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}

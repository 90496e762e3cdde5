package com.example.dev.zhangzhong.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, such as isLogin, uid and sid.
 */
public class PreferenceUtil {
    private static final String NAME = "zhangzhong";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored text, or "" when the key is absent.
     */
    public static String getValue(String key, Context context) {
        return get(context).getString(key, "");
    }

    public static void setEdit(String key, String value, Context context) {
        get(context).edit().putString(key, value).apply();
    }

    public static void setEditB(String key, boolean value, Context context) {
        get(context).edit().putBoolean(key, value).apply();
    }
}

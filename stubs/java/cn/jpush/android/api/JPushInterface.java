/*
 * Stand-in for the JPush SDK's entry point, which no reachable registry serves. Setting an alias
 * keeps it, to be read back; nothing is sent.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, String alias) {
        JPushInterface.alias = alias;
    }

    public static String getAlias() {
        return alias;
    }
}

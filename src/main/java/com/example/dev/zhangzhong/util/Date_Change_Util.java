package com.example.dev.zhangzhong.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Date_Change_Util {
    /**
     * Seconds since 1970, as the server sends created_at, to a date and time such as
     * 2016-08-01 10:20.
     */
    public static String getDateToString(int seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000L));
    }
}

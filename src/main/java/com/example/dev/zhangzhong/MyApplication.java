package com.example.dev.zhangzhong;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Hands the alias to the push SDK; "" stops the pushes for a logged-out user.
     */
    public void setJpushAlias(String alias) {
        JPushInterface.setAlias(this, alias);
    }
}

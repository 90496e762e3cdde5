package com.example.dev.zhangzhong.LoginActivity;

import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 登录界面, opened by the account screens when the authorisation has expired.
 */
public class LoginActivity extends AutoLayoutActivity {
}

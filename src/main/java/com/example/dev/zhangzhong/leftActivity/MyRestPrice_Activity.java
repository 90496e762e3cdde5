package com.example.dev.zhangzhong.leftActivity;

import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 类的描述: 余额
 */
public class MyRestPrice_Activity extends AutoLayoutActivity {
}

package com.example.dev.zhangzhong.leftActivity;

import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 类的描述: 优惠券
 */
public class couplelistActivity extends AutoLayoutActivity {
}

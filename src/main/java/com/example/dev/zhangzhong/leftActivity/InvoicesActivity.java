package com.example.dev.zhangzhong.leftActivity;

import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 类的描述: 发票
 */
public class InvoicesActivity extends AutoLayoutActivity {
}

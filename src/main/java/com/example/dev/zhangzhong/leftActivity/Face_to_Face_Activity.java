package com.example.dev.zhangzhong.leftActivity;

import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 类的描述: 面对面邀请
 */
public class Face_to_Face_Activity extends AutoLayoutActivity {
}

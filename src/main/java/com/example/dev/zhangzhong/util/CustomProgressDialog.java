package com.example.dev.zhangzhong.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog that a request shows until its reply or failure comes.
 */
public class CustomProgressDialog extends ProgressDialog {
    public CustomProgressDialog(Context context) {
        super(context);
    }

    public void createDialog(Context context) {
        setMessage("加载中...");
        show();
    }

    public void stopProgressDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}

/*
 * Stand-in for the Umeng share SDK's entry point, which no reachable registry serves. It holds the
 * share that waits for the platform app's answer, and reports that answer to its listener.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;
    private int requestCode;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    void waitFor(int requestCode, SHARE_MEDIA platform, UMShareListener listener) {
        this.requestCode = requestCode;
        this.platform = platform;
        this.listener = listener;
    }

    /**
     * Ends the share waiting for this request code: onResult when the app answered OK, onCancel
     * otherwise.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (listener == null || requestCode != this.requestCode) {
            return;
        }
        UMShareListener done = listener;
        listener = null;
        if (resultCode == Activity.RESULT_OK) {
            done.onResult(platform);
        } else {
            done.onCancel(platform);
        }
    }
}

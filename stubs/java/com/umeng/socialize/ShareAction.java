/*
 * Stand-in for the Umeng share SDK's share, which no reachable registry serves. It hands the share
 * to the platform's app by an Intent, started for a result: SMS to a new message, WEIXIN and
 * WEIXIN_CIRCLE to WeChat's app. Where no app takes it, or the platform has no app here, the
 * listener's onError gets the exception.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    static final int REQUEST_CODE = 0x5348;
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private String title;
    private String targetUrl;
    private UMImage image;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    /**
     * The platforms of a share board. A share with its platform set shows no board.
     */
    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        Intent intent;
        if (platform == SHARE_MEDIA.SMS) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", text);
        } else if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage(WEIXIN_PACKAGE);
            intent.putExtra(Intent.EXTRA_TEXT, targetUrl == null ? text : text + "\n" + targetUrl);
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            if (image != null) {
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, image.getUri());
            } else {
                intent.setType("text/plain");
            }
        } else {
            fail(new UnsupportedOperationException("no app for " + platform));
            return;
        }
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
            UMShareAPI.get(activity).waitFor(REQUEST_CODE, platform, listener);
        } catch (ActivityNotFoundException e) {
            fail(e);
        }
    }

    private void fail(Throwable t) {
        if (listener != null) {
            listener.onError(platform, t);
        }
    }
}

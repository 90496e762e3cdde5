/*
 * Stand-in for the Umeng share SDK's image, which no reachable registry serves: an image resource
 * of the app, handed on as its android.resource Uri.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.net.Uri;

public class UMImage {
    private final Uri uri;

    public UMImage(Context context, int resId) {
        uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
    }

    public Uri getUri() {
        return uri;
    }
}

package com.example.dev.zhangzhong.leftActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import apiserver.ApiServer;
import cn.jpush.android.api.JPushInterface;
import com.example.dev.zhangzhong.LoginActivity.LoginActivity;
import com.example.dev.zhangzhong.model.api.api.ApiService;
import com.example.dev.zhangzhong.util.PreferenceUtil;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Path;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Points the app at the API stand-in of stubs/server on 127.0.0.1, and waits for its replies. */
final class StubApi {
    static final String UID = "1024";
    static final String SID = "5f3c9a7e21b84d06";

    private StubApi() {
    }

    /** Starts the stand-in once, before ApiClient is first read, and logs the user in. */
    static void login(Context context) throws IOException {
        if (System.getProperty("zhangzhong.api.url") == null) {
            System.setProperty("zhangzhong.api.url", url(Path.of("stubs/server/accounts.tsv")));
        }
        PreferenceUtil.setEdit("uid", UID, context);
        PreferenceUtil.setEdit("sid", SID, context);
    }

    /** A stand-in of its own on the data given, for a test that swaps ApiClient.service. */
    static ApiService serviceOn(Path data) throws IOException {
        return service(url(data));
    }

    /** A service whose requests fail: nothing listens on its port. */
    static ApiService unreachable() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return service("http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
    }

    /** A service that the stand-in answers with 404 Not Found: it has no such path. */
    static ApiService notFound() {
        return service(System.getProperty("zhangzhong.api.url") + "missing/");
    }

    private static String url(Path data) throws IOException {
        return "http://127.0.0.1:" + ApiServer.start(0, data).getAddress().getPort() + "/";
    }

    private static ApiService service(String url) {
        return new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
    }

    /** Runs the main looper until the latest request's progress dialog is closed by its reply. */
    static void awaitReply() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowDialog.getLatestDialog().isShowing()) {
            if (System.currentTimeMillis() > end) {
                fail("no reply in time");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper for a while in which a reply would have come. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The expired-authorisation path: toasted, logged out, push alias cleared, login in a new task. */
    static void assertLoggedOut(Activity activity) {
        assertEquals("授权过期", ShadowToast.getTextOfLatestToast());
        assertEquals("", PreferenceUtil.getValue("uid", activity));
        assertEquals("", PreferenceUtil.getValue("sid", activity));
        assertFalse(activity.getSharedPreferences("zhangzhong", 0).getBoolean("isLogin", true));
        assertEquals("", JPushInterface.getAlias());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }
}

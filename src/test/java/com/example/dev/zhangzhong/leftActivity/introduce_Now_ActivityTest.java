/*
 * Checks the invitation screen under Robolectric. Both invite views open the same share popup.
 * Tapping one of its rows closes the popup and starts either a share intent carrying the
 * invitation link or the face-to-face screen. The result of a share comes back through
 * receiveResult and is toasted with the channel's name and the outcome. The uid is stored before
 * the screen is built because the shared link ends with it.
 */
package com.example.dev.zhangzhong.leftActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;
import com.example.dev.zhangzhong.R;
import com.example.dev.zhangzhong.util.PreferenceUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class introduce_Now_ActivityTest {
    /**
     * The invitation link for the uid 1024 that setUp stores; every share text must end with it.
     */
    private static final String LINK = "http://api.rideshare.example/web/share-invitation/1024";
    private introduce_Now_Activity activity;

    @Before
    public void setUp() {
        // Stored before buildActivity, since the screen puts the uid into the link it shares.
        PreferenceUtil.setEdit("uid", "1024", RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(introduce_Now_Activity.class).setup().get();
    }

    /** Opens the share popup and taps one of its rows. */
    private Intent tap(int row) {
        activity.invite.performClick();
        // The popup is not among the activity's views, so it is fetched from the application's
        // shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(row).performClick();
        // Tapping any row also has to dismiss the popup.
        assertFalse(popup.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void inviteOpensTheSharePopupAndBackCloses() {
        for (int invite : new int[] {R.id.invite, R.id.invite2}) {
            activity.findViewById(invite).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popup.dismiss();
        }
        activity.iv_back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smsAndWeChatShareTheInvitationAndToastTheResult() {
        Intent sms = tap(R.id.message);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:"), sms.getData());
        assertTrue(sms.getStringExtra("sms_body").endsWith(LINK));
        // receiveResult delivers the result back to the screen as onActivityResult, and RESULT_OK
        // gives the SMS success toast.
        shadowOf(activity).receiveResult(sms, Activity.RESULT_OK, null);
        assertEquals("SMS 分享成功啦", ShadowToast.getTextOfLatestToast());

        Intent weixin = tap(R.id.weixin);
        assertEquals(Intent.ACTION_SEND, weixin.getAction());
        assertEquals("com.tencent.mm", weixin.getPackage());
        assertTrue(weixin.getStringExtra(Intent.EXTRA_TEXT).endsWith(LINK));
        // The share attaches the app's icon_80 as an android.resource URI stream.
        assertEquals(Uri.parse("android.resource://com.example.dev.zhangzhong/" + R.mipmap.icon_80),
                weixin.getParcelableExtra(Intent.EXTRA_STREAM));
        // RESULT_CANCELED gives the cancelled toast for WEIXIN.
        shadowOf(activity).receiveResult(weixin, Activity.RESULT_CANCELED, null);
        assertEquals("WEIXIN 分享取消了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void momentsWithNoAppToTakeItToastsTheFailure() {
        // checkActivities makes startActivity throw when no activity resolves the intent, as when
        // no app takes the moments share, and the screen toasts this as a failure.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(R.id.friend);
        assertEquals("WEIXIN_CIRCLE 分享失败啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faceToFaceOpensItsScreen() {
        // The share row starts Face_to_Face_Activity by class instead of sending a share intent.
        assertEquals(Face_to_Face_Activity.class.getName(), tap(R.id.share).getComponent().getClassName());
    }
}

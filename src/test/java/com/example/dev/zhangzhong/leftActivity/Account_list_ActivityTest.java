/*
 * Drives Account_list_Activity under Robolectric against the local API server that StubApi starts.
 * open waits for the first-page reply. pull scrolls the list's ScrollView to its top or bottom,
 * then sends a down, move and up gesture to the MaterialRefreshLayout, and asserts that exactly
 * one new request dialog appeared. The numbers checked follow the paging: page 1 gives 8 rows, and
 * a load-more appends the 4 rows of page 2, for 12. The tests swap the static ApiClient.service
 * and fix the default time zone, so tearDown restores both.
 */
package com.example.dev.zhangzhong.leftActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import com.example.dev.zhangzhong.Bean.accountlistItem;
import com.example.dev.zhangzhong.MyApplication;
import com.example.dev.zhangzhong.R;
import com.example.dev.zhangzhong.model.api.api.ApiClient;
import com.example.dev.zhangzhong.model.api.api.ApiService;
import com.example.dev.zhangzhong.util.PreferenceUtil;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Account_list_ActivityTest {
    /**
     * The JVM's default zone from before the test, put back in tearDown.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private ApiService service;
    private Account_list_Activity activity;

    @Before
    public void setUp() throws Exception {
        StubApi.login(RuntimeEnvironment.getApplication());
        service = ApiClient.service;
        // Date_Change_Util formats in the default zone, so fixing the zone makes the first row
        // read 2016-08-12 21:38 on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        ApiClient.service = service;
        TimeZone.setDefault(zone);
    }

    private void open() throws InterruptedException {
        activity = Robolectric.buildActivity(Account_list_Activity.class).setup().get();
        StubApi.awaitReply();
        // The request's progress dialog was shown, and closed by the reply.
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).hasBeenDismissed());
    }

    private String text(int row, int id) {
        // ListViewForScrollView measures itself to the height of all its rows, so every row is
        // laid out and child index row matches the row's position in the adapter.
        return ((TextView) activity.my_order_lv.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Scrolls the list to its top or bottom, then drags the refresh layout from y1 to y2. */
    private void pull(float y1, float y2) {
        // The layout's first child is the ScrollView that it checks with canScrollVertically: at
        // the top, a downward drag refreshes; at the bottom, an upward drag loads more.
        ScrollView content = (ScrollView) activity.MDlayout.getChildAt(0);
        content.scrollTo(0, y1 < y2 ? 0 : activity.my_order_lv.getHeight());
        // Each request shows its own progress dialog, so one more shown dialog after the gesture
        // proves that the drag started exactly one request.
        int requests = ShadowDialog.getShownDialogs().size();
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {y1, y2, y2};
        for (int i = 0; i < actions.length; i++) {
            // The three events are 50 ms apart at x 10: the move lets the layout intercept once
            // the drag passes the touch slop, and the up calls onRefresh or onRefreshLoadMore.
            MotionEvent event = MotionEvent.obtain(t, t + i * 50, actions[i], 10, ys[i], 0);
            activity.MDlayout.dispatchTouchEvent(event);
            event.recycle();
        }
        assertEquals(requests + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void firstPageShowsTheNewestRowsAndBackCloses() throws Exception {
        open();
        assertEquals(8, activity.my_order_lv.getCount());
        // Idling the main looper lets the list lay out its rows, so that getChildAt finds them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("余额充值", text(0, R.id.note));
        assertEquals("199.00", text(0, R.id.balance));
        assertEquals("2016-08-12 21:38", text(0, R.id.date));
        assertEquals("+30.00", text(0, R.id.change));
        assertEquals(View.GONE, activity.layout_empty.getVisibility());

        activity.iv_back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullDownRefreshesAndPullUpLoadsTheNextPage() throws Exception {
        open();
        // A refresh replaces the rows with page 1 again, so the count stays at 8 instead of
        // growing.
        pull(100, 400);
        StubApi.awaitReply();
        assertEquals(8, activity.my_order_lv.getCount());

        pull(400, 100);
        StubApi.awaitReply();
        // The ninth row, index 8, is order 5004, the first row of page 2.
        assertEquals(12, activity.my_order_lv.getCount());
        assertEquals("5004", ((accountlistItem) activity.my_order_lv.getAdapter().getItem(8)).getId());

        // A refresh after a load-more asks page 1 again, and the next load-more page 2.
        pull(100, 400);
        StubApi.awaitReply();
        assertEquals(8, activity.my_order_lv.getCount());
        pull(400, 100);
        StubApi.awaitReply();
        assertEquals(12, activity.my_order_lv.getCount());
    }

    @Test
    public void tappingARowOpensItsDetail() throws Exception {
        open();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.my_order_lv.getChildAt(1).findViewById(R.id.ll).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Account_Detail_Activity.class.getName(), next.getComponent().getClassName());
        // Row 1 is order 5011, and its id is passed on as the order_id extra that the detail
        // screen reads.
        assertEquals("5011", next.getStringExtra("order_id"));
    }

    @Test
    public void anEmptyHistoryShowsTheEmptyLayout() throws Exception {
        // A data file that holds only the login keys gives this user no rows; serviceOn starts a
        // separate server on it, so the shared server's data is left as it is.
        Path data = Files.createTempFile("history", ".tsv");
        Files.write(data, List.of("uid\t" + StubApi.UID, "sid\t" + StubApi.SID));
        ApiClient.service = StubApi.serviceOn(data);
        open();
        assertEquals(0, activity.my_order_lv.getCount());
        assertEquals(View.VISIBLE, activity.layout_empty.getVisibility());
    }

    @Test
    public void aFailedRequestToastsEndsRefreshAndLoadMoreAndSkipsNoPage() throws Exception {
        ApiClient.service = StubApi.unreachable();
        open();
        assertEquals("网络请求失败，请检查网络！", ShadowToast.getTextOfLatestToast());
        // Each pull starts a request only once the previous one of its kind has ended, after a
        // network failure or an HTTP error status alike.
        pull(100, 400);
        StubApi.awaitReply();
        pull(400, 100);
        StubApi.awaitReply();
        ApiClient.service = StubApi.notFound();
        pull(100, 400);
        StubApi.awaitReply();
        pull(400, 100);
        StubApi.awaitReply();
        // Five toasts: one for the opening request and one for each of the four pulls, each of
        // which pull itself asserts started a request.
        assertEquals(5, ShadowToast.shownToastCount());
        assertEquals("网络请求失败，请检查网络！", ShadowToast.getTextOfLatestToast());

        // The failed load-mores skipped no page: the next one asks page 2.
        ApiClient.service = service;
        pull(400, 100);
        StubApi.awaitReply();
        // Index 0 is 5004 because page 1 never loaded under the failing services, so the rows of
        // page 2 are the list's whole content.
        assertEquals("5004", ((accountlistItem) activity.my_order_lv.getAdapter().getItem(0)).getId());
    }

    @Test
    public void expiredAuthorisationLogsOutAndOpensLogin() throws Exception {
        // The alias, the login flag and an expired sid are set before the first request, so that
        // assertLoggedOut can see each one cleared.
        MyApplication.getInstance().setJpushAlias(StubApi.UID);
        PreferenceUtil.setEditB("isLogin", true, RuntimeEnvironment.getApplication());
        PreferenceUtil.setEdit("sid", "expired", RuntimeEnvironment.getApplication());
        open();
        StubApi.assertLoggedOut(activity);
    }

    @Test
    public void aReplyAfterTheScreenIsGoneReachesNoView() throws Exception {
        open();
        // The load-more is still in flight when the screen finishes; settle gives its reply time
        // to come, and the count staying at 8 and the dialog still showing prove that the late
        // reply touched neither.
        pull(400, 100);
        activity.finish();
        StubApi.settle();
        assertEquals(8, activity.my_order_lv.getCount());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

/*
 * Drives Account_Detail_Activity under Robolectric against the local API server that StubApi
 * starts. Each test logs in, opens the screen with an order_id extra and waits until the request's
 * progress dialog is closed. It then checks the fields the reply fills, the toasts, and whether
 * the screen logs out. The failure tests swap the static ApiClient.service, so setUp saves it and
 * tearDown puts it back.
 */
package com.example.dev.zhangzhong.leftActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.example.dev.zhangzhong.MyApplication;
import com.example.dev.zhangzhong.model.api.api.ApiClient;
import com.example.dev.zhangzhong.model.api.api.ApiService;
import com.example.dev.zhangzhong.model.api.bean.accountdetailBean;
import com.example.dev.zhangzhong.util.PreferenceUtil;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Account_Detail_ActivityTest {
    private ApiService service;

    @Before
    public void setUp() throws Exception {
        // login has to run before ApiClient is first read on the next line: BASE_URL reads the
        // zhangzhong.api.url property once, when the class loads, so a property set later would
        // not be seen.
        StubApi.login(RuntimeEnvironment.getApplication());
        service = ApiClient.service;
    }

    @After
    public void tearDown() {
        // ApiClient.service is static, so a failing service left in place would carry into the
        // next test.
        ApiClient.service = service;
    }

    private Account_Detail_Activity open(String orderId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Account_Detail_Activity.class)
                .putExtra("order_id", orderId);
        // setup runs the screen through create, start and resume, which sends the detail request;
        // awaitReply then idles the main looper until that request's dialog closes.
        Account_Detail_Activity activity = Robolectric.buildActivity(Account_Detail_Activity.class, intent).setup().get();
        StubApi.awaitReply();
        return activity;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsTheOrderAndBackCloses() throws Exception {
        Account_Detail_Activity a = open("5002");
        String[] shown = {text(a.personal_data_phone1), text(a.personal_data_phone2), text(a.personal_data_phone3),
                text(a.personal_data_phone4), text(a.personal_data_phone5), text(a.personal_data_phone6),
                text(a.personal_data_phone7), text(a.personal_data_phone8), text(a.personal_data_phone9),
                text(a.personal_data_phone10), text(a.personal_data_phone11)};
        // Eleven fields in view order, compared as one joined string so that a failure shows every
        // field at once; the last one is the raw time text of the reply, not a formatted date.
        String[] expected = {"ZZ201600025002", "快车", "软件园", "火车站", "1人", "25.00", "30.00", "5", "75.00",
                "余额", "2016-08-02 11:21:40.000000"};
        assertEquals(String.join("|", expected), String.join("|", shown));

        a.iv_back.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void payCodesNameTheirWayAndOtherCodesLeaveTheText() throws Exception {
        // Each pay code the server gives for these three orders maps to its own name in the tenth
        // field.
        String[][] orders = {{"5004", "支付宝"}, {"5001", "微信"}, {"5008", "银联"}};
        Account_Detail_Activity a = null;
        for (String[] order : orders) {
            a = open(order[0]);
            assertEquals(order[1], text(a.personal_data_phone10));
        }
        // Pay code 1 with an empty Updated_at goes straight to onAccountDetailStart on the last
        // screen, which still shows 银联 from order 5008; the unchanged text shows that an unmapped
        // code leaves the field as it was.
        accountdetailBean bean = new accountdetailBean();
        bean.setSucceed(1);
        bean.setPay_code(1);
        bean.setUpdated_at(bean.new Updated_at());
        a.onAccountDetailStart(bean);
        assertEquals("银联", text(a.personal_data_phone10));
    }

    @Test
    public void aFailedRequestOrAnHttpErrorToasts() throws Exception {
        // One open on a port with no listener and one answered with 404 each toast once, so both
        // kinds of failure end in the same message.
        ApiClient.service = StubApi.unreachable();
        open("5002");
        ApiClient.service = StubApi.notFound();
        open("5002");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("网络请求失败，请检查网络！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerErrorToastsAndOnlyExpiredAuthorisationLogsOut() throws Exception {
        // Order 9999 makes the server reply with an error whose message is toasted; no screen
        // starts and the sid stays, so an ordinary error does not log the user out.
        Account_Detail_Activity a = open("9999");
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(StubApi.SID, PreferenceUtil.getValue("sid", a));

        // The alias, the login flag and an expired sid are set first, so that assertLoggedOut can
        // see each one cleared; the test expects the server to answer the sid "expired" with the
        // expired-authorisation error.
        MyApplication.getInstance().setJpushAlias(StubApi.UID);
        PreferenceUtil.setEditB("isLogin", true, a);
        PreferenceUtil.setEdit("sid", "expired", a);
        a = open("5002");
        StubApi.assertLoggedOut(a);
    }
}

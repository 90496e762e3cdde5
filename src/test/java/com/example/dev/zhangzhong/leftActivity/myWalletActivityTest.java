/*
 * Opens myWalletActivity and checks that it registers in ActivityManager while alive. Each of four
 * rows must start its own screen. Back finishes the screen, and destroying it removes it from the
 * manager's stack.
 */
package com.example.dev.zhangzhong.leftActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.dev.zhangzhong.ActivityManager;
import com.example.dev.zhangzhong.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class myWalletActivityTest {

    @Test
    public void rowsOpenTheirScreensAndBackCloses() {
        ActivityController<myWalletActivity> controller = Robolectric.buildActivity(myWalletActivity.class).setup();
        myWalletActivity activity = controller.get();
        // The screen pushes itself in onCreate, so once setup has run it is the top of the stack.
        assertSame(activity, ActivityManager.getScreenManager().currentActivity());

        // rows and screens are parallel arrays: the row at index i must start the screen at index
        // i.
        int[] rows = {R.id.security_account_password, R.id.security_account_password2,
                R.id.security_account_password3, R.id.account_detail};
        Class<?>[] screens = {MyRestPrice_Activity.class, couplelistActivity.class,
                InvoicesActivity.class, Account_list_Activity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        // finish alone leaves the screen on the stack; only destroy runs onDestroy, which pops it.
        controller.destroy();
        assertNotSame(activity, ActivityManager.getScreenManager().currentActivity());
    }
}

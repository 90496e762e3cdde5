/*
 * Stand-in for the AutoLayout library's AutoLayoutActivity, which no reachable registry serves:
 * the base class of every screen. It scales nothing; it is a plain Activity.
 */
package com.zhy.autolayout;

import android.app.Activity;

public class AutoLayoutActivity extends Activity {
}

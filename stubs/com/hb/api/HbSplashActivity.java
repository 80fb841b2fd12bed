package com.hb.api;

import android.app.Activity;

/**
 * Stand-in for the XinDong ad SDK's splash screen base activity: a plain Activity.
 */
public class HbSplashActivity extends Activity {
}

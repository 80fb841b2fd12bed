package com.hb.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the XinDong ad SDK's application and activity hooks: each one is logged.
 */
public class HbAdEntry {
    private static final String TAG = "HbAdEntry";

    public static void attachBaseContext(Context context) {
        Log.i(TAG, "attachBaseContext: " + context.getClass().getName());
    }

    public static void onApplicationCreate() {
        Log.i(TAG, "onApplicationCreate");
    }

    public static void onDestory(Activity activity) {
        Log.i(TAG, "onDestory: " + activity.getClass().getName());
    }
}

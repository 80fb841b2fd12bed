package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's configuration entry point, which no registry serves: it sends nothing and
 * records each call in the log with its values.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Umeng's real init uses pushSecret for its push service; this stub ignores and never logs it.
     */
    public static void init(Context context, String appkey, String channel, int deviceType,
                            String pushSecret) {
        Log.i("Umeng", "init: appkey=" + appkey + " channel=" + channel
                + " deviceType=" + deviceType);
    }
}

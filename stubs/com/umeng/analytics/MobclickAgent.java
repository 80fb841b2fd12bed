package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's analytics agent, which no registry serves: it sends nothing and records
 * each call in the log with its values, so a run shows what the game reported.
 */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId, String label) {
        Log.i("Umeng", "onEvent: id=" + eventId + " label=" + label);
    }

    /**
     * Umeng's real onResume and onPause are paired to time sessions; this stub times nothing.
     */
    public static void onPause(Context context) {
        Log.i("Umeng", "onPause: " + context.getClass().getName());
    }

    public static void onResume(Context context) {
        Log.i("Umeng", "onResume: " + context.getClass().getName());
    }
}

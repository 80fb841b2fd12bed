package com.hb.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hbsdk.ad.HbAdError;
import com.hbsdk.ad.IHbAdListener;

/**
 * Stand-in for the XinDong ad SDK's ad, which no registry serves: a plain replacement, not an ad
 * service. Any placement id loads; a banner shows as a placeholder view with its placement
 * id, and an interstitial or video plays through its callbacks at once.
 */
public class HbAd {
    private static final String TAG = "HbAd";
    private static final int NO_PLACEMENT = 1;

    private final Activity activity;
    private final ViewGroup container;
    private final IHbAdListener listener;
    private final HbAdType type;
    private boolean ready;

    public HbAd(Activity activity, ViewGroup container, IHbAdListener listener, HbAdType type) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
        this.type = type;
    }

    public HbAd(Activity activity, IHbAdListener listener, HbAdType type) {
        this(activity, null, listener, type);
    }

    /**
     * Loads in the background: the answer comes on the main thread's next turn.
     */
    public void loadAd(final String id) {
        Log.i(TAG, "loadAd: " + type + " " + id);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (id == null || id.isEmpty()) {
                    listener.onAdFailed(new HbAdError(NO_PLACEMENT, "no placement id to load"));
                    return;
                }
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(String id) {
        if (id == null || id.isEmpty()) {
            listener.onAdFailed(new HbAdError(NO_PLACEMENT, "no placement id to show"));
            return;
        }
        Log.i(TAG, "showAd: " + type + " " + id);
        if (type == HbAdType.BANNER) {
            TextView placeholder = new TextView(activity);
            placeholder.setText(id);
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.rgb(21, 101, 192));
            placeholder.setTextColor(Color.WHITE);
            placeholder.setPadding(48, 24, 48, 24);
            container.removeAllViews();
            container.addView(placeholder);
            listener.onAdShow();
            return;
        }
        // Played through at once: the next one has to be loaded again.
        ready = false;
        listener.onAdShow();
        if (type == HbAdType.VIDEO) {
            listener.onAdReward();
        }
        listener.onAdDismissed();
    }

    public void onPause() {
        Log.i(TAG, "onPause: " + type);
    }

    public void onResume() {
        Log.i(TAG, "onResume: " + type);
    }

    public void onStop() {
        Log.i(TAG, "onStop: " + type);
    }

    public void onDestory() {
        Log.i(TAG, "onDestory: " + type);
    }
}

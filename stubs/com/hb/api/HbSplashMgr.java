package com.hb.api;

import android.util.Log;

import com.hbsdk.ad.HbAdError;
import com.hbsdk.ad.IHbAdListener;

/**
 * Stand-in for the XinDong ad SDK's splash manager, which no registry serves: any placement id
 * shows at once and is dismissed, through the listener of the last createSplash.
 */
public class HbSplashMgr {
    private static final HbSplashMgr INSTANCE = new HbSplashMgr();

    private IHbAdListener listener;

    public static HbSplashMgr getInstance() {
        return INSTANCE;
    }

    public void createSplash(IHbAdListener listener) {
        this.listener = listener;
    }

    public void showSplash(String id) {
        if (id == null || id.isEmpty()) {
            listener.onAdFailed(new HbAdError(1, "no placement id to show"));
            return;
        }
        Log.i("HbSplashMgr", "showSplash: " + id);
        listener.onAdReady();
        listener.onAdShow();
        listener.onAdDismissed();
    }
}
